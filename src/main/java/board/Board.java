/*
 * Holds the state of a four-color board game in a 16-by-16 integer grid. Each cell stores 0 for
 * empty, or a pawn code built by convertPawnToInt and read back digit by digit by readColor,
 * readNumber, readActive and readHome. Moves and returns to base go through strategy objects: a
 * pawn color, a slide start coordinate or a player color selects a concrete strategy, which is
 * wrapped in a context whose operation is then run against this board. The class also owns the
 * draw and drop decks, the last drawn card and the current turn. It renders the grid to the
 * console with ANSI color codes, handing each cell's text to one shared BoardContext.
 */
package board;

import board.boardalgo.BoardContext;
import board.boardalgo.BoardStrategy;
import board.boardalgo.BoardStrategyBLUE;
import board.boardalgo.BoardStrategyDEFAULT;
import board.boardalgo.BoardStrategyGREEN;
import board.boardalgo.BoardStrategyRED;
import board.boardalgo.BoardStrategyYELLOW;
import board.home.GoHomeContext;
import board.home.GoHomeStrategy;
import board.home.GoHomeStrategyBLUE;
import board.home.GoHomeStrategyDEFAULT;
import board.home.GoHomeStrategyGREEN;
import board.home.GoHomeStrategyRED;
import board.home.GoHomeStrategyYELLOW;
import board.start.GoStartContext;
import board.start.GoStartStrategy;
import board.start.GoStartStrategyBLUE;
import board.start.GoStartStrategyDEFAULT;
import board.start.GoStartStrategyGREEN;
import board.start.GoStartStrategyRED;
import board.start.GoStartStrategyYELLOW;

import deck.Card;
import deck.CardFactory;
import deck.CardFactoryDown;
import deck.DownDeck;
import deck.UpDeck;

import game.GameConstants;
import game.cardalgo.PickContext;

import piece.Pawn;
import piece.PawnFactory;

import player.Player;

/**
 * Colors are numbered 1 red, 2 blue, 3 yellow and 4 green throughout, matching the R, B, Y and G
 * prefixes of the inherited constants that go with them.
 */
public class Board implements BoardParams, GameConstants
{
	/**
	 * One context is reused by print for every cell; its coordinate and strategy are replaced
	 * before each call.
	 */
	private BoardContext	colorContext;
	/**
	 * Last strategy chosen by setColorStrategy; it is kept as is when a cell holds a color outside
	 * 0 to 4.
	 */
	private BoardStrategy	colorStrategy;
	/**
	 * Move algorithm supplied through setPickContext and run by movePawn; no other code in this
	 * class assigns it.
	 */
	private PickContext		algoContext;
	
	/**
	 * Rebuilt on every call to goSTART(Player[], Coord).
	 */
	private GoHomeContext	goHomeContext;
	private GoHomeStrategy	goHomeStrategy;
	
	/**
	 * Rebuilt on every call to getOnStart.
	 */
	private GoStartContext	goStartContext;
	private GoStartStrategy	goStartStrategy;
	
	/**
	 * Produces the pick deck; it is used once, in the constructor.
	 */
	private CardFactory		cardFactory = new CardFactoryDown();
	private UpDeck 			dropDeck;
	private DownDeck		pickDeck;
	
	/**
	 * Card from the last pickCard call, null until the first draw; printTensDigit and
	 * printUnitsDigit display it.
	 */
	private Card 			picked;
	/**
	 * Indexed [x][y]; 0 means empty, otherwise the cell holds color*1000 + number*100 + active*10
	 * + home.
	 */
	private int 			situation[][];
	/**
	 * Stays 0 after construction until setTurn is called; getOnStart passes it to GoStartContext.
	 */
	private int				turn;
	
	// constructeur
	public Board( )
	{
		// The drop deck comes from UpDeck.getInstance() while the pick deck is built by the
		// factory; Init runs after both because it shuffles the pick deck.
		dropDeck = UpDeck.getInstance();
		pickDeck = cardFactory.createDeck();
		Init();
	}
	
	// méthodes
	private void Init( )
	{
		// Every cell starts at 0, the empty code that isFree and all read methods rely on.
		situation = new int [16][16];						// instanciation de la situation de la partie
		for( int i = 0; i < 16; i++ )
			for( int j = 0; j < 16; j++ )
				situation[i][j] = 0;						// aucun pion sur le plateau
		// The first context uses the default strategy at (0,0); print replaces both before each
		// use.
		colorContext = new BoardContext(new BoardStrategyDEFAULT(), this, new Coord(0, 0));
									// instanciation du BoardContext
		mixPickDeck();										// mélange de la pioche
	}
	
	public boolean isActiveOnBoard( int color )
	{
		// True as soon as one pawn of the color is active on the outer ring; cells off the ring
		// are never looked at.
		if( countActive(color) > 0 )
			return true;
		else
			return false;
	}
	// compte les pions actifs de la couleur sur le pourtour du plateau
	private int countActive( int color )
	{
		int i;
		int j = 0;
		
		// Walks the outer ring in four passes: row 0 over columns 0 to 15, column 15 over rows 1
		// to 14, row 15 from column 15 down to 0, then column 0 from row 14 down to 1. The 60 edge
		// cells are each visited once, so corners are not counted twice.
		for( i = 0; i <= 15; i++ )
			if( situation[0][i] != 0 )
				if( (readColor(new Coord(0, i))) == color )
					if( (readActive(new Coord(0, i))) == 1 )
						j++;
		for( i = 1; i < 15; i++ )
			if( situation[i][15] != 0 )
				if( (readColor(new Coord(i, 15))) == color )
					if( (readActive(new Coord(i, 15))) == 1 )
						j++;
		for( i = 15; i >= 0; i-- )
			if( situation[15][i] != 0 )
				if( (readColor(new Coord(15, i))) == color )
					if( (readActive(new Coord(15, i))) == 1 )
						j++;
		for( i = 14; i > 0; i-- )
			if( situation[i][0] != 0 )
				if( (readColor(new Coord(i, 0))) == color )
					if( (readActive(new Coord(i, 0))) == 1 )
						j++;
		return j;
	}
	
