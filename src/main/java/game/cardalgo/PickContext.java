package game.cardalgo;

import board.Board;

import player.Player;

/**
 * This class is the context class.
 *
 * This class executes the choosen strategy 's algorithm (the action)
 * 
 */
public class PickContext {
	private PickStrategy strategy;
	private Board b;
	private Player[] p;
	private int n;
	private int turn;
	private boolean forward;

	/**
	 * Constructor
	 * @param strategy_
	 * @param b_
	 * @param p_
	 * @param n_
	 * @param turn_
	 * @param fw
	 */
		public PickContext(PickStrategy strategy_, Board b_, Player[] p_, int n_, int turn_, boolean fw) {
				this.strategy = strategy_;
				this.b = b_;
				this.p = p_;
				this.n = n_;
				this.turn = turn_;
				this.forward = fw;
		}

	/**
	 * 
	 * @param strategy_
	 */
	public void setStrategy(PickStrategy strategy_) {
			this.strategy = strategy_;
	}

	/**
	 * Passes the values fixed at construction. setStrategy swaps only the algorithm, so board,
	 * players, count, turn and direction stay the same.
	 */
	public void operation() {
			strategy.algorithm(b,p,n,turn,forward);
	}
}
