/*
 * Player with color code 4 whose four pawns begin on the GBASE positions. The constructor builds
 * the pawns, each on its own Coord, then moves them to their bases. updateSituation passes every
 * pawn to Board.update, and jokers are handed out in the order they were added.
 */
package player;

import board.Board;
import board.Coord;

import deck.Card;

import java.util.LinkedList;

import piece.Pawn;
import piece.PawnFactory;

public class PlayerGREEN
	implements Player
{
	private int color;
	private int partner;
	private boolean isActive;
	private boolean isHuman;
	private Pawn[] pawnSet;
	private PawnFactory factory;
	private LinkedList<Card> jokers;
	
	public PlayerGREEN()
	{
		color = 4;
		partner = 0;
		isActive = false;
		isHuman = false;
		pawnSet = new Pawn[4];
		factory = new PawnFactory();
		
		// Each pawn gets a distinct Coord object because setPos writes into it; pawns are numbered
		// 1 to 4.
		for (int i = 0; i < pawnSet.length; i++)
		{
			pawnSet[i] = factory.createPawn(i + 1, color,  new Coord(DEFAULT));
		}
		// Must follow the loop, since it calls setPos on the pawns just created.
		initPawnsOnStart();
		jokers = new LinkedList<Card>();
	}
	
	@Override
	public void initPawnsOnStart()
	{
		pawnSet[0].setPos(GBASE1);
		pawnSet[1].setPos(GBASE2);
		pawnSet[2].setPos(GBASE3);
		pawnSet[3].setPos(GBASE4);
	}
	
	@Override
	public boolean equals(Player o)
	{
		// Compares only color, active and human flags, and partner; pawns and jokers are not
		// checked.
		if (color == o.getColor() && isActive == o.getIsActive()
				&& isHuman == o.getIsHuman() && partner == o.getPartner())
			return true;
		return false;
	}
	
	@Override
	public int countHome()
	{
		int n = 0;
		
		for (int i = 0; i < 4; i++)
		{
			if (pawnSet[i].getIsHome()) n++;
		}
		
		return n;
	}

	@Override
	public int countStart()
	{
		int n = 0;
		
		for (int i = 0; i < 4; i++)
		{
			// A pawn neither active nor home counts as in start; e.g. one active and one home
			// leaves 2.
			if (!pawnSet[i].getIsActive() && !pawnSet[i].getIsHome()) n++;
		}
		
		return n;
	}

	@Override
	public void updateSituation(Board b)
	{
		for (int i = 0; i < 4; i++)
		{
			b.update(pawnSet[i]);
		}
	}
	
	@Override
	public int getColor() { return color; }

	@Override
	public void setIsHuman(boolean b) {  isHuman = b; }

	@Override
	public boolean getIsHuman() { return isHuman; }

	@Override
	public void setIsActive(boolean b) { isActive = b; }
	
	@Override
	public boolean getIsActive() { return isActive; }

	@Override
	public Pawn[] getSet() { return pawnSet; }

	@Override
	public int getPartner() { return partner; }
	@Override
	public void setPartner(int partner_) { partner = partner_; }

	@Override
	public void setJoker(Card joker) { jokers.add(joker); }
	
	@Override
	public int countJoker() { return jokers.size() ; }
	
	@Override
	public boolean isJokerNULL()
	{
		if (jokers != null && !jokers.isEmpty()) return false;
		return true;
	}
	
	@Override
	public Card getJoker()
	{
		// Takes the oldest joker; with none left it returns a new Card(0) rather than null.
		if (!jokers.isEmpty())
		{
			Card temp = jokers.getFirst();
			jokers.remove(0);
			return temp;
		}
		return new Card(0);
	}
	
}
