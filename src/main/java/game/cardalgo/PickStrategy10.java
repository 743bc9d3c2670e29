package game.cardalgo;

import board.Board;

import piece.Pawn;
import piece.PawnFactory;

import player.Player;

import util.Utils;

/**
 * 
 *	You may move ONLY one of your own colored pieces 
 *	forward, or move one of your
 *	own colored pieces backward for one space.
 * 
 */

public class PickStrategy10 implements PickStrategy {

	@Override
	/* (non-Javadoc)
	 * @see game.cardalgo.PickStrategy#algorithm(board.Board, player.Player[], int, int, boolean)
	 */
	
	public void algorithm(Board b, Player[] p, int n, int turn, boolean fw) {
		/* variable
		 */
		PawnFactory factory = new PawnFactory();
		// Placeholder pawn at DEFAULT. Every move uses the player's pick in its place.
		Pawn temp =factory.createPawn(0,0,DEFAULT);		
		boolean choice=false;
		boolean process=false;
		Pawn[] psetF = pawnsActiveFriendly(p,turn);
				
		// Nothing happens when no own pawn is in play; element 0 at DEFAULT marks an empty list.
		if (! psetF[0].getPos().equals(DEFAULT) && psetF.length > 0) {
			if (psetF.length == 1 && !psetF[0].getPos().equals(DEFAULT)) {
				
				/* choose forward or backward
				 */
				if (!b.isOnOwnStart(psetF,turn)){
					if (p[turn-1].getIsHuman()){
						choice = askFWorBW();
					} else {
						choice = Utils.intToBoolean(Utils.randomChoice(1));
					}
				} else {
					/* one is on start forcing to move forward
					 */
					choice = true;
				}
					
				// true means forward by n; false means back by exactly one space, whatever n is.
				if (choice == true){
					moveProcess(p, b, psetF[0], n, turn, true);
				} else {
					
					/* if the pawn is not on its own start
					 * we move one space backward
					 */
					if (!b.isOnOwnStart(psetF[0],psetF[0].getColor())){
						// A pawn on its own start cannot go back, so it moves forward by n
						// instead.
						moveProcess(p, b, psetF[0], 1, turn, false);
					} else {
						/* move forward
						 */
						moveProcess(p, b, psetF[0], n, turn, true);
					}	
				}
					
			} else {
								
				/* choose forward or backward
				 */
				if (!b.isOnOwnStart(psetF,turn)){
					if (p[turn-1].getIsHuman()){
						choice = askFWorBW();
					} else {
						choice = Utils.intToBoolean(Utils.randomChoice(1));
					}
				} else {
					/* one is on start forcing to move forward
					 */
					choice = true;
				}
					
				if (choice == true){
					if (p[turn-1].getIsHuman()){
						
						int loopCount = 0;
						
						do {
							/* forward so with n
							 * by color to be sure no conflict
							 */
							temp = this.askNumberSameColor(p,turn);
							loopCount++;
							
							/* is in psetF ?
							 */
							if (isPawnInList(psetF, temp)){
								process = moveProcess(p, b, temp, n, turn, true);
							}
							
						} while ( process==false 
								&& temp.getIsHome()==false && loopCount < 4);
	
					} else {
						/* computer player
						 * process
						 */
						temp = psetF[Utils.randomChoice(psetF.length-1)];
						// The computer player picks one own pawn in play at random, and only one
						// try is made.
						if (isPawnInList(psetF, temp)){
							process = moveProcess(p, b, temp, n, turn, true);
						}
					}
				} else {
					if (p[turn-1].getIsHuman()){
						
						int loopCount = 0;
						
						do {
							/* backward by one
							 * by color to be sure no conflict
							 */
							temp = this.askNumberSameColor(p,turn);
							loopCount++;
							
							if (isPawnInList(psetF, temp)){
								// Backward moves always use 1, not n.
								process = moveProcess(p, b, temp, 1, turn, false);
							}
								
						} while ( process==false 
								&& temp.getIsHome()==false && loopCount < 4);
	
					} else {
						/* computer player
						 * process 
						 */
						temp = psetF[Utils.randomChoice(psetF.length-1)];
						if (isPawnInList(psetF, temp)){
							process = moveProcess(p, b, temp, 1, turn, false);
						}
					}
				}
			}
		}
	
	}
}
