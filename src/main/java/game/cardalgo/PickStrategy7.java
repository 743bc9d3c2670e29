package game.cardalgo;

import board.Board;

import piece.Pawn;
import piece.PawnFactory;

import player.Player;

import util.Utils;

/**
 * This class implements the method of the interface for the card value 7.
 */
public class PickStrategy7 implements PickStrategy {

	/**
	 * Card 7 moves one pawn forward by all steps. With more than one active pawn, the steps may
	 * instead be split through menuAskForAB. forw is ignored, and psetF[0] is read before the
	 * length test.
	 */
	@Override
	public void algorithm(Board gameBoard, Player[] players, int steps,
			int turn, boolean forw) {

		PawnFactory factory = new PawnFactory();
		Pawn temp = factory.createPawn(0, 0, DEFAULT);
      
		boolean yes = false;

		boolean process = false;

		/*
		 * Initialize an Array of pawn to get pawns of that color.
		 */
		Pawn[] psetF = pawnsActiveFriendly(players, turn);

		/*Different cases to think about are:
		 * There is active pawn on board.
		 * There is only one active pawn on board or more than one.
		 */
		if (!psetF[0].getPos().equals(DEFAULT) && psetF.length > 0
				&& !psetF[0].getPos().equals(DEFAULT)) {

			if (psetF.length == 1 && !psetF[0].getPos().equals(DEFAULT)) {

				moveProcess(players, gameBoard, psetF[0], steps, turn,
						true);

			} else {

				if (players[turn - 1].getIsHuman()) {

					yes = askGoOrSplit();

				} else {

					yes = Utils.intToBoolean(Utils.randomChoice(1));
				}

				// true plays all steps with one pawn; false splits them between pawns.
				if (yes) {
					/*
					 * He goes ahead and plays all steps with one pawn.
					 */
					if (players[turn - 1].getIsHuman()) {
						// At most four prompts. The loop ends on a successful move, a pawn at
						// home, or the fourth try.
						int loopCount = 0;
						do {
							temp = askNumberSameColor(players, turn);
							loopCount++;
							
							if (isPawnInList(psetF, temp)) {
								process = moveProcess(players, gameBoard,
										temp, steps, turn, true);
							}
							
						} while (!process && !temp.getIsHome() && loopCount < 4);
					} else {
						// On this random draw a computer player may skip the move entirely.
						if (Utils.intToBoolean(Utils.randomChoice(1))) {

							temp = psetF[(Utils.randomChoice(psetF.length - 1))];

							if (isPawnInList(psetF, temp)) {
								process = moveProcess(players, gameBoard,
										temp, steps, turn, true);
							}
						}
					}
					
				} else {

					/*
					 * Ask player for which number and for which pawn  (e.g 2 for pawn1 and 5 for pawn2 or 5 for pawn1 and 2 for pawn3.....
					 * or AB.
					 */
					menuAskForAB(gameBoard, players, turn, true);

				
				}
			}
			
		}
	}

}
