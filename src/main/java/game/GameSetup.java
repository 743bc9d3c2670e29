package game;

import board.Board;

import java.util.InputMismatchException;
import java.util.Scanner;

import player.Player;
import player.creator.AbstractCreator;
import player.creator.CreatorBLUE;
import player.creator.CreatorGREEN;
import player.creator.CreatorRED;
import player.creator.CreatorYELLOW;

import util.Utils;

/**
 * This class is responsible for all the settings before every match
 */
public class GameSetup implements GameConstants {

    /**
     * board, players and the Scanner are created once in the constructor. Each setup call only
     * rewrites player types, partners, mode and turn.
     */
    private Board board;
    private Player[] players;
    private Player redPlayer, bluePlayer, yellowPlayer, greenPlayer;
    /**
     * Stays 0 until menuFirstToPlay runs.
     */
    private int turn;
    /**
     * One Scanner on System.in is shared by every prompt, so a line typed ahead is read by the
     * next menu rather than lost.
     */
    private Scanner scan;
    private int mode;

    public GameSetup() {
        Init();
    }

    /**
     * Initialization caller
     */
    private void Init(){
        // getMode returns -1 until setup has run.
        mode = -1;
        scan = new Scanner(System.in);
        board = new Board();


        //creating player with abstract factory method creator
        AbstractCreator creator = new CreatorRED();
        redPlayer = creator.createPlayer();

        creator = new CreatorBLUE();
        bluePlayer = creator.createPlayer();

        creator = new CreatorYELLOW();
        yellowPlayer = creator.createPlayer();

        creator = new CreatorGREEN();
        greenPlayer = creator.createPlayer();

        // Order is fixed as red, blue, yellow, green. menuPlayers, computeTeams and
        // menuFirstToPlay rely on these indices 0 to 3.
        Player[] allPlayers = {redPlayer, bluePlayer, yellowPlayer, greenPlayer};
        players = allPlayers;

        //Give a reference of the board for each player
        for (int i = 0; i < 4; i++) {
            // Every player gets the same Board instance held in this class.
            players[i].updateSituation(board);
        }
    }

    /**
     * Start the setup, will ask for user interaction
     * @param withSplash true to display the splash screen
     */
    public void setup(boolean withSplash){
        if(withSplash){
            showSplash();
        }
        mode = menuMode();
        menuPlayers();
        // 2 is the coop game mode
        if(mode == 2){
            menuCoopPairing();
        }
        menuFirstToPlay();
    }

    /**
     * Get the turn attribute
     * @return turn attribute
     */
    public int getTurn(){
        return turn;
    }

    /**
     * Get the mode attribute
     * @return mode attribute
     */
    public int getMode(){
        return mode;
    }

    /**
     * Get players picked in the setup process
     * @return an array of players
     */
    public Player[] getPlayers(){
        // This returns the field itself, so it is the same array setup writes types and partners
        // into.
        return players;
    }

    /**
     * Get the board
     * @return the board object
     */
    public Board getBoard(){
        return board;
    }

    /**
     * Display the menu for game mode and ask for user input until
     * a valid choice is entered.
     * @return 1 for normal or 2 for coop game mode
     */
    private int menuMode(){
        // Starts at 0 so that failing input on the first try does not leave the variable
        // unassigned.
        int choice = 0;

        System.out.println("\u001b[1;31m** \u001b[1;95mSélectionner le mode\u001b[1;31m **\u001b[0m");
        System.out.println("\u001b[1;32m1. \u001b[1;95mMode \u001b[1;36mNORMAL\u001b[0m");
        System.out.println("\u001b[1;32m2. \u001b[1;95mMode \u001b[1;36mCOOP\u001b[0m");

        do{
            // The prompt ends on a colour code without a reset, so the typed answer is shown in
            // that colour.
            System.out.print("\u001b[1;34m\tChoix : \u001b[1;33m");
            try{
                // On a non-number token nextInt throws and leaves the token unread. choice then
                // keeps its previous value, which already failed the check, so the loop asks
                // again.
                choice = scan.nextInt();
            }catch(InputMismatchException ignored){}
            // This discards the rest of the line, including a rejected token. Without it the next
            // nextInt would hit the same token and the loop would never end.
            scan.nextLine();
        }while(!Utils.isOneOrTwo(choice));
        return choice;
    }

