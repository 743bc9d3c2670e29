/*
 * Moves at most one of players[0]'s four pawns to RSTART. It tries the pawns in index order and
 * moves the first one that is neither active nor home. If all four are active or home, nothing
 * changes. players must be non-empty.
 */
package board.start;

import board.Board;

import player.Player;

public class GoStartStrategyRED implements GoStartStrategy {
public void algorithm(Player[] players, int color, Board board){
        if(!players[0].getSet()[0].getIsActive() && !players[0].getSet()[0].getIsHome()) {   
            // The position and active flag are set before the pawn is passed to board.update. Then
            // RBASE1, the base cell paired with index 0, is set to 0.
            players[0].getSet()[0].setPos(RSTART);
            players[0].getSet()[0].setIsActive(true);
            board.update(players[0].getSet()[0]);
            board.update(RBASE1, 0);
        }
        
        else if(!players[0].getSet()[1].getIsActive() && !players[0].getSet()[1].getIsHome()) {         
            // For example, if pawn 0 is already active and pawn 1 is neither active nor home, this
            // branch runs and RBASE2 is set to 0.
            players[0].getSet()[1].setPos(RSTART);
            players[0].getSet()[1].setIsActive(true);
            board.update(players[0].getSet()[1]);
            board.update(RBASE2, 0);
        }

        else if(!players[0].getSet()[2].getIsActive() && !players[0].getSet()[2].getIsHome()) {         
            players[0].getSet()[2].setPos(RSTART);
            players[0].getSet()[2].setIsActive(true);
            board.update(players[0].getSet()[2]);
            board.update(RBASE3, 0);
        }

        else if(!players[0].getSet()[3].getIsActive() && !players[0].getSet()[3].getIsHome()) {         
            players[0].getSet()[3].setPos(RSTART);
            players[0].getSet()[3].setIsActive(true);
            board.update(players[0].getSet()[3]);
            board.update(RBASE4, 0);
        }
}
}
