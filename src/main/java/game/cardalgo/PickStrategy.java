/*
 * Handles pawn choice and pawn movement for a four-colour board game, for both human and computer
 * players. Colours 1..4 map to players[0..3], and each player owns four pawns reached through
 * getSet(). menuAskForAB picks two pawns, by console prompts on the shared scanner or by random
 * choice for a computer. It then either splits seven steps between them (four, then three, through
 * moveProcess) or swaps their positions through permutePawns. moveProcess computes the target cell
 * and sends any occupant back to start, then handles slides and home arrival; a home arrival that
 * Board.sendHOME accepts leads to GameOver, which starts a new game or exits. The pawns* helpers
 * never return an empty array: when nothing matches, they return one pawn created at DEFAULT.
 */
package game.cardalgo;

import board.Board;
import board.Coord;

import game.Game;
import game.GameConstants;

import java.util.InputMismatchException;
import java.util.Scanner;

import piece.Pawn;
import piece.PawnFactory;

import player.Player;

import util.Utils;

public interface PickStrategy extends GameConstants {
	/**
	 * One Scanner on System.in, shared by every prompt of every implementer because interface
	 * fields are static. Integer prompts call nextLine after nextInt so that the rest of the line
	 * is not read as the next answer.
	 */
	public static final Scanner scan = new Scanner(System.in);
	
	/**
	 * Both counts are computed before any position changes, because each one needs the other
	 * pawn's current cell. countA is the count Utils.countToStartFrom gives for B's cell under A's
	 * colour, and countB the reverse.
	 */
	public default void permutePawns(Board b, Pawn pawnA, Pawn pawnB) { //Permutation des pions
		Coord temp = new Coord(DEFAULT);
		int countA = Utils.countToStartFrom(pawnB.getPos(), pawnA.getColor());
		int countB = Utils.countToStartFrom(pawnA.getPos(), pawnB.getColor());
		// temp takes a copy of A's coordinates through setCoord, so A's old cell is still known
		// after A's position is overwritten on the next line.
		temp.setCoord(pawnA.getPos());
		pawnA.setPos(pawnB.getPos());
		pawnB.setPos(temp);
		pawnA.setCount(countA);
		pawnB.setCount(countB);
		b.update(pawnA);
		b.update(pawnB);
	}
	
	/**
	 * Moves A four cells forward first, then B three cells forward, so B's move sees the board
	 * after A has moved. The results of both moveProcess calls are ignored.
	 */
	public default void splitCount(Player[] players, Board b, Pawn pawnA, Pawn pawnB, int steps, int turn) {
		moveProcess(players, b, pawnA, 4, turn, true);
		moveProcess(players, b, pawnB, 3, turn, true);
	}
	
	/**
	 * The one abstract method: each implementer supplies it and receives the board, the players,
	 * the current turn (1..4), a count and the split flag.
	 */
	public void algorithm(Board b, Player[] players, int turn, int count, boolean willSplit);
	
