/*
 * Plays the 11 for red on fresh tables and checks plain moves, swaps with typed opponent pawns,
 * refused swaps with safety-zone pawns, and the partner-pawn lookup used in coop.
 */
package game.cardalgo;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import board.Coord;

import game.GameConstants;
import game.Keyboard;
import game.Table;

import org.junit.jupiter.api.Test;

import piece.Pawn;

import util.Utils;

class PickStrategy11Test implements GameConstants {

	@Test
	void elevenMovesOnePawnOrSwapsItWithAnOpponent() {
		// In coop, with no other pawn in play, the only pawn moves.
		Table table = new Table();
		table.players[0].setPartner(3);
		Pawn red = table.put(1, 1, new Coord(15, 9));
		table.play(new PickStrategy11(), 11, 1);
		// Nine squares to the corner at (15,0), then two up the left column, make (13,0).
		assertTrue(table.at(red, new Coord(13, 0)));

		table = new Table().human(1);
		red = table.put(1, 1, new Coord(15, 9));
		Pawn blue = table.put(2, 1, new Coord(8, 0));
		Keyboard.type("0"); // swap with the only opponent pawn in play
		table.play(new PickStrategy11(), 11, 1);
		// A swap exchanges the two pawns' squares.
		assertTrue(table.at(red, new Coord(8, 0)));
		assertTrue(table.at(blue, new Coord(15, 9)));
		assertEquals(0, Keyboard.left());

		table = new Table().human(1);
		red = table.put(1, 1, new Coord(15, 9));
		table.put(2, 1, new Coord(8, 0));
		Pawn blue2 = table.put(2, 2, new Coord(0, 7));
		Keyboard.type("0", "b2"); // swap, with blue 2
		table.play(new PickStrategy11(), 11, 1);
		assertTrue(table.at(red, new Coord(0, 7)));
		assertTrue(table.at(blue2, new Coord(15, 9)));
		// After the swap, red's count is recomputed for its new square, matching what put gives
		// that square.
		assertEquals(Utils.countToStartFrom(new Coord(0, 7), 1), red.getCount());
		assertEquals(0, Keyboard.left());
	}

	@Test
	void anOpponentInItsSafetyZoneIsNotSwapped() {
		Table table = new Table().human(1);
		Pawn red = table.put(1, 1, new Coord(15, 9));
		table.put(2, 1, new Coord(8, 0));
		Pawn safe = table.put(2, 2, BSAFETY2);
		// 'b2' is refused each time, and after four picks the play ends with both pawns unmoved.
		Keyboard.type("0", "b2", "b2", "b2", "b2");
		table.play(new PickStrategy11(), 11, 1);
		assertEquals(0, Keyboard.left());
		assertTrue(table.at(red, new Coord(15, 9)) && table.at(safe, BSAFETY2));
	}

	@Test
	void aPartnersPawnsInPlayAreThePartnerList() {
		Table table = new Table();
		table.players[0].setPartner(3);
		table.players[1].setPartner(4);
		Pawn yellow = table.put(3, 2, new Coord(0, 7));
		Pawn green = table.put(4, 1, new Coord(7, 15));
		PickStrategy card = new PickStrategy11();
		// Each colour's list holds only its partner's pawns in play: yellow for red and green for
		// blue.
		assertArrayEquals(new Pawn[] { yellow }, card.pawnsActivePartner(table.players, 1));
		assertArrayEquals(new Pawn[] { green }, card.pawnsActivePartner(table.players, 2));
		// Four answers out of range give the placeholder, not a crash.
		Keyboard.type("0", "0", "0", "0");
		// The placeholder is recognised by standing on DEFAULT.
		assertTrue(card.askForPartnerPawn(table.players, 1, new Pawn[] { yellow }).getPos().equals(DEFAULT));
	}
}
