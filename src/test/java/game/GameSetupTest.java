/*
 * Drives GameSetup's menus with lines typed through Keyboard, then checks the chosen mode, which
 * players are human, the partners and who starts.
 */
package game;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;

import player.Player;

class GameSetupTest {

	/**
	 * The input list must match the prompts exactly, because every typed line has to be read by
	 * the end.
	 */
	private static GameSetup setUp(String... typed) {
		Keyboard.type(typed);
		GameSetup setup = new GameSetup();
		setup.setup(false);
		assertEquals(0, Keyboard.left());
		return setup;
	}

	@Test
	void menusAskAgainOnOtherInputAndTheHighestRollStarts() {
		// 'x' and '3' are asked again before '1' sets the mode, and 'q' is asked again among the
		// player types. Upper and lower case are both taken, giving human, computer, computer,
		// human.
		GameSetup setup = setUp("x", "3", "1", "H", "q", "a", "A", "h", "", "", "", "", "");
		assertEquals(1, setup.getMode());
		Player[] players = setup.getPlayers();
		assertEquals(List.of(true, false, false, true), List.of(players[0].getIsHuman(),
				players[1].getIsHuman(), players[2].getIsHuman(), players[3].getIsHuman()));
		for (Player player : players) assertEquals(0, player.getPartner());

		// Picks each colour's roll out of the screen: the colour name, a reset and a cyan code,
		// then the number between tabs.
		Matcher roll = Pattern.compile("(ROUGE|BLEU|JAUNE|VERT)\u001b\\[0m\u001b\\[1;36m\t(\\d+)\t")
				.matcher(Keyboard.shown());
		List<Integer> rolls = new ArrayList<Integer>();
		while (roll.find()) rolls.add(Integer.parseInt(roll.group(2)));
		assertEquals(4, rolls.size());
		for (int n : rolls) assertTrue(n >= 1 && n <= 16);
		// indexOf finds the first highest roll, and adding one gives the 1-based turn number.
		int first = rolls.indexOf(rolls.stream().max(Integer::compare).get());
		assertEquals(first + 1, setup.getTurn());
	}

	@Test
	void coopChoicePairsRedWithThatColourAndTheOtherTwoTogether() {
		// 2 is yellow: red and yellow play together, and so do blue and green.
		GameSetup setup = setUp("2", "a", "a", "a", "a", "2", "", "", "", "", "");
		assertEquals(2, setup.getMode());
		Player[] players = setup.getPlayers();
		// Partners are 1-based colour numbers: red 3, blue 4, yellow 1 and green 2.
		assertEquals(List.of(3, 4, 1, 2), List.of(players[0].getPartner(), players[1].getPartner(),
				players[2].getPartner(), players[3].getPartner()));
	}
}