	/**
	 * pawnA and pawnB start as fresh factory pawns at DEFAULT. If the active-pawn count and
	 * willSplit match none of the three cases below, or the computer's coin toss is false, they
	 * stay that way until the dispatch at the end.
	 */
	public default void menuAskForAB(Board b, Player[] players, int turn, boolean willSplit) {
		PawnFactory factory = new PawnFactory();
		Pawn pawnA = factory.createPawn(0,0,DEFAULT);
		Pawn pawnB = factory.createPawn(0,0,DEFAULT);
		Pawn[] psetF = pawnsActiveFriendly(players,turn);
		// Case one: exactly two active pawns with a split. Only A is chosen; B is then forced to
		// be the other active pawn.
		if (psetF.length == 2 && willSplit) {
			if (players[turn - 1].getIsHuman()) {
				System.out.println("\n\t\t\t\t\033[1;35mSélection pion \033[1;31mA\033[1;35m (qui avance 4 cases) : \033[0m");
				// Each prompt loop allows at most four attempts: loopCount reaches 4 after the
				// fourth try. After that the last answer is kept, even if it is not in the list.
				int loopCount = 0;
				do {
					pawnA = askNumberSameColor(players, turn);
					loopCount++;
				}
				while (!isPawnInList(psetF, pawnA) && loopCount < 4); //pas trop longtemps
				for (int i = 0; i < psetF.length; i++) {
					// != compares references, so B is the first active pawn that is a different
					// object from A and whose position is not DEFAULT.
					if (pawnA != psetF[i] && !psetF[i].getPos().equals(DEFAULT)) {
						pawnB = psetF[i];
						break;
					}
				}
			}
			else {
				// A coin toss from Utils.randomChoice(1) decides whether the computer acts at all.
				// If it does not, A and B keep the pawns created at the top of the method.
				if (Utils.intToBoolean(Utils.randomChoice(1))) {
					pawnA = psetF[Utils.randomChoice(psetF.length-1)];
					for (int i = 0; i < psetF.length; i++) {
						if (pawnA != psetF[i] && !psetF[i].getPos().equals(DEFAULT)) {
							pawnB = psetF[i];
							break;
						}
					}
				}
			}
		}
		else if (psetF.length > 2 && !willSplit) {
			// Case two: more than two active pawns and no split, so one of the player's own pawns
			// is swapped with an opponent pawn. psetO holds the active pawns of all three other
			// players.
			Pawn[] psetO = pawnsActiveOpponent(players, turn);
			if (players[turn - 1].getIsHuman()) {
				System.out.println("\n\t\t\t\t\033[1;35mSélection pion \033[1;31mA\033[1;35m (votre pion) : \033[0m");
				int loopCount = 0;
				do {
					pawnA = askColorNumber(players);
					loopCount++;
				}
				while (!isPawnInList(psetF, pawnA) && loopCount < 4);
				System.out.println("\n\t\t\t\t\033[1;35mSélectionner pion \033[1;31mB\033[1;35m (adversaire) : \033[0m");
				loopCount = 0;
				do {
					pawnB = askColorNumber(players);
					loopCount++;
				}
				while((!isPawnInList(psetO, pawnB) || b.isSafety(pawnB.getPos(), pawnB.getColor())) && loopCount < 4);
			}
			else { 
				if (Utils.intToBoolean(Utils.randomChoice(1))) {
					pawnA = psetF[Utils.randomChoice(psetF.length-1)];
					pawnB = psetO[Utils.randomChoice(psetO.length-1)];
				}
			}
		}
		else if (psetF.length > 2 && willSplit) {
			if (players[turn - 1].getIsHuman()) {
				System.out.println("\n\t\t\t\t\033[1;35mSélection pion \033[1;31mA\033[1;35m (4 cases) : \033[0m");
				int loopCount = 0;
				do {
					pawnA = askNumberSameColor(players, turn);
					loopCount++;
				}
				while (!isPawnInList(psetF, pawnA) && loopCount < 4);
				System.out.println("\n\t\t\t\t\033[1;35mSélectionner pion \033[1;31mB\033[1;35m (3 cases) : \033[0m");
				loopCount = 0;
				do {
					pawnB = askNumberSameColor(players, turn);
					loopCount++;
				}
				while (!isPawnInList(psetF, pawnB) && loopCount < 4);
			}
			else {
				if (Utils.intToBoolean(Utils.randomChoice(1))) {
					pawnA = psetF[Utils.randomChoice(psetF.length-1)];
					// Draws again until B is not equal to A, so the computer never splits the move
					// onto a single pawn. This needs at least two active pawns, which this case
					// guarantees.
					do {
						pawnB = psetF[Utils.randomChoice(psetF.length-1)];
					} while (pawnA.equals(pawnB));
				}
			}
		}
		// With a split, the move goes ahead only when A and B share a colour. Otherwise the whole
		// selection restarts through a recursive call with the same arguments. Without a split,
		// the two chosen pawns are swapped.
		if (willSplit) {
			if (pawnA.getColor() == pawnB.getColor()) {
				splitCount(players, b, pawnA, pawnB, 7, turn);
			}
			else menuAskForAB(b, players, turn, willSplit);
		}
		else permutePawns(b, pawnA, pawnB);
	}
	
	/**
	 * Reads a colour letter followed by a pawn number, for example "B3". After lowercasing this
	 * becomes "b3" and returns players[1].getSet()[2]. Up to four lines are read until
	 * Utils.isStringValid accepts one; otherwise, or for any other letter or number, the pawn
	 * built at DEFAULT is returned.
	 */
	public default Pawn askColorNumber(Player[] players) {
		PawnFactory factory = new PawnFactory();
		Pawn defaultPawn = factory.createPawn(0,0,DEFAULT);
		String choice = "";
		System.out.print("\n\t\t\t\t\033[1;35mSélectionner un pion \033[1;95m (Ex. : 2 rouge = R2 ou r2)\033[1;35m : \033[1;33m");
		int loopCount = 0;
		do {
			choice = scan.nextLine().toLowerCase();
			loopCount++;
		}
		while (!Utils.isStringValid(choice) && loopCount < 4);
		if (!Utils.isStringValid(choice)) return defaultPawn;
		// charAt(1) and the parse need a second character that is a digit; otherwise they throw.
		if (choice.charAt(0) == 'r') {
			switch (Integer.parseInt(Character.toString(choice.charAt(1)))) {
			case 1:
				return players[0].getSet()[0];
			case 2:
				return players[0].getSet()[1];
			case 3:
				return players[0].getSet()[2];
			case 4:
				return players[0].getSet()[3];
			default:
				break;
			}
		}
		else if (choice.charAt(0) == 'b') {
			switch (Integer.parseInt(Character.toString(choice.charAt(1)))) {
			case 1:
				return players[1].getSet()[0];
			case 2:
				return players[1].getSet()[1];
			case 3:
				return players[1].getSet()[2];
			case 4:
				return players[1].getSet()[3];
			default:
				break;
			}
		}
		else if (choice.charAt(0) == 'y') {
			switch (Integer.parseInt(Character.toString(choice.charAt(1)))) {
			case 1:
				return players[2].getSet()[0];
			case 2:
				return players[2].getSet()[1];
			case 3:
				return players[2].getSet()[2];
			case 4:
				return players[2].getSet()[3];
			default:
				break;
			}
		}
		else if (choice.charAt(0) == 'g') {
			switch (Integer.parseInt(Character.toString(choice.charAt(1)))) {
			case 1:
				return players[3].getSet()[0];
			case 2:
				return players[3].getSet()[1];
			case 3:
				return players[3].getSet()[2];
			case 4:
				return players[3].getSet()[3];
			default:
				break;
			}
		}
		return defaultPawn;
	}
	
