/*
 * Player whose methods mostly return fixed values and ignore their arguments: setters do nothing,
 * every count is 0, equals is always false and getJoker always gives a new Card(0). Its pawn array
 * has four slots that are never filled, and its joker list is never created.
 */
package player;

import board.Board;

import deck.Card;

import java.util.LinkedList;

import piece.Pawn;
import piece.PawnFactory;

public class PlayerDEFAULT
	implements Player
{
	private int color;
	private int partner;
	private int sorry;
	private boolean isActive;
	private boolean isHuman;
	private Pawn[] pawnSet;
	private LinkedList<Card> jokers;
	
	public PlayerDEFAULT()
	{
		color = 2;
		partner = 0;
		sorry = 0;
		isActive = false;
		isHuman = false;
		pawnSet = new Pawn[4];
	}

	@Override
	public void initPawnsOnStart()
	{	
	}
	
	@Override
	public boolean equals(Player o)	{ return false; }
	
	@Override
	public int countHome() { return 0; }
	
	@Override
	public void updateSituation(Board b) {}
	
	public Pawn getNextPawnToGetOut()
	{
		PawnFactory factory = new PawnFactory();
		Pawn next = factory.createPawn(0, 0, DEFAULT);
		return next;
	}
	
	/**
	 * Stays 0, since incrSorry and decrSorry do nothing.
	 */
	public int getSorry() { return sorry; }
	public void incrSorry() {}
	public void decrSorry() {}
	
	@Override
	public int getColor() { return color; }

	@Override
	public void setIsHuman(boolean b) {}

	@Override
	public boolean getIsHuman() { return isHuman; }

	@Override
	public void setIsActive(boolean b) {}
	
	@Override
	public int countStart()
	{
		return 0;
	}

	@Override
	public boolean getIsActive() { return isActive; }

	@Override
	public Pawn[] getSet() { return pawnSet; }
	

	@Override
	public int getPartner() { return partner; }
	@Override
	public void setPartner(int partner_) {}

	@Override
	public void setJoker(Card joker) {}

	@Override
	public Card getJoker()
	{
		return new Card(0);
	}

	@Override
	public int countJoker()
	{
		return 0;
	}

	@Override
	public boolean isJokerNULL()
	{
		// Always true here, because jokers is never assigned.
		if (jokers == null) return true;
		return false;
	}
}
