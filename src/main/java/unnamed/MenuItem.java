package unnamed;

import javax.microedition.lcdui.Graphics;

class MenuItem {

	final String label;

	final Listener listener;

	MenuItem(String label, Listener listener) {
		this.label = label;
		this.listener = listener;
	}

	/**
	 * Draws the label centred on the item position.
	 */
	public void drawItem(Graphics g, int x, int y) {
		main.canvas.softKeyFont.drawString(g, label, x, y, 2);
	}

}
