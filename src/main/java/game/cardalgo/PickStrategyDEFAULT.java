package game.cardalgo;

import board.Board;

import player.Player;

/**
 * Default implementation of the interface; it does nothing.
 */
public class PickStrategyDEFAULT implements PickStrategy {

	/**
	 * Leaves the board and players untouched for any arguments.
	 */
	@Override
	public void algorithm(Board gameBoard, Player[] players, int steps,
			int turn, boolean forw) {
	}

}
