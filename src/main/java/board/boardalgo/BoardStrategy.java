/*
 * Defines how a square's number becomes display text; implementers also inherit GameConstants.
 */
package board.boardalgo;

import game.GameConstants;

public interface BoardStrategy extends GameConstants {
    public String print(int number, boolean onOwnSlide);
}
