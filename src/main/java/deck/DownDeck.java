package deck;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.ListIterator;
import java.util.NoSuchElementException;
import java.util.Random;

public class DownDeck{
	//Static attribute and instance
	private final static DownDeck INSTANCE = new DownDeck();
	private static LinkedList<Card> dDeck;
	
	//Private Constructor
	private DownDeck() {
		dDeck = new LinkedList<Card>();
	}
	
	/**
	 * 
	 * @return DownDeck singleton instance
	 */
	public static DownDeck getInstance() {
		return INSTANCE;
	}
	
	/**
	 * Adds new Card object to Deck
	 * @param n - new Card object
	 * @return success of operation
	 */
	public boolean add(Card n) {
		return dDeck.add(n);
	}
	
	/**
	 * 
	 * @return check if the deck is empty
	 */
	public boolean isEmpty() {
		return dDeck.isEmpty();
	}
	
	/**
	 * 
	 * @return first card object in deck 
	 * @throws NoSuchElementException If the list is empty
	 */
	public Card remove() {
		return dDeck.removeFirst();
	}
	
	/**
	 * 
	 * @return Iterator of Card list
	 */
	public Iterator<Card> getIterator() {
		return dDeck.iterator();
	}
	
	/**
	 * 
	 * @return number of first card in deck
	 * @throws NullPointerException If the list is empty
	 */
	public int peekCard() {
		return dDeck.peekFirst().getNumber();
	}
	
	/**
	 * 
	 * @return reference of current list
	 */
	public LinkedList<Card> getList() {
		return dDeck;
	}
	
	/**
	 * Transfer all elements from c to local deck list
	 * @param c - target deck to transfer
	 * @return success of operation
	 */
	public boolean transfer(LinkedList<Card> c) {
		//clear deck before transfer elements
		dDeck.clear();
		return dDeck.addAll(c);
	}
	
	/**
	 * 
	 * @return first Card in list
	 * @throws NoSuchElementException If the list is empty
	 */
	public Card getCard() throws NoSuchElementException{
		return dDeck.getFirst();
	}
	
	/**
	 * Shuffle the deck
	 */
	public void mixDeck() {
		Object[] arr = dDeck.toArray();
		Random rand = new Random();
		
        for (int i = 0; i < arr.length; i++) {
            int index = rand.nextInt(i + 1);
            Object g = arr[index];
            arr[index] = arr[i];
            arr[i] = g;
        }

        ListIterator<Card> it = dDeck.listIterator();
        for (int i=0; i<arr.length; i++) {
            it.next();
            it.set((Card) arr[i]);
        }
	}
	
}
