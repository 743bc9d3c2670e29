/*
 * Returns the number wrapped in one escape sequence when onOwnSlide is true and another otherwise,
 * each followed by a reset.
 */
package board.boardalgo;

public class BoardStrategyBLUE implements BoardStrategy {
    public String print(int number, boolean onOwnSlide){
        if(onOwnSlide)
            return "\u001b[1;30m" + Integer.toString(number) + "\u001b[0m";
        else
            return "\u001b[1;34m" + Integer.toString(number) + "\u001b[0m";
    }
}
