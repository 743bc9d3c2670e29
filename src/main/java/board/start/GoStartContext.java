/*
 * Runs a GoStartStrategy with a stored players array, board and color. operation forwards them to
 * the current strategy, and setStrategy replaces it before the next call.
 */
package board.start;

import board.Board;

import player.Player;

public class GoStartContext {

    private GoStartStrategy strategy;
    private Player[] players;
    private Board board;
    private int color;

    public GoStartContext(GoStartStrategy strategy, Player[] players, Board board, int color){
        this.strategy = strategy;
        this.players = players;
        this.color = color;
        this.board = board;
    }

    public void setStrategy(GoStartStrategy newStrategy){
        this.strategy = newStrategy;
    }

    public void operation(){
        strategy.algorithm(players, color, board);
    }

}
