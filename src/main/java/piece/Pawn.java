/*
 * Holds one piece's state: its number, color, a count, whether it is active or home, and a
 * position. The position is a Coord held by reference, and both setPos forms write into that
 * object instead of replacing it.
 */
package piece;

import board.Coord;

import game.GameConstants;

public class Pawn
	implements GameConstants
{
	private int num;
	private int count;
	private int color;
	private boolean isActive;
	private boolean isHome;
	private Coord pos;
	
	public int getNumber() { return num; }
	
	public int getCount() { return count; }
	public void setCount(int n) { count = n; }
	
	public int getColor() { return color; }
	public void setColor(int n) { color = n; }
	
	public boolean getIsActive() { return isActive; }
	public void setIsActive(boolean n) { isActive = n; }
	
	public boolean getIsHome() { return isHome; }
	public void setIsHome(boolean n) { isHome = n; }
	
	public Coord getPos() { return pos; }
	/**
	 * Changes the held Coord in place, so anything sharing that Coord object sees the new
	 * position.
	 */
	public void setPos(Coord coord) { pos.setCoord(coord); }
	public void setPos(int X, int Y)
	{ 
		pos.setX(X);
		pos.setY(Y);
	}
	
	public Pawn (int number, int color_, Coord coord)
	{
		num = number;
		count = 0;
		color = color_;
		isActive = false;
		isHome = false;
		pos = coord;
	}
	
	public Pawn()
	{
		// Number, count and color stay 0 and both flags false; pos refers to the DEFAULT object
		// itself.
		pos = DEFAULT;
	}
	
	public boolean equals(Pawn o)
	{
		if (o == null) return false;
		// Positions are compared by reference, so pawns at equal coordinates in separate Coord
		// objects are not equal.
		if (o.isActive == isActive && o.isHome == isHome && o.pos == pos
				&& o.color == color && o.count == count && o.num == num) return true;
		return false;
	}
}
