import game.Game;

// the java class that executes the game

public class Sorry { 
    
    private static Game sorry;

    /**
     * main makes a single playTurn call on the new game and then returns.
     */
    public static void main(String[] args) {
        sorry = new Game(true);
        sorry.playTurn();
    }
}
