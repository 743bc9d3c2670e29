/*
 * Static helpers for a four-colour pawn board game whose track is the outer ring of a 16-by-16
 * grid, with x and y from 0 to 15, plus console, random and input helpers. The forward and
 * backward move methods take a start Coord, a step count and a colour from 1 to 4, which selects
 * the R, B, Y or G constants from GameConstants, and return a new arrival Coord. Forward moves can
 * leave the ring into a colour's five safety squares and home; backward moves can only step back
 * out of them. computePawnSliding then resolves a landing square that starts another colour's
 * slide, and countToStartFrom measures how far along its lap a pawn is. The class keeps no state;
 * apart from console output, its only side effect is the count that computePawnSliding adds to a
 * Pawn.
 */
package util;

import board.Coord;

import game.GameConstants;

import java.io.IOException;

import piece.Pawn;

import player.Player;
import player.PlayerDEFAULT;

/**
 * Implementing GameConstants lets every coordinate constant used below (safety squares, homes,
 * turn limits, slide starts and ends, DEFAULT) be named without qualification; every member is
 * static, so no instance is needed.
 */
public class Utils implements GameConstants {
    
    /**
     * Blanks the console. On Windows it runs the cmd built-in cls in a child process; elsewhere it
     * writes a terminal control sequence to standard output. An IOException or
     * InterruptedException is caught and ignored, so a failed clear just leaves earlier output on
     * screen.
     */
    public static void Clear(){
    	try{
            // cls exists only inside cmd, hence the cmd /c wrapper. inheritIO attaches the child
            // to this console so it clears the same window, and waitFor blocks until it has
            // finished, so the next print is not wiped.
            if (System.getProperty("os.name").contains("Windows"))
                new ProcessBuilder("cmd", "/c", "cls").inheritIO().start().waitFor();
            else 
            	// clear screen
                System.out.print("\033\143");
        } catch (IOException | InterruptedException ex) {}
    }
    
    /**
     * Matches start against the same-numbered safety square of all four colours at once, so the
     * result gives the depth in a lane but not whose lane it is: GSAFETY3 and RSAFETY3 both give
     * 3. The checks run from 1 to 5 and stop at the first hit.
     */
    public static int coordSafetyNumber(Coord start) {
    	/** Returns the number of the position of the coordinate in safety zones.
    	 *  Return 0 if start isn't in any safety zone. 
    	 */
		if(start.equals(RSAFETY1) || start.equals(BSAFETY1) || start.equals(YSAFETY1) || start.equals(GSAFETY1)) {
			return 1;
		}
		if(start.equals(RSAFETY2) || start.equals(BSAFETY2) || start.equals(YSAFETY2) || start.equals(GSAFETY2)) {
			return 2;
		}
		if(start.equals(RSAFETY3) || start.equals(BSAFETY3) || start.equals(YSAFETY3) || start.equals(GSAFETY3)) {
			return 3;
		}
		if(start.equals(RSAFETY4) || start.equals(BSAFETY4) || start.equals(YSAFETY4) || start.equals(GSAFETY4)) {
			return 4;
		}
		if(start.equals(RSAFETY5) || start.equals(BSAFETY5) || start.equals(YSAFETY5) || start.equals(GSAFETY5)) {
			return 5;
		}
		return 0;
    }

