package unnamed;

import javax.microedition.lcdui.Graphics;

final class Table {

	static int[] colors;

	private static Table instance;

	/**
	 * One counter for each tab, wrapping from 21 back to 0 like the tab timers.
	 */
	final int[] flashCounters = new int[4];

	static Table getInstance() {
		if (instance == null) {
			instance = new Table();
		}

		return instance;
	}

	static void drawHighlight(int x, int y, int width, int height, int color, Graphics g) {
		g.setColor(color);
		g.fillRect(x, y, width, height);
	}

	static void drawBox(Graphics g, int x, int y, int width, int height) {
		g.setColor(colors[4]);
		g.drawRect(x, y, width, height);
	}

}
