/*
 * Concrete creator whose factory method returns a new PlayerGREEN on every call.
 */
package player.creator;

import player.Player;
import player.PlayerGREEN;

public class CreatorGREEN extends AbstractCreator {
    @Override
    public Player factoryMethod() {
        return new PlayerGREEN();
    }
}
