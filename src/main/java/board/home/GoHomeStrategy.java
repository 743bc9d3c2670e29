/*
 * Defines an algorithm that sends pawns back to start from cells reached from a given coord;
 * implementers inherit GameConstants.
 */
package board.home;

import board.Board;
import board.Coord;

import game.GameConstants;

import player.Player;

public interface GoHomeStrategy extends GameConstants {
    public void algorithm(Coord start, Player[] players, Board board);
}