	/**
	 * color selects players[color - 1] and the number 1..4 selects index 0..3 in that player's
	 * set. Any other colour or number gives the pawn built at DEFAULT.
	 */
	public default Pawn askNumberSameColor(Player[] players, int color) {
		PawnFactory factory = new PawnFactory();
		Pawn defaultPawn = factory.createPawn(0,0,DEFAULT);
		int choice = 0;
		System.out.print("\n\t\t\t\t\033[1;35mSélectionner un pion (votre pion) : \033[1;33m");
		int loopCount = 0;
		do {
			try {
				choice = scan.nextInt();
				// loopCount grows only when nextInt succeeds, so non-numeric lines do not use up
				// attempts.
				loopCount++;
			}
			catch (InputMismatchException e){ }
			// When nextInt throws, the bad token stays in the scanner. This nextLine discards it,
			// which stops the same token from failing over and over.
			scan.nextLine();
		}
		while (choice > 4 || choice < 1 && loopCount < 4);
		
		switch (color) {
		case 1:
			switch (choice) {
			case 1:
				return players[0].getSet()[0];
			case 2:
				return players[0].getSet()[1];
			case 3: 
				return players[0].getSet()[2];
			case 4:
				return players[0].getSet()[3];
			default: 
				return defaultPawn; 
			}
		case 2:
			switch (choice) {
			case 1:
				return players[1].getSet()[0];
			case 2:
				return players[1].getSet()[1];
			case 3: 
				return players[1].getSet()[2];
			case 4:
				return players[1].getSet()[3];
			default: 
				return defaultPawn; 
			}
		case 3:
			switch (choice) {
			case 1:
				return players[2].getSet()[0];
			case 2:
				return players[2].getSet()[1];
			case 3: 
				return players[2].getSet()[2];
			case 4:
				return players[2].getSet()[3];
			default: 
				return defaultPawn; 
			}
		case 4:
			switch (choice) {
			case 1:
				return players[3].getSet()[0];
			case 2:
				return players[3].getSet()[1];
			case 3: 
				return players[3].getSet()[2];
			case 4:
				return players[3].getSet()[3];
			default: 
				return defaultPawn; 
			}
		default: 
			return defaultPawn; 
		}
	}
	
	/**
	 * Returns true for 1 (go forward) and false for 0. choice keeps its last value when nextInt
	 * throws, so a non-numeric first entry leaves the 0 it started with for the loop test.
	 */
	public default boolean askFWorBW() { // Affiche permet de reculer ou non
		int choice = 0;	
		System.out.print("\n\t\t\t\t\033[1;35mAvancer de 10 cases (\033[1;36m1\033[1;35m) ou reculer de 1 case (\033[1;36m0\033[1;35m) : \033[1;33m");
		do {
			try {
				choice = scan.nextInt();
			}
			catch (InputMismatchException e){ }
			scan.nextLine();
		}
		while (!Utils.isZeroOrOne(choice));
		if (choice == 1) return true;
		return false;
	}
	
	/**
	 * Accepts only 0 or 1 under the same re-prompt loop as askFWorBW.
	 */
	public default boolean askOutOrMove(Board b, Player[] players, int color) { //return true => move
		int choice = 0;	
		System.out.print("\n\t\t\t\t\033[1;35mAvancer pion (\033[1;36m1\033[1;35m) ou sortir pion (\033[1;36m0\033[1;35m) : \033[1;33m");
		do {
			try {
				choice = scan.nextInt();
			}
			catch (InputMismatchException e){ }
			scan.nextLine();
		}
		while (!Utils.isZeroOrOne(choice));
		if (choice == 1) return true;
		return false;
	}
	
	/**
	 * Returns true to move a single pawn (1) and false to split the move between two pawns (0).
	 */
	public default boolean askGoOrSplit() {
		int choice = 0;	
		System.out.print("\n\t\t\t\t\033[1;35mAvancer pion (\033[1;36m1\033[1;35m) ou séparer entre deux pions (\033[1;36m0\033[1;35m) : \033[1;33m");
		do {
			try {
				choice = scan.nextInt();
			}
			catch (InputMismatchException e){ }
			scan.nextLine();
		}
		while (!Utils.isZeroOrOne(choice));
		if (choice == 1) return true;
		return false;
	}
	
	/**
	 * Returns true to move (1) and false to swap with an opponent pawn (0).
	 */
	public default boolean askGoOrTrade() {
		int choice = 0;	
		System.out.print("\n\t\t\t\t\033[1;35mAvancer pion (\033[1;36m1\033[1;35m) ou échanger avec pion adversaire (\033[1;36m0\033[1;35m) : \033[1;33m");
		do {
			try {
				choice = scan.nextInt();
			}
			catch (InputMismatchException e){ }
			scan.nextLine();
		}
		while (!Utils.isZeroOrOne(choice));
		if (choice == 1) return true;
		return false;
	}
	
