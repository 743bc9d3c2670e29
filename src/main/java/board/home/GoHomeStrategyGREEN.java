/*
 * Sends pawns on a run of cells with second index 15 back to start. GSHORT_START checks four cells
 * and GLONG_START checks five, stepping toward higher x. Any other start does nothing. Each
 * nonzero code becomes a pawn through convertIntToPawn and goes to goSTART.
 */
package board.home;

import board.Board;
import board.Coord;

import player.Player;

public class GoHomeStrategyGREEN implements GoHomeStrategy {
public void algorithm(Coord start, Player[] players, Board board){

        int x = start.getX();

        if(start.equals(GSHORT_START)){
            for(int i = 0; i < 4; i++){
                // Scans situation[x+i][15], e.g. x=1 checks 1 up to 4; a nonzero cell holds a pawn
                // code.
                if(board.getSituation()[x+i][15] != 0){
                    board.goSTART(board.convertIntToPawn(players, board.getSituation()[x+i][15]));
                }
            }
        }
        
        else if(start.equals(GLONG_START)){
            // Five cells reach x up to x+4, so x+4 must be a valid first index of the situation
            // array.
            for(int i = 0; i < 5; i++){
                if(board.getSituation()[x+i][15] != 0){
                    board.goSTART(board.convertIntToPawn(players, board.getSituation()[x+i][15]));
                }
            }
        }
}
}
