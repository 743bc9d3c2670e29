package game;

import board.Board;
import board.Coord;

import game.cardalgo.PickContext;
import game.cardalgo.PickStrategy;

import piece.Pawn;

import player.Player;
import player.creator.CreatorBLUE;
import player.creator.CreatorGREEN;
import player.creator.CreatorRED;
import player.creator.CreatorYELLOW;

import util.Utils;

/**
 * Test helper: one board and the four players, joined as GameSetup joins them (all automatic
 * until a test makes one human), with nothing typed yet.
 */
public final class Table implements GameConstants {
	public final Board board;
	public final Player[] players;

	public Table() {
		Keyboard.type();
		board = new Board();
		players = new Player[] { new CreatorRED().createPlayer(), new CreatorBLUE().createPlayer(),
				new CreatorYELLOW().createPlayer(), new CreatorGREEN().createPlayer() };
		for (Player player : players) player.updateSituation(board);
	}

	public Pawn pawn(int color, int number) {
		return players[color - 1].getSet()[number - 1];
	}

	/**
	 * Takes a pawn from wherever it is and puts it in play on a square, with the count the game
	 * gives that square.
	 */
	public Pawn put(int color, int number, Coord square) {
		Pawn pawn = pawn(color, number);
		board.update(pawn.getPos(), 0);
		pawn.setPos(square);
		pawn.setIsActive(true);
		pawn.setCount(Utils.countToStartFrom(square, color));
		board.update(pawn);
		return pawn;
	}

	public void home(int color, int number) {
		board.sendHOME(players[color - 1], pawn(color, number));
	}

	public Table human(int color) {
		players[color - 1].setIsHuman(true);
		return this;
	}

	/**
	 * Plays a card for a colour the way Game.invokeOp does.
	 */
	public void play(PickStrategy card, int value, int turn) {
		board.setTurn(turn);
		new PickContext(card, board, players, value, turn, true).operation();
	}

	public boolean at(Pawn pawn, Coord square) {
		return pawn.getPos().equals(square) && board.readParams(square) == board.convertPawnToInt(pawn);
	}
}
