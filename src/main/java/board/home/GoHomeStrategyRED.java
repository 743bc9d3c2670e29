/*
 * Sends pawns on a run of cells with first index 15 back to start. RSHORT_START checks four cells
 * and RLONG_START checks five, stepping toward lower y. Any other start does nothing. Each nonzero
 * code becomes a pawn through convertIntToPawn and goes to goSTART.
 */
package board.home;

import board.Board;
import board.Coord;

import player.Player;

public class GoHomeStrategyRED implements GoHomeStrategy {
public void algorithm(Coord start, Player[] players, Board board){

        int y = start.getY();

        if(start.equals(RSHORT_START)){
            for(int i = 0; i < 4; i++){
                // Scans situation[15][y-i], e.g. y=14 checks 14 down to 11; a nonzero cell holds a
                // pawn code.
                if(board.getSituation()[15][y-i] != 0){
                    board.goSTART(board.convertIntToPawn(players, board.getSituation()[15][y-i]));
                }
            }
        }
        
        else if(start.equals(RLONG_START)){
            // Five cells reach y down to y-4, so y must be at least 4 to stay inside the array.
            for(int i = 0; i < 5; i++){
                if(board.getSituation()[15][y-i] != 0){
                    board.goSTART(board.convertIntToPawn(players, board.getSituation()[15][y-i]));
                }
            }
        }
}
}
