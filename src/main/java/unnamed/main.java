package unnamed;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public final class main extends MIDlet {

	static GameCanvas canvas;

	/**
	 * The first start creates and starts the canvas; every start shows it.
	 */
	protected final void startApp() {
		if (canvas == null) {
			canvas = new GameCanvas(this);
			canvas.start();
		}

		Display.getDisplay(this).setCurrent(canvas);
	}

	protected final void pauseApp() {
	}

	protected final void destroyApp(boolean unconditional) {
	}

}
