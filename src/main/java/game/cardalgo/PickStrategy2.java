/*
 * Plays a drawn 2 card for the player at players[turn - 1], either bringing a pawn out of start or
 * moving an active pawn forward by steps. It collects that player's active pawns and start pawns,
 * and treats a first entry at DEFAULT as meaning the set is empty. Exits from start go through
 * goSTART on any non-friendly occupant of the start square, then getOnStart. Moves go through
 * moveProcess. Humans are prompted, while computer players choose at random.
 */
package game.cardalgo;

import board.Board;

import piece.Pawn;

import player.Player;

import util.Utils;

/**
 * This class implements the method of the interface for the card value 2.
 */
public class PickStrategy2 implements PickStrategy {

	@Override
	public void algorithm(Board gameBoard, Player[] players, int steps,
			int turn, boolean forw) {

		boolean yes = false;

		
		boolean process = false;

		/*
		 * Initialize an Array of pawn to get pawns of that color
		 * and another one to get pawns on their starting position.
		 */
		Pawn[] psetF = pawnsActiveFriendly(players, turn);
		Pawn[] psetS = pawnsOnStart(players, turn);

		/*Different cases to think about are:
		 * 1. No pawn of that color on board and there is one on start
		 * 2. Pawns of that color on board and there is one on start
		 * 3. Pawns of that color on board and no pawn on start
		 */
		if (players[turn - 1].countStart() > 0
				&& psetF[0].getPos().equals(DEFAULT)
				&& !psetS[0].getPos().equals(DEFAULT)) {

			if (!gameBoard.isFree(gameBoard.getStartingPos(turn))
					&& !gameBoard.isFriendly(
							psetS[0], gameBoard
									.getStartingPos(turn))) {

				gameBoard.goSTART(gameBoard
						.getPawnFromCoord(players, gameBoard
								.getStartingPos(turn)));
			}

			gameBoard.getOnStart(players, turn);

		} else if (!psetF[0].getPos().equals(DEFAULT)
				&& !psetS[0].getPos().equals(DEFAULT)) {

			// This condition reduces to "start square occupied by a friendly pawn". Leaving start
			// is blocked there, so only an active pawn can move.
			if (!gameBoard.isFree(gameBoard.getStartingPos(turn))
					&& (gameBoard.isFree(gameBoard
							.getStartingPos(turn)) || gameBoard
							.isFriendly(psetS[0],
									gameBoard.getStartingPos(turn)))) {

				if (psetF.length == 1 && !psetF[0].getPos().equals(DEFAULT)) {

					moveProcess(players, gameBoard, psetF[0], steps, turn,
							forw);

				} else if (psetF.length > 1) {

					if (players[turn - 1].getIsHuman()) {
						// A human gets at most four picks. The loop ends once moveProcess reports
						// success or the picked pawn is home.
						int loopCount = 0;
						Pawn temp;
						do {
							temp = askNumberSameColor(players, turn);
							loopCount++;
							
							if (isPawnInList(psetF, temp)) {

								process = moveProcess(players, gameBoard,
										temp, steps, turn, forw);
							}
							
						} while (!process && !temp.getIsHome() && loopCount < 4);
					} else {
					    // A computer makes a single random pick. If moveProcess fails for it, no
					    // other pawn is tried.
					    Pawn sTemp;
						sTemp = psetF[(Utils.randomChoice(psetF.length - 1))];
						if (isPawnInList(psetF, sTemp)) {

							process = moveProcess(players, gameBoard, sTemp,
									steps, turn, forw);
						}
					}
				}
				
			} else {

				if (gameBoard.isFriendly(psetS[0],
						gameBoard.getStartingPos(turn))) {

					// A friendly start square blocks leaving start, so the move branch is forced.
					yes = true;

				} else if (players[turn - 1].getIsHuman()) {

					yes = askOutOrMove(gameBoard, players, turn);

				} else {

					yes = Utils.intToBoolean(Utils.randomChoice(1));
				}
				
				// Here false means bringing a pawn out of start. Clearing a non-friendly occupant
				// before getOnStart is the same step as in the first case.
				if (!yes) {

					if (!gameBoard.isFree(gameBoard
							.getStartingPos(turn))
							&& !gameBoard.isFriendly(psetS[0],
									gameBoard.getStartingPos(turn))) {
						gameBoard.goSTART(gameBoard
								.getPawnFromCoord(players, gameBoard
										.getStartingPos(turn)));
					}
					gameBoard.getOnStart(players, turn);

				}else {
					
					// With exactly one active pawn it moves without a prompt. If moveProcess
					// fails, the turn simply ends.
					if (psetF.length == 1 && !psetF[0].getPos().equals(DEFAULT)) {
						
						moveProcess(players, gameBoard, psetF[0], steps, turn,
								forw);
						
					} else if (psetF.length > 1) {

						if (players[turn - 1].getIsHuman()) {
							int loopCount = 0;
							Pawn temp;
							do {
								temp = askNumberSameColor(players, turn);
								loopCount++;
								
								if (isPawnInList(psetF, temp)) {

									process = moveProcess(players, gameBoard,
											temp, steps, turn, forw);
								}
								
							} while (!process && !temp.getIsHome() && loopCount < 4);
						} else {
						    Pawn sTemp;
							sTemp = psetF[(Utils.randomChoice(psetF.length - 1))];
							if (isPawnInList(psetF, sTemp)) {

								process = moveProcess(players, gameBoard, sTemp,
										steps, turn, forw);
							}
						}
					}
					
				}
			}
		} else if (!psetF[0].getPos().equals(DEFAULT)
				&& psetS[0].getPos().equals(DEFAULT)) {
			
			// No pawns wait on start, so the card can only move an active pawn, chosen the same
			// way as above.
			if ((psetF.length == 1) && !psetF[0].getPos().equals(DEFAULT)) {

				moveProcess(players, gameBoard, psetF[0], steps, turn,
						forw);

			} else if (psetF.length > 1) {

				if (players[turn - 1].getIsHuman()) {
					int loopCount = 0;
					Pawn temp;
					do {
						temp = askNumberSameColor(players, turn);
						loopCount++;
						
						if (isPawnInList(psetF, temp)) {

							process = moveProcess(players, gameBoard,
									temp, steps, turn, forw);
						}
						
					} while (!process && !temp.getIsHome() && loopCount < 4);
				} else {
				    Pawn sTemp;
					sTemp = psetF[(Utils.randomChoice(psetF.length - 1))];
					if (isPawnInList(psetF, sTemp)) {

						process = moveProcess(players, gameBoard, sTemp,
								steps, turn, forw);
					}
				}
				
			}
		}
	}
}
