/*
 * Wraps one pack image as a grid of equal frames and draws a single frame by its index. load takes
 * the image from the open pack, so it must run while a pack is open.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

final class SpriteSheet {

	private final Image image;

	private final int frameWidth;

	private final int frameHeight;

	private SpriteSheet(Image image, int frameWidth, int frameHeight) {
		this.image = image;
		this.frameWidth = frameWidth;
		this.frameHeight = frameHeight;
	}

	/**
	 * Cuts the named image of the open pack into frames, numbered row by row.
	 */
	static SpriteSheet load(String name, int frameWidth, int frameHeight) {
		return new SpriteSheet(ResourceLoader.loadImage(name), frameWidth, frameHeight);
	}

	/**
	 * Counts only whole columns. For example, with an image 100 wide and frames 32 wide there are
	 * 3 columns, so frame 4 is cut from column 1, row 1, at (32, frameHeight).
	 */
	public final void drawFrame(int frame, int x, int y, int anchor, Graphics g) {
		int columns = image.getWidth() / frameWidth;
		g.drawRegion(image, frame % columns * frameWidth, frame / columns * frameHeight,
				frameWidth, frameHeight, Sprite.TRANS_NONE, x, y, anchor);
	}

}
