package unnamed;

final class Card {

	/**
	 * Game ranks run 3 to K, A, 2; the face images run A, 2 to K.
	 */
	static final int[] rankOrder = {2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 0, 1};

	/**
	 * 0 to 51 as rank * 4 + suit, or -1 face down.
	 */
	final int id;

	/**
	 * The centre of the card.
	 */
	int x;

	int y;

	Card(int id) {
		this.id = id;
	}

}
