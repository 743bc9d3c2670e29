/*
 * Checks the 1 and 2 cards as a computer plays them: bringing a pawn out onto red's start square,
 * and moving a pawn that blocks it.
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

class StartCardsTest implements GameConstants {

	@Test
	void oneBringsAPawnOutAndSendsTheOpponentOnTheStartSquareBack() {
		Table table = new Table();
		Pawn blue = table.put(2, 1, RSTART);
		table.play(new PickStrategy1(), 1, 1);
		assertTrue(table.at(table.pawn(1, 1), RSTART));
		assertTrue(table.pawn(1, 1).getIsActive());
		// The blue pawn on red's start square goes back to blue's base and leaves play.
		assertTrue(table.at(blue, BBASE1));
		assertFalse(blue.getIsActive());
	}

	@Test
	void twoMovesTheOwnPawnThatBlocksTheStartSquare() {
		Table table = new Table();
		Pawn red = table.put(1, 1, RSTART);
		// With its own pawn on the start square, red moves that pawn two, to (15,9), which frees
		// the square.
		table.play(new PickStrategy2(), 2, 1);
		assertTrue(table.at(red, new Coord(15, 9)));
		assertTrue(table.board.isFree(RSTART));
		assertEquals(2, red.getCount());
	}

	@Test
	void pawnsAlreadyHomeAreNotWaitingOnStart() {
		// Repeated: had home pawns counted as waiting, a computer would only move on its coin flip.
		for (int i = 0; i < 20; i++) {
			Table table = new Table();
			Pawn last = table.put(1, 1, new Coord(15, 8));
			// With three red pawns home and one in play, the 1 must move the pawn in play from
			// (15,8) to (15,7) on every run.
			for (int n = 2; n <= 4; n++) table.home(1, n);
			table.play(new PickStrategy1(), 1, 1);
			assertTrue(table.at(last, new Coord(15, 7)));
		}
	}
}
