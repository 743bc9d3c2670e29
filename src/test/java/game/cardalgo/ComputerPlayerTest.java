/*
 * Repeats computer plays on fresh tables until each random outcome has been seen at least once,
 * with at most 200 tries per check.
 */
package game.cardalgo;

import static org.junit.jupiter.api.Assertions.assertTrue;

import board.Coord;

import game.GameConstants;
import game.Table;

import org.junit.jupiter.api.Test;

import piece.Pawn;

class ComputerPlayerTest implements GameConstants {

	@Test
	void computerCoinFlipsAndPawnPicksTakeEveryOutcome() {
		boolean kept = false, broughtOut = false;
		// The loop stops early once both outcomes have shown up.
		for (int i = 0; i < 200 && !(kept && broughtOut); i++) {
			Table table = new Table();
			table.play(new PickStrategy13(), 13, 1);
			// A 13 is either kept as a joker or used to bring pawn 1 out, and both must occur.
			kept |= table.players[0].countJoker() == 1;
			broughtOut |= table.pawn(1, 1).getIsActive();
		}
		assertTrue(kept && broughtOut, "kept " + kept + ", brought out " + broughtOut);

		boolean firstMoved = false, lastMoved = false;
		for (int i = 0; i < 200 && !(firstMoved && lastMoved); i++) {
			Table table = new Table();
			Pawn first = table.put(1, 1, new Coord(15, 10));
			Pawn last = table.put(1, 2, new Coord(8, 0));
			// With two red pawns out, the 3 moves one of them, and each pawn must be the one moved
			// in some try.
			table.play(new PickStrategy3(), 3, 1);
			firstMoved |= !first.getPos().equals(new Coord(15, 10));
			lastMoved |= !last.getPos().equals(new Coord(8, 0));
		}
		assertTrue(firstMoved && lastMoved, "first " + firstMoved + ", last " + lastMoved);
	}
}
