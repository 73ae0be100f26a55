/*
 * Static sizes and the round badge image and count, shared by the canvas and the widgets.
 */
package unnamed;

import javax.microedition.lcdui.Image;

final class Layout {

	static int rowHeight;

	static int bottomMargin;

	static int softKeyWidth;

	static Image badgeImage;

	static int badgeCount;

}
