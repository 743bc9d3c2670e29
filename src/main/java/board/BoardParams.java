package board;

import piece.Pawn;

import player.Player;

/*
 * BoardParams class
 *
 * it is used to tell the board what was chosen by method readParams
 * to perform an action
 */

public interface BoardParams {
    public int readParams(Coord coord);
    public int readColor(Coord coord);
    public int readNumber(Coord coord);
    public int readActive(Coord coord);
    public int readHome(Coord coord);
    public void update(Pawn pawn);
    /**
     * These two map between a pawn and the int code the board stores in its cells.
     */
    public Pawn convertIntToPawn(Player[] players, int pawn);
    public int convertPawnToInt(Pawn pawn);
}
