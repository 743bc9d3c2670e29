package board.start;

import board.Board;

import player.Player;

public class GoStartStrategyDEFAULT implements GoStartStrategy {

    /**
     * All arguments are ignored, so a null players array or board is accepted.
     */
    public void algorithm(Player[] players, int color, Board board){
        // Moves no pawn out of its base
    }
    
}
