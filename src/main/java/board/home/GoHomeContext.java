/*
 * Runs a GoHomeStrategy against a stored start coord, board and players array. operation forwards
 * all three to the current strategy, and setStrategy swaps the strategy between calls. The array
 * is kept by reference.
 */
package board.home;

import board.Board;
import board.Coord;

import player.Player;

public class GoHomeContext {

    private GoHomeStrategy strategy;
    private Coord coord;
    private Board board;
    private Player[] players;

    public GoHomeContext(GoHomeStrategy strategy, Coord start, Board board, Player[] players){
        this.strategy = strategy;
        this.coord = start;
        this.board = board;
        this.players = players;
    }

    public void setStrategy(GoHomeStrategy newStrategy){
        this.strategy = newStrategy;
    }

    public void operation(){
        strategy.algorithm(coord, players, board);
    }

}
