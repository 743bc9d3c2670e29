package player.creator;

import player.Player;

public abstract class AbstractCreator {

    /**
     * Subclasses decide which concrete Player type createPlayer returns.
     */
    public abstract Player factoryMethod();

    /**
     * Creates a player through the factory method.
     *
     * @return the new player
     */
    public Player createPlayer() {
        return factoryMethod();
    }

}
