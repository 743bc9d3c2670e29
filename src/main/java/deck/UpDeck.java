package deck;

import java.util.Iterator;
import java.util.LinkedList;

public class UpDeck{
	//Static attributes and instance
	private final static UpDeck INSTANCE = new UpDeck();
	private static LinkedList<Card> uDeck;
	
	/**
	 * 
	 * @return UpDeck instance 
	 */
	public static UpDeck getInstance() {
		return INSTANCE;
	}
	
	//Private constructor
	private UpDeck() {
		uDeck = new LinkedList<Card>();
	}
	
	/**
	 * Add Card object to deck
	 * @param n - Card object
	 * @return success of operation
	 */
	public boolean add(Card n) {
		return uDeck.add(n);
	}
	
	/**
	 * remove first element of deck
	 * @return removed Card object
	 * @throws NoSuchElementException If the list is empty
	 */
	public Card remove() {
		return uDeck.removeFirst();
	}
	
	/**
	 * 
	 * @return Iterator 
	 */
	public Iterator<Card> getIterator(){
		return uDeck.iterator();
	}
	
	/**
	 * Clear the deck
	 */
	public void clearDeck() {
		uDeck.clear();
	}
	
	/**
	 * 
	 * @return reference of current deck
	 */
	public LinkedList<Card> getList() {
		return uDeck;
	}
}
