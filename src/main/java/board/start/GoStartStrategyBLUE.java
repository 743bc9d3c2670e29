/*
 * Moves at most one of players[1]'s four pawns to BSTART. It tries the pawns in index order and
 * moves the first one that is neither active nor home. If all four are active or home, nothing
 * changes. players must have at least two entries.
 */
package board.start;

import board.Board;

import player.Player;

public class GoStartStrategyBLUE implements GoStartStrategy {
    public void algorithm(Player[] players, int color, Board board){
        if(!players[1].getSet()[0].getIsActive() && !players[1].getSet()[0].getIsHome()) {    
            // The position and active flag are set before the pawn is passed to board.update. Then
            // BBASE1, the base cell paired with index 0, is set to 0.
            players[1].getSet()[0].setPos(BSTART);
            players[1].getSet()[0].setIsActive(true);
            board.update(players[1].getSet()[0]);
            board.update(BBASE1, 0);
        }
        
        else if(!players[1].getSet()[1].getIsActive() && !players[1].getSet()[1].getIsHome()) {         
            // For example, if pawn 0 is already active and pawn 1 is neither active nor home, this
            // branch runs and BBASE2 is set to 0.
            players[1].getSet()[1].setPos(BSTART);
            players[1].getSet()[1].setIsActive(true);
            board.update(players[1].getSet()[1]);
            board.update(BBASE2, 0);
        }

        else if(!players[1].getSet()[2].getIsActive() && !players[1].getSet()[2].getIsHome()) {         
            players[1].getSet()[2].setPos(BSTART);
            players[1].getSet()[2].setIsActive(true);
            board.update(players[1].getSet()[2]);
            board.update(BBASE3, 0);
        }

        else if(!players[1].getSet()[3].getIsActive() && !players[1].getSet()[3].getIsHome()) {         
            players[1].getSet()[3].setPos(BSTART);
            players[1].getSet()[3].setIsActive(true);
            board.update(players[1].getSet()[3]);
            board.update(BBASE4, 0);
        }
    }
}