    /**
     * Works by case analysis rather than arithmetic on a lap index. A start on a safety square
     * goes to the lane branch at the bottom. Otherwise the edge the start lies on picks the
     * branch, tested in the order left (x 0), top (y 15), right (x 15), bottom (y 0), so each
     * corner belongs to the first edge that matches. Along an edge the pawn advances in travel
     * direction (y up the left edge, x up the top, y down the right, x down the bottom) and spills
     * onto the next edge; the one colour whose lane opens off that corner turns into it instead.
     */
    public static Coord computeCoordFW(Coord start, int deckNum, int color){
        // If [deckNum] pawns can move [start] in front of them, return the arrival coordinate
        // else return start.
        Coord end = new Coord(DEFAULT);
        int x = start.getX();
        int y = start.getY();
        int remainder = 0; // If start+deckNum>number of squares to arrive, this is the number of left squares not moved (given by the game card)
        // The negated list names every colour's five safety squares, so a pawn already in any lane
        // skips all ring arithmetic and is handled by the per-colour lane switch at the end.
        if(!(start.equals(RSAFETY1) || start.equals(RSAFETY2) || start.equals(RSAFETY3) || start.equals(RSAFETY4)
        		|| start.equals(RSAFETY5) ||start.equals(BSAFETY1) || start.equals(BSAFETY2) || start.equals(BSAFETY3)
        		|| start.equals(BSAFETY4) || start.equals(BSAFETY5) || start.equals(YSAFETY1) || start.equals(YSAFETY2)
        		|| start.equals(YSAFETY3) || start.equals(YSAFETY4) || start.equals(YSAFETY5) || start.equals(GSAFETY1)
        		|| start.equals(GSAFETY2) || start.equals(GSAFETY3) || start.equals(GSAFETY4) || start.equals(GSAFETY5))) {

        // If [start] isn't in a safety zone
        // left side
        if (x == 0){
            // on left and south spawn ? -> yel
            if(y <3 && color == 3){
                // Colour 3 on the three lowest left-edge squares is at or just before its lane
                // entrance. From (0,2) the next step is already YSAFETY1, from (0,1) it passes
                // Y_TURNLIMIT first, and from (0,0) it passes YSHORT_START and Y_TURNLIMIT, so
                // YHOME needs 6, 7 and 8 steps respectively.
                if(y==2){
                	// Any count above 6 overshoots YHOME and falls to default, which leaves the
                	// pawn on start; every lane table below follows the same exact-count rule.
                	switch(deckNum) {
                		case 1: 
                			end.setCoord(YSAFETY1);
                			break;
                		case 2:
                			end.setCoord(YSAFETY2);
                			break;
                		case 3:
                			end.setCoord(YSAFETY3);
                			break;
                    	case 4:
                    		end.setCoord(YSAFETY4);
                			break;
                		case 5:
                			end.setCoord(YSAFETY5);
                			break;
                		case 6:
                			end.setCoord(YHOME);
                			break;
                		default:
                			end.setCoord(start);
                		break;
                	}
                	
                }else if(y==1){
                	// Example: deckNum 3 from (0,1) spends one step on Y_TURNLIMIT and two in the
                	// lane, ending on YSAFETY2.
                	switch(deckNum) {
            			case 1: 
            				end.setCoord(Y_TURNLIMIT);
                			break;
            			case 2:
            				end.setCoord(YSAFETY1);
                			break;
            			case 3:
            				end.setCoord(YSAFETY2);
                			break;
            			case 4:
            				end.setCoord(YSAFETY3);
                			break;
            			case 5:
            				end.setCoord(YSAFETY4);
            				break;
            			case 6:
            				end.setCoord(YSAFETY5);
            				break;
            			case 7:
            				end.setCoord(YHOME);
            				break;
            			default:
            				end.setCoord(start);
            			break;
            		}
                }else if(y==0){
                	// Example: deckNum 4 from (0,0) passes YSHORT_START and Y_TURNLIMIT and ends
                	// on YSAFETY2.
                	switch(deckNum) {
            			case 1: 
            				end.setCoord(YSHORT_START);
                			break;
            			case 2:
            				end.setCoord(Y_TURNLIMIT);
                			break;
            			case 3:
            				end.setCoord(YSAFETY1);
                			break;
            			case 4:
            				end.setCoord(YSAFETY2);
                			break;
            			case 5:
            				end.setCoord(YSAFETY3);
            				break;
            			case 6:
            				end.setCoord(YSAFETY4);
            				break;
            			case 7:
            				end.setCoord(YSAFETY5);
            				break;
            			case 8:
            				end.setCoord(YHOME);
            				break;
            			default:
            				end.setCoord(start);
            			break;
            		}
                }
            }else if(y+deckNum <= 15){
                // Plain climb up the left edge: deckNum 4 from (0,6) gives (0,10). Colour 3 also
                // lands here from y 3 upward, since only y below 3 diverts it.
                end.setCoord(0, y+deckNum);
            }else{
                // y+deckNum>15
                // deckNum = number of squares to advance
                // 15-y= number of moves to arrive to northWest corner
                remainder = deckNum-(15-y);
                // Colour 4 turns off the top edge into its lane after x 2, so remainder 1 or 2
                // still lands on (1,15) or (2,15) and each further step is one lane square.
                // Example: y 12 and deckNum 7 give remainder 7 - 3 = 4, so remainder - 2 = 2 and
                // the pawn ends on GSAFETY2.
                if(color==4 && remainder <=2){
                    end.setCoord(remainder, 15);
                }else if(color==4 && remainder > 2){
                	// remainder - 2 is the number of steps taken inside the lane: 6 reaches GHOME,
                	// and anything larger keeps start.
                	switch(remainder-2) {
                		case 1:
                			end.setCoord(GSAFETY1);
                			break;
                		case 2:
                			end.setCoord(GSAFETY2);
                			break;
                		case 3:
                			end.setCoord(GSAFETY3);
                			break;
                    	case 4:
                    		end.setCoord(GSAFETY4);
                			break;
                		case 5:
                			end.setCoord(GSAFETY5);
                			break;
                		case 6:
                			end.setCoord(GHOME);
                			break;
                		default:
                			end.setCoord(start);
                		break;
                	}
                }else {
                    // Every other colour continues along the top edge: y 13 and deckNum 5 give
                    // remainder 3 and the arrival (3,15).
                    end.setCoord(remainder, 15);
                }
            }

        }
        else{ // not left side
            // Reached only when x is not 0, so (0,15) has already been handled as a left-edge
            // square.
            if(y == 15){
                // upper side
                if(x < 3 && color == 4){
                	// start is on north west spawn position -> green
                	if(x==2){
                		// Colour 4 at (2,15) stands at its lane entrance, mirroring colour 3 at
                		// (0,2): one step reaches GSAFETY1 and six reach GHOME.
                		switch(deckNum){
                			case 1:
                				end.setCoord(GSAFETY1);
                				break;
                			case 2:
                				end.setCoord(GSAFETY2);
                				break;
                			case 3:
                				end.setCoord(GSAFETY3);
                				break;
                			case 4:
                				end.setCoord(GSAFETY4);
                				break;
                			case 5:
                				end.setCoord(GSAFETY5);
                				break;
                			case 6:
                				end.setCoord(GHOME);
                				break;
                			default:
                				end.setCoord(start);
                				break;
                		}
                	}else if(x==1){
                		// From (1,15) the first step goes to G_TURNLIMIT, so each lane square and
                		// GHOME need one extra step.
                		switch(deckNum){
                			case 1: 
                				end.setCoord(G_TURNLIMIT);
                				break;
                			case 2:
                				end.setCoord(GSAFETY1);
                				break;
                			case 3:
                				end.setCoord(GSAFETY2);
                				break;
                			case 4:
                				end.setCoord(GSAFETY3);
                				break;
                			case 5:
                				end.setCoord(GSAFETY4);
                				break;
                			case 6:
                				end.setCoord(GSAFETY5);
                				break;
                			case 7:
                				end.setCoord(GHOME);
                				break;
                			default:
                				end.setCoord(start);
                				break;
                		}
                		
                	}else if(x==0){
                		switch(deckNum){
                			case 1: 
                				end.setCoord(GSHORT_START);
                				break;
                			case 2:
                				end.setCoord(G_TURNLIMIT);
                				break;
                			case 3:
                				end.setCoord(GSAFETY1);
                				break;
                			case 4:
                				end.setCoord(GSAFETY2);
                				break;
                			case 5:
                				end.setCoord(GSAFETY3);
                				break;
                			case 6:
                				end.setCoord(GSAFETY4);
                				break;
                			case 7:
                				end.setCoord(GSAFETY5);
                				break;
                			case 8:
                				end.setCoord(GHOME);
                				break;
                			default:
                				end.setCoord(start);
                				break;
                		}
                	}
                }else if(x+deckNum <= 15){
                	// if start is on the classical path on the north side
                    end.setCoord(x+deckNum, 15);
                }else{
                	
                    // Steps left after reaching the top-right corner (15,15): x 12 and deckNum 5
                    // give 5 - 3 = 2.
                    remainder = deckNum-(15-x);
                    // Colour 1 turns off the right edge below y 13. Remainder 1 or 2 lands on
                    // (15,14) or (15,13), and the steps beyond go into its lane, so remainder 5
                    // ends on RSAFETY3.
                    if(color==1 && remainder <=2){
                        end.setCoord(15, 15-remainder);
                    }else if(color==1 && remainder > 2){
                    	switch(remainder-2) {
                    		case 1:
                    			end.setCoord(RSAFETY1);
                    			break;
                    		case 2:
                    			end.setCoord(RSAFETY2);
                    			break;
                    		case 3:
                    			end.setCoord(RSAFETY3);
                    			break;
                        	case 4:
                        		end.setCoord(RSAFETY4);
                    			break;
                    		case 5:
                    			end.setCoord(RSAFETY5);
                    			break;
                    		case 6:
                    			end.setCoord(RHOME);
                    			break;
                    		default:
                    			end.setCoord(start);
                    		break;
                    	}
                    }else{
                        // Other colours descend the right edge: remainder 4 gives (15,11).
                        end.setCoord(15, 15-remainder);
                    }
                }

            }else if(x == 15){
                // right side
                if(y>12 && color == 1){
                    // start is on southEast red spawn
                	switch(15-y){
                		// 15 - y turns y 13, 14 and 15 into 2, 1 and 0. At (15,13), case 2, the
                		// first step already enters RSAFETY1.
                		case 2:
                			switch(deckNum) {
                    			case 1: 
                    				end.setCoord(RSAFETY1);
                        			break;
                    			case 2:
                    				end.setCoord(RSAFETY2);
                        			break;
                    			case 3:
                    				end.setCoord(RSAFETY3);
                        			break;
                            	case 4:
                            		end.setCoord(RSAFETY4);
                        			break;
                        		case 5:
                        			end.setCoord(RSAFETY5);
                        			break;
                    			case 6:
                    				end.setCoord(RHOME);
                        			break;
                        		default:
                        			end.setCoord(start);
                        		break;
                    		}
                			// This break ends the outer switch(15-y) case; without it the y 13
                			// result would run into the y 14 table and be overwritten.
                			break;
                    	// At (15,14) the first step lands on R_TURNLIMIT, so RHOME needs 7 steps.
                    	case 1:
                    		switch(deckNum) {
                    			case 1:
                    				end.setCoord(R_TURNLIMIT);
                        			break;
                    			case 2:
                    				end.setCoord(RSAFETY1);
                        			break;
                    			case 3:
                    				end.setCoord(RSAFETY2);
                        			break;
                            	case 4:
                            		end.setCoord(RSAFETY3);
                        			break;
                        		case 5:
                        			end.setCoord(RSAFETY4);
                        			break;
                    			case 6:
                    				end.setCoord(RSAFETY5);
                        			break;
                    			case 7:
                    				end.setCoord(RHOME);
                        			break;
                        		default:
                        			end.setCoord(start);
                        		break;
                    		}
                    		break;
                    	case 0:
                    		switch(deckNum) {
                    			case 1: 
                    				end.setCoord(RSHORT_START);
                        			break;
                    			case 2:
                    				end.setCoord(R_TURNLIMIT);
                        			break;
                    			case 3:
                    				end.setCoord(RSAFETY1);
                        			break;
                            	case 4:
                            		end.setCoord(RSAFETY2);
                        			break;
                        		case 5:
                        			end.setCoord(RSAFETY3);
                        			break;
                    			case 6:
                    				end.setCoord(RSAFETY4);
                        			break;
                    			case 7:
                    				end.setCoord(RSAFETY5);
                        			break;
                    			case 8:
                    				end.setCoord(RHOME);
                        			break;
                        		default:
                        			end.setCoord(start);
                        		break;
                    		}
                			break;
                    }

                }else if(y-deckNum >= 0){
                	//start is on the classical path
                    end.setCoord(15, y-deckNum);
                }else{
                	// start is on the classical path on south side
                    remainder = deckNum-y;
                    // Reached when the descent passes y 0; remainder is the steps left after the
                    // bottom-right corner (15,0), so y 2 and deckNum 5 give 3. Colour 2 leaves the
                    // ring after x 13, so that remainder of 3 takes it to BSAFETY1 instead of
                    // (12,0).
                    if(color==2 && remainder <=2){
                        end.setCoord(15-remainder, 0);
                    }else if(color==2 && remainder > 2){
                    	switch(remainder-2) {
                			case 1:
                				end.setCoord(BSAFETY1);
                				break;
                			case 2:
                				end.setCoord(BSAFETY2);
                				break;
                			case 3:
                				end.setCoord(BSAFETY3);
                				break;
                        	case 4:
                        		end.setCoord(BSAFETY4);
                    			break;
                    		case 5:
                    			end.setCoord(BSAFETY5);
                    			break;
                			case 6:
                				end.setCoord(BHOME);
                    			break;
                    		default:
                    			end.setCoord(start);
                    		break;
                    	}
                    }else{
                        // Other colours run left along the bottom edge: remainder 4 gives (11,0).
                        end.setCoord(15-remainder, 0);
                    }
                }
                
            }else if(y==0){
                // south side
                if (x>12 && color == 2){
                    // start is on south east blue spawn
                	switch(15-x){
                		// 15 - x maps x 13, 14 and 15 to 2, 1 and 0, as in the right-edge block.
                		// From (13,0) the first step is BSAFETY1 and six steps reach BHOME.
                		case 2:
                			switch(deckNum) {
                    			case 1: 
                    				end.setCoord(BSAFETY1);
                        			break;
                    			case 2:
                    				end.setCoord(BSAFETY2);
                        			break;
                    			case 3:
                    				end.setCoord(BSAFETY3);
                        			break;
                            	case 4:
                            		end.setCoord(BSAFETY4);
                        			break;
                        		case 5:
                        			end.setCoord(BSAFETY5);
                        			break;
                    			case 6:
                    				end.setCoord(BHOME);
                        			break;
                        		default:
                        			end.setCoord(start);
                        		break;
                    		}
                			break;
                    	// From (14,0) the first step is B_TURNLIMIT, so BHOME needs 7 steps.
                    	case 1:
                    		switch(deckNum) {
                    			case 1:
                    				end.setCoord(B_TURNLIMIT);
                        			break;
                    			case 2:
                    				end.setCoord(BSAFETY1);
                        			break;
                    			case 3:
                    				end.setCoord(BSAFETY2);
                        			break;
                            	case 4:
                            		end.setCoord(BSAFETY3);
                        			break;
                        		case 5:
                        			end.setCoord(BSAFETY4);
                        			break;
                    			case 6:
                    				end.setCoord(BSAFETY5);
                        			break;
                    			case 7:
                    				end.setCoord(BHOME);
                        			break;
                        		default:
                        			end.setCoord(start);
                        		break;
                    		}
                    		break;
                    	case 0:
                    		switch(deckNum) {
                    			case 1: 
                    				end.setCoord(BSHORT_START);
                        			break;
                    			case 2:
                    				end.setCoord(B_TURNLIMIT);
                        			break;
                    			case 3:
                    				end.setCoord(BSAFETY1);
                        			break;
                            	case 4:
                            		end.setCoord(BSAFETY2);
                        			break;
                        		case 5:
                        			end.setCoord(BSAFETY3);
                        			break;
                    			case 6:
                    				end.setCoord(BSAFETY4);
                        			break;
                    			case 7:
                    				end.setCoord(BSAFETY5);
                        			break;
                    			case 8:
                    				end.setCoord(BHOME);
                        			break;
                    			default:
                    				end.setCoord(start);
                        		break;
                    		}
                			break;
                	}
                	
                }else if(x-deckNum >= 0){
                	//start is on classical path
                    end.setCoord(x-deckNum, 0);
                }else{
                	// start is on classical path the the south side
                    remainder = deckNum-x;
                    // remainder counts the steps after the bottom-left corner (0,0). Colour 3
                    // climbs to (0,1) or (0,2) and then enters its lane, so x 1 with deckNum 6
                    // gives remainder 5 and YSAFETY3.
                    if(color==3 && remainder <=2){
                    	// yellow pawn
                        end.setCoord(0, remainder);
                    }else if(color==3 && remainder > 2){
                    	// yellow pawn not on the start coordinate
                    	switch(remainder-2) {
                		case 1:
                			end.setCoord(YSAFETY1);
                			break;
                		case 2:
                			end.setCoord(YSAFETY2);
                			break;
                		case 3:
                			end.setCoord(YSAFETY3);
                			break;
                    	case 4:
                    		end.setCoord(YSAFETY4);
                			break;
                		case 5:
                			end.setCoord(YSAFETY5);
                			break;
                		case 6:
                			end.setCoord(YHOME);
                			break;
                		default:
                			end.setCoord(start);
                		break;
                    	}
                    }else{
                        // Other colours turn up the left edge: remainder 4 gives (0,4).
                        end.setCoord(0, remainder);
                    }
                }
            }
        }

        } else {
        // controlling the case the pawn starts from the safety zone, we must to control if the player can move on the safety zone
        switch(color) {
            // Lane moves must land exactly. From RSAFETYk the pawn reaches RSAFETY(k + deckNum)
            // while that stays at most 5, and RHOME needs exactly 6 - k steps. Example: from
            // RSAFETY2, deckNum 4 reaches RHOME, while deckNum 5 leaves it on RSAFETY2.
            case 1:
            	if(start.equals(RSAFETY1)){
            		switch(deckNum) {
        			case 1: 
        				end.setCoord(RSAFETY2);
            			break;
        			case 2:
        				end.setCoord(RSAFETY3);
            			break;
        			case 3:
        				end.setCoord(RSAFETY4);
            			break;
                	case 4:
                		end.setCoord(RSAFETY5);
            			break;
            		case 5:
            			end.setCoord(RHOME);
            			break;
        			default:
        				end.setCoord(start);
            		break;
        		}
        	}else if(start.equals(RSAFETY2)){
        		switch(deckNum) {
        			case 1: 
        				end.setCoord(RSAFETY3);
            			break;
        			case 2:
        				end.setCoord(RSAFETY4);
            			break;
        			case 3:
        				end.setCoord(RSAFETY5);
            			break;
                	case 4:
                		end.setCoord(RHOME);
            			break;
        			default:
        				end.setCoord(start);
            		break;
        		}
        	}else if(start.equals(RSAFETY3)){
        		switch(deckNum) {
        			case 1: 
        				end.setCoord(RSAFETY4);
            			break;
        			case 2:
        				end.setCoord(RSAFETY5);
            			break;
        			case 3:
        				end.setCoord(RHOME);
            			break;
        			default:
        				end.setCoord(start);
            		break;
        		}
        	}else if(start.equals(RSAFETY4)){
        		switch(deckNum) {
        			case 1: 
        				end.setCoord(RSAFETY5);
            			break;
        			case 2:
        				end.setCoord(RHOME);
            			break;
        			default:
        				end.setCoord(start);
            		break;
        		}
        	}else if(start.equals(RSAFETY5)){
        		switch(deckNum) {
        			case 1: 
        				end.setCoord(RHOME);
            			break;
        			default:
        				end.setCoord(start);
            		break;
        		}
        	}
            // The lane tables for colours 2, 3 and 4 repeat the same pattern with the B, Y and G
            // squares.
            case 2:
            	if(start.equals(BSAFETY1)){
            		switch(deckNum) {
        			case 1: 
        				end.setCoord(BSAFETY2);
            			break;
        			case 2:
        				end.setCoord(BSAFETY3);
            			break;
        			case 3:
        				end.setCoord(BSAFETY4);
            			break;
                	case 4:
                		end.setCoord(BSAFETY5);
            			break;
            		case 5:
            			end.setCoord(BHOME);
            			break;
        			default:
        				end.setCoord(start);
            		break;
        		}
        	}else if(start.equals(BSAFETY2)){
        		switch(deckNum) {
        			case 1: 
        				end.setCoord(BSAFETY3);
            			break;
        			case 2:
        				end.setCoord(BSAFETY4);
            			break;
        			case 3:
        				end.setCoord(BSAFETY5);
            			break;
                	case 4:
                		end.setCoord(BHOME);
            			break;
        			default:
        				end.setCoord(start);
            		break;
        		}
        	}else if(start.equals(BSAFETY3)){
        		switch(deckNum) {
        			case 1: 
        				end.setCoord(BSAFETY4);
            			break;
        			case 2:
        				end.setCoord(BSAFETY5);
            			break;
        			case 3:
        				end.setCoord(BHOME);
            			break;
        			default:
        				end.setCoord(start);
            		break;
        		}
        	}else if(start.equals(BSAFETY4)){
        		switch(deckNum) {
        			case 1: 
        				end.setCoord(BSAFETY5);
            			break;
        			case 2:
        				end.setCoord(BHOME);
            			break;
        			default:
        				end.setCoord(start);
            		break;
        		}
        	}else if(start.equals(BSAFETY5)){
        		switch(deckNum) {
        			case 1: 
        				end.setCoord(BHOME);
            			break;
        			default:
        				end.setCoord(start);
            		break;
        		}
        	}
            case 3:
            	if(start.equals(YSAFETY1)){
            		switch(deckNum) {
        			case 1: 
        				end.setCoord(YSAFETY2);
            			break;
        			case 2:
        				end.setCoord(YSAFETY3);
            			break;
        			case 3:
        				end.setCoord(YSAFETY4);
            			break;
                	case 4:
                		end.setCoord(YSAFETY5);
            			break;
            		case 5:
            			end.setCoord(YHOME);
            			break;
        			default:
        				end.setCoord(start);
            		break;
        		}
        	}else if(start.equals(YSAFETY2)){
        		switch(deckNum) {
        			case 1: 
        				end.setCoord(YSAFETY3);
            			break;
        			case 2:
        				end.setCoord(YSAFETY4);
            			break;
        			case 3:
        				end.setCoord(YSAFETY5);
            			break;
                	case 4:
                		end.setCoord(YHOME);
            			break;
        			default:
        				end.setCoord(start);
            		break;
        		}
        	}else if(start.equals(YSAFETY3)){
        		switch(deckNum) {
        			case 1: 
        				end.setCoord(YSAFETY4);
            			break;
        			case 2:
        				end.setCoord(YSAFETY5);
            			break;
        			case 3:
        				end.setCoord(YHOME);
            			break;
        			default:
        				end.setCoord(start);
            		break;
        		}
        	}else if(start.equals(YSAFETY4)){
        		switch(deckNum) {
        			case 1: 
        				end.setCoord(YSAFETY5);
            			break;
        			case 2:
        				end.setCoord(YHOME);
            			break;
        			default:
        				end.setCoord(start);
            		break;
        		}
        	}else if(start.equals(YSAFETY5)){
        		switch(deckNum) {
        			case 1: 
        				end.setCoord(YHOME);
            			break;
        			default:
        				end.setCoord(start);
            		break;
        		}
        	}
            case 4:
            	if(start.equals(GSAFETY1)){
            		switch(deckNum) {
        			case 1: 
        				end.setCoord(GSAFETY2);
            			break;
        			case 2:
        				end.setCoord(GSAFETY3);
            			break;
        			case 3:
        				end.setCoord(GSAFETY4);
            			break;
                	case 4:
                		end.setCoord(GSAFETY5);
            			break;
            		case 5:
            			end.setCoord(GHOME);
            			break;
        			default:
        				end.setCoord(start);
            		break;
        		}
        	}else if(start.equals(GSAFETY2)){
        		switch(deckNum) {
        			case 1: 
        				end.setCoord(GSAFETY3);
            			break;
        			case 2:
        				end.setCoord(GSAFETY4);
            			break;
        			case 3:
        				end.setCoord(GSAFETY5);
            			break;
                	case 4:
                		end.setCoord(GHOME);
            			break;
        			default:
        				end.setCoord(start);
            		break;
        		}
        	}else if(start.equals(GSAFETY3)){
        		switch(deckNum) {
        			case 1: 
        				end.setCoord(GSAFETY4);
            			break;
        			case 2:
        				end.setCoord(GSAFETY5);
            			break;
        			case 3:
        				end.setCoord(GHOME);
            			break;
        			default:
        				end.setCoord(start);
            		break;
        		}
        	}else if(start.equals(GSAFETY4)){
        		switch(deckNum) {
        			case 1: 
        				end.setCoord(GSAFETY5);
            			break;
        			case 2:
        				end.setCoord(GHOME);
            			break;
        			default:
        				end.setCoord(start);
            		break;
        		}
        	}else if(start.equals(GSAFETY5)){
        		switch(deckNum) {
        			case 1: 
        				end.setCoord(GHOME);
            			break;
        			default:
        				end.setCoord(start);
            		break;
        		}
        	}
        }
        }

        // A still-DEFAULT end means no branch chose an arrival, for instance a colour outside 1 to
        // 4 on a safety square. The method then reports start, the same value it gives for an
        // overshooting move.
        if(end.equals(DEFAULT)) end.setCoord(start);

        return end;
    }

