package board.home;

import board.Board;
import board.Coord;

import player.Player;

public class GoHomeStrategyDEFAULT implements GoHomeStrategy{

    /**
     * All three arguments are ignored, so null values are accepted.
     */
    public void algorithm(Coord start, Player[] players, Board board){
        // Sends no pawn back to its start
    }
    
}
