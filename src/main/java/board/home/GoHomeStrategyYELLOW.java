/*
 * Sends pawns on a run of cells with first index 0 back to start. YSHORT_START checks four cells
 * and YLONG_START checks five, stepping toward higher y. Any other start does nothing. Each
 * nonzero code becomes a pawn through convertIntToPawn and goes to goSTART.
 */
package board.home;

import board.Board;
import board.Coord;

import player.Player;

public class GoHomeStrategyYELLOW implements GoHomeStrategy {
    public void algorithm(Coord start, Player[] players, Board board){

        int y = start.getY();

        if(start.equals(YSHORT_START)){
            for(int i = 0; i < 4; i++){
                // Scans situation[0][y+i], e.g. y=1 checks 1 up to 4; a nonzero cell holds a pawn
                // code.
                if(board.getSituation()[0][y+i] != 0){
                    board.goSTART(board.convertIntToPawn(players, board.getSituation()[0][y+i]));
                }
            }
        }
        
        else if(start.equals(YLONG_START)){
            // Five cells reach y up to y+4, so y+4 must be a valid second index of the situation
            // array.
            for(int i = 0; i < 5; i++){
                if(board.getSituation()[0][y+i] != 0){
                    board.goSTART(board.convertIntToPawn(players, board.getSituation()[0][y+i]));
                }
            }
        }
}
}