    /**
     * Moves deckNum squares against the travel direction. On the ring it ignores colour, so no
     * branch turns into a lane; a pawn in a lane may only step back one square at a time.
     */
    public static Coord computeCoordBW(Coord start, int deckNum ,int color) {
        // If [deckNum] pawns can move [start] in back of them, return the arrival coordinate
        // else return start.
        Coord end = new Coord(DEFAULT);
        int x = start.getX();
        int y = start.getY();
        int remainder = 0; // If start+deckNum>number of squares to arrive, this is the number of left squares not moved (given by the game card)
        // start from a safety position
        if(start.equals(RSAFETY1) || start.equals(RSAFETY2) || start.equals(RSAFETY3) || start.equals(RSAFETY4)
        		|| start.equals(RSAFETY5) ||start.equals(BSAFETY1) || start.equals(BSAFETY2) || start.equals(BSAFETY3)
        		|| start.equals(BSAFETY4) || start.equals(BSAFETY5) || start.equals(YSAFETY1) || start.equals(YSAFETY2)
        		|| start.equals(YSAFETY3) || start.equals(YSAFETY4) || start.equals(YSAFETY5) || start.equals(GSAFETY1)
        		|| start.equals(GSAFETY2) || start.equals(GSAFETY3) || start.equals(GSAFETY4) || start.equals(GSAFETY5)){
	        	// start is on a safety position
	        	switch(color){
		    		// From a lane only deckNum 1 moves the pawn: SAFETYk goes to SAFETY(k-1), and
		    		// SAFETY1 goes back out to the colour's TURNLIMIT square. Any other count
		    		// keeps start.
		    		case 1:
		    			if(start.equals(RSAFETY1)){
		    				switch(deckNum) {
		    					case 1: 
		    						end.setCoord(R_TURNLIMIT);
		    						break;
		                		default:
		                			end.setCoord(start);
		                		break;
		            		}
		    			}else if(start.equals(RSAFETY2)){
		    				switch(deckNum) {
			        			case 1: 
			        				end.setCoord(RSAFETY1);
				        			break;
		            			default:
		            				end.setCoord(start);
		            				break;
		        			}
		    			}else if(start.equals(RSAFETY3)){
		    				switch(deckNum) {
		    					case 1: 
		    						end.setCoord(RSAFETY2);
		    						break;
		    					default:
		    						end.setCoord(start);
		                			break;
		                	}
		    			}else if(start.equals(RSAFETY4)){
		    				switch(deckNum) {
				    			case 1:
				    				end.setCoord(RSAFETY3);
				        			break;
				    			default:
				    				end.setCoord(start);
				        		break;
		    				}
		    			}else if(start.equals(RSAFETY5)){
		    				switch(deckNum) {
			    				case 1:
			    					end.setCoord(RSAFETY4);
				        		break;
			    				default:
			    					end.setCoord(start);	
		    				}
		                		
		    			}
		    		case 2:
		    			if(start.equals(BSAFETY1)){
		    				switch(deckNum) {
		    					case 1: 
		    						end.setCoord(B_TURNLIMIT);
		    						break;
		    					default:
		    						end.setCoord(start);
		                			break;
		                	}
		    			}else if(start.equals(BSAFETY2)){
		    				switch(deckNum) {
			        			case 1: 
			        				end.setCoord(BSAFETY1);
				        			break;
				        		default:
				        			end.setCoord(start);
				        			break;
		            				
		        			}
		    			}else if(start.equals(BSAFETY3)){
		    				switch(deckNum) {
		    					case 1: 
		    						end.setCoord(BSAFETY2);
		    						break;
		    					default:
		    						end.setCoord(start);
		                			break;
		                	}
		    			}else if(start.equals(BSAFETY4)){
		    				switch(deckNum) {
				    			case 1:
				    				end.setCoord(BSAFETY3);
				        			break;
				    			default:
				    				end.setCoord(start);
				        		break;
		    				}
		    			}else if(start.equals(BSAFETY5)){
		    				switch(deckNum) {
			    				case 1:
			    					end.setCoord(BSAFETY4);
				        		break;
			    				default:
			    					end.setCoord(start);	
		    				}
		                		
		    			}
		    		case 3:
		    			if(start.equals(YSAFETY1)){
		    				switch(deckNum) {
		    					case 1: 
		    						end.setCoord(Y_TURNLIMIT);
		    						break;
		    					default:
		    						end.setCoord(start);
		                			break;
		                	}
		    			}else if(start.equals(YSAFETY2)){
		    				switch(deckNum) {
			        			case 1: 
			        				end.setCoord(YSAFETY1);
				        			break;
				        		default:
				        			end.setCoord(start);
				        			break;
		            				
		        			}
		    			}else if(start.equals(YSAFETY3)){
		    				switch(deckNum) {
		    					case 1: 
		    						end.setCoord(YSAFETY2);
		    						break;
		    					default:
		    						end.setCoord(start);
		                			break;
		                	}
		    			}else if(start.equals(YSAFETY4)){
		    				switch(deckNum) {
				    			case 1:
				    				end.setCoord(YSAFETY3);
				        			break;
				    			default:
				    				end.setCoord(start);
				        		break;
		    				}
		    			}else if(start.equals(YSAFETY5)){
		    				switch(deckNum) {
			    				case 1:
			    					end.setCoord(YSAFETY4);
				        		break;
			    				default:
			    					end.setCoord(start);	
		    				}
		                		
		    			}
		    		case 4:
		    			if(start.equals(GSAFETY1)){
		    				switch(deckNum) {
		    					case 1: 
		    						end.setCoord(G_TURNLIMIT);
		    						break;
		    					default:
		    						end.setCoord(start);
		                			break;
		                	}
		    			}else if(start.equals(GSAFETY2)){
		    				switch(deckNum) {
			        			case 1: 
			        				end.setCoord(GSAFETY1);
				        			break;
				        		default:
				        			end.setCoord(start);
				        			break;
		    				}
		    			}else if(start.equals(GSAFETY3)){
		    				switch(deckNum) {
		    					case 1: 
		    						end.setCoord(GSAFETY2);
		    						break;
		    					default:
		    						end.setCoord(start);
		                			break;
		                	}
		    			}else if(start.equals(GSAFETY4)){
		    				switch(deckNum) {
				    			case 1:
				    				end.setCoord(GSAFETY3);
				        			break;
				    			default:
				    				end.setCoord(start);
				        		break;
		    				}
		    			}else if(start.equals(GSAFETY5)){
		    				switch(deckNum) {
			    				case 1:
			    					end.setCoord(GSAFETY4);
				        		break;
			    				default:
			    					end.setCoord(start);	
		    				}
		                		
		    			}
    			} 
    			// Returns here without the forward method's DEFAULT check, so a colour outside 1
    			// to 4 yields the DEFAULT coordinate rather than start.
    			return end;
        }else{
        	// start is on the board path
        	if (x == 0){
            	// left side
            	if(y-deckNum >= 0){
            		//start is on classical path
	                end.setCoord(0, y-deckNum);
            	}else{
                	// the move goes on to the south side
	                remainder = deckNum-y;
	                // Walking down past (0,0) continues right along the bottom edge: y 2 and
	                // deckNum 5 give remainder 3 and (3,0).
	                end.setCoord(remainder, 0);
            	}
            }else if(y == 15){
                // upper side
                if(x-deckNum>=0){
                	//start is on the classical path
                    end.setCoord(x-deckNum, 15);
                }else{
                	// the move goes on to the left side
                    remainder = deckNum-x;
                    // Walking left past (0,15) continues down the left edge: x 1 and deckNum 4
                    // give remainder 3 and (0,12).
                    end.setCoord(0,15-remainder);
                }
            }else if(x == 15){
                // right side
                if(y+deckNum <= 15){
                    end.setCoord(15, y+deckNum);
                }else{
                	// the move goes on to the upper side
                    remainder = deckNum-(15-y);
                    // Walking up past (15,15) continues left along the top edge: y 14 and deckNum
                    // 3 give remainder 2 and (13,15).
                    end.setCoord(15-remainder,15);
                }
            }else if(y == 0){
                // south side
                if(x+deckNum<=15){
                    end.setCoord(x+deckNum, 0);
                }else{
                	// the move goes on to the right side
                    remainder = deckNum-(15-x);
                    // Walking right past (15,0) continues up the right edge: x 13 and deckNum 4
                    // give remainder 2 and (15,2).
                    end.setCoord(15,remainder);
                }
            }
        }

        // A start that lies on none of the four edges and outside every lane matches nothing and
        // comes back as DEFAULT.
        return end;
    }

