package unnamed;

import javax.microedition.lcdui.Graphics;

final class Button {

	static SpriteSheet sprites;

	/**
	 * Draws a frame of the button sheet at (x, y) with the given lcdui anchor.
	 */
	public final void draw(Graphics g, int x, int y, int frame, int anchor) {
		sprites.drawFrame(frame, x, y, anchor, g);
	}

}
