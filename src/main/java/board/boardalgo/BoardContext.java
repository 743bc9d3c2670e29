/*
 * Renders one board square as text: print reads the number stored at the held coord from the board
 * and passes it, with the slide flag, to the current strategy.
 */
package board.boardalgo;

import board.Board;
import board.Coord;

public class BoardContext {

    private BoardStrategy strategy;
    private Board board;
    private Coord coord;

    public BoardContext(BoardStrategy strategy, Board board, Coord coord){
        this.strategy = strategy;
        this.board = board;
        this.coord = coord;
    }

    public String print(int number, boolean slide){
        return strategy.print(board.readNumber(coord), slide);
    }

    public void setStrategy(BoardStrategy newStrategy){
        this.strategy = newStrategy;
    }

    /**
     * Call this before print to render a different square, since print always reads the number
     * from the board at this coord.
     */
    public void setCoord(Coord newCoord){
        this.coord = newCoord;
    }
}