	/**
	 * Reads a number 1..4 under the same loop rules as askNumberSameColor and returns that pawn
	 * from the partner's set. For example, colour 2 with partner 4 and input 3 gives
	 * players[3].getSet()[2].
	 */
	public default Pawn askForPartnerPawn(Player[] players, int color, Pawn[] setP) {
		PawnFactory factory = new PawnFactory();
		Pawn defaultPawn = factory.createPawn(0,0,DEFAULT);
		int choice = 0;
		System.out.print("\n\t\t\t\t\033[1;35mSélectionner un pion (partenaire) : \033[1;33m");
		int loopCount = 0;
		do {
			try {
				choice = scan.nextInt();
				loopCount++;
			}
			catch (InputMismatchException e){ }
			scan.nextLine();
		}
		while (choice > 4 || choice < 1 && loopCount < 4);
		// Only numbers below 1 are turned away here. The index lookups below also need
		// getPartner() to return 1..4.
		if (choice < 1) return defaultPawn;
		//getPartner() donne la couleur (1 à 4) du partenaire
		switch (color) {
		case 1:
			return players[players[0].getPartner() - 1].getSet()[choice - 1];
		case 2:
			return players[players[1].getPartner() - 1].getSet()[choice - 1];
		case 3:
			return players[players[2].getPartner() - 1].getSet()[choice - 1];
		case 4:
			return players[players[3].getPartner() - 1].getSet()[choice - 1];
		default: 
			return defaultPawn; 
		}
	}
	
	/**
	 * Returns true to keep the card (1) and false to use it now (0).
	 */
	public default boolean askKeepOrElse() {
		int choice = 0;	
		System.out.print("\n\t\t\t\033[1;35mConserver JOKER (\033[1;36m1\033[1;35m) ou utiliser immédiatement (\033[1;36m0\033[1;35m) : \033[1;33m");
		do {
			try {
				choice = scan.nextInt();
			}
			catch (InputMismatchException e){ }
			scan.nextLine();
		}
		while (!Utils.isZeroOrOne(choice));
		if (choice == 1) return true;
		return false;
	}
	
	/**
	 * Returns the raw 0/1 answer as an int: 1 brings a pawn out, 0 sends an opponent back.
	 */
	public default int askOutOrKick(Board b, Player[] players, int color) {
		int choice = 0;	
		System.out.print("\n\t\t\t\t\033[1;35mSortir pion (\033[1;36m1\033[1;35m) ou renvoyer un adversaire (\033[1;36m0\033[1;35m) : \033[1;33m");
		do {
			try {
				choice = scan.nextInt();
			}
			catch (InputMismatchException e){ }
			scan.nextLine();
		}
		while (!Utils.isZeroOrOne(choice));
		return choice;
	}
	
	/**
	 * Builds the array in two passes: it counts the active pawns of players[color - 1], then
	 * allocates exactly that size and fills it in set order. With none active, the result is one
	 * pawn built at DEFAULT. Length 1 can therefore mean one active pawn or none, and callers tell
	 * them apart by checking whether element 0 is at DEFAULT.
	 */
	public default Pawn[] pawnsActiveFriendly(Player[] players, int color) {
		PawnFactory factory = new PawnFactory();
		Pawn temp = factory.createPawn(0,0,DEFAULT);
		int n = 0;
		Pawn[] pawns;
		switch (color) {
		case 1:
			for (int i = 0; i < 4; i++) {
				if (players[0].getSet()[i].getIsActive()) n++; //Compte ceux qui sont actifs
			}
			if (n == 0) {
				pawns = new Pawn[1];
				pawns[0] = temp;
			}
			else {
				pawns = new Pawn[n]; //Tableau après comptage de ceux
				n = 0;
				for (int i = 0; i < 4; i++) {
					if (players[0].getSet()[i].getIsActive()) { pawns[n] = players[0].getSet()[i]; n++; }
				}
			}
			break;
		case 2:
			for (int i = 0; i < 4; i++) {
				if (players[1].getSet()[i].getIsActive()) n++; 
			}
			if (n == 0) {
				pawns = new Pawn[1];
				pawns[0] = temp;
			}
			else {
				pawns = new Pawn[n]; 
				n = 0;
				for (int i = 0; i < 4; i++) {
					if (players[1].getSet()[i].getIsActive()) { pawns[n] = players[1].getSet()[i]; n++; }
				}
			}
			break;
		case 3:
			for (int i = 0; i < 4; i++) {
				if (players[2].getSet()[i].getIsActive()) n++; 
			}
			if (n == 0) {
				pawns = new Pawn[1];
				pawns[0] = temp;
			}
			else {
				pawns = new Pawn[n]; 
				n = 0;
				for (int i = 0; i < 4; i++) {
					if (players[2].getSet()[i].getIsActive()) { pawns[n] = players[2].getSet()[i]; n++; }
				}
			}
			break;
		case 4:
			for (int i = 0; i < 4; i++) {
				if (players[3].getSet()[i].getIsActive()) n++; 
			}
			if (n == 0) {
				pawns = new Pawn[1];
				pawns[0] = temp;
			}
			else {
				pawns = new Pawn[n]; 
				n = 0;
				for (int i = 0; i < 4; i++) {
					if (players[3].getSet()[i].getIsActive()) { pawns[n] = players[3].getSet()[i]; n++; }
				}
			}
			break;
		default: 
			pawns = new Pawn[1];
			pawns[0] = temp;
		}
		return pawns;
	}
	
	public default int countActiveFriendly(Player[] players, int color) {
		// Returns 1 both when one pawn is active and when none is, because of the one-pawn
		// fallback in pawnsActiveFriendly.
		return pawnsActiveFriendly(players, color).length; //length car tableau dimensionné à nombre pion dedans
	}
	
