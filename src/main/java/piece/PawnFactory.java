/*
 * Builds a Pawn from a number, color and position, passing the Coord through as given.
 */
package piece;

import board.Coord;

public class PawnFactory
{
	public Pawn createPawn(int number, int color, Coord coord)
	{
		return new Pawn(number, color, coord);
	}
}
