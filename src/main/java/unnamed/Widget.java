package unnamed;

import javax.microedition.lcdui.Canvas;

final class Widget {

	static SpriteSheet frameSprites;

	static int padding;

	static final String[] modeLabels = {"abc", "ABC"};

	static int modeIndex;

	/**
	 * The second of the last key press, for the input mode label.
	 */
	static int lastKeySecond;

	static Widget focused;

	String text = "";

	final String hint;

	int caretIndex;

	int scrollOffset;

	int caretHold;

	int tickCount;

	int editState;

	int x;

	int y;

	int width;

	int height = Layout.rowHeight;

	Widget(String hint) {
		this.hint = hint;
	}

	public final boolean isFocused() {
		return focused == this;
	}

	public final void tick() {
		++tickCount;
		if (caretHold > 0) {
			--caretHold;
		}
	}

	/**
	 * # switches the input mode, clear deletes before the caret, LEFT and RIGHT move the caret
	 * and any other character key is typed at the caret. The caret is then scrolled into view.
	 */
	public final void keyPressed(int keyCode, int action) {
		lastKeySecond = (int) (System.currentTimeMillis() / 1000L);
		caretHold = 5;
		if (keyCode == Canvas.KEY_POUND) {
			modeIndex = 1 - modeIndex;
		} else if (keyCode == -8) {
			if (caretIndex > 0) {
				text = text.substring(0, caretIndex - 1) + text.substring(caretIndex);
				--caretIndex;
			}
		} else if (action == Canvas.LEFT) {
			if (caretIndex > 0) {
				--caretIndex;
			}
		} else if (action == Canvas.RIGHT) {
			if (caretIndex < text.length()) {
				++caretIndex;
			}
		} else if (keyCode >= ' ') {
			char c = modeIndex == 0 ? Character.toLowerCase((char) keyCode)
					: Character.toUpperCase((char) keyCode);
			text = text.substring(0, caretIndex) + c + text.substring(caretIndex);
			++caretIndex;
		}

		int caretX = scrollOffset
				+ main.canvas.measureFont.stringWidth(text.substring(0, caretIndex));
		if (caretX > width - 12) {
			scrollOffset -= caretX - width + 12;
		} else if (caretX < 0) {
			scrollOffset -= caretX;
		}
	}

}
