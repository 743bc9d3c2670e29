package game.cardalgo;

import board.Board;
import board.Coord;

import piece.Pawn;
import piece.PawnFactory;

import player.Player;

import util.Utils;

/**
 * This class implements the method of the interface for the card value 13.
 */
public class PickStrategy13 implements PickStrategy {

    /**
     * Card 13 has three outcomes: keep the card as a joker, bring a pawn out of start, or send an
     * opponent pawn back to start. Computer players make each choice at random.
     */
    @Override
    public void algorithm(Board gameBoard, Player[] players, int steps, int turn, boolean forw) {
	PawnFactory factory = new PawnFactory();
	Pawn[] psetO;
	Pawn[] psetS;
	// Placeholder, so temp is never null before a prompt or random pick replaces it.
	Pawn temp = factory.createPawn(0, 0, DEFAULT);
	boolean yes = false;
	// 2 matches neither the 1 nor the 0 branch below. The out-or-kick step therefore runs only
	// when an opponent pawn is out and a pawn also waits on start.
	int yesno = 2;
	Coord dest = new Coord(DEFAULT);

	/*
	 * Starts by setting the Coord of the turns color start position.
	 */
	switch (turn) {

	// Turn values 1 to 4 each select a start coordinate. Any other value leaves dest at DEFAULT.
	case 1:
	    dest.setCoord(RSTART);
	    break;
	case 2:
	    dest.setCoord(BSTART);
	    break;
	case 3:
	    dest.setCoord(YSTART);
	    break;
	case 4:
	    dest.setCoord(GSTART);
	    break;
	}

	/*
	 * Initialize two array of pawn. the first to get pawns of the opponent
	 * and the second to get pawns on their start position.
	 */
	psetO = pawnsActiveOpponent(players, turn);
	// Both arrays are read at index 0, where a DEFAULT position means none was found. Neither may
	// be empty.
	psetS = pawnsOnStart(players, turn);

	/*
	 * ask the player if he wants to keep the card until the next turn.
	 */
	if (players[turn - 1].getIsHuman()) {

	    yes = askKeepOrElse();

	} else {

	    yes = Utils.intToBoolean(Utils.randomChoice(1));

	}

	// Keeping the card ends the turn with no pawn moved.
	if (yes) {
	    /*
	     * If he wants then keep the card as a joker.
	     */
	    players[turn - 1].setJoker(gameBoard.getPickedCard());

	} else {

	    /*
	     * He did not keep the card: send opponent pawns back to start if
	     * possible and get a pawn out of start if there is one.
	     * 
	     * Cases:
	     */

	    // There is no opponent pawn out and there is pawn on start
	    if (psetO[0].getPos().equals(DEFAULT) && !psetS[0].getPos().equals(DEFAULT)) {
		if (gameBoard.isFree(gameBoard.getStartingPos(turn))) {

		    if (players[turn - 1].getIsHuman()) {

			gameBoard.getOnStart(players, turn);

		    } else if (Utils.intToBoolean(Utils.randomChoice(1))) {

			gameBoard.getOnStart(players, turn);
		    }

		} else if (gameBoard.isStartHeldByOtherColor(turn)) {

		    if (players[turn - 1].getIsHuman()) {
			// Only an opponent pawn on the starting square is sent back before the own pawn comes
			// out. A friendly pawn there blocks the exit.
			if (isPawnInList(psetO, gameBoard.getPawnFromCoord(players, gameBoard.getStartingPos(turn)))) {

			    gameBoard.goSTART(gameBoard.getPawnFromCoord(players, gameBoard.getStartingPos(turn)));
			    gameBoard.getOnStart(players, turn);
			}
		    }

		} else {
		    if (Utils.intToBoolean(Utils.randomChoice(1))
			    && (isPawnInList(psetO, gameBoard.getPawnFromCoord(players, gameBoard.getStartingPos(turn))))) {

			gameBoard.goSTART(gameBoard.getPawnFromCoord(players, gameBoard.getStartingPos(turn)));
			gameBoard.getOnStart(players, turn);
		    }

		}
		// There is no pawn on start and there is an opponent pawn out
	    } else if (!psetO[0].getPos().equals(DEFAULT) && psetS[0].getPos().equals(DEFAULT)) {
		// A lone opponent pawn on its safety zone is not sent back.
		if ((psetO.length == 1) && !psetO[0].getPos().equals(DEFAULT)
			&& !gameBoard.isSafety(psetO[0].getPos(), psetO[0].getColor())) {

		    if (players[turn - 1].getIsHuman()) {

			gameBoard.goSTART(psetO[0]);

		    } else if (Utils.intToBoolean(Utils.randomChoice(1))) {

			gameBoard.goSTART(psetO[0]);
		    }

		} else if (psetO.length > 1) {

		    if (players[turn - 1].getIsHuman()) {
			// At most four prompts. The loop stops once an opponent pawn is picked, the picked
			// pawn is home, or the tries run out.
			int loopCount = 0;
			do {
			    temp = askColorNumber(players);
			    loopCount++;
			    if ((isPawnInList(psetO, temp)) && !(gameBoard.isSafety(temp.getPos(), temp.getColor()))) {
				gameBoard.goSTART(temp);
			    }
			    
			} while (!isPawnInList(psetO, temp) && !temp.getIsHome() && loopCount < 4);

		    } else {

			if (Utils.intToBoolean(Utils.randomChoice(1))) {

			    // The random value is used as an index, so its bound is length - 1. With 3 pawns
			    // out the call is randomChoice(2).
			    temp = psetO[(Utils.randomChoice(psetO.length - 1))];

			    if ((isPawnInList(psetO, temp)) && !(gameBoard.isSafety(temp.getPos(), temp.getColor()))) {

				gameBoard.goSTART(temp);
			    }
			}
		    }
		}
	    }

	    // This runs after the cases above. When both options exist, 1 brings a pawn out, 0 sends
	    // an opponent back, and any other value does nothing.
	    if (!(psetO[0].getPos().equals(DEFAULT)) && !(psetS[0].getPos().equals(DEFAULT))) {

		if (players[turn - 1].getIsHuman()) {

		    yesno = askOutOrKick(gameBoard, players, turn);

		} else {

		    yesno = Utils.randomChoice(1);
		}
	    }

	    if (yesno == 1) {
		if (gameBoard.isFree(gameBoard.getStartingPos(turn))) {

		    if (players[turn - 1].getIsHuman()) {

			gameBoard.getOnStart(players, turn);

		    } else if (Utils.intToBoolean(Utils.randomChoice(1))) {

			gameBoard.getOnStart(players, turn);
		    }

		} else if (!gameBoard.isFree(gameBoard.getStartingPos(turn))
			&& !gameBoard.isFriendly(psetS[0], gameBoard.getStartingPos(turn))) {

		    if (players[turn - 1].getIsHuman()) {

			if (isPawnInList(psetO, gameBoard.getPawnFromCoord(players, gameBoard.getStartingPos(turn)))) {

			    gameBoard.goSTART(gameBoard.getPawnFromCoord(players, gameBoard.getStartingPos(turn)));
			    gameBoard.getOnStart(players, turn);
			}

		    } else {
			if (Utils.intToBoolean(Utils.randomChoice(1))
				&& (isPawnInList(psetO, gameBoard.getPawnFromCoord(players, gameBoard.getStartingPos(turn))))) {

			    gameBoard.goSTART(gameBoard.getPawnFromCoord(players, gameBoard.getStartingPos(turn)));
			    gameBoard.getOnStart(players, turn);
			}

		    }

		}

	    } else if (yesno == 0) {

		// A lone opponent pawn on its safety zone is not sent back.
		if ((psetO.length == 1) && !psetO[0].getPos().equals(DEFAULT)
			&& !gameBoard.isSafety(psetO[0].getPos(), psetO[0].getColor())) {

		    if (players[turn - 1].getIsHuman()) {

			gameBoard.goSTART(psetO[0]);

		    } else if (Utils.intToBoolean(Utils.randomChoice(1))) {

			gameBoard.goSTART(psetO[0]);
		    }

		} else if (psetO.length > 1) {

		    if (players[turn - 1].getIsHuman()) {
			// Re-prompts up to four times until a listed opponent pawn is picked. If the last pick
			// is still wrong, or stands in its safety zone, the board is left unchanged.
			int loopCount = 0;
			do {
			    temp = askColorNumber(players);
			    loopCount++;
			    
			} while (!isPawnInList(psetO, temp) && loopCount < 4);

			if (isPawnInList(psetO, temp) && !gameBoard.isSafety(temp.getPos(), temp.getColor())) {

			    gameBoard.goSTART(temp);
			}

		    } else {

			if (Utils.intToBoolean(Utils.randomChoice(1))) {

			    temp = psetO[(Utils.randomChoice(psetO.length - 1))];

			    if (isPawnInList(psetO, temp) && !gameBoard.isSafety(temp.getPos(), temp.getColor())) {

				gameBoard.goSTART(temp);
			    }
			}
		    }

		}
	    }
	}
    }

}