	/**
	 * Returns true when this move gives the player a fourth pawn at home, which the caller can
	 * treat as a win.
	 */
	public boolean sendHOME( Player player, Pawn pawn )
	{
		// The old position is copied before setPos replaces it, so the vacated cell can still be
		// cleared afterwards.
		Coord old = new Coord(DEFAULT);
		old.setCoord(pawn.getPos());
		pawn.setPos(INFINITE);
		pawn.setIsHome(true);
		pawn.setIsActive(false);
		// Writes the pawn's new code, with home 1 and active 0 (red pawn 2 becomes 1201), at its
		// new position, then empties the cell it left.
		update(pawn);
		update(old, 0);
		// countHome is read after the flags are set, so the pawn just sent already counts.
		if( player.countHome() == 4 )							// cas de gagne pour le joueur
		{
			return true;
		}
		else
			return false;
	}
	/**
	 * Clears the pawn's cell, then places it inactive on its own base cell, chosen by color and
	 * number, and resets its count. For a color or number outside 1 to 4 the cell is still cleared
	 * and the count reset, but the pawn keeps its position.
	 */
	public void goSTART( Pawn pawn )
	{
		// The clearing must happen before setPos changes the position; otherwise the old cell
		// would keep the pawn's code.
		update(pawn.getPos(), 0);
		switch( pawn.getColor() )
		{
			case 1:
			switch( pawn.getNumber() )
			{
				case 1:
				pawn.setIsActive(false);
				pawn.setPos(RBASE1);
				update(pawn);
				break;
				case 2:
				pawn.setIsActive(false);
				pawn.setPos(RBASE2);
				update(pawn);
				break;
				case 3:
				pawn.setIsActive(false);
				pawn.setPos(RBASE3);
				update(pawn);
				break;
				case 4:
				pawn.setIsActive(false);
				pawn.setPos(RBASE4);
				update(pawn);
				break;
			}
			break;
			
			case 2:
			switch( pawn.getNumber() )
			{
				case 1:
				pawn.setIsActive(false);
				pawn.setPos(BBASE1);
				update(pawn);
				break;
				case 2:
				pawn.setIsActive(false);
				pawn.setPos(BBASE2);
				update(pawn);
				break;
				case 3:
				pawn.setIsActive(false);
				pawn.setPos(BBASE3);
				update(pawn);
				break;
				case 4:
				pawn.setIsActive(false);
				pawn.setPos(BBASE4);
				update(pawn);
				break;
			}
			break;
			
			case 3:
			switch( pawn.getNumber() )
			{
				case 1:
				pawn.setIsActive(false);
				pawn.setPos(YBASE1);
				update(pawn);
				break;
				case 2:
				pawn.setIsActive(false);
				pawn.setPos(YBASE2);
				update(pawn);
				break;
				case 3:
				pawn.setIsActive(false);
				pawn.setPos(YBASE3);
				update(pawn);
				break;
				case 4:
				pawn.setIsActive(false);
				pawn.setPos(YBASE4);
				update(pawn);
				break;
			}
			break;
			
			case 4:
			switch( pawn.getNumber() )
			{
				case 1:
				pawn.setIsActive(false);
				pawn.setPos(GBASE1);
				update(pawn);
				break;
				case 2:
				pawn.setIsActive(false);
				pawn.setPos(GBASE2);
				update(pawn);
				break;
				case 3:
				pawn.setIsActive(false);
				pawn.setPos(GBASE3);
				update(pawn);
				break;
				case 4:
				pawn.setIsActive(false);
				pawn.setPos(GBASE4);
				update(pawn);
				break;
			}
			break;
		}
		// Runs for every pawn, even when no base cell matched.
		pawn.setCount(0);
	}
	public void goSTART( Player[] players, Coord start )
	{
		// setGoHomeStrategy picks the strategy from the slide start coordinate; any coordinate
		// that is not a slide start gets the default strategy. The context runs immediately.
		goHomeContext = new GoHomeContext(setGoHomeStrategy(start), start, this, players);	// instanciation goHome Context
		goHomeContext.operation();
	}
	
	public int[][] getSituation( )
	{
		return this.situation;
	}
	
	public boolean isOnOwnStart( Pawn[] pawnSet, int color )
	{
		// Stops at the first pawn of the set standing on the color's start cell; an empty set
		// yields false.
		boolean ok = false;
		for( Pawn pawn : pawnSet )
		{
			if( isOnOwnStart(pawn, color) )
			{
				ok = true;
				break;
			}
		}
		return ok;
	}
	public boolean isOnOwnStart( Pawn pawn, int color )
	{
		// Positions are compared with equals; a color outside 1 to 4 yields false.
		switch( color )
		{
			case 1:
				if( pawn.getPos().equals(RSTART) )
					return true;
			break;
			
			case 2:
				if( pawn.getPos().equals(BSTART) )
					return true;
			break;
			
			case 3:
				if( pawn.getPos().equals(YSTART) )
					return true;
			break;
			
			case 4:
				if( pawn.getPos().equals(GSTART) )
					return true;
			break;
		}
		return false;
	}
	
