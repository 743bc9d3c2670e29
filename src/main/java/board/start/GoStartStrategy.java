/*
 * Defines how a waiting pawn is placed on the board; implementers inherit GameConstants positions.
 */
package board.start;

import board.Board;

import game.GameConstants;

import player.Player;

public interface GoStartStrategy extends GameConstants {
    public void algorithm(Player[] players, int color, Board board);
}
