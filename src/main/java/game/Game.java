package game;

import board.Board;

import game.cardalgo.PickContext;
import game.cardalgo.PickStrategy;
import game.cardalgo.PickStrategy1;
import game.cardalgo.PickStrategy10;
import game.cardalgo.PickStrategy11;
import game.cardalgo.PickStrategy12;
import game.cardalgo.PickStrategy13;
import game.cardalgo.PickStrategy2;
import game.cardalgo.PickStrategy3;
import game.cardalgo.PickStrategy4;
import game.cardalgo.PickStrategy5;
import game.cardalgo.PickStrategy7;
import game.cardalgo.PickStrategy8;
import game.cardalgo.PickStrategyDEFAULT;

import java.util.InputMismatchException;
import java.util.Scanner;

import player.Player;

import util.Utils;

/**
 * Game class provides main methods for play,
 * it contains turn system and card picking algorithm.
 * 
 */
public class Game implements PickStrategy {
	/*
	 * Setup class
	 */
	private GameSetup setup;
	private Player[] p;
	private Board b;
	/*
	 * Input scanner
	 */
	private Scanner scan;
	/*
	 * Pick Strategies
	 */
	private PickContext context;
	private PickStrategy strategy;
	
	/**
	 * @param splash - passed on to game setup
	 */
	public Game(boolean splash) {
		Utils.Clear();
		
		setup = new GameSetup();
		setup.setup(splash);
		
		Utils.Clear();
		
		p = setup.getPlayers();
		b = setup.getBoard();
		
		b.setTurn(setup.getTurn());
		
		scan = new Scanner( System.in );
		
	}

	/**
	 * Main turn playing system
	 */
	public void playTurn() {
		
		while (true) { 
			//update screen at turn change
			Utils.Clear();
			//display initial board
			displayBoard();
			//check if we have joker and use if needed
			jokerManager(p, b);
			//prompt player to pick card
			pleasePick();
			//Main pick card function
			pickCard();
			//Invoke operation for given card
			invokeOp();
			Utils.Clear();
			displayBoard();
		
			//special case of card2
			if(b.getPickedCard().getNumber() != 2)
				b.setTurn();
			
			//wait for user to continue
			pleaseContinue();
			
		}//while
	}//fn
	
	/**
	 * Joker methods
	 * @param p - player array
	 * @param b - global board object
	 */
	private void jokerManager(Player p[], Board b) {
		if( !(Utils.getPlayer(p, b.getTurn()).isJokerNULL()) && (Utils.getPlayer(p, b.getTurn()).countJoker() > 0)) {
			if(p[b.getTurn()-1].getIsHuman()) {
				if(askUseJoker() == 1) {
					//this player is human and chooses to use joker
					context = new PickContext(new PickStrategy13(), b, p, 13, b.getTurn(), true);
					b.setPickContext(context);
					b.movePawn();
					drop();
				}
			}//if				
			else {
				//this player is computer player, automatically use joker
				context = new PickContext(new PickStrategy13(), b, p, 13, b.getTurn(), true);
				b.setPickContext(context);
				b.movePawn();
				drop();
			}//else
		}//if there are jokers in hand
	}//fn


	/**
	 * Drops joker card back to downdeck
	 */
	private void drop() {
		b.dropJoker(p[b.getTurn()-1].getJoker());
	}
	/**
	 * Indicates user to pick card
	 */
	private void pleasePick() {
		if(p[b.getTurn()-1].getIsHuman()) {
			switch(b.getTurn()) {
				case 1: System.out.print(""); break;
				case 2: System.out.print(""); break;
				case 3: System.out.print(""); break;
				case 4: System.out.print(""); break;
			}//switch
			scan.nextLine();
		}//if
	}
	
	/**
	 * Alerts human player to inform result of operation
	 */
	private void pleaseContinue() {
		if(p[b.getTurn()-1].getIsHuman()) {
			System.out.print("");
			scan.nextLine();
		}//if
	}
	
	/**
	 * Prompts user to use joker in current ply
	 * @return choice 1 = use joker, 2 = do not use joker
	 */
	private int askUseJoker() {
		int choice = 0;
		//this method is only for human player
		if(p[b.getTurn()-1].getIsHuman()) {
			//show instruction to user
			System.out.println("");
			System.out.println("");
			System.out.println("");
			
			//get user choice
			do { 
				System.out.print("");
				try {
					choice = scan.nextInt();
				}
				catch (InputMismatchException e){ }
				scan.nextLine();
			}while( !(Utils.isOneOrTwo(choice)));
			
			//return choice
			return choice;
		}
		//this method is for computer player
		else {
			do {
				choice = Utils.randomChoice(2);
			}while(choice < 1 || choice > 2);
			return choice;
		}
		
	}
	
	/**
	 * Picks a card and drops the card to top of board
	 */
	private void pickCard() {
		b.pickCard();
		b.dropCard();
		//refresh board and display
		Utils.Clear();
		displayBoard();
	}
	
	/**
	 * Invokes operation based on Game Algorithm
	 * and card choice.
	 */
	private void invokeOp() {
		context = new PickContext(setStrategy(), b, p, b.getPickedCard().getNumber(), b.getTurn(), true);
		b.setPickContext(context);
		b.movePawn();
	}
	
	/**
	 * Chooses strategy for operation
	 * @return PickStrategy object
	 */
	private PickStrategy setStrategy() {
		switch(b.getPickedCard().getNumber()) {
			case 1: strategy = new PickStrategy1(); break;
			case 2: strategy = new PickStrategy2(); break;
			case 3: strategy = new PickStrategy3(); break;
			case 4: strategy = new PickStrategy4(); break;
			case 5: strategy = new PickStrategy5(); break;
			case 7: strategy = new PickStrategy7(); break;
			case 8: strategy = new PickStrategy8(); break;
			case 10: strategy = new PickStrategy10(); break;
			case 11: strategy = new PickStrategy11(); break;
			case 12: strategy = new PickStrategy12(); break;
			case 13: strategy = new PickStrategy13(); break;
			default: strategy = new PickStrategyDEFAULT(); break;
		}
		return strategy;
	}
	
	/**
	 * Display board
	 */
	private void displayBoard() {
		b.displayBoard(p, b.getTurn());
	}

	@Override
	public void algorithm(Board b, Player p[], int n, int turn, boolean forw) {
		//Template Method pattern interface redundancy
		return;
	}
}