	public boolean isFree( Coord coord )
	{
		// Both coordinates must lie within 0 to 15, as for every direct access to situation.
		if( situation[coord.getX()][coord.getY()] == 0 )
			return true;
		else
			return false;
	}
	public boolean isStartHeldByOtherColor( int color )
	{
		// True only when the color's start cell holds a pawn of another color; an empty cell or
		// the color's own pawn yields false.
		switch( color )
		{
			case 1:
				if( readParams(RSTART) != 0 && readColor(RSTART) != 1 )
					return true;
			break;
			
			case 2:
				if( readParams(BSTART) != 0 && readColor(BSTART) != 2 )
					return true;
			break;
			
			case 3:
				if( readParams(YSTART) != 0 && readColor(YSTART) != 3 )
					return true;
			break;
			
			case 4:
				if( readParams(GSTART) != 0 && readColor(GSTART) != 4 )
					return true;
			break;
		}
		return false;
	}
	
	public boolean isFriendly( Pawn pawn, Coord coord )
	{
		// isFriendly and isOpponent both return false for an empty cell, so a free cell counts as
		// neither.
		if( !isFree(coord) )
		{
			if( readColor(coord) == pawn.getColor() )
				return true;
			else
				return false;
		}
		else
			return false;
	}
	public boolean isOpponent( Pawn pawn, Coord dest )
	{
		if( !isFree(dest) )
		{
			if( readColor(dest) != pawn.getColor() )
				return true;
			else
				return false;
		}
		else
			return false;
	}
	public boolean isFriendlySlide( Pawn pawn, Coord dest )
	{
		// Only the destination is checked: true when dest is the short or long slide start of the
		// pawn's own color, whatever occupies it.
		switch( pawn.getColor() )
		{
			case 1:
				if( dest.equals(RSHORT_START) || dest.equals(RLONG_START) )
					return true;
			break;
			
			case 2:
				if( dest.equals(BSHORT_START) || dest.equals(BLONG_START) )
					return true;
			break;
			
			case 3:
				if( dest.equals(YSHORT_START) || dest.equals(YLONG_START) )
					return true;
			break;
			
			case 4:
				if( dest.equals(GSHORT_START) || dest.equals(GLONG_START) )
					return true;
			break;
		}
		return false;
	}
	public boolean isOnSlide( Coord coord )
	{
		// Any color's slide start counts here.
		if( coord.equals(RSHORT_START) || coord.equals(RLONG_START) ||
			coord.equals(BSHORT_START) || coord.equals(BLONG_START) ||
			coord.equals(YSHORT_START) || coord.equals(YLONG_START) ||
			coord.equals(GSHORT_START) || coord.equals(GLONG_START) )
			return true;
		else
			return false;
	}
	
	public boolean isSafety( Coord coord, int color )
	{
		// Each color has five safety cells; a color outside 1 to 4 yields false.
		switch( color )
		{
			case 1:
				if( coord.equals(RSAFETY1) || coord.equals(RSAFETY2) || coord.equals(RSAFETY3) ||
					coord.equals(RSAFETY4) || coord.equals(RSAFETY5)  )
					return true;
				else
					return false;
			
			case 2:
				if( coord.equals(BSAFETY1) || coord.equals(BSAFETY2) || coord.equals(BSAFETY3) ||
					coord.equals(BSAFETY4) || coord.equals(BSAFETY5)  )
					return true;
				else
					return false;
			
			case 3:
				if( coord.equals(YSAFETY1) || coord.equals(YSAFETY2) || coord.equals(YSAFETY3) ||
					coord.equals(YSAFETY4) || coord.equals(YSAFETY5)  )
					return true;
				else
					return false;
					
			case 4:
				if( coord.equals(GSAFETY1) || coord.equals(GSAFETY2) || coord.equals(GSAFETY3) ||
					coord.equals(GSAFETY4) || coord.equals(GSAFETY5)  )
					return true;
				else
					return false;
		}
		return false;
	}
	
	public void getOnStart( Player[] players, int color )
	{
		// Builds a GoStartContext with the color's strategy and the current turn, then runs it;
		// colors outside 1 to 4 get the default strategy.
		goStartContext = new GoStartContext(setGoStartStrategy(color), players, this, turn);
		goStartContext.operation();
	}
	public void movePawn( )
	{
		// setPickContext must have been called first, since it is the only place algoContext is
		// assigned.
		algoContext.operation();
	}
	
	public void setTurn( )
	{
		// Cycles 1, 2, 3, 4 and wraps back to 1; from the initial 0 the first call gives 1.
		turn++;
		if( turn > 4 )
			turn = 1;
	}
	public void setTurn( int n )
	{
		turn = n;
	}
	public int getTurn( )
	{
		return turn;
	}
	
