/*
 * Calls PickStrategyDEFAULT.moveProcess directly and checks captures, slides, the no-go square,
 * entry into the safety zone, and arriving home only by an exact count.
 */
package game.cardalgo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import board.Coord;

import game.GameConstants;
import game.Table;

import org.junit.jupiter.api.Test;

import piece.Pawn;

class MoveProcessTest implements GameConstants {
	private final PickStrategy rules = new PickStrategyDEFAULT();
	/**
	 * JUnit makes a new test instance for each method, so every test starts with its own fresh
	 * table.
	 */
	private final Table table = new Table();

	/**
	 * Returns whether the move was made, with the pawn's own colour passed as the mover.
	 */
	private boolean move(Pawn pawn, int steps, boolean forward) {
		return rules.moveProcess(table.players, table.board, pawn, steps, pawn.getColor(), forward);
	}

	@Test
	void landingOnAnOpponentSendsItToBase() {
		Pawn red = table.put(1, 1, new Coord(15, 8));
		Pawn blue = table.put(2, 1, new Coord(15, 5));
		// Three forward from (15,8) ends on blue's square, and blue goes back to its base with its
		// count reset to 0.
		assertTrue(move(red, 3, true));
		assertTrue(table.at(red, new Coord(15, 5)));
		assertTrue(table.at(blue, BBASE1));
		assertEquals(0, blue.getCount());
	}

	@Test
	void anotherColoursSlideCarriesThePawnAndClearsTheSlide() {
		Pawn red = table.put(1, 1, new Coord(15, 3));
		Pawn onSlide = table.put(3, 1, new Coord(12, 0));
		Pawn atEnd = table.put(2, 1, BSHORT_END);
		// Four from (15,3) lands on the start of another colour's slide. Red rides to BSHORT_END
		// with count 15, and both the pawn on the slide and the one at its end go to their bases.
		assertTrue(move(red, 4, true));
		assertTrue(table.at(red, BSHORT_END));
		assertEquals(15, red.getCount());
		assertTrue(table.at(onSlide, YBASE1) && table.at(atEnd, BBASE1));
	}

	@Test
	void backOneOntoASlideStartKeepsTheMovingPawnAndClearsTheOthers() {
		Pawn blue = table.put(2, 1, new Coord(2, 15));
		assertEquals(28, blue.getCount());
		Pawn onSlide = table.put(3, 1, new Coord(3, 15));
		// One back from count 28 reaches the start of a slide, and the ride brings blue to count
		// 30 at the slide's end.
		assertTrue(move(blue, 1, false));
		assertTrue(table.at(blue, GSHORT_END));
		assertTrue(blue.getIsActive());
		assertEquals(30, blue.getCount());
		assertEquals(2110, table.board.readParams(GSHORT_END));
		assertTrue(table.board.isFree(new Coord(2, 15)) && table.board.isFree(GSHORT_START));
		assertTrue(table.at(onSlide, YBASE1));
	}

	@Test
	void theOwnNoGoSquareIsRefusedButNotAnotherColours() {
		Pawn red = table.put(1, 1, RSTART);
		// Backing red off its own start square onto its no-go square is refused, but blue may step
		// forward onto that square.
		assertFalse(move(red, 1, false));
		assertTrue(table.at(red, RSTART));

		Pawn blue = table.put(2, 1, new Coord(15, 13));
		assertTrue(move(blue, 1, true));
		assertTrue(table.at(blue, RNOGO));
	}

	@Test
	void theSafetyZoneIsEnteredAfterTheLastTrackSquareOfItsOwnColourOnly() {
		Pawn red = table.put(1, 1, R_TURNLIMIT);
		Pawn blue = table.put(2, 1, new Coord(15, 14));
		// Red steps from its turn limit into safety 1, while blue, one step onto the same square,
		// stays on the track.
		assertTrue(move(red, 1, true));
		assertTrue(table.at(red, RSAFETY1));
		assertTrue(move(blue, 1, true));
		assertTrue(table.at(blue, R_TURNLIMIT));
	}

	@Test
	void homeIsReachedByExactCountOnly() {
		Pawn red = table.put(1, 1, RSAFETY3);
		// From safety 3, four overshoots home and is refused. Three reaches home, frees the square
		// and raises the home count to 1.
		assertFalse(move(red, 4, true));
		assertTrue(table.at(red, RSAFETY3));
		assertTrue(move(red, 3, true));
		assertTrue(red.getIsHome());
		assertFalse(red.getIsActive());
		assertTrue(table.board.isFree(RSAFETY3));
		assertEquals(1, table.players[0].countHome());
	}
}
