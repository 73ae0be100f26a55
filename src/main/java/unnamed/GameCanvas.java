package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class GameCanvas extends Canvas implements Runnable {

	static final int DIALOG = 0;
	static final int TABLE = 1;

	int width;
	int height;
	int centerX;
	int centerY;
	int softKeyBarHeight;

	TextRenderer labelFont;
	TextRenderer inputFont;
	TextRenderer softKeyFont;
	Font measureFont;

	CardTable cardTable;

	boolean touchEnabled;
	Listener touchHandler;

	final Anchor[] softKeyAnchors = new Anchor[3];
	final int[] softKeyTextX = new int[3];
	final int[] softKeyTextY = new int[3];
	Anchor badgeAnchor;

	int screen;
	Dialog dialog;

	/**
	 * Four seats of 13 cards; only seat 0, yours, is face up.
	 */
	final Card[][] hands = new Card[4][13];
	int seat;

	private final MenuItem[] items = new MenuItem[3];
	private int selectedSlot;
	private int pointerX;
	private int pointerY;
	private final int[] tabTimers = new int[4];
	private final int[] tabOffsets = {4, 4, 4, 4};
	private final Button button = new Button();
	private final main midlet;

	GameCanvas(main midlet) {
		this.midlet = midlet;
		setFullScreenMode(true);
		width = getWidth();
		height = getHeight();
		centerX = width / 2;
		centerY = height / 2;
		labelFont = new TextRenderer(1);
		inputFont = new TextRenderer(3);
		softKeyFont = new TextRenderer(4);
		measureFont = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);
		cardTable = new CardTable();
		touchEnabled = hasPointerEvents();
		touchHandler = new Callback(this);
	}

	/**
	 * Lays out the screen, loads the cards, opens the names dialog and starts the tick.
	 */
	public final void start() {
		cardTable.layoutTable();
		cardTable.loadImages();
		Layout.badgeImage = Image.createImage(32, 32);
		dialog = new Dialog();
		cardTable.positionDialog(dialog);
		show(DIALOG, "Exit", "OK");
		new Thread(this).start();
	}

	private void show(int screen, String left, String centre) {
		this.screen = screen;
		items[0] = new MenuItem(left, touchHandler);
		items[1] = new HintButton(this, centre, touchHandler, button);
	}

	/**
	 * Acts for the chosen soft key slot on the current screen.
	 */
	public final void handleSelect() {
		if (screen == DIALOG) {
			if (selectedSlot == 0) {
				midlet.notifyDestroyed();
			} else {
				cardTable.resetRound();
				deal();
				show(TABLE, "Back", "Deal");
			}
		} else if (selectedSlot == 0) {
			show(DIALOG, "Exit", "OK");
		} else {
			deal();
		}
	}

	/**
	 * Takes a round and gives each seat 13 cards of a shuffled deck, yours face up.
	 */
	private void deal() {
		if (Config.roundLimit <= 0) {
			cardTable.resetRound();
		}

		Layout.badgeCount = --Config.roundLimit;
		int[] deck = new int[52];
		for (int i = 0; i < 52; ++i) {
			deck[i] = i;
		}

		for (int i = 51; i > 0; --i) {
			int j = Random.nextInt(i + 1);
			int card = deck[i];
			deck[i] = deck[j];
			deck[j] = card;
		}

		for (int i = 0; i < 52; ++i) {
			Card card = new Card(i < 13 ? deck[i] : -1);
			card.x = 54 + i % 13 * (width - 108) / 12;
			card.y = (height + 46) / 2;
			hands[i / 13][i % 13] = card;
		}
	}

	private String seatName(int seat) {
		if (seat == 0) {
			return "You";
		}

		Widget field = dialog.fields[seat - 1];
		return field.text.equals("") ? field.hint : field.text;
	}

	protected final void paint(Graphics g) {
		if (screen == DIALOG) {
			clearScreen(g);
			dialog.paint(g);
		} else {
			int tabWidth = (width - 14) / 4;
			cardTable.drawTabPanel(g, 4, 4, height - 8, width - 8, seat, 0, tabWidth, tabWidth,
					42, 4, 4, tabTimers, tabOffsets, seatName(seat));
			cardTable.drawFrame(g, 16, hands[seat][0].y - 44, width - 32, 88);
			for (int i = 0; i < 13; ++i) {
				Card card = hands[seat][i];
				if (seat == 0) {
					cardTable.drawCard(g, card);
				} else if (seat == 1) {
					cardTable.drawCardBackAlt(g, card);
				} else if (seat == 2) {
					cardTable.drawCardBackAltTwo(g, card);
				} else {
					cardTable.drawCardBackAltThree(g, card);
				}
			}

			cardTable.drawPlayerBadge(g);
		}

		cardTable.drawSoftKeyLabels(g, items[0], items[1], items[2]);
		items[1].drawItem(g, centerX - 40, height - 1 + softKeyBarHeight / 2);
	}

	public final void clearScreen(Graphics g) {
		g.setColor(0);
		g.fillRect(0, 0, getWidth(), getHeight());
	}

	/**
	 * The soft keys -6 and -7 and FIRE choose the left, right and centre slots; the dialog takes
	 * the other keys, and LEFT and RIGHT choose the seat on the table.
	 */
	protected final void keyPressed(int keyCode) {
		int action = keyCode < 0 && keyCode > -6 ? getGameAction(keyCode) : 0;
		if (keyCode == -6) {
			select(0);
		} else if (keyCode == -7) {
			select(2);
		} else if (action == FIRE) {
			select(1);
		} else if (screen == DIALOG) {
			dialog.keyPressed(keyCode, action);
		} else if (action == LEFT && seat > 0) {
			--seat;
		} else if (action == RIGHT && seat < 3) {
			++seat;
		}

		repaint();
	}

	/**
	 * A tap plays the touch sound, then chooses a soft key slot or, in the dialog, a field.
	 */
	protected final void pointerPressed(int x, int y) {
		pointerX = x;
		pointerY = y;
		cardTable.restartTouchSound();
		int slot = cardTable.findTouchedSlot();
		if (slot != -1) {
			select(slot);
		} else if (screen == DIALOG) {
			dialog.pointerPressed();
		}

		repaint();
	}

	public final boolean isPointerInside(int x, int y, int width, int height) {
		return pointerX >= x && pointerX < x + width && pointerY >= y && pointerY < y + height;
	}

	private void select(int slot) {
		if (items[slot] != null) {
			selectedSlot = slot;
			items[slot].listener.onSelect();
		}
	}

	/**
	 * The tick, about ten a second: the caret and tab counters advance, the random sound gets its
	 * chance and the screen is repainted.
	 */
	public final void run() {
		while (true) {
			Widget.focused.tick();
			if (screen == TABLE) {
				int[] counters = Table.getInstance().flashCounters;
				for (int i = 0; i < 4; ++i) {
					if (++counters[i] > 20) {
						counters[i] = 0;
					}
				}
			}

			cardTable.playRandomSound();
			repaint();
			try {
				Thread.sleep(100);
			} catch (InterruptedException e) {
				return;
			}
		}
	}

}
