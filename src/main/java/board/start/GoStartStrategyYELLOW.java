/*
 * Moves at most one of players[2]'s four pawns to YSTART. It tries the pawns in index order and
 * moves the first one that is neither active nor home. If all four are active or home, nothing
 * changes. players must have at least three entries.
 */
package board.start;

import board.Board;

import player.Player;

public class GoStartStrategyYELLOW implements GoStartStrategy {
public void algorithm(Player[] players, int color, Board board){
        if(!players[2].getSet()[0].getIsActive() && !players[2].getSet()[0].getIsHome()) {   
            // The position and active flag are set before the pawn is passed to board.update. Then
            // YBASE1, the base cell paired with index 0, is set to 0.
            players[2].getSet()[0].setPos(YSTART);
            players[2].getSet()[0].setIsActive(true);
            board.update(players[2].getSet()[0]);
            board.update(YBASE1, 0);
        }
        
        else if(!players[2].getSet()[1].getIsActive() && !players[2].getSet()[1].getIsHome()) {         
            // For example, if pawn 0 is already active and pawn 1 is neither active nor home, this
            // branch runs and YBASE2 is set to 0.
            players[2].getSet()[1].setPos(YSTART);
            players[2].getSet()[1].setIsActive(true);
            board.update(players[2].getSet()[1]);
            board.update(YBASE2, 0);
        }

        else if(!players[2].getSet()[2].getIsActive() && !players[2].getSet()[2].getIsHome()) {         
            players[2].getSet()[2].setPos(YSTART);
            players[2].getSet()[2].setIsActive(true);
            board.update(players[2].getSet()[2]);
            board.update(YBASE3, 0);
        }

        else if(!players[2].getSet()[3].getIsActive() && !players[2].getSet()[3].getIsHome()) {         
            players[2].getSet()[3].setPos(YSTART);
            players[2].getSet()[3].setIsActive(true);
            board.update(players[2].getSet()[3]);
            board.update(YBASE4, 0);
        }
}
}