	/**
	 * Gathers the active pawns of the three other players, with the same count-then-fill and
	 * one-pawn fallback as pawnsActiveFriendly. The partner's pawns are included. Order follows
	 * player index, so for colour 2 it is players[0], then [2], then [3].
	 */
	public default Pawn[] pawnsActiveOpponent(Player[] players, int color) {
		PawnFactory factory = new PawnFactory();
		Pawn temp = factory.createPawn(0,0,DEFAULT);
		int n = 0;
		Pawn[] pawns;
		switch (color) { 
		case 1:
			for (int i = 0; i < 4; i++) {
				if (players[1].getSet()[i].getIsActive()) n++; 
			}
			for (int i = 0; i < 4; i++) {
				if (players[2].getSet()[i].getIsActive()) n++; 
			}
			for (int i = 0; i < 4; i++) {
				if (players[3].getSet()[i].getIsActive()) n++; 
			}
			pawns = new Pawn[n];
			if (n == 0) {
				pawns = new Pawn[1];
				pawns[0] = temp;
			}
			else {
				n = 0;
				for (int i = 0; i < 4; i++) {
					if (players[1].getSet()[i].getIsActive()) { pawns[n] = players[1].getSet()[i]; n++; }
				}
				for (int i = 0; i < 4; i++) {
					if (players[2].getSet()[i].getIsActive()) { pawns[n] = players[2].getSet()[i]; n++; }
				}
				for (int i = 0; i < 4; i++) {
					if (players[3].getSet()[i].getIsActive()) { pawns[n] = players[3].getSet()[i]; n++; }
				}
			}
			break;
		case 2:
			for (int i = 0; i < 4; i++) {
				if (players[0].getSet()[i].getIsActive()) n++; 
			}
			for (int i = 0; i < 4; i++) {
				if (players[2].getSet()[i].getIsActive()) n++; 
			}
			for (int i = 0; i < 4; i++) {
				if (players[3].getSet()[i].getIsActive()) n++; 
			}
			pawns = new Pawn[n];
			if (n == 0) {
				pawns = new Pawn[1];
				pawns[0] = temp;
			}
			else {
				n = 0;
				for (int i = 0; i < 4; i++) {
					if (players[0].getSet()[i].getIsActive()) { pawns[n] = players[0].getSet()[i]; n++; }
				}
				for (int i = 0; i < 4; i++) {
					if (players[2].getSet()[i].getIsActive()) { pawns[n] = players[2].getSet()[i]; n++; }
				}
				for (int i = 0; i < 4; i++) {
					if (players[3].getSet()[i].getIsActive()) { pawns[n] = players[3].getSet()[i]; n++; }
				}
			}
			break;
		case 3:
			for (int i = 0; i < 4; i++) {
				if (players[0].getSet()[i].getIsActive()) n++; 
			}
			for (int i = 0; i < 4; i++) {
				if (players[1].getSet()[i].getIsActive()) n++; 
			}
			for (int i = 0; i < 4; i++) {
				if (players[3].getSet()[i].getIsActive()) n++; 
			}
			pawns = new Pawn[n];
			if (n == 0) {
				pawns = new Pawn[1];
				pawns[0] = temp;
			}
			else {
				n = 0;
				for (int i = 0; i < 4; i++) {
					if (players[0].getSet()[i].getIsActive()) { pawns[n] = players[0].getSet()[i]; n++; }
				}
				for (int i = 0; i < 4; i++) {
					if (players[1].getSet()[i].getIsActive()) { pawns[n] = players[1].getSet()[i]; n++; }
				}
				for (int i = 0; i < 4; i++) {
					if (players[3].getSet()[i].getIsActive()) { pawns[n] = players[3].getSet()[i]; n++; }
				}
			}
			break;
		case 4:
			for (int i = 0; i < 4; i++) {
				if (players[0].getSet()[i].getIsActive()) n++; 
			}
			for (int i = 0; i < 4; i++) {
				if (players[1].getSet()[i].getIsActive()) n++; 
			}
			for (int i = 0; i < 4; i++) {
				if (players[2].getSet()[i].getIsActive()) n++; 
			}
			pawns = new Pawn[n];
			if (n == 0) {
				pawns = new Pawn[1];
				pawns[0] = temp;
			}
			else {
				n = 0;
				for (int i = 0; i < 4; i++) {
					if (players[0].getSet()[i].getIsActive()) { pawns[n] = players[0].getSet()[i]; n++; }
				}
				for (int i = 0; i < 4; i++) {
					if (players[1].getSet()[i].getIsActive()) { pawns[n] = players[1].getSet()[i]; n++; }
				}
				for (int i = 0; i < 4; i++) {
					if (players[2].getSet()[i].getIsActive()) { pawns[n] = players[2].getSet()[i]; n++; }
				}
			}
			break;
		default: 
			pawns = new Pawn[1];
			pawns[0] = temp;
		}
		return pawns;
	}
	
	public default int countActiveOpponent(Player[] players, int color) {
		return pawnsActiveOpponent(players, color).length; 
	}
	
