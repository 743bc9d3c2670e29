package game.cardalgo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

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
}
