/*
 * Concrete creator whose factory method returns a new PlayerBLUE on every call.
 */
package player.creator;

import player.Player;
import player.PlayerBLUE;

public class CreatorBLUE extends AbstractCreator {
    @Override
    public Player factoryMethod() {
        return new PlayerBLUE();
    }
}
