/*
 * Returns an asterisk in a fixed escape style for any number or flag.
 */
package board.boardalgo;

public class BoardStrategyDEFAULT implements BoardStrategy {
    public String print(int number, boolean onOwnSlide){
        return "\u001b[1;95m" + "*" + "\u001b[0m";
    }
}