	/**
	 * Looks up the partner colour of players[color - 1] and returns that colour's active pawns. A
	 * partner value of 0, or one equal to the player's own colour, falls to
	 * pawnsActiveFriendly(players, 0), whose default branch returns the one pawn at DEFAULT.
	 */
	public default Pawn[] pawnsActivePartner(Player[] players, int color) {
		PawnFactory factory = new PawnFactory();
		Pawn temp = factory.createPawn(0,0,DEFAULT);
		Pawn[] pawns;
		switch (color) {
		case 1:
			switch(players[0].getPartner()) {
			case 2:
				pawns = pawnsActiveFriendly(players, 2);
				break;
			case 3:
				pawns = pawnsActiveFriendly(players, 3);
				break;
			case 4:
				pawns = pawnsActiveFriendly(players, 4);
				break;
			default: pawns = pawnsActiveFriendly(players, 0); break;
			}
			break;
		case 2:
			switch(players[1].getPartner()) {
			case 1:
				pawns = pawnsActiveFriendly(players, 1);
				break;
			case 3:
				pawns = pawnsActiveFriendly(players, 3);
				break;
			case 4:
				pawns = pawnsActiveFriendly(players, 4);
				break;
			default: pawns = pawnsActiveFriendly(players, 0); break;
			}
			break;
		case 3:
			switch(players[2].getPartner()) {
			case 1:
				pawns = pawnsActiveFriendly(players, 1);
				break;
			case 2:
				pawns = pawnsActiveFriendly(players, 2);
				break;
			case 4:
				pawns = pawnsActiveFriendly(players, 4);
				break;
			default: pawns = pawnsActiveFriendly(players, 0); break;
			}
			break;
		case 4:
			switch(players[3].getPartner()) {
			case 1:
				pawns = pawnsActiveFriendly(players, 1);
				break;
			case 2:
				pawns = pawnsActiveFriendly(players, 2);
				break;
			case 3:
				pawns = pawnsActiveFriendly(players, 3);
				break;
			default: pawns = pawnsActiveFriendly(players, 0); break;
			}
			break;
		default: 
			pawns = new Pawn[1];
			pawns[0] = temp;
			return pawns;
		}
		return pawns;
	}
	
	/**
	 * Shares the length-1 ambiguity of countActiveFriendly.
	 */
	public default int countActivePartner(Player[] players, int color) {
		return pawnsActivePartner(players, color).length;
	}
	
	/**
	 * Collects pawns of players[color - 1] that are neither active nor home, with the same
	 * count-then-fill sizing and the same one-pawn fallback.
	 */
	public default Pawn[] pawnsOnStart(Player[] players, int color) {
		PawnFactory factory = new PawnFactory();
		Pawn temp = factory.createPawn(0,0,DEFAULT);
		int n = 0;
		Pawn[] pawns;
		switch (color) {
		case 1:
			for (int i = 0; i < 4; i++) {
				if (!players[0].getSet()[i].getIsActive() && !players[0].getSet()[i].getIsHome()) n++;
			}
			if (n == 0) {
				pawns = new Pawn[1];
				pawns[0] = temp;
			}
			else {
				pawns = new Pawn[n]; 
				n = 0;
				for (int i = 0; i < 4; i++) {
					if (!players[0].getSet()[i].getIsActive() && !players[0].getSet()[i].getIsHome()) { pawns[n] = players[0].getSet()[i]; n++; }
				}
			}
			break;
		case 2:
			for (int i = 0; i < 4; i++) {
				if (!players[1].getSet()[i].getIsActive() && !players[1].getSet()[i].getIsHome()) n++;
			}
			if (n == 0) {
				pawns = new Pawn[1];
				pawns[0] = temp;
			}
			else {
				pawns = new Pawn[n]; 
				n = 0;
				for (int i = 0; i < 4; i++) {
					if (!players[1].getSet()[i].getIsActive() && !players[1].getSet()[i].getIsHome()) { pawns[n] = players[1].getSet()[i]; n++; }
				}
			}
			break;
		case 3:
			for (int i = 0; i < 4; i++) {
				if (!players[2].getSet()[i].getIsActive() && !players[2].getSet()[i].getIsHome()) n++;
			}
			if (n == 0) {
				pawns = new Pawn[1];
				pawns[0] = temp;
			}
			else {
				pawns = new Pawn[n]; 
				n = 0;
				for (int i = 0; i < 4; i++) {
					if (!players[2].getSet()[i].getIsActive() && !players[2].getSet()[i].getIsHome()) { pawns[n] = players[2].getSet()[i]; n++; }
				}
			}
			break;
		case 4:
			for (int i = 0; i < 4; i++) {
				if (!players[3].getSet()[i].getIsActive() && !players[3].getSet()[i].getIsHome()) n++;
			}
			if (n == 0) {
				pawns = new Pawn[1];
				pawns[0] = temp;
			}
			else {
				pawns = new Pawn[n]; 
				n = 0;
				for (int i = 0; i < 4; i++) {
					if (!players[3].getSet()[i].getIsActive() && !players[3].getSet()[i].getIsHome()) { pawns[n] = players[3].getSet()[i]; n++; }
				}
			}
			break;
		default: 
			pawns = new Pawn[1];
			pawns[0] = temp;
			break;
		}
		return pawns;
	}
	
