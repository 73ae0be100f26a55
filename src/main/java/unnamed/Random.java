/*
 * Wraps one shared java.util.Random for the game's draws, such as the deck shuffle.
 */
package unnamed;

final class Random {

	private static final java.util.Random random = new java.util.Random();

	/**
	 * Returns 0 to bound - 1.
	 */
	static int nextInt(int bound) {
		return random.nextInt(bound);
	}

}
