package game;

import board.Coord;

/**
 * Interface for Game variables but in field implementation
 */
public interface GameConstants {

	/**
	 * Pawn base positions
	 */
	Coord RBASE1 = new Coord(12,10);
	Coord RBASE2 = new Coord(12,11);
	Coord RBASE3 = new Coord(13,10);
	Coord RBASE4 = new Coord(13,11);
	
	Coord BBASE1 = new Coord(10,3);
	Coord BBASE2 = new Coord(11,3);
	Coord BBASE3 = new Coord(10,2);
	Coord BBASE4 = new Coord(11,2);
	
	Coord YBASE1 = new Coord(3,5);
	Coord YBASE2 = new Coord(3,4);
	Coord YBASE3 = new Coord(2,5);
	Coord YBASE4 = new Coord(2,4);
	
	Coord GBASE1 = new Coord(5,12);
	Coord GBASE2 = new Coord(4,12);
	Coord GBASE3 = new Coord(5,13);
	Coord GBASE4 = new Coord(4,13);
		
	Coord RSHORT_START = new Coord(15,14);
	Coord RSHORT_END = new Coord(15,11);
		
	Coord RLONG_START  = new Coord(15,6);
	Coord RLONG_END  = new Coord(15,2);
		
	Coord BSHORT_START = new Coord(14,0);
	Coord BSHORT_END = new Coord(11,0);
		
	Coord BLONG_START  = new Coord(6,0);
	Coord BLONG_END  = new Coord(2,0);
	
	Coord YSHORT_START = new Coord(0,1);
	Coord YSHORT_END = new Coord(0,4);
		
	Coord YLONG_START  = new Coord(0,9);
	Coord YLONG_END  = new Coord(0,13);
		
	Coord GSHORT_START = new Coord(1,15);
	Coord GSHORT_END = new Coord(4,15);
		
	Coord GLONG_START  = new Coord(9,15);
	Coord GLONG_END  = new Coord(13,15);
	
	/**
	 * Here are defined long and short route entrances
	 */
	Coord RSTART = RSHORT_END;
	Coord BSTART = BSHORT_END;
	Coord YSTART = YSHORT_END;
	Coord GSTART = GSHORT_END;
	
	
	/**
	 * Here are defined safe-zones
	 */
	Coord RSAFETY1 = new Coord(14,13); //of short
	Coord RSAFETY2 = new Coord(13,13); //of short
	Coord RSAFETY3 = new Coord(12,13); //of short
	Coord RSAFETY4 = new Coord(11,13); //of short
	Coord RSAFETY5 = new Coord(10,13); //last safe
	
	Coord BSAFETY1 = new Coord(13,1); //of short
	Coord BSAFETY2 = new Coord(13,2); //of short
	Coord BSAFETY3 = new Coord(13,3); //of short
	Coord BSAFETY4 = new Coord(13,4); //of short
	Coord BSAFETY5 = new Coord(13,5); //last safe
	
	Coord YSAFETY1 = new Coord(1,2); //of short
	Coord YSAFETY2 = new Coord(2,2); //of short
	Coord YSAFETY3 = new Coord(3,2); //of short
	Coord YSAFETY4 = new Coord(4,2); //of short
	Coord YSAFETY5 = new Coord(5,2); //last safe
	
	Coord GSAFETY1 = new Coord(2,14); //of short
	Coord GSAFETY2 = new Coord(2,13); //of short
	Coord GSAFETY3 = new Coord(2,12); //of short
	Coord GSAFETY4 = new Coord(2,11); //of short
	Coord GSAFETY5 = new Coord(2,10); //last safe
	
	/**
	 * Turn limits, after this point the pawn
	 * must take the long route, and cannot return
	 */
	Coord R_TURNLIMIT = new Coord(15,13);
	Coord B_TURNLIMIT = new Coord(13,0);
	Coord Y_TURNLIMIT = new Coord(0,2);
	Coord G_TURNLIMIT = new Coord(2,15);
	
	/**
	 * Defined homes
	 */
	Coord RHOME = new Coord(9,13);
	Coord BHOME = new Coord(13,6);
	Coord YHOME = new Coord(6,2);
	Coord GHOME = new Coord(2,9);
	
	/**
	 * No go coords
	 */
	Coord RNOGO = new Coord(15,12);
	Coord BNOGO = new Coord(12,0);
	Coord YNOGO = new Coord(0,3);
	Coord GNOGO = new Coord(3,15);
	
	/**
	 * Used for board navigation from A7 -> Center, replacing R9
	 */
	Coord DEFAULT = new Coord(9,9);
	
	/**
	 * Infinite Loop limiter for A7 -> Center
	 */
	Coord INFINITE = new Coord(7,7);
	
	//Colors and empty value
	int RED = 1;
	int BLUE = 2;
	int YELLOW = 3;
	int GREEN = 4;
	int EMPTY = 0;
	
	String R = "";
	String B = "";
	String Y = "";
	String G = "";
	String E = "";
	String M = "";
	String C = "";
	String N = "";
	String W = "";
	String BK = "";
	String RR = "";
	String BB = "";
	String YY = "";
	String GG = "";
}
