/*
 * Concrete creator whose factory method returns a new PlayerYELLOW on every call.
 */
package player.creator;

import player.Player;
import player.PlayerYELLOW;

public class CreatorYELLOW extends AbstractCreator {
    @Override
    public Player factoryMethod() {
        return new PlayerYELLOW();
    }
}
