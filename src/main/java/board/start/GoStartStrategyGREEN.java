/*
 * Moves at most one of players[3]'s four pawns to GSTART. It tries the pawns in index order and
 * moves the first one that is neither active nor home. If all four are active or home, nothing
 * changes. players must have at least four entries.
 */
package board.start;

import board.Board;

import player.Player;

public class GoStartStrategyGREEN implements GoStartStrategy {
public void algorithm(Player[] players, int color, Board board){
        if(!players[3].getSet()[0].getIsActive() && !players[3].getSet()[0].getIsHome()) {   
            // The position and active flag are set before the pawn is passed to board.update. Then
            // GBASE1, the base cell paired with index 0, is set to 0.
            players[3].getSet()[0].setPos(GSTART);
            players[3].getSet()[0].setIsActive(true);
            board.update(players[3].getSet()[0]);
            board.update(GBASE1, 0);
        }
        
        else if(!players[3].getSet()[1].getIsActive() && !players[3].getSet()[1].getIsHome()) {         
            // For example, if pawn 0 is already home and pawn 1 is neither active nor home, this
            // branch runs and GBASE2 is set to 0.
            players[3].getSet()[1].setPos(GSTART);
            players[3].getSet()[1].setIsActive(true);
            board.update(players[3].getSet()[1]);
            board.update(GBASE2, 0);
        }

        else if(!players[3].getSet()[2].getIsActive() && !players[3].getSet()[2].getIsHome()) {         
            players[3].getSet()[2].setPos(GSTART);
            players[3].getSet()[2].setIsActive(true);
            board.update(players[3].getSet()[2]);
            board.update(GBASE3, 0);
        }

        else if(!players[3].getSet()[3].getIsActive() && !players[3].getSet()[3].getIsHome()) {         
            players[3].getSet()[3].setPos(GSTART);
            players[3].getSet()[3].setIsActive(true);
            board.update(players[3].getSet()[3]);
            board.update(GBASE4, 0);
        }
}
}
