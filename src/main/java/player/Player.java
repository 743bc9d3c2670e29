/*
 * Contract for a player: color, partner, human and active flags, a set of pawns and joker cards,
 * plus a default filter for active pawns.
 */
package player;

import board.Board;

import deck.Card;

import game.GameConstants;

import piece.Pawn;

public interface Player
	extends GameConstants
{
	int getColor();
	void setIsHuman( boolean b );
	boolean getIsHuman();
	void setIsActive( boolean b );
	boolean getIsActive(); 
	Pawn[] getSet();
	boolean equals( Player o);
	int countHome();
	int countStart();
	void updateSituation(Board b);
	void initPawnsOnStart();
	int getPartner();
	void setPartner(int partner_);
	Card getJoker();
	void setJoker(Card joker);
	int countJoker();
	boolean isJokerNULL();
	
	default Pawn[] getActiveSet()
	{
		// Counts active pawns first so the array is sized exactly, then fills it in set order;
		// expects getSet to hold at least four pawns. E.g. pawns 1 and 3 active gives [pawn 1,
		// pawn 3].
		int n = 0;
		
		for (int i = 0; i < 4; i++)
			if (getSet()[i].getIsActive()) n++;
		
		Pawn[] as = new Pawn[n];
		
		n = 0;
		for (int i = 0; i < 4; i++)
		{
			if(getSet()[i].getIsActive())
			{
				as[n] = getSet()[i];
				n++;
			}
		}
		return as;
	}
}
