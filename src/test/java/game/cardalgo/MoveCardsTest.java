/*
 * Plays each moving card on fresh tables through Table.play and checks where the pawns land, their
 * counts, the human choices read from Keyboard, and how refused choices end.
 */
package game.cardalgo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import board.Coord;

import game.GameConstants;
import game.Keyboard;
import game.Table;

import org.junit.jupiter.api.Test;

import piece.Pawn;

class MoveCardsTest implements GameConstants {

	@Test
	void threeFourFiveEightAndTwelveMoveTheOnlyPawnThatFar() {
		PickStrategy[] cards = { new PickStrategy3(), new PickStrategy4(), new PickStrategy5(),
				new PickStrategy8(), new PickStrategy12() };
		int[] values = { 3, 4, 5, 8, 12 };
		// From (15,10) red goes down the bottom row, then up the left column after the corner.
		Coord[] ends = { new Coord(15, 7), RLONG_START, new Coord(15, 5), RLONG_END, new Coord(13, 0) };
		// Each card gets a fresh table with one red pawn at (15,10). The expected count of 1 plus
		// the value, for example 4 after the 3, means that square counts as 1.
		for (int i = 0; i < cards.length; i++) {
			Table table = new Table();
			Pawn red = table.put(1, 1, new Coord(15, 10));
			table.play(cards[i], values[i], 1);
			assertTrue(table.at(red, ends[i]), "card " + values[i]);
			assertEquals(1 + values[i], red.getCount());
		}
	}

	@Test
	void sevenMovesOnePawnOrSplitsFourAndThree() {
		Table table = new Table();
		Pawn red = table.put(1, 1, new Coord(15, 10));
		// As a computer with one pawn, red moves it all seven squares, from (15,10) to (15,3).
		table.play(new PickStrategy7(), 7, 1);
		assertTrue(table.at(red, new Coord(15, 3)));

		table = new Table().human(1);
		Pawn one = table.put(1, 1, new Coord(15, 10));
		Pawn two = table.put(1, 2, new Coord(8, 0));
		Keyboard.type("0", "2"); // split, pawn 2 takes the four
		table.play(new PickStrategy7(), 7, 1);
		// Pawn 2 moves four, from (8,0) to (4,0), and pawn 1 takes the other three, from (15,10)
		// to (15,7).
		assertTrue(table.at(two, new Coord(4, 0)));
		assertTrue(table.at(one, new Coord(15, 7)));
		assertEquals(0, Keyboard.left());
	}

	@Test
	void tenMovesForwardFromTheOwnStartSquareOrOneBack() {
		Table table = new Table();
		Pawn red = table.put(1, 1, RSTART);
		table.play(new PickStrategy10(), 10, 1);
		// From red's own start square, ten forward reaches (15,1).
		assertTrue(table.at(red, new Coord(15, 1)));

		table = new Table().human(1);
		red = table.put(1, 1, new Coord(15, 8));
		Keyboard.type("0"); // back one
		table.play(new PickStrategy10(), 10, 1);
		// One back from (15,8) lands on (15,9), and the count falls from that square's 3 to 2.
		assertTrue(table.at(red, new Coord(15, 9)));
		assertEquals(2, red.getCount());
	}

	@Test
	void tenFromTheOwnStartSquareIsForwardAlsoWithSeveralPawns() {
		// Back one is refused for both pawns (no-go square, own pawn), so only forward moves.
		for (int i = 0; i < 30; i++) {
			// Repeated because the computer picks a pawn at random. Either way exactly one pawn
			// moves ten forward and the other stays put.
			Table table = new Table();
			Pawn onStart = table.put(1, 1, RSTART);
			Pawn next = table.put(1, 2, new Coord(15, 10));
			table.play(new PickStrategy10(), 10, 1);
			assertTrue(table.at(onStart, new Coord(15, 1)) && table.at(next, new Coord(15, 10))
					|| table.at(onStart, RSTART) && table.at(next, new Coord(15, 0)));
		}
	}

	@Test
	void aHumanPickForTenGivesUpAfterFourFailedTries() {
		Table table = new Table().human(1);
		Pawn four = table.put(1, 1, RSAFETY4);
		Pawn five = table.put(1, 2, RSAFETY5);
		// forward, then four pawns that cannot move ten
		Keyboard.type("1", "1", "2", "1", "2");
		table.play(new PickStrategy10(), 10, 1);
		assertEquals(0, Keyboard.left());
		// Neither safety-zone pawn can go ten, so after '1' for forward all four pawn picks are
		// refused, the card is dropped, and both pawns stay.
		assertTrue(table.at(four, RSAFETY4) && table.at(five, RSAFETY5));
	}
}