	public Coord getCoordFromColNum( Player[] players, int color, int number )
	{
		// Builds the code of an active pawn that is not home. Blue pawn 3 gives 2000 + 300 + 10 =
		// 2310. An inactive or home pawn has a different code and is not found, which yields new
		// Coord().
		int target = color*1000 + number*100 + 10;
		
		// Scans row by row and returns the first match.
		for( int i = 0; i < 16; i++ )
			for( int j = 0; j < 16; j++ )
				if( situation[i][j] == target )
					return new Coord(i,j);
				
		return new Coord();
	}
	public Coord getStartingPos( int color )
	{
		// An unknown color leaves the coordinate as built by new Coord().
		Coord coord = new Coord();
		
		switch( color )
		{
			case 1:
			coord.setCoord(RSTART);
			break;
			
			case 2:
			coord.setCoord(BSTART);
			break;
			
			case 3:
			coord.setCoord(YSTART);
			break;
			
			case 4:
			coord.setCoord(GSTART);
			break;
		}
		return coord;
	}
	/**
	 * Returns the color (1 to 4) whose safety zone or edge slide range contains coord, or 0 when
	 * none does.
	 */
	public int getSlideByCoord( Coord coord )
	{
		int x = coord.getX();
		int y = coord.getY();
		
		// Safety cells are checked before the edge ranges and map to their own color.
		if( coord.equals(RSAFETY1) || coord.equals(RSAFETY2) || coord.equals(RSAFETY3) ||
			coord.equals(RSAFETY4) || coord.equals(RSAFETY5) )
			return 1;
		else if( coord.equals(BSAFETY1) || coord.equals(BSAFETY2) || coord.equals(BSAFETY3) ||
				 coord.equals(BSAFETY4) || coord.equals(BSAFETY5) )
			return 2;
		else if( coord.equals(YSAFETY1) || coord.equals(YSAFETY2) || coord.equals(YSAFETY3) ||
				 coord.equals(YSAFETY4) || coord.equals(YSAFETY5) )
			return 3;
		else if( coord.equals(GSAFETY1) || coord.equals(GSAFETY2) || coord.equals(GSAFETY3) ||
				 coord.equals(GSAFETY4) || coord.equals(GSAFETY5) )
			return 4;
		else if( x == 15 )
		{
			// Row 15 is red: columns 2 to 6 and 11 to 14. For example (15,3) returns 1. The
			// corners (15,0) and (15,15) stop in this branch and return 0.
			if( (y > 1 && y < 7) || (y > 10 && y < 15) )
				return 1;
			else
				return 0;
		}
		else if( y == 0 )
		{
			// Column 0 is blue: rows 2 to 6 and 11 to 14. Corner (0,0) reaches this branch before
			// the x == 0 test and returns 0.
			if( (x > 1 && x < 7) || (x > 10 && x < 15) )
				return 2;
			else
				return 0;
		}
		else if( x == 0 )
		{
			// Row 0 is yellow: columns 1 to 4 and 9 to 13. Corner (0,15) is caught here and
			// returns 0.
			if( (y > 0 && y < 5) || (y > 8 && y < 14) )
				return 3;
			else
				return 0;
		}
		else if( y == 15 )
		{
			// Column 15 is green: rows 1 to 4 and 9 to 13.
			if( (x > 0 && x < 5) || (x > 8 && x < 14) )
				return 4;
		}
		return 0;
	}
	public boolean isCoordOnOwnSlide( Coord coord )
	{
		// Compares the occupant's color with the slide color. An empty cell off every slide also
		// yields true because both sides are 0, while an empty slide cell yields false.
		if( readColor(coord) == getSlideByCoord(coord) )
			return true;
		else
			return false;
	}
	
	// setCtxStrategy
	private BoardStrategy setColorStrategy( Coord coord )
	{
		// The occupant's color selects the strategy, 0 meaning an empty cell.
		switch( readColor(coord) )
		{
			case 0:
			colorStrategy = new BoardStrategyDEFAULT( );
			break;
			
			case 1:
			colorStrategy = new BoardStrategyRED( );
			break;
			
			case 2:
			colorStrategy = new BoardStrategyBLUE( );
			break;
			
			case 3:
			colorStrategy = new BoardStrategyYELLOW( );
			break;
			
			case 4:
			colorStrategy = new BoardStrategyGREEN( );
			break;
		}
		return colorStrategy;
	}
	private GoHomeStrategy setGoHomeStrategy( Coord start )
	{
		// n maps a slide start to its color, and 5 stands for any other coordinate; the second
		// switch turns 5 into the default strategy.
		int n = 0;
		
		if( start.equals(RSHORT_START) || start.equals(RLONG_START) )
			n = 1;
		else if( start.equals(BSHORT_START) || start.equals(BLONG_START) )
			n = 2;
		else if( start.equals(YSHORT_START) || start.equals(YLONG_START) )
			n = 3;
		else if( start.equals(GSHORT_START) || start.equals(GLONG_START) )
			n = 4;
		else
			n = 5;
				
		switch( n )
		{
			case 1:
			goHomeStrategy = new GoHomeStrategyRED();
			break;
			
			case 2:
			goHomeStrategy = new GoHomeStrategyBLUE();
			break;
			
			case 3:
			goHomeStrategy = new GoHomeStrategyYELLOW();
			break;
			
			case 4:
			goHomeStrategy = new GoHomeStrategyGREEN();
			break;
			
			case 5:
			goHomeStrategy = new GoHomeStrategyDEFAULT();
			break;
		}
		return goHomeStrategy;
	}
	private GoStartStrategy setGoStartStrategy( int color )
	{
		// Unlike setGoHomeStrategy, any value outside 1 to 4 goes straight to the default branch.
		switch( color )
		{
			case 1:
			goStartStrategy = new GoStartStrategyRED();
			break;
			
			case 2:
			goStartStrategy = new GoStartStrategyBLUE();
			break;
			
			case 3:
			goStartStrategy = new GoStartStrategyYELLOW();
			break;
			
			case 4:
			goStartStrategy = new GoStartStrategyGREEN();
			break;
			
			default:
			goStartStrategy = new GoStartStrategyDEFAULT();
			break;
		}
		return goStartStrategy;
	}
	
