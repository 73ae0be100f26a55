/*
 * Holds the name fields for players 2 to 4, paints them on a panel and routes keys and taps to
 * them. The private index focus and the static Widget.focused must name the same field, so every
 * change here sets both.
 */
package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

final class Dialog {

	int contentX;

	int y;

	int width;

	int height;

	int labelX;

	int labelY;

	final Widget firstField = new Widget("Player 2");

	final Widget secondField = new Widget("Player 3");

	final Widget thirdField = new Widget("Player 4");

	final Widget[] fields = {firstField, secondField, thirdField};

	private int focus;

	Dialog() {
		Widget.focused = firstField;
	}

	public final void paint(Graphics g) {
		main.canvas.cardTable.drawPanel(g, contentX, y, width, height, 0);
		for (int i = 0; i < 3; ++i) {
			Widget field = fields[i];
			main.canvas.cardTable.drawSelectionFrame(g, field.x, field.y, field.width,
					field.height, field, field.isFocused());
			// Resets the clip to the whole canvas after each field, so any clip left by the frame
			// drawing cannot cut the next field.
			g.setClip(0, 0, main.canvas.getWidth(), main.canvas.getHeight());
		}
	}

	/**
	 * UP and DOWN move the focus; the focused field takes every other key.
	 */
	public final void keyPressed(int keyCode, int action) {
		// UP on the first field or DOWN on the last does nothing, because the last branch excludes
		// both keys, so the field never receives them.
		if (action == Canvas.UP && focus > 0) {
			Widget.focused = fields[--focus];
		} else if (action == Canvas.DOWN && focus < 2) {
			Widget.focused = fields[++focus];
		} else if (action != Canvas.UP && action != Canvas.DOWN) {
			Widget.focused.keyPressed(keyCode, action);
		}
	}

	/**
	 * A tap on a field focuses it.
	 */
	public final void pointerPressed() {
		for (int i = 0; i < 3; ++i) {
			if (main.canvas.isPointerInside(fields[i].x, fields[i].y, fields[i].width,
					fields[i].height)) {
				// If several fields hold the tap, the last one wins; a tap outside all of them
				// leaves the focus where it was.
				Widget.focused = fields[focus = i];
			}
		}
	}

}
