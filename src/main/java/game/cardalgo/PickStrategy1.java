package game.cardalgo;

import board.Board;

import piece.Pawn;

import player.Player;

import util.Utils;

/**
 * 
 *	1. Pick one of your color and move it. Move one if only one of your
 *		own color pieces is in play.  It's your choice if more than one.
 *		A piece waiting on the start may be brought out instead.
 * 
 */
public class PickStrategy1 implements PickStrategy {
	@Override
	/* (non-Javadoc)
	 * @see game.cardalgo.PickStrategy#algorithm(board.Board, player.Player[], int, int, boolean)
	 */
	public void algorithm(Board b, Player[] p, int n, int turn, boolean forw) {
		
		/* Variable */
		boolean choice=false;
		boolean process=false;
		// Element 0 is read without a length check, so these lists hold at least one entry, and an
		// entry at DEFAULT stands for no pawn. With no own pawn in play and none on start, nothing
		// happens.
		Pawn[] psetF = pawnsActiveFriendly(p,turn);
		Pawn[] psetS = pawnsOnStart(p,turn);
		
				
				/* no own pawn in play but pawns waiting on start:
				 * forced to get one out
				 */
				if (p[turn-1].countStart()>0 && psetF[0].getPos().equals(DEFAULT) 
						&& ! (psetS[0].getPos().equals(DEFAULT))) {
					
					/*
					 * starting position taken by a non friendly pawn:
					 * send it back to its start
					 */
					if (!b.isFree(b.getStartingPos(turn))
							&& ! b.isFriendly(psetS[0], b.getStartingPos(turn))){
						// An opponent pawn on the starting square goes back to its start first, so
						// getOnStart finds the square free.
						b.goSTART(b.getPawnFromCoord(p, b.getStartingPos(turn)));	
					}
					
					b.getOnStart(p, turn);
					
				} else {
					/*
					 * own pawns in play and own pawns on start
					 */
					if (! psetF[0].getPos().equals(DEFAULT) && ! psetS[0].getPos().equals(DEFAULT)) {
						
						// An own pawn already on the starting square means no pawn can be brought
						// out, so moving one in play is forced.
						if (!b.isFree(b.getStartingPos(turn))
								&& (b.isFree(b.getStartingPos(turn))
										|| b.isFriendly(psetS[0], b.getStartingPos(turn)))){
							/* friendly on the starting position
							 * no choice 
							 */
							choice = true;
						} else if (b.isFriendly(psetS[0], b.getStartingPos(turn))) {
							choice = true;
						} else if (p[turn-1].getIsHuman()){
							// true means move a pawn in play; false means bring one out.
							choice = askOutOrMove(b, p, turn);
						} else {
							/* computer player
							 * choice = randomly chosen
							 */
							choice = Utils.intToBoolean(Utils.randomChoice(1));
						}
							
						/* get a pawn out on start
						 */
						if (choice == false){
							if (!b.isFree(b.getStartingPos(turn))
									&& ! b.isFriendly(psetS[0], b.getStartingPos(turn))) {
								b.goSTART(b.getPawnFromCoord(p, b.getStartingPos(turn)));	
							}	
							b.getOnStart(p, turn);
						} else {
							
							/* one pawn
							 */
							if (psetF.length == 1 && !psetF[0].getPos().equals(DEFAULT)) {
								// A single own pawn in play is moved without asking.
								moveProcess(p, b, psetF[0], n, turn, forw);
							} else if (psetF.length > 1){
								/* greater than 1 pawn
								 */
								if (p[turn-1].getIsHuman()){
									Pawn temp; 
									int loopCount  =0;
									// Asks again until a move succeeds, the chosen pawn is home,
									// or four tries have passed; then the turn ends with no move.
									do {
										/* ask by the color and the number
										 */
										temp = this.askNumberSameColor(p,turn);
										loopCount++;
										
										if (isPawnInList(psetF, temp)){
											process = moveProcess(p, b, temp, n, turn, forw);
										}
										
									} while (process==false && temp.getIsHome()==false && loopCount < 4);
								} else {
									/* computer player
									 * randomChoice
									 */
									Pawn temp = psetF[Utils.randomChoice(psetF.length-1)];
									if (isPawnInList(psetF, temp)){
										process = moveProcess(p, b, temp, n, turn, forw);
									}
								}
							}
						}
					} else if (! psetF[0].getPos().equals(DEFAULT) && psetS[0].getPos().equals(DEFAULT)) {
						
						/* one
						 */
						if (psetF.length == 1 && !psetF[0].getPos().equals(DEFAULT)) {
							moveProcess(p, b, psetF[0], n, turn, forw);
						} else if (psetF.length > 1){
							/* greater than one
							 */
							if (p[turn-1].getIsHuman()){
								Pawn temp; 
								int loopCount  =0;
								
								do {
									/* now we process
									 */
									temp = this.askNumberSameColor(p,turn);	
									loopCount++;
									
									if (isPawnInList(psetF, temp)){
										process = moveProcess(p, b, temp, n, turn, forw);
									}
									
								} while (process==false && temp.getIsHome()==false && loopCount < 4);
							} else {
								/* computer player
								 * randomly chosen and we process
								 */
								Pawn temp = psetF[Utils.randomChoice(psetF.length-1)];
								if (isPawnInList(psetF, temp)){
									process = moveProcess(p, b, temp, n, turn, forw);
								}
							}
						}
					}
				}	
		
	}
}
