/*
 * Checks what the deck helper's main prints: the built deck in order, the same cards again after
 * shuffling, and then the one card on the drop pile.
 */
package deck;

import static org.junit.jupiter.api.Assertions.assertEquals;

import game.Keyboard;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;

class DeckCheckTest {

	@Test
	void printsTheFortyFourCardsThenShuffledThenTheDropPile() {
		// The decks are shared by every Board in the JVM: start this check from empty ones.
		DownDeck.getInstance().getList().clear();
		UpDeck.getInstance().clearDeck();
		Keyboard.type();
		UpDeck.getInstance().add(new Card(7));
		test.main(new String[0]);
		List<String> lines = Arrays.asList(Keyboard.shown().split("\\R"));
		// 44 built cards, 44 shuffled ones and the single drop-pile card make 89 lines.
		assertEquals(89, lines.size());

		List<String> set = Arrays.asList("1", "2", "3", "4", "5", "7", "8", "10", "11", "12", "13");
		List<String> built = new ArrayList<String>();
		for (int i = 0; i < 4; i++) built.addAll(set);
		assertEquals(built, lines.subList(0, 44));
		// Sorting both lists compares the shuffled part as a multiset, with the same values in the
		// same counts in any order.
		List<String> shuffled = new ArrayList<String>(lines.subList(44, 88));
		Collections.sort(shuffled);
		Collections.sort(built);
		assertEquals(built, shuffled);
		assertEquals("7", lines.get(88));
		// Emptied again so later tests in the same JVM do not start with a leftover draw pile.
		DownDeck.getInstance().getList().clear();
	}
}