    /**
     * Display the menu for player color and type. Takes user input and
     * perform validation on it.
     */
    private void menuPlayers(){
        String choice;

        System.out.println("\u001b[1;31m\n** \u001b[1;95mSélectionner les joueurs ([" +
                "\u001b[1;36mH\u001b[1;95m]umain ou [\u001b[1;36mA\u001b[1;95m]uto)\u001b[1;31m **\u001b[0m");
        System.out.print("\u001b[1;31mROUGE \u001b[1;95m[\u001b[1;36mH\u001b[1;95m] / [\u001b[1;36mA\u001b[1;95m] : \u001b[1;33m");
        do{
            // Lower-casing lets "H" and "A" through. An empty or other line is read again with no
            // new prompt.
            choice = scan.nextLine().toLowerCase();
        }while(!typeCheck(choice));
        // typeCheck has already limited choice to "h" or "a".
        setType(players[0], choice);
        System.out.print("\u001b[1;34mBLEU \u001b[1;95m[\u001b[1;36mH\u001b[1;95m] / [\u001b[1;36mA\u001b[1;95m] : \u001b[1;33m");
        do{
            choice = scan.nextLine().toLowerCase();
        }while(!typeCheck(choice));
        setType(players[1], choice);
        System.out.print("\u001b[1;33mJAUNE \u001b[1;95m[\u001b[1;36mH\u001b[1;95m] / [\u001b[1;36mA\u001b[1;95m] : \u001b[1;33m");
        do{
            choice = scan.nextLine().toLowerCase();
        }while(!typeCheck(choice));
        setType(players[2], choice);
        System.out.print("\u001b[1;32mVERT \u001b[1;95m[\u001b[1;36mH\u001b[1;95m] / [\u001b[1;36mA\u001b[1;95m] : \u001b[1;33m");
        do{
            choice = scan.nextLine().toLowerCase();
        }while(!typeCheck(choice));
        setType(players[3], choice);
    }

    /**
     * Take a String and tell us if it is a valid user type choice
     * @param s the string of the type
     * @return true if the input is valid, false otherwise
     */
    private boolean typeCheck(String s){
        return s.equals("h") || s.equals("a");
    }

    /**
     * Set the player type according to the user's choice
     * @param player player reference
     * @param s the result of the menuPlayers() method
     */
    private void setType(Player player, String s){
        // Only reached with "h" or "a", so the else branch means "a", an automatic player.
        if(s.equals("h")){
            player.setIsHuman(true);
        }else{
            player.setIsHuman(false);
        }
    }

    /**
     * Display menu for team pairing only in case of a coop game mode.
     * Players are considered paired with the Red player choice, then,
     * pairs are made automatically in function of red player choice.
     */
    private void menuCoopPairing(){
        // Starts at 0 for the same reason as in menuMode: a failed nextInt keeps the previous
        // value.
        int choice = 0;

        System.out.println("\u001b[1;31m\n** \u001b[1;95mSélectionner partenaire de \u001b[1;95m\u001b[1;101mROUGE\u001b[0m\u001b[1;31m **\u001b[0m");
        System.out.println("\u001b[1;32m1. \u001b[1;34mBLEU\u001b[0m");
        System.out.println("\u001b[1;32m2. \u001b[1;33mJAUNE\u001b[0m");
        System.out.println("\u001b[1;32m3. \u001b[1;32mVERT\u001b[0m");

        do{
            System.out.print("\u001b[1;34m\tChoix : \u001b[1;33m");
            try{
                choice = scan.nextInt();
            }catch(InputMismatchException ignored){}
            // Drops the rest of the line so a bad token is not read again.
            scan.nextLine();
        }while(!Utils.isOneToThree(choice));
        // Menu choices 1..3 are blue, yellow and green, so the colour number is one more.
        computeTeams(choice + 1);
    }

    /**
     * Complete the pair of the previously paired red player
     * @param redPartner the color that was chosen by the Red player's user
     */
    private void computeTeams(int redPartner){
        // Partner values are 1-based player numbers (red 1, blue 2, yellow 3, green 4) while
        // players is 0-based, so the partner's player is players[redPartner - 1].
        players[0].setPartner(redPartner);
        players[redPartner - 1].setPartner(1);
        // Each case pairs the two players red did not pick. For example, redPartner 3 makes blue
        // and green partners (4 and 2).
        switch (redPartner){
            case 2:
                players[2].setPartner(4);
                players[3].setPartner(3);
                break;
            case 3:
                players[1].setPartner(4);
                players[3].setPartner(2);
                break;
            case 4:
                players[1].setPartner(3);
                players[2].setPartner(2);
                break;
        }
    }

