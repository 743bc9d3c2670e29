package game.cardalgo;

import board.Board;

import piece.Pawn;
import piece.PawnFactory;

import player.Player;

import util.Utils;

/**
 * This class implements the method of the interface for the card value 5.
 */
public class PickStrategy5 implements PickStrategy {

	/**
	 * Moves one active pawn forward by steps; forw is ignored. pset[0] is read before the length
	 * test, so pset must not be empty.
	 */
	@Override
	public void algorithm(Board gameBoard, Player[] players, int steps,
			int turn, boolean forw) {

		PawnFactory factory = new PawnFactory();

		Pawn temp = factory.createPawn(0, 0, DEFAULT);

		
		boolean process = false;

		/*
		 * Initialize an Array of pawn to get pawns of that color.
		 */
		Pawn[] pset = pawnsActiveFriendly(players, turn);

		/*Different cases to think about are:
		 * There is active pawn on board.
		 * There is only one active pawn on board or more than one.
		 */
		if (!pset[0].getPos().equals(DEFAULT) && pset.length > 0
				&& !pset[0].getPos().equals(DEFAULT)) {

			if (pset.length == 1 && !pset[0].getPos().equals(DEFAULT)) {

				moveProcess(players, gameBoard, pset[0], steps, turn,
						true);

			} else {
				if (players[turn - 1].getIsHuman()) {
					// At most four prompts. The loop ends on a successful move, a pawn at home, or
					// the fourth try.
					int loopCount = 0;
					do {
						temp = askNumberSameColor(players, turn);
						loopCount++;
						
						if (isPawnInList(pset, temp)) {

							process = moveProcess(players, gameBoard,
									temp, steps, turn, true);
						}
						
					} while (!process && !temp.getIsHome() && loopCount < 4);
				} else {
					// The random index is bounded by length - 1.
					temp = pset[(Utils.randomChoice(pset.length - 1))];
					if (isPawnInList(pset, temp)) {

						process = moveProcess(players, gameBoard, temp,
								steps, turn, true);
					}
				}
			}

		}

	}

}
