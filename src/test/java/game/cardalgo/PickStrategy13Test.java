package game.cardalgo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import board.Coord;

import game.GameConstants;
import game.Keyboard;
import game.Table;

import org.junit.jupiter.api.Test;

import piece.Pawn;

class PickStrategy13Test implements GameConstants {

	@Test
	void thirteenBringsAPawnOutOrIsKeptAsAJoker() {
		Table table = new Table().human(1);
		Pawn blue = table.put(2, 1, RSTART);
		Keyboard.type("0", "1"); // play it now, bring a pawn out
		table.play(new PickStrategy13(), 13, 1);
		assertTrue(table.at(table.pawn(1, 1), RSTART));
		assertTrue(table.at(blue, BBASE1));
		assertEquals(0, table.players[0].countJoker());

		table = new Table().human(1);
		Keyboard.type("1"); // keep it
		table.play(new PickStrategy13(), 13, 1);
		assertEquals(1, table.players[0].countJoker());
		assertTrue(table.at(table.pawn(1, 1), RBASE1));
		assertEquals(0, Keyboard.left());
	}

	/**
	 * Red has all four pawns out, so 13 can only send back the opponent pawn typed.
	 */
	private static Table allRedOut() {
		Table table = new Table().human(1);
		table.put(1, 1, new Coord(15, 8));
		table.put(1, 2, new Coord(15, 7));
		table.put(1, 3, new Coord(15, 5));
		table.put(1, 4, new Coord(15, 4));
		return table;
	}

	@Test
	void thirteenSendsBackAnOpponentOnTheTrackButNotOneInItsSafetyZone() {
		Table table = allRedOut();
		table.put(2, 1, BSAFETY1);
		Pawn track = table.put(2, 2, new Coord(8, 0));
		Keyboard.type("0", "b2");
		table.play(new PickStrategy13(), 13, 1);
		assertTrue(table.at(track, BBASE2));
		assertFalse(track.getIsActive());

		table = allRedOut();
		table.put(2, 1, new Coord(8, 0));
		Pawn safe = table.put(3, 1, YSAFETY1);
		Keyboard.type("0", "y1");
		table.play(new PickStrategy13(), 13, 1);
		assertTrue(table.at(safe, YSAFETY1));
		assertEquals(0, Keyboard.left());

		// The only opponent pawn out, in its safety zone, stays.
		table = allRedOut();
		safe = table.put(2, 1, BSAFETY1);
		Keyboard.type("0");
		table.play(new PickStrategy13(), 13, 1);
		assertTrue(table.at(safe, BSAFETY1));

		// With a pawn waiting on start too, a picked opponent pawn in its safety zone stays.
		table = new Table().human(1);
		safe = table.put(2, 1, BSAFETY1);
		table.put(2, 2, new Coord(8, 0));
		Keyboard.type("0", "0", "b1");
		table.play(new PickStrategy13(), 13, 1);
		assertTrue(table.at(safe, BSAFETY1));
		assertEquals(0, Keyboard.left());
	}

	@Test
	void anEmptyAnswerForAnOpponentPawnIsAskedAgain() {
		Table table = new Table().human(1);
		table.put(2, 1, new Coord(8, 0));
		Pawn track = table.put(2, 2, new Coord(0, 7));
		// play it now, send back, four empty answers, then blue 2
		Keyboard.type("0", "0", "", "", "", "", "b2");
		table.play(new PickStrategy13(), 13, 1);
		assertTrue(table.at(track, BBASE2));
		assertEquals(0, Keyboard.left());
	}
}