	// BoardParams overriding
	@Override
	public int readParams( Coord coord )
	{
		// Raw cell code, from which readColor and the methods below derive their digits.
		return situation[coord.getX()][coord.getY()];
	}
	@Override
	public int readColor( Coord coord )
	{
		// Thousands digit: 3210 gives color 3.
		return (readParams(coord)/1000);
	}
	@Override
	public int readNumber( Coord coord )
	{
		// Hundreds digit after removing the color: (3210 - 3000) / 100 = 2.
		return ((readParams(coord)-((readColor(coord))*1000))/100);
	}
	@Override
	public int readActive( Coord coord )
	{
		// Tens digit, the active flag: (3210 - 3000 - 200) / 10 = 1.
		return ((readParams(coord)-((readColor(coord))*1000)-((readNumber(coord))*100))/10);
	}
	@Override
	public int readHome( Coord coord )
	{
		// Remaining units digit, the home flag: 3210 leaves 0.
		return (readParams(coord)-((readColor(coord))*1000)-((readNumber(coord))*100)-((readActive(coord))*10));
	}
	@Override
	public void update( Pawn pawn )
	{
		// Writes at the pawn's current position, so any setPos must come before this call.
		situation[pawn.getPos().getX()][pawn.getPos().getY()] = convertPawnToInt(pawn);
	}
	public void update( Coord coord, int value )
	{
		situation[coord.getX()][coord.getY()] = value;
	}
	@Override
	public int convertPawnToInt( Pawn pawn )
	{
		// Each flag becomes 0 or 1 so that it fits one decimal digit. Color and number must also
		// be single digits for the read methods to split the code back.
		int active;
		int home;
		
		if( pawn.getIsActive() )
			active = 1;
		else
			active = 0;
		if( pawn.getIsHome() )
			home = 1;
		else
			home = 0;
		// Example: green pawn 1, active and not home, gives 4000 + 100 + 10 + 0 = 4110.
		return (pawn.getColor()*1000) + (pawn.getNumber()*100) + (active*10) + home;
	}
	@Override
	public Pawn convertIntToPawn( Player[] players, int params )
	{
		PawnFactory factory = new PawnFactory();
		// Fallback pawn, returned when the code names no player's pawn, as for an empty cell with
		// code 0.
		Pawn pawn = factory.createPawn(0, 0, new Coord(DEFAULT));
		int color = params/1000;
		int number = ((params-(color*1000))/100);
		
		// The players array is indexed by color minus 1 and each set by number minus 1, so 2410
		// returns players[1].getSet()[3]. The array must hold four players in color order.
		switch( color )
		{
			case 1:
			switch( number )
			{
				case 1:
				return players[0].getSet()[0];
				case 2:
				return players[0].getSet()[1];
				case 3:
				return players[0].getSet()[2];
				case 4:
				return players[0].getSet()[3];
			}
			case 2:
			switch( number )
			{
				case 1:
				return players[1].getSet()[0];
				case 2:
				return players[1].getSet()[1];
				case 3:
				return players[1].getSet()[2];
				case 4:
				return players[1].getSet()[3];
			}
			case 3:
			switch( number )
			{
				case 1:
				return players[2].getSet()[0];
				case 2:
				return players[2].getSet()[1];
				case 3:
				return players[2].getSet()[2];
				case 4:
				return players[2].getSet()[3];
			}
			case 4:
			switch( number )
			{
				case 1:
				return players[3].getSet()[0];
				case 2:
				return players[3].getSet()[1];
				case 3:
				return players[3].getSet()[2];
				case 4:
				return players[3].getSet()[3];
			}
		}
		return pawn;
	}
	public Pawn getPawnFromCoord( Player[] players, Coord coord )
	{
		// Returns the pawn object held in players for the occupant of coord.
		return convertIntToPawn(players, readParams(coord));
	}
	
	// pick/drop
	public void pickCard( )
	{
		// The drawn card goes onto the drop deck at once.
		if( !isPickEmpty() )
		{
			picked = pickDeck.getCard();
			dropDeck.add(picked);
		}
		else
		{
			// When the pick deck is empty, the drop deck's cards are moved back, the drop list is
			// cleared and the pick deck is shuffled before the draw.
			pickDeck.transfer( dropDeck.getList() );
			dropDeck.getList().clear();
			pickDeck.mixDeck( );
			picked = pickDeck.getCard();
		}
	}
	private void mixPickDeck( )
	{
		pickDeck.mixDeck( );
	}
	public void dropCard( )
	{
		// Adds the last picked card to the drop deck, then calls remove on the pick deck.
		dropDeck.add(picked);
		pickDeck.remove( );
	}	
	public boolean isPickEmpty( )
	{
		return this.pickDeck.isEmpty();
	}
	public Card getPickedCard( )
	{
		return picked;
	}
	public void dropJoker( Card joker )
	{
		// The joker goes straight to the drop deck; picked is left unchanged.
		dropDeck.add(joker);
	}
	
	// setAlgoContext
	public void setPickContext( PickContext context )
	{
		// Must be called before movePawn.
		algoContext = context;
	}
	
