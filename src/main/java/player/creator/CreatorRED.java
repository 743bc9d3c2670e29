/*
 * Concrete creator whose factory method returns a new PlayerRED on every call.
 */
package player.creator;

import player.Player;
import player.PlayerRED;

public class CreatorRED extends AbstractCreator {
    @Override
    public Player factoryMethod() {
        return new PlayerRED();
    }
}