    /**
     * Draw a random integer for each player; the first player to play
     * is the one with the highest number, like rolling a dice.
     */
    private void menuFirstToPlay(){
        int[] num = new int[4];

        System.out.println("\u001b[1;31m\n** \u001b[1;95mSélectionner le premier joueur\u001b[1;31m **\u001b[0m");
        System.out.print("\u001b[1;31mROUGE\u001b[0m");
        // Each number is shown before the Enter pause, so every player sees their roll before the
        // next one is drawn.
        num[0] = Utils.getRandomInt();
        System.out.print("\u001b[1;36m\t" + num[0] + "\t");
        System.out.print("\u001b[1;35mAppuyer sur ENTRÉE ... ");
        scan.nextLine();
        System.out.print("\u001b[1;34mBLEU\u001b[0m");
        num[1] = Utils.getRandomInt();
        System.out.print("\u001b[1;36m\t" + num[1] + "\t");
        System.out.print("\u001b[1;35mAppuyer sur ENTRÉE ... ");
        scan.nextLine();
        System.out.print("\u001b[1;33mJAUNE\u001b[0m");
        num[2] = Utils.getRandomInt();
        System.out.print("\u001b[1;36m\t" + num[2] + "\t");
        System.out.print("\u001b[1;35mAppuyer sur ENTRÉE ... ");
        scan.nextLine();
        System.out.print("\u001b[1;32mVERT\u001b[0m");
        num[3] = Utils.getRandomInt();
        System.out.print("\u001b[1;36m\t" + num[3] + "\t");
        System.out.print("\u001b[1;35mAppuyer sur ENTRÉE ... ");
        scan.nextLine();

        // index of the highest number, the first one wins on ties
        int j = 0;
        // A strict < keeps the earliest index on ties. For example, num {5, 7, 7, 2} gives j 1, so
        // turn is 2 (blue).
        for (int i = 0; i < num.length - 1; i++) {
            if (num[j] < num[i + 1]) {
                j = i + 1;
            }
        }
        // turn is 1-based so it matches the cases below and the partner numbering.
        turn = j + 1;
        System.out.println();
        switch(turn){
            case 1:
                System.out.println("\u001b[1;95m\tLe joueur \u001b[1;31mROUGE\u001b[1;95m débute !\u001b[0m");
                System.out.print("\u001b[1;35m\tAppuyer sur ENTRÉE\u001b[1;31m...\u001b[0m");
                break;
            case 2:
                System.out.println("\u001b[1;95m\tLe joueur \u001b[1;34mBLEU\u001b[1;95m débute !\u001b[0m");
                System.out.print("\u001b[1;35m\tAppuyer sur ENTRÉE\u001b[1;34m...\u001b[0m");
                break;
            case 3:
                System.out.println("\u001b[1;95m\tLe joueur \u001b[1;33mJAUNE\u001b[1;95m débute !\u001b[0m");
                System.out.print("\u001b[1;35m\tAppuyer sur ENTRÉE\u001b[1;33m...\u001b[0m");
                break;
            case 4:
                System.out.println("\u001b[1;95m\tLe joueur \u001b[1;32mVERT\u001b[1;95m débute !\u001b[0m");
                System.out.print("\u001b[1;35m\tAppuyer sur ENTRÉE\u001b[1;32m...\u001b[0m");
                break;
        }
        // Waits for Enter after announcing who starts, so the message stays on screen before play
        // begins.
        scan.nextLine();
    }