	/**
	 * Returns true when a move or a partner swap has been handled, and false when neither applies.
	 * In the false case the caller knows nothing changed. The pawn arrays are taken before the
	 * move, so they reflect the board as it was at the start of the call.
	 */
	public default boolean moveProcess(Player[] players, Board b, Pawn pawn, int steps, int turn, boolean forw) { //Fonction principale pour les moves
		PawnFactory factory = new PawnFactory(); //Besoin d'avoir un pion player
		Pawn temp1 = factory.createPawn(0,0,DEFAULT);
		Pawn temp2 = factory.createPawn(0,0,DEFAULT);
		Pawn[] psetF = pawnsActiveFriendly(players, turn);
		Pawn[] psetP = pawnsActivePartner(players, turn);
		Pawn[] psetO = pawnsActiveOpponent(players, turn);
		Coord compute = new Coord(DEFAULT);
		Coord old = new Coord(DEFAULT);
		boolean ok = false;
		// A forward move uses the pawn's own colour to find the target, while a backward move
		// passes the turn instead.
		if (forw) compute.setCoord(Utils.computeCoordFW(pawn.getPos(), steps, pawn.getColor())); //calcul les coordonées pour définir l'avancement
		else compute.setCoord(Utils.computeCoordBW(pawn.getPos(), steps, turn)); 
		// The move happens only when the computed cell differs from the current one, holds no
		// friendly pawn and is not the no-go cell for the current turn.
		if (!compute.equals(pawn.getPos()) && !b.isFriendly(pawn,compute) && !isNoGo(compute, turn)) {
			// An occupant here can only be a non-friendly pawn, because friendly targets were
			// rejected above. It goes back to start before the mover arrives.
			if (!b.isFree(compute)) b.goSTART(b.getPawnFromCoord(players, compute)); //Si là y a quelqu'un (ennemi), il prend le départ
			// A slide that is not of the pawn's colour clears every pawn on it through goSTART.
			// The target then becomes the slide's end cell.
			if (b.isOnSlide(compute) && !b.isFriendlySlide(pawn, compute)) {
				b.update(pawn.getPos(), 0); //le pion qui glisse quitte sa case avant le nettoyage du toboggan
				b.goSTART(players, compute); 
				compute.setCoord(Utils.computePawnSliding(pawn, compute));
			}
			// When the target equals the home cell for the pawn's colour, sendHOME handles the
			// pawn, and its result decides whether GameOver runs. In that case the position and
			// count are not changed here.
			if (pawn.getColor() == 1 && compute.equals(RHOME)) ok = b.sendHOME(players[0], pawn);
			else if (pawn.getColor() == 2 && compute.equals(BHOME)) ok = b.sendHOME(players[1], pawn);
			else if (pawn.getColor() == 3 && compute.equals(YHOME)) ok = b.sendHOME(players[2], pawn);
			else if (pawn.getColor() == 4 && compute.equals(GHOME)) ok = b.sendHOME(players[3], pawn);
			else {
				// old takes a copy of the current cell before setPos, so that it can be emptied
				// afterwards.
				old.setCoord(pawn.getPos());
				pawn.setPos(compute);
				// A forward move adds the full step count, but a backward move always subtracts 1
				// whatever steps is.
				if(forw)pawn.setCount(pawn.getCount()+steps); //count depuis départ + ajustement
				else pawn.setCount(pawn.getCount()-1); 
				// The new cell is written before the old one is cleared.
				b.update(pawn);
				b.update(old,0);
			}
			if (ok) GameOver(players);
			return true;
		}
		else if (((steps == 11 && players[turn - 1].getPartner() != 0 && psetO[0].getPos().equals(DEFAULT)
				&& psetP.length > 0 && !psetP[0].getPos().equals(DEFAULT)))) {
			if (psetP.length == 1 && !psetP[0].getPos().equals(DEFAULT)) {
				// With one pawn on each side, they are swapped directly. If the player's only
				// entry is at DEFAULT, nothing is swapped.
				if (psetF.length == 1 && !psetF[0].getPos().equals(DEFAULT)) permutePawns(b, psetF[0], psetP[0]);
				if (psetF.length > 1) {
					// These selection loops have no attempt limit; they repeat until the chosen
					// pawn is in the list.
					do {
						temp1 = askNumberSameColor(players, turn);
					}
					while (!isPawnInList(psetF, temp1));
					if (isPawnInList(psetF, temp1)) permutePawns(b, temp1, psetP[0]);
				}
			}
			else if (psetP.length > 1) { //Partenaire a plusieurs pions actifs
				if (psetF.length == 1 && !psetF[0].getPos().equals(DEFAULT)) { //Si on a qu'un pion on switch avec partenaire
					do {
						temp1 = askForPartnerPawn(players, turn, psetP);
					}
					while (!isPawnInList(psetP, temp1));
					if (isPawnInList(psetP, temp1)) permutePawns(b, temp1, psetF[0]);
				}
				if (psetF.length > 1) {
					do {
						temp1 = askNumberSameColor(players, turn);
					}
					while (!isPawnInList(psetF, temp1));
					do {
						temp2 = askForPartnerPawn(players, turn, psetP);
					}
					while (!isPawnInList(psetP, temp2));
					if (isPawnInList(psetF, temp1) && isPawnInList(psetP, temp2)) permutePawns(b, temp1, temp2);
				}
			}
			return true;
		}
		return false;
	}
	
	/**
	 * Scans players in index order and announces only the first one with four pawns home. The
	 * partner flag decides whether the partner line is printed.
	 */
	public default void GameOver(Player[] players) {
		for (int i = 0; i < players.length; i++) {
			if (players[i].countHome() == 4 && players[i].getPartner() == 0) {
				WinnerIs(players[i], false);
				break;
			}
			else if (players[i].countHome() == 4 && players[i].getPartner() != 0) {
				WinnerIs(players[i], true);
				break;
			}
		}
		System.out.println();
		// Choosing a new game runs it inside this call, nested within the move that ended the old
		// game. The other choice ends the JVM with status 0.
		if (menuEndGame()) { 
			Game newgame = new Game(false);
			newgame.playTurn();
		}
		else System.exit(0); 
	}
	
