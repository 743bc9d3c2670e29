/*
 * Sends pawns on a run of cells with second index 0 back to start. BSHORT_START checks four cells
 * and BLONG_START checks five, stepping toward lower x. Any other start does nothing. Each nonzero
 * code becomes a pawn through convertIntToPawn and goes to goSTART.
 */
package board.home;

import board.Board;
import board.Coord;

import player.Player;

public class GoHomeStrategyBLUE implements GoHomeStrategy {
    public void algorithm(Coord start, Player[] players, Board board){

        int x = start.getX();

        if(start.equals(BSHORT_START)){
            for(int i = 0; i < 4; i++){
                // Scans situation[x-i][0], e.g. x=14 checks 14 down to 11; a nonzero cell holds a
                // pawn code.
                if(board.getSituation()[x-i][0] != 0){
                    board.goSTART(board.convertIntToPawn(players, board.getSituation()[x-i][0]));
                }
            }
        }
        
        else if(start.equals(BLONG_START)){
            // Five cells reach x down to x-4, so x must be at least 4 to stay inside the array.
            for(int i = 0; i < 5; i++){
                if(board.getSituation()[x-i][0] != 0){
                    board.goSTART(board.convertIntToPawn(players, board.getSituation()[x-i][0]));
                }
            }
        }
        
    }
}
