package board;

/**
* @constructor Coordinates - constructs the coord class
*/
public class Coord {
	private int x;
	private int y;

    /**
	 * @parm  - no parameters empty constructor
     * @return - nothing
	 */
	public Coord()
	{
		// Both axes start at -1, outside any array index, so a blank coord never equals a board
		// cell.
		this.x = -1;
		this.y = -1;
	}

	 /**
	  * @parm Coord The Coord object to copy
      * @return - nothing
 	  */
	public Coord(Coord coord)
	{
        // Copies the values, so later changes to either coord leave the other unchanged.
        this.x = coord.getX();
        this.y = coord.getY();
    }

	 /**
	  * @parm int x, int y - coordinates of every location
      * @return - nothing
 	  */
	public Coord(int xPos, int yPos)
	{
		this.x = xPos;
		this.y = yPos;
	}

    /**
	 * @param - nothing
	 * @return int The x position of the coord
	 */
	public int getX() {
			return this.x;
	}

   	/**
 	 * @param  final int value - the new x position of the coord
     * @return - nothing
     */
	public void setX(final int value) {
			this.x = value;
	}

    /**
   * @param - nothing
   * @return int The y position of the coord
   */
	public int getY() {
			return this.y;
	}

   /**
  	* @param final int value the new y position of the coord
    * @return - nothing
    */
	public void setY(final int value) {
			this.y = value;
	}

    /**
  	* @param - nothing
    * @return Coord the x and y value allocated to this object
    */
	public Coord getCoord() {
			// Returns this object, not a copy; setters called on the result change this coord.
			return this;

	}

    /**
  	* @param int the new x position and int the new y position of the coord
    * @return - nothing
    */
	public void setCoord(final int xPos, final int yPos) {
			this.x = xPos;
			this.y = yPos;
	}

    /**
  	* @param final Coord The coord to set the object to. Cannot be null.
    * @return - nothing
    */
	public void setCoord(Coord other) {
			this.x = other.x;
			this.y = other.y;
	}

    /**
  	* @param Coord the coord to compare with, may be null
    * @return boolean true if this coord is equal to the other coord. False otherwise.
    */
	public boolean equals(Coord other) {

		// This overloads rather than overrides Object.equals, so it applies only when the argument
		// is typed as Coord.
		if (other == null)
			return false;

		if (this.x == other.x && this.y == other.y)
				return true;
		return false;
	}
}