	/**
	 * Prints the winner's colour and, when hasPartner is true, the partner's colour. It then waits
	 * for Enter before returning. A partner value of 0 or the winner's own colour prints no
	 * partner line.
	 */
	public default void WinnerIs(Player winner, boolean hasPartner) {
		switch(winner.getColor()) {
		case 1:
			System.out.println("\n\n\t\t\t\t\033[1;37m  Le grand gagnant est \033[1;36m... \033[1;31mROUGE \033[1;37m!\033[0m\n");
			if (hasPartner) {
				switch (winner.getPartner()) {
				case 2:
					System.out.println("\n\n\t\t\t\t\033[1;37m  Le meilleur partenaire est \033[1;36m... \033[1;34mBLEU \033[1;37m!\033[0m\n");
					break;
				case 3:
					System.out.println("\n\n\t\t\t\t\033[1;37m  Le meilleur partenaire est \033[1;36m... \033[1;33mJAUNE \033[1;37m!\033[0m\n");
					break;
				case 4:
					System.out.println("\n\n\t\t\t\t\033[1;37m  Le meilleur partenaire est \033[1;36m... \033[1;32mVERT \033[1;37m!\033[0m\n");
					break;
				}
			}
			scan.nextLine();
			break;
		case 2: 
			System.out.println("\n\n\t\t\t\t\033[1;37m  Le grand gagnant est \033[1;36m... \033[1;34mBLEU \033[1;37m!\033[0m\n");
			if (hasPartner) {
				switch (winner.getPartner()) {
				case 1:
					System.out.println("\n\n\t\t\t\t\033[1;37m  Le meilleur partenaire est \033[1;36m... \033[1;31mROUGE \033[1;37m!\033[0m\n");
					break;
				case 3:
					System.out.println("\n\n\t\t\t\t\033[1;37m  Le meilleur partenaire est \033[1;36m... \033[1;33mJAUNE \033[1;37m!\033[0m\n");
					break;
				case 4:
					System.out.println("\n\n\t\t\t\t\033[1;37m  Le meilleur partenaire est \033[1;36m... \033[1;32mVERT \033[1;37m!\033[0m\n");
					break;
				}
			}
			scan.nextLine();
			break;
		case 3:
			System.out.println("\n\n\t\t\t\t\033[1;37m  Le grand gagnant est \033[1;36m... \033[1;33mJAUNE \033[1;37m!\033[0m\n");
			if (hasPartner) {
				switch (winner.getPartner()) {
				case 1:
					System.out.println("\n\n\t\t\t\t\033[1;37m  Le meilleur partenaire est \033[1;36m... \033[1;31mROUGE \033[1;37m!\033[0m\n");
					break;
				case 2:
					System.out.println("\n\n\t\t\t\t\033[1;37m  Le meilleur partenaire est \033[1;36m... \033[1;34mBLEU \033[1;37m!\033[0m\n");
					break;
				case 4:
					System.out.println("\n\n\t\t\t\t\033[1;37m Le meilleur partenaire est \033[1;36m... \033[1;32mVERT \033[1;37m!\033[0m\n");
					break;
				}
			}
			scan.nextLine();
			break;
		case 4:
			System.out.println("\n\n\t\t\t\t\033[1;37m  Le grand gagnant est \033[1;36m... \033[1;32mVERT \033[1;37m!\033[0m\n");
			if (hasPartner) {
				switch (winner.getPartner()) {
				case 1:
					System.out.println("\n\n\t\t\t\t\033[1;37m  Le meilleur partenaire est \033[1;36m... \033[1;31mROUGE \033[1;37m!\033[0m\n");
					break;
				case 2:
					System.out.println("\n\n\t\t\t\t\033[1;37m  Le meilleur partenaire est \033[1;36m... \033[1;34mBLEU \033[1;37m!\033[0m\n");
					break;
				case 3:
					System.out.println("\n\n\t\t\t\t\033[1;37m  Le meilleur partenaire est \033[1;36m... \033[1;33mJAUNE \033[1;37m!\033[0m\n");
					break;
				}
			}
			scan.nextLine();
			break;
		}
	}
	
	/**
	 * Only option 1 is printed, but 2 is also accepted and means quit. Both 1 and any other
	 * accepted value return true.
	 */
	public default boolean menuEndGame() {
		int choice = 0;	
		System.out.println("");
		System.out.println("\033[1;32m\t\t\t\t\t1.\033[1;31mNouvelle partie\033[0m");
		System.out.println("");
		System.out.print("");
		do {
			try {
				choice = scan.nextInt();
			}
			catch (InputMismatchException e){ }
			scan.nextLine();
			
		}
		while (!Utils.isOneOrTwo(choice));
		if(choice == 2) return false;
		return true;
	}
	
	/**
	 * Linear search using Pawn.equals. It returns false for an empty list.
	 */
	public default boolean isPawnInList(Pawn[] list, Pawn pawn) {
		for (int i = 0; i < list.length; i++) {
			if (pawn.equals(list[i])) return true;
		}
		return false;
	}
	
	/**
	 * Compares the cell with the no-go coordinate of the given colour. Colours outside 1..4 are
	 * never blocked.
	 */
	public default boolean isNoGo(Coord coord, int color) {
		switch (color) {
		case 1:
			return coord.equals(RNOGO);
		case 2:
			return coord.equals(BNOGO);
		case 3:
			return coord.equals(YNOGO);
		case 4:
			return coord.equals(GNOGO);
		default:
			return false;
		}
	}
}