	// display
	public void displayBoard( Player[] players, int turn )
	{
		// affichage de la barre d'information
		System.out.print("\u001b[1;35m" + "\t\t\t\t\tTour courant : ");
		// turn picks the label and its foreground color; any value outside 1 to 4 prints DEFAULT.
		switch( turn )
		{
			case 1:
			System.out.println("\u001b[1;31m"+"ROUGE"+"\u001b[0m");
			break;
			case 2:
			System.out.println("\u001b[1;34m"+"BLEU"+"\u001b[0m");
			break;
			case 3:
			System.out.println("\u001b[1;33m"+"JAUNE"+"\u001b[0m");
			break;
			case 4:
			System.out.println("\u001b[1;32m"+"VERT"+"\u001b[0m");
			break;
			default:
			System.out.println("\u001b[1;95m"+"DEFAULT"+"\u001b[0m");
			break;
		}
		System.out.println();
		
		// affichage de la ligne 0
		space(34);
		// Row 0 is printed in full. Yellow slide cells get a yellow background and pass
		// isCoordOnOwnSlide as the ownSlide flag, while plain edge cells pass false.
		print(new Coord(0,0), false);
		space(1);
		YellowBG();
		print(YSHORT_START, isCoordOnOwnSlide(YSHORT_START));
		YellowBG();
		space(1);
		YellowBG();
		print(Y_TURNLIMIT, isCoordOnOwnSlide(Y_TURNLIMIT));
		YellowBG();
		space(1);
		YellowBG();
		print(YNOGO, isCoordOnOwnSlide(YNOGO));
		YellowBG();
		space(1);
		YellowBG();
		print(YSTART, isCoordOnOwnSlide(YSTART));
		space(1);
		print(new Coord(0,5), false);
		space(1);
		print(new Coord(0,6), false);
		space(1);
		print(new Coord(0,7), false);
		space(1);
		print(new Coord(0,8), false);
		space(1);
		YellowBG();
		print(YLONG_START, isCoordOnOwnSlide(YLONG_START));
		YellowBG();
		space(1);
		YellowBG();
		print(new Coord(0,10), isCoordOnOwnSlide(new Coord(0,10)));
		YellowBG();
		space(1);
		YellowBG();
		print(new Coord(0,11), isCoordOnOwnSlide(new Coord(0,11)));
		YellowBG();
		space(1);
		YellowBG();
		print(new Coord(0,12), isCoordOnOwnSlide(new Coord(0,12)));
		YellowBG();
		space(1);
		YellowBG();
		print(YLONG_END, isCoordOnOwnSlide(YLONG_END));
		space(1);
		print(new Coord(0,14), false);
		space(1);
		print(new Coord(0,15), false);
		System.out.println();
		
		// affichage de la ligne 1
		space(34);
		// The inner rows print only their edge cells, safety lanes, base cells and center
		// decorations. The space counts between them keep the columns aligned with rows 0 and 15.
		print(new Coord(1,0), false);
		space(3);
		YellowBG();
		print(YSAFETY1, isCoordOnOwnSlide(YSAFETY1));
		space(25);
		GreenBG();
		print(GSHORT_START, isCoordOnOwnSlide(GSHORT_START));
		System.out.println();
		
		// affichage de la ligne 2
		space(34);
		BlueBG();
		print(BLONG_END, isCoordOnOwnSlide(BLONG_END));
		space(3);
		YellowBG();
		print(YSAFETY2, isCoordOnOwnSlide(YSAFETY2));
		space(3);
		print(YBASE4, false);
		space(1);
		print(YBASE3, false);
		space(5);
		// printH shows the home count of the given color, in that color.
		printH(4, players);
		space(3);
		GreenBG();
		print(GSAFETY5, isCoordOnOwnSlide(GSAFETY5));
		GreenBG();
		space(1);
		GreenBG();
		print(GSAFETY4, isCoordOnOwnSlide(GSAFETY4));
		GreenBG();
		space(1);
		GreenBG();
		print(GSAFETY3, isCoordOnOwnSlide(GSAFETY3));
		GreenBG();
		space(1);
		GreenBG();
		print(GSAFETY2, isCoordOnOwnSlide(GSAFETY2));
		GreenBG();
		space(1);
		GreenBG();
		print(GSAFETY1, isCoordOnOwnSlide(GSAFETY1));
		GreenBG();
		space(1);
		GreenBG();
		print(G_TURNLIMIT, isCoordOnOwnSlide(G_TURNLIMIT));
		System.out.println();
		
		// affichage de la ligne 3
		space(34);
		BlueBG();
		print(new Coord(3,0), isCoordOnOwnSlide(new Coord(3,0)));
		space(3);
		YellowBG();
		print(YSAFETY3, isCoordOnOwnSlide(YSAFETY3));
		space(3);
		print(YBASE2, false);
		space(1);
		print(YBASE1, false);
		space(19);
		GreenBG();
		print(GNOGO, isCoordOnOwnSlide(GNOGO));
		System.out.println();
		
		// affichage de la ligne 4
		space(34);
		BlueBG();
		print(new Coord(4,0), isCoordOnOwnSlide(new Coord(4,0)));
		space(3);
		YellowBG();
		print(YSAFETY4, isCoordOnOwnSlide(YSAFETY4));
		space(19);
		print(GBASE2, false);
		space(1);
		print(GBASE4, false);
		space(3);
		GreenBG();
		print(GSTART, isCoordOnOwnSlide(GSTART));
		System.out.println();
		
		// affichage de la ligne 5
		space(34);
		BlueBG();
		print(new Coord(5,0), isCoordOnOwnSlide(new Coord(5,0)));
		space(3);
		YellowBG();
		print(YSAFETY5, isCoordOnOwnSlide(YSAFETY5));
		space(7);
		// deck(7,1) prints seven red background blanks that make up part of the frame around the
		// picked card.
		deck(7,1);
		space(5);
		print(GBASE1, false);
		space(1);
		print(GBASE3, false);
		space(3);
		print(new Coord(5,15), false);
		System.out.println();
		
		// affichage de la ligne 6 avec la carte tirée
		space(34);
		BlueBG();
		print(BLONG_START, isCoordOnOwnSlide(BLONG_START));
		space(11);
		deck(1,1);
		space(1);
		// The picked card's number appears as two characters in the color of the current turn.
		printTensDigit(turn);
		space(1);
		printUnitsDigit(turn);
		space(1);
		deck(1,1);
		space(11);
		print(new Coord(6,15), false);
		System.out.println();
		
		// affichage de la ligne 7
		space(34);
		print(new Coord(7,0), false);
		space(3);
		System.out.print("\u001b[1;33m");
		printH(3, players);
		space(7);
		deck(7,1);
		space(11);
		print(new Coord(7,15), false);
		System.out.println();
		
		// affichage de la ligne 8
		space(34);
		print(new Coord(8,0), false);
		space(11);
		deck(7,4);
		space(7);
		printH(1,players);
		space(3);
		print(new Coord(8,15), false);
		System.out.println();
		
		// affichage de la ligne 9
		space(34);
		print(new Coord(9,0), false);
		space(11);
		deck(1, 4);
		// Center label of the board, framed by four asterisks on each side.
		System.out.print("\u001b[1;95m"+"SORRY"+"\u001b[0m");
		deck(1, 4);
		space(11);
		GreenBG();
		print(GLONG_START, isCoordOnOwnSlide(GLONG_START));
		System.out.println();
		
		// affichage de la ligne 10
		space(34);
		print(new Coord(10,0), false);
		space(3);
		print(BBASE3, false);
		space(1);
		print(BBASE1, false);
		space(5);
		deck(7,4);
		space(7);
		RedBG();
		print(RSAFETY5, isCoordOnOwnSlide(RSAFETY5));
		space(3);
		GreenBG();
		print(new Coord(10,15), isCoordOnOwnSlide(new Coord(10,15)));
		System.out.println();
		
		// affichage de la ligne 11
		space(34);
		BlueBG();
		print(BSTART, isCoordOnOwnSlide(BSTART));
		space(3);
		print(BBASE4, false);
		space(1);
		print(BBASE2, false);
		space(19);
		RedBG();
		print(RSAFETY4, isCoordOnOwnSlide(RSAFETY4));
		space(3);
		GreenBG();
		print(new Coord(11,15), isCoordOnOwnSlide(new Coord(11,15)));
		System.out.println();
		
		// affichage de la ligne 12
		space(34);
		BlueBG();
		print(BNOGO, isCoordOnOwnSlide(BNOGO));
		space(19);
		print(RBASE1, false);
		space(1);
		print(RBASE2, false);
		space(3);
		RedBG();
		print(RSAFETY3, isCoordOnOwnSlide(RSAFETY3));
		space(3);
		GreenBG();
		print(new Coord(12,15), isCoordOnOwnSlide(new Coord(12,15)));
		System.out.println();
		
		// affichage de la ligne 13
		space(34);
		BlueBG();
		print(B_TURNLIMIT, isCoordOnOwnSlide(B_TURNLIMIT));
		BlueBG();
		space(1);
		BlueBG();
		print(BSAFETY1, isCoordOnOwnSlide(BSAFETY1));
		BlueBG();
		space(1);
		BlueBG();
		print(BSAFETY2, isCoordOnOwnSlide(BSAFETY2));
		BlueBG();
		space(1);
		BlueBG();
		print(BSAFETY3, isCoordOnOwnSlide(BSAFETY3));
		BlueBG();
		space(1);
		BlueBG();
		print(BSAFETY4, isCoordOnOwnSlide(BSAFETY4));
		BlueBG();
		space(1);
		BlueBG();
		print(BSAFETY5, isCoordOnOwnSlide(BSAFETY5));
		space(3);
		printH(2, players);
		space(5);
		print(RBASE3, false);
		space(1);
		print(RBASE4, false);
		space(3);
		RedBG();
		print(RSAFETY2, true);
		space(3);
		GreenBG();
		print(GLONG_END, isCoordOnOwnSlide(GLONG_END));
		System.out.println();
		
		// affichage de la ligne 14
		space(34);
		BlueBG();
		print(BSHORT_START, isCoordOnOwnSlide(BSHORT_START));
		space(25);
		RedBG();
		print(RSAFETY1, isCoordOnOwnSlide(RSAFETY1));
		space(3);
		print(new Coord(14,15), false);
		System.out.println();
		
		// affichage de la ligne 15
		space(34);
		print(new Coord(15,0), false);
		space(1);
		print(new Coord(15,1), false);
		space(1);
		RedBG();
		print(RLONG_END, isCoordOnOwnSlide(RLONG_END));
		RedBG();
		space(1);
		RedBG();
		print(new Coord(15,3), isCoordOnOwnSlide(new Coord(15,3)));
		RedBG();
		space(1);
		RedBG();
		print(new Coord(15,4), isCoordOnOwnSlide(new Coord(15,4)));
		RedBG();
		space(1);
		RedBG();
		print(new Coord(15,5), isCoordOnOwnSlide(new Coord(15,5)));
		RedBG();
		space(1);
		RedBG();
		print(RLONG_START, isCoordOnOwnSlide(RLONG_START));
		space(1);
		print(new Coord(15,7), false);
		space(1);
		print(new Coord(15,8), false);
		space(1);
		print(new Coord(15,9), false);
		space(1);
		print(new Coord(15,10), false);
		space(1);
		RedBG();
		print(RSTART, isCoordOnOwnSlide(RSTART));
		RedBG();
		space(1);
		RedBG();
		print(RNOGO, isCoordOnOwnSlide(RNOGO));
		RedBG();
		space(1);
		RedBG();
		print(R_TURNLIMIT, isCoordOnOwnSlide(R_TURNLIMIT));
		RedBG();
		space(1);
		RedBG();
		print(RSHORT_START, isCoordOnOwnSlide(RSHORT_START));
		space(1);
		print(new Coord(15,15), false);
		space(1);
		System.out.println();
		System.out.println();
	}
	/**
	 * Prints the raw cell codes, one grid row per line.
	 */
	public void displaySituation( )
	{
		for( int i = 0; i < 16; i++ )
		{
			for( int j = 0; j < 16; j++ )
			{
				System.out.print(situation[i][j]+" ### ");
			}
			System.out.println();
		}
	}
	public void space( int n )
	{
		for( int i = 0; i < n ; i++ )
			System.out.print(" ");
	}
	public void deck( int n, int color )
	{
		for( int i = 0; i < n; i++ )
		{
			// Color 4 prints green background blanks, color 1 red ones, and any other value
			// asterisks; each character ends with a reset code.
			if( color == 4 )
				System.out.print("\u001b[1;102m"+" "+"\u001b[0m");
			else if( color == 1 )
				System.out.print("\u001b[1;101m"+" "+"\u001b[0m");
			else
				System.out.print("\u001b[0m"+"*"+"\u001b[0m");
		}
	}
	public void print( Coord coord, boolean ownSlide )
	{
		// The strategy is chosen from the occupant's color and receives the pawn number (0 for an
		// empty cell) to build that cell's text.
		colorContext.setCoord(coord);
		colorContext.setStrategy(setColorStrategy(coord));
		System.out.print(colorContext.print(readNumber(coord), ownSlide));
	}
	// chiffre des dizaines de la carte tirée
	private void printTensDigit( int color )
	{
		// Before any card is drawn a blank is printed, keeping the card frame's width.
		if( picked == null )
			System.out.print("\u001b[0m"+" ");
		else
		{
			int n = picked.getNumber();
			String number = Integer.toString(n);
			// Only numbers of 10 or more print a tens character here: 12 prints 1, while 7 prints
			// a blank.
			if( n >= 10 )
				switch( color )
				{
					case 1:
					System.out.print("\u001b[0m"+"\u001b[1;31m"+number.charAt(0)+"\u001b[0m");
					break;
			
					case 2:
					System.out.print("\u001b[0m"+"\u001b[1;34m"+number.charAt(0)+"\u001b[0m");
					break;
			
					case 3:
					System.out.print("\u001b[0m"+"\u001b[1;33m"+number.charAt(0)+"\u001b[0m");
					break;
			
					case 4:
					System.out.print("\u001b[0m"+"\u001b[1;32m"+number.charAt(0)+"\u001b[0m");
					break;
					
					default:
					System.out.print("\u001b[0m"+" ");
					break;
				}
			else
				System.out.print("\u001b[0m"+" ");
		}
	}
	// chiffre des unités de la carte tirée
	private void printUnitsDigit( int color )
	{
		if( picked == null )
			System.out.print("\u001b[0m"+" ");
		else
		{
			int n = picked.getNumber();
			String number = Integer.toString(n);
			// One-digit numbers print their only character, others their second: 7 prints 7 and 12
			// prints 2.
			if( n < 10 )
				switch( color )
				{
					case 1:
					System.out.print("\u001b[0m"+"\u001b[1;31m"+number.charAt(0)+"\u001b[0m");
					break;
				
					case 2:
					System.out.print("\u001b[0m"+"\u001b[1;34m"+number.charAt(0)+"\u001b[0m");
					break;
					
					case 3:
					System.out.print("\u001b[0m"+"\u001b[1;33m"+number.charAt(0)+"\u001b[0m");
					break;
					
					case 4:
					System.out.print("\u001b[0m"+"\u001b[1;32m"+number.charAt(0)+"\u001b[0m");
					break;
					
					default:
					System.out.print("\u001b[0m"+" ");
					break;
				}
			else
			{
				switch( color )
				{
					case 1:
					System.out.print("\u001b[0m"+"\u001b[1;31m"+number.charAt(1)+"\u001b[0m");
					break;
					
					case 2:
					System.out.print("\u001b[0m"+"\u001b[1;34m"+number.charAt(1)+"\u001b[0m");
					break;
					
					case 3:
					System.out.print("\u001b[0m"+"\u001b[1;33m"+number.charAt(1)+"\u001b[0m");
					break;
					
					case 4:
					System.out.print("\u001b[0m"+"\u001b[1;32m"+number.charAt(1)+"\u001b[0m");
					break;
					
					default:
					System.out.print("\u001b[0m"+" ");
					break;
				}
			}
		}
	}
	private void RedBG( )
	{
		// Bright red background in ANSI; it stays in effect until a reset code is printed.
		System.out.print("\u001b[1;101m");
	}
	private void BlueBG( )
	{
		System.out.print("\u001b[1;104m");
	}
	private void YellowBG( )
	{
		System.out.print("\u001b[1;103m");
	}
	private void GreenBG( )
	{
		System.out.print("\u001b[1;102m");
	}
	private void printH( int color, Player[] players )
	{
		// Colors outside 1 to 4 print nothing.
		if( color == 1 )
			System.out.print("\u001b[1;31m" + pullHomeCount(1, players)+"\u001b[0m");
		
		else if( color == 2 )
			System.out.print("\u001b[1;34m" + pullHomeCount(2, players)+"\u001b[0m");
		
		else if( color == 3 )
			System.out.print("\u001b[1;33m" + pullHomeCount(3, players)+"\u001b[0m");
		
		else if( color == 4 )
			System.out.print("\u001b[1;32m" + pullHomeCount(4, players)+"\u001b[0m");
	}
	private int pullHomeCount( int color, Player[] players )
	{
		int n = 0;
		// The players array is indexed by color minus 1; any other color gives 0.
		if( color == 1 )
			n = players[0].countHome();
		
		else if( color == 2 )
			n = players[1].countHome();
		
		else if( color == 3 )
			n = players[2].countHome();
		
		else if( color == 4 )
			n = players[3].countHome();
		
		return n;
	}
}
