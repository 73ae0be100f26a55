/*
 * A menu item that draws itself by drawing its button at the given position with fixed arguments 0
 * and 3.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

final class HintButton extends MenuItem {

    private final Button button;

    HintButton(GameCanvas canvas, String label, Listener listener, Button button) {
        super(label, listener);
        this.button = button;
    }

    public final void drawItem(Graphics g, int x, int y) {
        this.button.draw(g, x, y, 0, 3);
    }

}
