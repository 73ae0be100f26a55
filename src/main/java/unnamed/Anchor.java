package unnamed;

final class Anchor {

	final int x;

	final int y;

	/**
	 * 0 = left, 1 = right, 2 = centre, as in TextRenderer.
	 */
	final int align;

	Anchor(int x, int y, int align) {
		this.x = x;
		this.y = y;
		this.align = align;
	}

}
