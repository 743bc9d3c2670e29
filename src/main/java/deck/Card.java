package deck;

public class Card {
	//Card class depends only on given number
	private int number;
	
	//Constructor
	public Card(int num) {
		number = num;		
	}
	
	/**
	 * 
	 * @return current object Card
	 */
	public Card getCard() {
		return this;
	}
	
	/**
	 * 
	 * @return number value
	 */
	public int getNumber() {
		return number;
	}
	
}
