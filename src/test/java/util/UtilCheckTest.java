/*
 * Runs the util helper's main and expects its first two lines to report colour 2 and number 3.
 */
package util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import game.Keyboard;

import org.junit.jupiter.api.Test;

class UtilCheckTest {

	@Test
	void decodesColourAndNumberFromACellCode() {
		Keyboard.type();
		test.main(new String[0]);
		String[] lines = Keyboard.shown().split("\\R");
		assertEquals("color : 2", lines[0]);
		assertEquals("number : 3", lines[1]);
	}
}
