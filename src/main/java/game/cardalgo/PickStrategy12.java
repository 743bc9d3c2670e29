package game.cardalgo;

import board.Board;

import piece.Pawn;
import piece.PawnFactory;

import player.Player;

import util.Utils;

/**
 * 
 *	Move one of your pieces ahead.
 * 
 */

public class PickStrategy12 implements PickStrategy {

	@Override
	/* (non-Javadoc)
	 * @see game.cardalgo.PickStrategy#algorithm(board.Board, player.Player[], int, int, boolean)
	 */
	public void algorithm(Board b, Player[] p, int n, int turn, boolean fw) {
		
		/* variable
		 */
		PawnFactory factory = new PawnFactory();
		Pawn temp =factory.createPawn(0,0,DEFAULT);		
		boolean process=false;
		Pawn[] pset = pawnsActiveFriendly(p,turn);
				
		// Nothing happens when no own pawn is in play; element 0 at DEFAULT marks an empty list.
		if (! pset[0].getPos().equals(DEFAULT) && pset.length > 0) {
			
			/* one pawn moves forward
			 */
			if (pset.length == 1 ){
					// A single own pawn is moved forward by n without asking.
					moveProcess(p, b, pset[0], n, turn, true);
			
			} else {
				/* the player moves one of its color
				 * forward
				 */
				if (p[turn-1].getIsHuman()){
				
					int loopCount = 0;
					// Asks again until a move succeeds, the chosen pawn is home, or four tries
					// have passed.
					do {
						/* askfor the Color Num
						 */
						temp = this.askNumberSameColor(p,turn);
						loopCount++;
						
						if (isPawnInList(pset, temp) && isPawnInList(pset, temp)){
								process = moveProcess(p, b, temp, n, turn, true);
						}
												
					} while ( process==false 
							&& temp.getIsHome()==false && loopCount < 4);
				} else {
					
					/* random
					 * forward
					 */
					temp = pset[Utils.randomChoice(pset.length-1)];
					if (isPawnInList(pset, temp) && isPawnInList(pset, temp)){
						process = moveProcess(p, b, temp, n, turn, true);
					}
				}	
			}
		}
	}
}