    /**
     * Display the splash screen
     */
    private void showSplash(){
        System.out.println("\u001b[1;31m        ######        \u001b[1;34m         #######        \u001b[1;33m       #######        \u001b[1;32m        #######        \u001b[1;36m    ####           ####     \u001b[1;32m    ##### ");
        System.out.println("\u001b[1;31m    #############     \u001b[1;34m      ##############    \u001b[1;33m   #############      \u001b[1;32m     #############     \u001b[1;36m   ######         ######    \u001b[1;32m   #######");
        System.out.println("\u001b[1;31m  #################   \u001b[1;34m   ###################  \u001b[1;33m   ################   \u001b[1;32m    ################   \u001b[1;36m   ######         ######    \u001b[1;32m   #######");
        System.out.println("\u001b[1;31m #######      ######  \u001b[1;34m  #######       ####### \u001b[1;33m  #######     ######  \u001b[1;32m   #######     ######  \u001b[1;36m   ######         ######    \u001b[1;32m   #######");
        System.out.println("\u001b[1;31m######                \u001b[1;34m  ######         ###### \u001b[1;33m  ######       ###### \u001b[1;32m   ######       ###### \u001b[1;36m   ######         ######    \u001b[1;32m   #######");
        System.out.println("\u001b[1;31m#####                 \u001b[1;34m  ######         ###### \u001b[1;33m  ######       ###### \u001b[1;32m   ######       ###### \u001b[1;36m   ######         ######    \u001b[1;32m   #######");
        System.out.println("\u001b[1;31m#####                 \u001b[1;34m  ######         ###### \u001b[1;33m  ######       ###### \u001b[1;32m   ######       ###### \u001b[1;36m   ######         ######    \u001b[1;32m   #######");
        System.out.println("\u001b[1;31m######                \u001b[1;34m  ######         ###### \u001b[1;33m  ######       ###### \u001b[1;32m   ######       ###### \u001b[1;36m   ######         ######    \u001b[1;32m   #######");
        System.out.println("\u001b[1;31m#######               \u001b[1;34m  ######         ###### \u001b[1;33m  ######       ###### \u001b[1;32m   ######       ###### \u001b[1;36m    ######        #####     \u001b[1;32m   #######");
        System.out.println("\u001b[1;31m #########            \u001b[1;34m  ######         ###### \u001b[1;33m  #######     ####### \u001b[1;32m   #######     ####### \u001b[1;36m      ######    #####       \u001b[1;32m   #######");
        System.out.println("\u001b[1;31m   ##############     \u001b[1;34m  ######         ###### \u001b[1;33m  ##################  \u001b[1;32m   ##################  \u001b[1;36m        ############        \u001b[1;32m   #######");
        System.out.println("\u001b[1;31m     ##############   \u001b[1;34m  ######         ###### \u001b[1;33m  ################    \u001b[1;32m   ################    \u001b[1;36m          ########          \u001b[1;32m   #######");
        System.out.println("\u001b[1;31m            ########  \u001b[1;34m  ######         ###### \u001b[1;33m  ######  ######      \u001b[1;32m   ######  ######      \u001b[1;36m           ######           \u001b[1;32m   #######");
        System.out.println("\u001b[1;31m              ####### \u001b[1;34m  ######         ###### \u001b[1;33m  ######   ######     \u001b[1;32m   ######   ######     \u001b[1;36m           ######           \u001b[1;32m   #######");
        System.out.println("\u001b[1;31m               ###### \u001b[1;34m  ######         ###### \u001b[1;33m  ######    ######    \u001b[1;32m   ######    ######    \u001b[1;36m           ######           \u001b[1;32m    ##### ");
        System.out.println("\u001b[1;31m               ###### \u001b[1;34m  ######         ###### \u001b[1;33m  ######      ######  \u001b[1;32m   ######      ######  \u001b[1;36m           ######           \u001b[1;32m     ###  ");
        System.out.println("\u001b[1;31m              ######  \u001b[1;34m  ######         ###### \u001b[1;33m  ######       ###### \u001b[1;32m   ######       ###### \u001b[1;36m           ######                     ");
        System.out.println("\u001b[1;31m######      #######   \u001b[1;34m  #######       ####### \u001b[1;33m  ######        ##### \u001b[1;32m   ######        ##### \u001b[1;36m           ######                     ");
        System.out.println("\u001b[1;31m ##################   \u001b[1;34m   ###################  \u001b[1;33m  ######         #####\u001b[1;32m   ######         #####\u001b[1;36m           ######           \u001b[1;31m    ####  ");
        System.out.println("\u001b[1;31m   ##############     \u001b[1;34m      ##############    \u001b[1;33m  ######         #####\u001b[1;32m   ######         #####\u001b[1;36m           ######           \u001b[1;31m   ###### ");
        System.out.println("\u001b[1;31m       #######        \u001b[1;34m         #######        \u001b[1;33m  ######         #####\u001b[1;32m   ######         #####\u001b[1;36m           ######           \u001b[1;31m    ####  ");
        System.out.println();
        System.out.print("\u001b[1;35m\t\t\t\t\t\t\tAppuyer sur ENTRÉE ...\u001b[0m");
        // Waits for Enter before the screen is cleared.
        scan.nextLine();
        Utils.Clear();
    }
}
