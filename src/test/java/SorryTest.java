import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import game.Keyboard;

import org.junit.jupiter.api.Test;

class SorryTest {

	@Test
	void splashWaitsForEnterThenClearsForTheModeMenu() {
		Keyboard.type("");
		// The mode menu is the first prompt after the splash; nothing is left to answer it.
		assertThrows(IllegalStateException.class, () -> Sorry.main(new String[0]));
		String screen = Keyboard.shown();
		int splash = screen.indexOf("######");
		int enter = screen.indexOf("Appuyer sur ENTRÉE", splash);
		int clear = screen.indexOf("\033c", enter);
		int menu = screen.indexOf("Sélectionner le mode");
		assertTrue(splash >= 0 && enter > splash && clear > enter && menu > clear, screen);
		assertEquals(0, Keyboard.left());
	}
}
