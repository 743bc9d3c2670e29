package deck;

public interface CardFactory {
	/**
	 * Deck generation method
	 * @return Down Deck
	 */
	public DownDeck createDeck();
}
