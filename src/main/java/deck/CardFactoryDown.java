package deck;

public class CardFactoryDown implements CardFactory{
	
	@Override
	public DownDeck createDeck() {
		//Create objects
		DownDeck dd = DownDeck.getInstance();
		
		//Magic singleton deck building
		for(int i = 0; i < 4; i++)
		{
			BuildDeckSet(dd);
		}
		
		//return reference
		return dd;
	}

	/**
	 * 
	 * @param dd - Down Deck object
	 */
	private void BuildDeckSet(DownDeck dd) {
		dd.add(new Card(1));
		dd.add(new Card(2));
		dd.add(new Card(3));
		dd.add(new Card(4));
		dd.add(new Card(5));
		dd.add(new Card(7));
		dd.add(new Card(8));
		dd.add(new Card(10));
		dd.add(new Card(11));
		dd.add(new Card(12));
		dd.add(new Card(13));
	}
}
