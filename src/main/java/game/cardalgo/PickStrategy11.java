package game.cardalgo;

import board.Board;

import piece.Pawn;
import piece.PawnFactory;

import player.Player;

import util.Utils;

/**
 *	The 11 can be used to either move one of your own pieces  
 *	ahead or to move one of your own pieces and 
 *	one of your opponents' pieces in play 
 *	into switching places with each other. You can switch these pieces 
 *	ONLY if both of these switch pieces are not in their "safety zone".
 * 
 */
public class PickStrategy11 implements PickStrategy {

    @Override
  public void algorithm(Board b, Player[] p, int n, int turn, boolean fw) {
		
		/* variable 
		 */
      PawnFactory factory = new PawnFactory();
      Pawn temp1 = factory.createPawn(0,0,DEFAULT);
      Pawn temp2 = factory.createPawn(0,0,DEFAULT);
      boolean choice = false;
      boolean process = false;
      // Friendly, opponent and partner pawns in play; element 0 at DEFAULT marks an empty list.
      Pawn[] psetF = pawnsActiveFriendly(p,turn);
      Pawn[] psetO = pawnsActiveOpponent(p,turn);
      Pawn[] psetP = pawnsActivePartner(p,turn);
		
		// Both conditions together require an own pawn in play; without one nothing happens.
		if ((!psetF[0].getPos().equals(DEFAULT) || !psetO[0].getPos().equals(DEFAULT)) 
				&& ! psetF[0].getPos().equals(DEFAULT)) {
			// Opponent pawns in play allow a move or a swap with an opponent. Otherwise only
			// partner pawns can be swapped.
			if (! psetO[0].getPos().equals(DEFAULT)) {

				/* move of his own
				 * or choice trade
				 */
				if (psetO.length == 1 && !psetO[0].getPos().equals(DEFAULT) && isNoGo(psetO[0].getPos(),turn)) {
					// With exactly one opponent pawn in play and it on this colour's no-go square,
					// where no swap may put the own pawn, the move is taken without asking.
					choice = true;
				} else {						
					if (p[turn-1].getIsHuman()) {
						choice = askGoOrTrade();
					} else {
						/* computer player
						 * random
						 */
						choice = Utils.intToBoolean(Utils.randomChoice(1));
					}
				}

				// false means swap places with an opponent pawn; true means move an own pawn
				// forward by n.
				if (choice==false){
					/* trade with an opponent pawn
					 */
					if (psetO.length == 1 && ! psetO[0].getPos().equals(DEFAULT) 
							&& ! b.isSafety(psetO[0].getPos(),psetO[0].getColor())) {
						if (psetF.length == 1 && !psetF[0].getPos().equals(DEFAULT) 
								&& ! b.isSafety(psetF[0].getPos(),psetF[0].getColor())) {
							// The swap happens only when neither pawn is in its safety zone.
							permutePawns(b, psetF[0], psetO[0]);
						} else if (psetF.length > 1){
							if (p[turn-1].getIsHuman()){
								
								int loopCount = 0;
								do {
									/* we ask for the num plus Color
									 */
									temp1 = this.askNumberSameColor(p,turn);
									loopCount++;
								}
								while (! isPawnInList(psetF, temp1) || 
										(b.isSafety(temp1.getPos(),temp1.getColor()) && loopCount < 4));

							} else {
								
								/* random 
								 */
								temp1 = psetF[Utils.randomChoice(psetF.length-1)];
							}
							// Checked again because the pick loop can stop after four tries with a
							// pawn still in its safety zone. In that case no swap happens and the
							// turn ends.
							if (isPawnInList(psetF, temp1) && ! b.isSafety(temp1.getPos(),temp1.getColor())) {
								permutePawns(b, temp1, psetO[0]);
							}
						}
					} else if (psetO.length > 1){
						/* more than one 
						 * choice is given
						 */
						if (psetF.length == 1 && !psetF[0].getPos().equals(DEFAULT) && ! b.isSafety(psetF[0].getPos(),turn)) {
							if (p[turn-1].getIsHuman()){
								int loopCount = 0;

								do {
									/* ask for choice
									 */
									temp2 = this.askColorNumber(p);
									loopCount++;
								}
								while (! isPawnInList(psetO, temp2) || 
									(b.isSafety(temp2.getPos(),temp2.getColor()) && loopCount < 4));						

							} else {

								/* computer player
								 * random
								 */
								temp2 = psetO[Utils.randomChoice(psetO.length-1)];
							}
							// Both pawns are checked again, since the loop may stop with the
							// opponent pawn in its safety zone.
							if (isPawnInList(psetO, temp2) && ! b.isSafety(temp2.getPos(),temp2.getColor())
									&&  ! b.isSafety(psetF[0].getPos(),psetF[0].getColor())) { 
								permutePawns(b,psetF[0], temp2);
							}
						} else if (psetF.length > 1){
							if (p[turn-1].getIsHuman()){
								int loopCount = 0;

								do {
									/* ask for one own pawn
									 */
									temp1 = this.askNumberSameColor(p,turn);
									loopCount++;
								} 
								while (!isPawnInList(psetF, temp1) || 
									(b.isSafety(temp1.getPos(),temp1.getColor()) && loopCount < 4));

								// Reset so the opponent pick gets its own four tries.
								loopCount = 0;
								do {
									/* ask for one of the opponent
									 */
									temp2 = this.askColorNumber(p);
									loopCount++;
								} 
								while (!isPawnInList(psetO, temp2) || 
										(b.isSafety(temp2.getPos(),temp2.getColor()) && loopCount < 4));
							} else {
								/* -computer player
								 * -random on pawn in play
								 */
								temp1 = psetF[Utils.randomChoice(psetF.length-1)];
								temp2 = psetO[Utils.randomChoice(psetO.length-1)];
							}

							// Swap only when both picks are in play and outside their safety
							// zones; otherwise nothing moves.
							if (isPawnInList(psetF, temp1) && ! b.isSafety(temp1.getPos(),temp1.getColor()) 
									&& isPawnInList(psetO, temp2) && ! b.isSafety(temp2.getPos(),temp2.getColor())) {
								permutePawns(b, temp1, temp2);
							}
						}
					}
				} else {
					if (! psetF[0].getPos().equals(DEFAULT)){
						/* move forward
						 * move one of its color
						 */
						if (psetF.length == 1 && !psetF[0].getPos().equals(DEFAULT)) {
							moveProcess(p, b, psetF[0], n, turn, true);
						} else {
							
							if (p[turn-1].getIsHuman()){
								
								int loopCount = 0;
								// Asks again until a move succeeds, the chosen pawn is home, or
								// four tries have passed.
								do {									
									/* ask by two key
									 */
									temp1 = this.askNumberSameColor(p,turn);
									loopCount++;
									
									if (isPawnInList(psetF, temp1)){
										process = moveProcess(p, b, temp1, n, turn, true);
									}
								
								} while ( process==false 
										&& temp1.getIsHome()==false && loopCount < 4);
							} else {
								
								/* random
								 */
								temp1 = psetF[Utils.randomChoice(psetF.length-1)];
								
								if (isPawnInList(psetF, temp1)){
									process = moveProcess(p, b, temp1, n, turn, true);
								}
							}							
						}	
					}
				}
			} else {
				/* move of his own 
				 * no opponent pawn in play
				 */
				if (! psetF[0].getPos().equals(DEFAULT)){
					if (psetF.length == 1 && !psetF[0].getPos().equals(DEFAULT)) {
						// A partner value of 0 is treated as having no partner, and so is a partner
						// with no pawn in play: the single pawn just moves.
						if (p[turn-1].getPartner() == 0 || psetP[0].getPos().equals(DEFAULT)){
							/* no partner
							 */
							moveProcess(p, b, psetF[0], n, turn, true);
						} else if (! psetP[0].getPos().equals(DEFAULT)){
							/* partner has a pawn in play
							 */
							if (psetP.length == 1 && !psetP[0].getPos().equals(DEFAULT)) {
								if (p[turn-1].getIsHuman()){
									choice = askGoOrTrade();
								} else {
									/* based on 50% chance
									 * random
									 */
									choice = Utils.intToBoolean(Utils.randomChoice(1));
								}
								
								if (choice){
									moveProcess(p, b, psetF[0], n, turn, true);
								} else {	
									// Partner swaps skip the safety-zone check applied to opponent
									// swaps.
									permutePawns(b, psetF[0], psetP[0]);
								}	
							} else {
								/* we try the permute
								 */
								if (p[turn-1].getIsHuman()){
									choice = askGoOrTrade();
								} else {
									/* random
									 * 50%
									 */
									choice = Utils.intToBoolean(Utils.randomChoice(1));
								}
								if (choice){
									moveProcess(p, b, psetF[0], n, turn, true);
								} else {
									if (p[turn-1].getIsHuman()){
										int loopCount = 0;
										do {
											/* ask for one of the partner pawns
											 */
											temp1 = this.askForPartnerPawn(p,turn, psetP);
											loopCount++;
										} 
										while (!isPawnInList(psetP, temp1) && loopCount < 4);

									} else {
										/* random
										 */
										temp1 = psetP[Utils.randomChoice(psetP.length-1)];
									}
									// The pick loop can end after four tries with a pawn outside
									// the partner list; then no swap happens.
									if (isPawnInList(psetP, temp1)){ 
										permutePawns(b, psetF[0], temp1);
									}	
								}
							}
						}
					} else if (psetF.length > 1){
						
						if (! psetP[0].getPos().equals(DEFAULT)) {
							if (p[turn-1].getIsHuman()){
								choice = askGoOrTrade();
							} else {
								/* random chance 50
								 */
								choice = Utils.intToBoolean(Utils.randomChoice(1));
							}
						} else {
							// With no partner pawn in play, only the forward move is left.
							choice = true;
						}

						if (choice){
							/* moved forward 
							 */
							if (p[turn-1].getIsHuman()){
								int loopCount = 0;
								do {
									/* ask the player pawn + color
									 */
									temp1 = this.askNumberSameColor(p,turn);
									loopCount++;
								} 
								while (!temp1.getIsHome() && !isPawnInList(psetF, temp1) 
										&& loopCount < 4);
								
								// Reset for the move loop, which retries the pawn picked above at
								// most four times.
								loopCount = 0;
								do {
									/* move this pawn forward
									 */
									if (isPawnInList(psetF, temp1)){
										process = moveProcess(p, b, temp1, n, turn, true);
									}
									loopCount++;
									
								} while ((process==false ) && loopCount < 4);
								
							} else {
								/* random
								 */
								temp1 = psetF[Utils.randomChoice(psetF.length-1)];
								if (isPawnInList(psetF, temp1)){
									process = moveProcess(p, b, temp1, n, turn, true);
								}
							}
						} else if (psetP.length == 1 && !psetP[0].getPos().equals(DEFAULT)) {
							if (p[turn-1].getIsHuman()){
								int loopCount = 0;
								do {
									/* our player chooses first
									 */
									temp1 = this.askNumberSameColor(p,turn);
									loopCount++;
								} while (!temp1.getIsHome() && !isPawnInList(psetF, temp1) && loopCount < 4);
							} else {
								temp1 = psetF[Utils.randomChoice(psetF.length-1)];
							}
							if (isPawnInList(psetF, temp1)){ 
								permutePawns(b, temp1, psetP[0]);
							}	
						} else if (psetP.length > 1){
							/* containing more than one. 
							 */
							if (p[turn-1].getIsHuman()){
								int loopCount = 0;
								do {
									/* one choice 
									 */
									temp1 = this.askNumberSameColor(p,turn);
									loopCount++;
								} 
								while (!temp1.getIsHome() && !isPawnInList(psetF, temp1) 
										&& loopCount < 4);
								
								loopCount = 0;
								do {
									/* then the partner pawn
									 */
									temp2 = this.askForPartnerPawn(p,turn, psetP);
									loopCount++;
								} 
								while (!temp2.getIsHome() && !isPawnInList(psetP, temp2) 
										&& loopCount < 4);
							} else {
								/* -computer player
								 * -Random pawn n color
								 */
								temp1 = psetF[Utils.randomChoice(psetF.length-1)];
								temp2 = psetP[Utils.randomChoice(psetP.length-1)];
							}
							// Either loop can end after four tries, or on a pawn at home, without
							// a valid pick; then no swap happens.
							if (isPawnInList(psetF, temp1) && isPawnInList(psetP, temp2)){
								permutePawns(b, temp1, temp2); 
							}	
						}
					}
				}
			}
		}	
	}
}
