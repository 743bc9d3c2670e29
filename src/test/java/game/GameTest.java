package game;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import board.Board;

import deck.Card;
import deck.DownDeck;
import deck.UpDeck;

import game.cardalgo.PickStrategy3;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;

import player.Player;

class GameTest implements GameConstants {

	private Game game;

	/**
	 * A game set up through its menus with these player types ("h" or "a", red first), then
	 * started at red's turn with the draw pile holding just these cards.
	 */
	private void start(String red, String blue, String yellow, String green, int... cards) throws Exception {
		Keyboard.type("1", red, blue, yellow, green, "", "", "", "", "");
		game = new Game(false);
		board().setTurn(1);
		LinkedList<Card> pile = new LinkedList<Card>();
		for (int n : cards) pile.add(new Card(n));
		DownDeck.getInstance().transfer(pile);
		UpDeck.getInstance().clearDeck();
	}

	private Object field(String name) throws Exception {
		Field field = Game.class.getDeclaredField(name);
		field.setAccessible(true);
		return field.get(game);
	}

	private Board board() throws Exception {
		return (Board) field("b");
	}

	private Player[] players() throws Exception {
		return (Player[]) field("p");
	}

	/**
	 * Plays until a prompt finds nothing left to type, and checks every line was read.
	 */
	private String play(String... typed) {
		Keyboard.type(typed);
		assertThrows(IllegalStateException.class, () -> game.playTurn());
		assertEquals(0, Keyboard.left());
		return Keyboard.shown();
	}

	private static List<String> turns(String screen) {
		Matcher turn = Pattern.compile("Tour courant : \u001b\\[1;3\\dm(\\w+)").matcher(screen);
		List<String> names = new ArrayList<String>();
		while (turn.find()) names.add(turn.group(1));
		return names;
	}

	@Test
	void humansPressEnterToDrawAndGoOnAndATwoPlaysAgain() throws Exception {
		start("h", "h", "h", "h", 2, 5, 3);
		// red draws 2 (a pawn comes out), goes on, draws 5 (it moves); blue draws 3; yellow's
		// draw prompt finds nothing left.
		String screen = play("", "", "", "", "", "");
		List<String> expected = new ArrayList<String>(Arrays.asList("ROUGE", "ROUGE", "ROUGE",
				"ROUGE", "ROUGE", "ROUGE", "BLEU", "BLEU", "BLEU", "JAUNE"));
		assertEquals(expected, turns(screen));
		// The drawn card stands in the centre in the colour of the player who drew it.
		String centre = "\u001b[1;101m \u001b[0m \u001b[0m  \u001b[0m";
		assertTrue(screen.contains(centre + "\u001b[1;31m2"));
		assertTrue(screen.contains(centre + "\u001b[1;31m5"));
		assertTrue(screen.contains(centre + "\u001b[1;34m3"));
		// Home counts, none yet.
		assertTrue(screen.contains("\u001b[1;32m0\u001b[0m"));
		assertTrue(players()[0].getSet()[0].getPos().equals(RLONG_START));
	}

	@Test
	void aKeptJokerIsOfferedToAHumanAtTheNextTurnAndUsedOnce() throws Exception {
		start("h", "h", "h", "h", 13, 3, 3, 3, 5);
		play("", "1",                  // red draws 13 and keeps it
				"", "", "", "", "", "", "", // blue, yellow and green draw a 3
				"x", "1", "0",         // red types a letter, is asked again, uses the joker: a pawn comes out
				"", "");               // red draws 5; blue's draw prompt finds nothing left
		Player red = players()[0];
		assertEquals(0, red.countJoker());
		assertTrue(red.getSet()[0].getPos().equals(RLONG_START));
	}

	@Test
	void aComputerUsesItsJokerAtItsNextTurn() throws Exception {
		start("a", "h", "h", "h", 3);
		Card joker = new Card(13);
		players()[0].setJoker(joker);
		// red plays on its own; blue's go-on prompt finds nothing left.
		play();
		assertTrue(UpDeck.getInstance().getList().stream().anyMatch(card -> card == joker));
	}

	@Test
	void theFourthPawnHomeNamesWinnerAndPartnerThenOneStartsANewGame() {
		Table table = new Table();
		table.players[0].setPartner(3);
		for (int n = 1; n <= 3; n++) table.home(1, n);
		table.put(1, 4, RSAFETY3);
		Keyboard.type("", "1");
		// The new game's mode menu finds nothing left to read.
		assertThrows(IllegalStateException.class, () -> table.play(new PickStrategy3(), 3, 1));
		assertEquals(0, Keyboard.left());
		String screen = Keyboard.shown().replaceAll("\u001b\\[[0-9;]*m", "");
		int winner = screen.indexOf("Le grand gagnant est ... ROUGE !");
		int partner = screen.indexOf("Le meilleur partenaire est ... JAUNE !");
		int menu = screen.indexOf("Sélectionner le mode");
		assertTrue(winner >= 0 && partner > winner && menu > partner, screen);
		assertFalse(screen.contains("######"));
	}
}
