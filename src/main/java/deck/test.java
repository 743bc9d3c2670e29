/*
 * Builds the down deck through the factory, prints its 44 card numbers, shuffles them in place and
 * prints them again, then prints the up deck, which nothing here fills.
 */
package deck;

import java.util.Iterator;

public class test {
	public static void main(String[] args) {
		//To check logic and implementation of deck and card
		CardFactory cf = new CardFactoryDown();
		// createDeck appends to the shared singleton deck, so calling it twice would leave 88
		// cards.
		DownDeck dd = cf.createDeck();
		
		Iterator<Card> it = dd.getIterator();
		
		while(it.hasNext()) {
			System.out.println(it.next().getNumber());
		}
		
		dd.mixDeck();
		
		Iterator<Card> it2 = dd.getIterator();
		
		while(it2.hasNext()) {
			System.out.println(it2.next().getNumber());
		}
		
		UpDeck ud = UpDeck.getInstance();
		
		Iterator<Card> it3 = ud.getIterator();
		
		while(it3.hasNext()) {
			System.out.println(it3.next().getNumber());
		}
	}
}