    /**
     * Returns the slide's end when coord is the start of a slide belonging to another colour, and
     * coord itself otherwise. When it slides, the pawn's count is updated as a side effect.
     */
    public static Coord computePawnSliding(Pawn pawn, Coord coord) {
        // Slides the pawn from the start of another color's slide to its end
        // and adds the slide length to the pawn count
        Coord dest = new Coord(DEFAULT);
        // Each colour tests only the other three colours' slide starts, so landing on a slide of
        // its own colour never moves the pawn.
        switch(pawn.getColor()) {
            case 1:
                // Colour 1 checks the B, Y and G slides, the short start before the long one for
                // each colour.
                if ( coord.equals(BSHORT_START) ) {
                    dest.setCoord(BSHORT_END);
                }else if(coord.equals(BLONG_START)) {
                    dest.setCoord(BLONG_END);
                }else if ( coord.equals(YSHORT_START) ) {
                    dest.setCoord(YSHORT_END);
                }else if(coord.equals(YLONG_START)) {
                    dest.setCoord(YLONG_END);
                }else if ( coord.equals(GSHORT_START) ) {
                    dest.setCoord(GSHORT_END);
                }else if(coord.equals(GLONG_START)) {
                    dest.setCoord(GLONG_END);
                }else {
                    // When coord is not a slide start, the caller's own Coord object is returned
                    // and the count is untouched.
                    return coord;
                }
                // The kind of end just chosen sets the bonus: 3 for any short slide, 4 for any
                // long one. Example: colour 1 landing on BLONG_START gets BLONG_END and its count
                // rises by 4.
                if ( dest.equals(BSHORT_END) || dest.equals(YSHORT_END) || dest.equals(GSHORT_END) ) {
                    pawn.setCount(pawn.getCount() + 3);
                }else if ( dest.equals(BLONG_END) || dest.equals(YLONG_END) || dest.equals(GLONG_END) ) {
                    pawn.setCount(pawn.getCount() + 4);
                }
                break;
            // Colour 2 skips only the B slides; colours 3 and 4 below skip Y and G in the same
            // way.
            case 2:
                if ( coord.equals(YSHORT_START) ) {
                    dest.setCoord(YSHORT_END);
                }else if(coord.equals(YLONG_START)) {
                    dest.setCoord(YLONG_END);
                }else if ( coord.equals(GSHORT_START) ) {
                    dest.setCoord(GSHORT_END);
                }else if(coord.equals(GLONG_START)) {
                    dest.setCoord(GLONG_END);
                }else if ( coord.equals(RSHORT_START) ) {
                    dest.setCoord(RSHORT_END);
                }else if(coord.equals(RLONG_START)) {
                    dest.setCoord(RLONG_END);
                }else {
                    return coord;
                }
                if ( dest.equals(RSHORT_END) || dest.equals(YSHORT_END) || dest.equals(GSHORT_END) ) {
                    pawn.setCount(pawn.getCount() + 3);
                }else if ( dest.equals(RLONG_END) || dest.equals(YLONG_END) || dest.equals(GLONG_END) ) {
                    pawn.setCount(pawn.getCount() + 4);
                }
                break;
            case 3:
                if ( coord.equals(GSHORT_START) ) {
                    dest.setCoord(GSHORT_END);
                }else if(coord.equals(GLONG_START)) {
                    dest.setCoord(GLONG_END);
                }else if ( coord.equals(RSHORT_START) ) {
                    dest.setCoord(RSHORT_END);
                }else if(coord.equals(RLONG_START)) {
                    dest.setCoord(RLONG_END);
                }else if ( coord.equals(BSHORT_START) ) {
                    dest.setCoord(BSHORT_END);
                }else if(coord.equals(BLONG_START)) {
                    dest.setCoord(BLONG_END);
                }else {
                    return coord;
                }
                if ( dest.equals(BSHORT_END) || dest.equals(RSHORT_END) || dest.equals(GSHORT_END) ) {
                    pawn.setCount(pawn.getCount() + 3);
                }else if ( dest.equals(BLONG_END) || dest.equals(RLONG_END) || dest.equals(GLONG_END) ) {
                    pawn.setCount(pawn.getCount() + 4);
                }
                break;
            case 4:
                if ( coord.equals(RSHORT_START) ) {
                    dest.setCoord(RSHORT_END);
                }else if(coord.equals(RLONG_START)) {
                    dest.setCoord(RLONG_END);
                }else if ( coord.equals(BSHORT_START) ) {
                    dest.setCoord(BSHORT_END);
                }else if(coord.equals(BLONG_START)) {
                    dest.setCoord(BLONG_END);
                }else if ( coord.equals(YSHORT_START) ) {
                    dest.setCoord(YSHORT_END);
                }else if(coord.equals(YLONG_START)) {
                    dest.setCoord(YLONG_END);
                }else {
                    return coord;
                }
                if ( dest.equals(BSHORT_END) || dest.equals(YSHORT_END) || dest.equals(RSHORT_END) ) {
                    pawn.setCount(pawn.getCount() + 3);
                }else if ( dest.equals(BLONG_END) || dest.equals(YLONG_END) || dest.equals(RLONG_END) ) {
                    pawn.setCount(pawn.getCount() + 4);
                }
                break;
            // For a colour outside 1 to 4, no slide applies: dest is set from coord and returned,
            // and the count is unchanged.
            default:
                dest.setCoord(coord);
                break;
        
        }
        return dest;
	}

