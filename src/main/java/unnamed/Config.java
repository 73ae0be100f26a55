package unnamed;

final class Config {

	/**
	 * Rounds left before the table starts over.
	 */
	static int roundLimit;

}