	/**
	 * Colours 1 to 4 pick players[0] to players[3], so the array must hold at least four entries
	 * in colour order. Any other colour gets a newly built PlayerDEFAULT rather than null or an
	 * exception.
	 */
	public static Player getPlayer(Player[] players,int color) {
        Player player;
        switch(color){
            case 1:
                player = players[0];
                break;
            case 2:
                player = players[1];
                break;
            case 3:
                player = players[2];
                break;
            case 4:
                player = players[3];
                break;
            default:
                player = new PlayerDEFAULT();
                break;
        }

        return player;
    }

    /**
     * Gives a pawn's position along its lap as a step count from a zero square for each colour:
     * (15,11) for colour 1, (11,0) for 2, (0,4) for 3 and (4,15) for 4. The count grows by one per
     * forward step up to 55, and the last three ring squares before the colour's lane score 56 to
     * 58. Each colour tests its edges in travel order, so a shared corner gets the value of the
     * edge tested first.
     */
    public static int countToStartFrom(Coord start,int color){
        // Returns the number of squares after start to arrive to new Coord(0, 11--j) or the coord where the pawn enter in the home square
        // go to the left side of the board and when you are exactly at coord(0,11--j) return 0
        // if the pawn is on his senter side, return should be 56+.. or 56+(15-..)
        // Unknown colors return 0
    	int x = start.getX();
    	int y = start.getY();
    	int count = 0;
    	switch(color) {
    		case 1:
    			// red pawns must go on right side with deckNum
    			if (x == 15) {
    				// y 13 to 15 on the right edge are the last squares before colour 1's lane:
    				// (15,15) gives 56 and (15,13) gives 58.
    				if ( y>12 ) {
    					count = 56+(15-y);
    				}else {
    					// Counting down the right edge from the zero square (15,11): (15,11) gives
    					// 0 and (15,0) gives 11.
    					count = 11-y;
    				}
    			}else if ( y == 0 ) {
    				// Along the bottom edge x falls, so (14,0) gives 12 and (0,0) gives 26.
    				count = 11+(15-x);
    			}else if ( x == 0 ) {
    				// Up the left edge: (0,1) gives 27 and (0,15) gives 41.
    				count = 26+y;
    			}else if ( y == 15 ) {
    				// Along the top edge: (1,15) gives 42 and (14,15) gives 55, one short of the
    				// 56 at (15,15).
    				count = 41+x;
    			}
    		break;
    		
    		case 2:
    			// Colour 2 follows the same pattern from its zero square (11,0): (0,0) gives 11,
    			// (0,15) gives 26, (15,15) gives 41, (15,0) gives 56 and (13,0) gives 58.
    			if (y == 0) {
    				if ( x>12 ) {
    					count = 56+(15-x);
    				}else {
    					count = 11-x;
    				}
    			}else if ( x == 0 ) {
    				count = 11+y;
    			}else if ( y == 15) {
    				count = 26+x;
    			}else if ( x == 15) {
    				count = 41+(15-y);
    			}
    		break;
    		
    		case 3:
    			if (x == 0) {
    				// (0,0), (0,1) and (0,2) are colour 3's last squares before its lane and score
    				// 56, 57 and 58.
    				if ( y<3 ) {
    					count = 56+y;
    				}else {
    					// The zero square is (0,4), so y 10 gives 6.
    					count = (y-4);
    				}
    			}else if ( y == 15 ) {
    				// (0,15) scores 11 through the left-edge branch, (15,15) gives 26, (15,0)
    				// gives 41 and (1,0) gives 55.
    				count = 11+x;
    			}else if ( x == 15 ) {
    				count = 26+(15-y);
    			}else if ( y == 0 ) {
    				count = 41+(15-x);
    			}
    		break;
    		case 4:
    			if (y == 15) {
    				// Colour 4 counts from zero square (4,15): (0,15), (1,15) and (2,15) score 56
    				// to 58, and (0,14) scores 55.
    				if ( x<3 ) {
    					count = 56+x;
    				}else {
    					count = x-4;
    				}
    			}else if ( x ==15 ) {
    				count = 11+(15-y);
    			}else if ( y == 0) {
    				count = 26+(15-x);
    			}else if ( x == 0 ) {
    				count = 41+y;
    			}
    		break;
    	}
    	
        // A start on none of the four edges keeps the initial 0.
        return count;
    }

    /**
     * Math.random is in [0,1), so the product plus 1 lies in [1,17), and the cast truncates it to
     * an integer from 1 to 16 inclusive.
     */
    public static int getRandomInt(){
        return (int)(Math.random()*16 +1);
    }
    
    /**
     * Yields 0..value inclusive for a value of 0 or more: randomChoice(1) is a coin flip and
     * randomChoice(length - 1) an index into an array of that length.
     */
    public static int randomChoice(int value){
        // Truncating a value in [0, value + 1) gives each integer from 0 to value about the same
        // chance.
        return (int)(Math.random()*(value + 1));
    }

    /**
     * Only exactly 1 maps to true; 0, 2 and negative numbers all give false.
     */
    public static boolean intToBoolean(int choice) {
        if(choice == 1){
            return true;
        }else {
            return false;
        }
    }

    /**
     * This check and the two after it accept exactly the listed integers; every other int,
     * negatives included, gives false.
     */
    public static boolean isZeroOrOne(int choice){
        if(choice == 0 || choice == 1){
            return true;
        }
        return false;
    }

    public static boolean isOneOrTwo(int choice) {
        if(choice == 1 || choice == 2){
            return true;
        }
        return false;
    }

    public static boolean isOneToThree(int choice) {
        if(choice == 1 || choice == 2 || choice == 3){
            return true;
        }
        return false;
    }

    /**
     * Accepts exactly two characters: a lowercase colour letter r, b, y or g, then a digit from 1
     * to 4. So "g4" passes while "G4", "g5" and "g12" fail. A null argument throws
     * NullPointerException at the length call.
     */
    public static boolean isStringValid(String choice) {
        //aX with a={r,b,y,g}, X={1,2,3,4}
        if(choice.length()==2 && choice.length()<=2 ){

            // The comparison is case-sensitive, so any first character outside the four lowercase
            // letters rejects the string at once.
            if (choice.charAt(0)!='r' && choice.charAt(0)!='b' && choice.charAt(0)!='y' && choice.charAt(0)!='g') return false;

            if (choice.charAt(1)!='1' && choice.charAt(1)!='2' && choice.charAt(1)!='3' && choice.charAt(1)!='4') return false;
        }else return false;

        // Reached only when the length is 2 and both characters passed their checks.
        return true;
    }
}
