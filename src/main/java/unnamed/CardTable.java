/*
 * Draws the card-table interface on the shared canvas: bordered panels and tabbed panels built
 * from 70x42 corner and edge sprites, text-field frames with a blinking caret, soft-key labels,
 * the player badge and card faces. The static initializer opens the effect pack once to load the
 * shared sprite sheets and colour tables, while loadImages opens the card pack on demand for the
 * 52 faces and the face-down image. layoutTable fills the soft-key widths and anchors that
 * drawSoftKeyLabels and findTouchedSlot later read. Each instance also drives touch and ambient
 * sound playback through Mobile Media API players.
 */
package unnamed;

import java.io.InputStream;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.media.Manager;
import javax.microedition.media.MediaException;
import javax.microedition.media.Player;

public final class CardTable {

	/**
	 * Rounded corner pieces, 70x42 per frame, grouped four per style; tabs use frames from offset
	 * 4 upward.
	 */
	private static SpriteSheet roundSprites;
	/**
	 * Edge tiles grouped like roundSprites: within each group of four, +0 is the top, +1 the left
	 * side, +2 the right side and +3 the bottom.
	 */
	private static SpriteSheet edgeSprites;
	/**
	 * Also acts as the loaded flag checked by loadImages.
	 */
	private static Image faceDownImage;
	/**
	 * Card faces indexed by rankOrder[id / 4] * 4 + id % 4.
	 */
	private static Image[] cardImages;
	/**
	 * Interior fill colour for each drawPanel style 0..2.
	 */
	private static int[] panelColors;

	/**
	 * Countdown used by playRandomSound; -1 means no countdown is running.
	 */
	private int soundDelay = -1;

	/**
	 * Names of the files under /hd/sound/ that playRandomSound picks from.
	 */
	private Vector soundNames;

	/**
	 * Reused for the touch sound; stays null if createPlayer fails.
	 */
	private Player touchPlayer;

	public CardTable() {
		this.soundNames = new Vector();
		this.soundNames.addElement("sound_touch1.wav");
		InputStream stream = this.getClass()
		                         .getResourceAsStream("/hd/sound/sound_touch1.wav");

		try {
			this.touchPlayer = Manager.createPlayer(stream, "audio/x-wav");
			this.touchPlayer.setLoopCount(1);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Draws a field frame reaching 7 px past each side, then the text or hint clipped to the inner
	 * box, then the caret. Active frames use 60 px tiles 3..5; inactive ones use frames 0..2
	 * shifted 4 px with 52 px middle tiles. Example, width 200: (200+14)/60-2 = 1 middle tile at
	 * x+53, then a pinned tile at x+87 and the right cap at x+147, ending at x+207.
	 */
	public final void drawSelectionFrame(Graphics g, int x, int y, int width,
	                                     int height, Widget widget, boolean active) {
		int tile;
		if (active) {
			Widget.frameSprites.drawFrame(3, x - 7, y, 0, g);

			for (tile = 0; tile < (width + 14) / 60 - 2; ++tile) {
				Widget.frameSprites.drawFrame(4, x - 7 + 60 + tile * 60, y, 0, g);
			}

			// The last middle tile is pinned against the right cap, so the run leaves no gap for
			// any width.
			Widget.frameSprites.drawFrame(4, x - 7 + width + 14 - 60 - 60, y, 0, g);
			Widget.frameSprites.drawFrame(5, x - 7 + width + 14 - 60, y, 0, g);
			// show the input mode label for two seconds after the last key press
			if ((int) (System.currentTimeMillis() / 1000L)
					- Widget.lastKeySecond < 2) {
				// Widens the clip to the whole canvas so the mode label drawn at the field's right
				// edge is not cut.
				g.setClip(0, 0, main.canvas.width, main.canvas.height);
				main.canvas.labelFont.drawString(g, Widget.modeLabels[Widget.modeIndex], x + width - 3,
						y + height / 2 - main.canvas.labelFont.getHeight() / 2, 1);
			}
		} else {
			Widget.frameSprites.drawFrame(0, x - 7 + 4, y + 4, 0, g);

			for (tile = 0; tile < (width + 14) / 52 - 2; ++tile) {
				Widget.frameSprites.drawFrame(1, x - 7 + 52 + tile * 52 + 4, y + 4, 0, g);
			}

			Widget.frameSprites.drawFrame(1, x - 7 + 4 + width + 14 - 60 - 52, y + 4, 0, g);
			Widget.frameSprites.drawFrame(2, x - 7 + 4 + width + 14 - 60, y + 4, 0, g);
		}

		// Clips to the field interior so text shifted by scrollOffset is cut at the frame.
		g.setClip(x + 3, y + 1, width - 8, height - 4);
		g.setColor(0);
		// Empty text shows the hint in the label font instead; both are centred vertically using
		// the input font height.
		if (widget.text.equals("")) {
			main.canvas.labelFont.drawString(g, widget.hint, 5 + widget.scrollOffset + x,
					y + (height - main.canvas.inputFont.getHeight()) / 2, 0);
		} else {
			main.canvas.inputFont.drawString(g, widget.text, 5 + widget.scrollOffset + x,
					y + (height - main.canvas.inputFont.getHeight()) / 2, 0);
		}

		// blinking caret
		if (widget.isFocused() && widget.editState == 0
				&& (widget.caretHold > 0 || widget.tickCount / 5 % 2 == 0)) {
			// The caret shows only while focused with editState 0; it stays solid while caretHold
			// is positive and otherwise blinks, on for ticks 0-4 and off for 5-9 of every ten.
			g.setColor(0);
			// X comes from the width of the text before caretIndex; the caret is 1 px wide and
			// inset 12 px top and bottom.
			g.fillRect(5 + widget.scrollOffset + x
					+ main.canvas.measureFont.stringWidth(widget.text.substring(0, widget.caretIndex)), y
					+ 12, 1, height - 24);
		}
	}

	/**
	 * frame picks a group of four sprites (frame << 2). It must be 0..2 because panelColors has
	 * three entries. Corners are 70x42.
	 */
	public final void drawPanel(Graphics g, int x, int y, int width, int height,
                                int frame) {
		// Corners first, top-left, top-right, bottom-left and bottom-right; width below 140 or
		// height below 84 makes them overlap.
		roundSprites.drawFrame(0 + (frame << 2), x, y, 0, g);
		roundSprites.drawFrame(1 + (frame << 2), x + width - 70, y, 0, g);
		roundSprites.drawFrame(2 + (frame << 2), x, y + height - 42, 0, g);
		roundSprites.drawFrame(3 + (frame << 2), x + width - 70,
			y + height - 42, 0, g);
		// Whole 70 px tiles that fit between the corners; width 300 gives (300-140)/70 = 2 tiles,
		// at x+70 and x+140.
		int columns = (width - 140) / 70;

		for (int i = 0; i < columns; ++i) {
			edgeSprites.drawFrame(0 + (frame << 2), x + 70 + i * 70, y, 0,
					g);
			edgeSprites.drawFrame(3 + (frame << 2),
					x + 70 + i * 70, y + height - 42, 0, g);
		}

		// One more tile, centred in the leftover gap: for width 300, gap = 160-140 = 20, so it
		// goes at x+160+(70-20)/2 = x+185, overlapping its neighbours.
		if (width - 140 > 0) {
			int gap = x + width - 140 - (x + 70 + (columns - 1) * 70);
			edgeSprites.drawFrame(0 + (frame << 2), x + width - 140 + (70 - gap) / 2, y, 0, g);
			edgeSprites.drawFrame(3 + (frame << 2),
				x + width - 140 + (70 - gap) / 2, y + height - 42, 0, g);
		}

		// The same scheme vertically, with 42 px side tiles between the top and bottom corners.
		int rows = (height - 84) / 42;

		for (int i = 0; i < rows; ++i) {
			edgeSprites.drawFrame(1 + (frame << 2), x, y + 42
					+ i * 42, 0, g);
			edgeSprites.drawFrame(2 + (frame << 2),
					x + width - 70, y + 42 + i * 42, 0, g);
		}

		if (height - 84 > 0) {
			int gap = y + height - 84 - (y + 42 + (rows - 1) * 42);
			edgeSprites.drawFrame(1 + (frame << 2), x, y + height - 84
					+ (42 - gap) / 2, 0, g);
			edgeSprites.drawFrame(2 + (frame << 2), x + width - 70, y
					+ height - 84 + (42 - gap) / 2, 0, g);
		}

		// Fills the interior left inside the 70x42 border.
		g.setColor(panelColors[frame]);
		g.fillRect(x + 70, y + 42, width - 140, height - 84);
	}

	/**
	 * Clears the screen, draws an outer style-0 panel, then a header of tabs from index first,
	 * spacing px apart, and a style-1 inner panel below headerHeight, with the selected tab
	 * highlighted and titled. Each drawn tab advances its timers entry, and frameOffsets picks its
	 * sprite variant. Height comes before width in the parameters.
	 */
	public final void drawTabPanel(Graphics g, int x, int y, int height,
	                                  int width, int selected, int first, int spacing, int tabWidth, int headerHeight,
	                                  int count, int visible, int[] timers, int[] frameOffsets, String title) {
		main.canvas.clearScreen(g);
		main.canvas.cardTable.drawPanel(g, x, y, width, height, 0);

		// tabs left of the selected one
		for (int i = first; i < selected; ++i) {
			// Counts 0..20 and wraps to 0, one step per draw call.
			timers[i]++;
			if (timers[i] > 20) {
				timers[i] = 0;
			}

			int offset = frameOffsets[i];
			// Left-hand tabs take their flash state from Table's flashCounters, using offset 0
			// while that counter exceeds 5.
			if (Table.getInstance().flashCounters[i] > 5) {
				offset = 0;
			}

			// Left-hand tabs draw only their left corner piece.
			roundSprites.drawFrame(offset + 4, x + 3 + (i - first)
					* spacing, y + 3, 0, g);
		}

		// All count tabs show until count reaches visible; after that only visible tabs from first
		// are drawn. Example: count 8, visible 5, first 2 draws indices 2..6.
		int last = count;
		if (count >= visible) {
			last = visible + first;
		}

		// selected tab and the tabs to its right, drawn right to left
		for (int i = last - 1; i >= selected; --i) {
			timers[i]++;
			if (timers[i] > 20) {
				timers[i] = 0;
			}

			int offset = frameOffsets[i];
			// Here the tab's own timer picks the flash: offset 0 for timer values 6..20, the
			// frameOffsets value for 0..5.
			if (timers[i] > 5) {
				offset = 0;
			}

			int column = i - first;
			// Only the selected tab gets its left piece in this loop; the others draw just their
			// right piece and middle tiles.
			if (i == selected) {
				roundSprites.drawFrame(offset + 4, x + 3 + column * spacing, y + 3, 0, g);
			}

			roundSprites.drawFrame(offset + 5, x + 3 + tabWidth - 70 + column * spacing, y + 3, 0, g);
			// Middle tiles between the tab's 70 px end pieces, plus one centred tile for the
			// remainder, as in drawPanel.
			int tiles = (tabWidth - 140) / 70;
			for (int j = 0; j < tiles; ++j) {
				edgeSprites.drawFrame(4, x + 3 + column * spacing + 70 + j * 70, y + 3, 0, g);
			}

			if (tabWidth - 140 > 0) {
				edgeSprites.drawFrame(4, x + 3 + tabWidth - 140 + column * spacing
						+ (70 - (x + 3 + tabWidth - 140 - (x + 3 + column * spacing + 70 + (tiles - 1)
						* 70))) / 2, y + 3, 0, g);
			}
		}

		// The inner content panel is inset 3 px and starts below the header.
		main.canvas.cardTable.drawPanel(g, x + 3, y + headerHeight, width - 6, height - headerHeight
				- 3, 1);
		Table.drawHighlight(x + 4 + (selected - first) * spacing, y + headerHeight / 2 + 5,
				tabWidth - 2, spacing, Table.colors[2], g);
		// When tab 0 is selected, an extra 1 px wide, headerHeight tall highlight runs along its
		// left edge.
		if (selected == 0) {
			Table.drawHighlight(x + 3 + (selected - first) * spacing, y + headerHeight / 2
					+ 10, 1, headerHeight, 107995342, g);
		}

		// The title is drawn at the selected tab's horizontal midpoint with anchor 2.
		main.canvas.labelFont.drawString(g, title, x + 3 + tabWidth / 2 + (selected - first)
				* spacing, y + headerHeight / 2 - main.canvas.labelFont.getHeight() / 2 + 2, 2);
	}

	/**
	 * The black strip starts one pixel above height, which layoutTable lowers by softKeyBarHeight
	 * on touch devices.
	 */
	public final void drawBackground(Graphics g) {
		g.setColor(0);
		g.fillRect(0, main.canvas.height - 1, main.canvas.width, main.canvas.softKeyBarHeight);
	}

	/**
	 * A null item leaves its slot empty. After layoutTable has subtracted softKeyBarHeight from
	 * height, adding it back sets each label's y to 29 px plus half the font height above the full
	 * screen bottom.
	 */
	public final void drawSoftKeyLabels(Graphics g, MenuItem left,
                                       MenuItem center, MenuItem right) {
		drawBackground(g);
		if (left != null) {
			main.canvas.softKeyFont.drawString(g, left.label, Layout.softKeyWidth / 2,
				main.canvas.height - 3 - 26 - main.canvas.softKeyFont.getHeight()
					/ 2 + main.canvas.softKeyBarHeight, 2);
		}

		if (center != null) {
			main.canvas.softKeyFont.drawString(g, center.label, main.canvas.centerX,
				main.canvas.height - 3 - 26 - main.canvas.softKeyFont.getHeight()
					/ 2 + main.canvas.softKeyBarHeight, 2);
		}

		if (right != null) {
			main.canvas.softKeyFont.drawString(g, right.label, main.canvas.width - Layout.softKeyWidth
				/ 2, main.canvas.height - 3 - 26 - main.canvas.softKeyFont.getHeight()
				/ 2 + main.canvas.softKeyBarHeight, 2);
		}

	}

	public final void drawFrame(Graphics g, int x, int y, int width,
                                int height) {
		// Grows the box 12 px above and below the given rectangle.
		Table.drawBox(g, x, y - 12, width, height + 24);
	}

	/**
	 * Loads once: faceDownImage is set only after all 52 faces, named 0 to 51, are read, so it
	 * serves as the flag.
	 */
	public final void loadImages() {
		if (faceDownImage != null) {
			return;
		}

		// All card images are read between openPack and closePack.
		ResourceLoader.openPack("/card.av");
		cardImages = new Image[52];

		for (int i = 0; i < 52; ++i) {
			cardImages[i] = ResourceLoader
					.loadImage(String.valueOf(i));
		}

		faceDownImage = ResourceLoader.loadImage("down");
		ResourceLoader.closePack();

	}

	/**
	 * Id -1 draws the back; other ids map through rankOrder, e.g. id 9 with rankOrder[2] = 5 gives
	 * image 5*4+1 = 21. The top-left is 34 px left and 44 px above the card position.
	 */
	public final void drawCard(Graphics g, Card card) {
		if (card.id == -1) {
			g.drawImage(faceDownImage, card.x
					- 34, card.y - 44, 0);
		} else {
			g.drawImage(cardImages[(card.rankOrder[card.id / 4] << 2)
					+ card.id % 4], card.x - 34,
					card.y - 44, 0);
		}
	}

	/**
	 * Differs from drawCard only for id -1, which shows face image 12 shifted 27 px left and 36 px
	 * up.
	 */
	public final void drawCardBackAlt(Graphics g, Card card) {
		if (card.id == -1) {
			g.drawImage(cardImages[12], card.x - 27,
					card.y - 36, 0);
		} else {
			g.drawImage(cardImages[(card.rankOrder[card.id / 4] << 2)
					+ card.id % 4], card.x - 34,
					card.y - 44, 0);
		}
	}

	/**
	 * Same drawing as drawCardBackAlt.
	 */
	public final void drawCardBackAltTwo(Graphics g, Card card) {
		if (card.id == -1) {
			g.drawImage(cardImages[12], card.x - 27,
					card.y - 36, 0);
		} else {
			g.drawImage(cardImages[(card.rankOrder[card.id / 4] << 2)
					+ card.id % 4], card.x - 34,
					card.y - 44, 0);
		}
	}

	/**
	 * Same drawing as drawCardBackAlt.
	 */
	public final void drawCardBackAltThree(Graphics g, Card card) {
		if (card.id == -1) {
			g.drawImage(cardImages[12], card.x - 27,
					card.y - 36, 0);
		} else {
			g.drawImage(cardImages[(card.rankOrder[card.id / 4] << 2)
					+ card.id % 4], card.x - 34,
					card.y - 44, 0);
		}
	}

	public final void resetRound() {
		// Sets the shared round limit to 12.
		Config.roundLimit = 12;
	}

	public final void drawPlayerBadge(Graphics g) {
		// The badge image and its count sit left of badgeAnchor, one measure-font line below it.
		g.drawImage(Layout.badgeImage, main.canvas.badgeAnchor.x - 32,
				main.canvas.badgeAnchor.y + main.canvas.measureFont.getHeight(), 0);
		main.canvas.softKeyFont.drawString(g, String.valueOf(Layout.badgeCount),
				main.canvas.badgeAnchor.x - 35, main.canvas.badgeAnchor.y
						+ main.canvas.measureFont.getHeight() + 10 - main.canvas.softKeyFont.getHeight()
						/ 2, 1);
	}

	/**
	 * Row height is a ninth of the height clamped to 50..70, forced to 50 without touch; e.g.
	 * height 540 gives 60, while 720 gives 80, capped to 70. On touch devices each call lowers
	 * height by the 54 px bar again.
	 */
	public final void layoutTable() {
		Layout.rowHeight = main.canvas.height / 9;
		if (Layout.rowHeight < 50
				|| main.canvas.touchHandler == null || !main.canvas.touchEnabled) {
			Layout.rowHeight = 50;
		}

		if (Layout.rowHeight > 70) {
			Layout.rowHeight = 70;
		}

		Layout.bottomMargin = 54;
		if (main.canvas.touchHandler != null
				&& main.canvas.touchEnabled) {
			main.canvas.softKeyBarHeight = Layout.bottomMargin;
			main.canvas.height -= main.canvas.softKeyBarHeight;
		}

		// Three slots share the width with 15 px to spare below 540 px, e.g. 480 gives 155; wider
		// screens use 180.
		if (main.canvas.width < 540) {
			Layout.softKeyWidth = (main.canvas.width - 15) / 3;
		} else {
			Layout.softKeyWidth = 180;
		}

		// Each anchor x is the slot's left edge, which findTouchedSlot uses as the hit box origin.
		main.canvas.softKeyAnchors[0] = new Anchor(
				0, main.canvas.height - 55 + main.canvas.softKeyBarHeight, 0);
		main.canvas.softKeyAnchors[1] = new Anchor(
				main.canvas.centerX - Layout.softKeyWidth / 2,
				main.canvas.height - 55 + main.canvas.softKeyBarHeight, 2);
		main.canvas.softKeyAnchors[2] = new Anchor(
				main.canvas.width - Layout.softKeyWidth,
				main.canvas.height - 55 + main.canvas.softKeyBarHeight, 1);
		// Label x offsets inside each slot: 4 px in, centred, and 4 px from the right.
		main.canvas.softKeyTextX[0] = 4;
		main.canvas.softKeyTextX[1] = Layout.softKeyWidth / 2;
		main.canvas.softKeyTextX[2] = Layout.softKeyWidth - 4;
		main.canvas.softKeyTextY[0] = 0;
		main.canvas.softKeyTextY[1] = 0;
		main.canvas.softKeyTextY[2] = 0;
		main.canvas.badgeAnchor = new Anchor(main.canvas.width - 2, 1, 1);
		if (main.canvas.touchHandler != null
				&& main.canvas.touchEnabled) {
			// On touch devices the 54 px margin was needed only as the bar height, so touch
			// layouts then use no bottom margin.
			Layout.bottomMargin = 0;
		}
	}

	/**
	 * Tests the pointer against three boxes, each softKeyWidth by softKeyBarHeight from its
	 * anchor; returns the first match, or -1.
	 */
	public final int findTouchedSlot() {
		for (int i = 0; i < 3; ++i) {
			if (main.canvas.isPointerInside(
					main.canvas.softKeyAnchors[i].x, main.canvas.softKeyAnchors[i].y,
					Layout.softKeyWidth, main.canvas.softKeyBarHeight)) {
				return i;
			}
		}

		return -1;
	}

	/**
	 * Centres a fixed 320x240 dialog and stacks three 170 px fields 30 px in, spaced by
	 * secondField's height: with height 40 they sit at y+20, y+70 and y+120. The label sits 40 px
	 * left of the fields, level with the third field.
	 */
	public final void positionDialog(Dialog dialog) {
		dialog.width = 320;
		dialog.height = 240;
		dialog.contentX = main.canvas.centerX
				- dialog.width / 2;
		dialog.y = main.canvas.centerY
				- dialog.height / 2;
		dialog.firstField.y = dialog.y
				+ 20;
		dialog.firstField.x = dialog.contentX + 30;
		dialog.firstField.width = 170;
		dialog.secondField.y = dialog.y
				+ dialog.secondField.height + 30;
		dialog.secondField.x = dialog.contentX + 30;
		dialog.secondField.width = 170;
		dialog.thirdField.y = dialog.y
				+ (dialog.secondField.height << 1) + 40;
		dialog.thirdField.x = dialog.contentX + 30;
		dialog.thirdField.width = 170;
		dialog.labelX = dialog.secondField.x - 40;
		dialog.labelY = dialog.y
				+ (dialog.secondField.height << 1) + 40;
	}

	/**
	 * Meant for one call per tick: a call with no countdown arms 50 + Random.nextInt(200); later
	 * calls decrement it, and on reaching -1 a random name from soundNames is played, so the next
	 * call arms a new countdown.
	 */
	public final void playRandomSound() {
		if (this.soundNames.size() > 0) {
			if (this.soundDelay == -1) {
				this.soundDelay = 50 + Random.nextInt(200);
				return;
			}

			--this.soundDelay;
			if (this.soundDelay == -1) {
				String name = (String) this.soundNames.elementAt(
						Random.nextInt(this.soundNames.size()));
				InputStream stream = this
						.getClass()
						.getResourceAsStream(
								"/hd/sound/" + name);

				try {
					// Each ambient sound gets a new player; failures are printed and skipped.
					Player player = Manager.createPlayer(stream, "audio/x-wav");
					player.setLoopCount(1);
					player.start();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}

	}

	/**
	 * A MediaException is only printed. With no touch player there is nothing to play.
	 */
	public final void restartTouchSound() {
		if (this.touchPlayer == null) {
			return;
		}

		try {
			this.touchPlayer.stop();
			this.touchPlayer.start();
		} catch (MediaException e) {
			e.printStackTrace();
		}
	}

	static {
		byte[][] backgroundTiles = new byte[][]{
				{4, 6, 17, 0, 27, 14, 0, 27, 36},
				{4, 6, 17, 0, 17, 13, 0, 37, 13},
				{4, 6, 17, 0, 17, 13, 0, 37, 13, 0, 27, 36},
				{4, 6, 17, 0, 17, 13, 0, 37, 13, 0, 17, 36, 0, 37, 36},
				{4, 6, 17, 0, 17, 13, 0, 37, 13, 0, 17, 36, 0, 37, 36, 0, 27, 30},
				{4, 6, 17, 0, 17, 13, 0, 37, 13, 0, 17, 28, 0, 37, 28},
				{4, 6, 17, 0, 17, 13, 0, 37, 13, 0, 17, 28, 0, 37, 28, 0, 27, 36},
				{4, 6, 17, 0, 17, 13, 0, 37, 13, 0, 17, 28, 0, 37, 28, 0, 27, 20},
				{4, 6, 17, 8, 27, 36},
				{4, 6, 17, 9, 27, 36},
				{4, 6, 17, 10, 27, 36},
				{4, 6, 17, 0, 27, 36},
				{4, 6, 17, 0, 27, 14}
		};
		// Runs once on class load, loading shared sprite sheets from the effect pack with their
		// frame sizes: field frames 60x60, panel corners and edges 70x42, button pieces 32x52.
		Widget.padding = 8;
		ResourceLoader.openPack("/effect.av");
		Widget.frameSprites = SpriteSheet.load("tb", 60, 60);
		roundSprites = SpriteSheet.load("round", 70, 42);
		edgeSprites = SpriteSheet.load("vien", 70, 42);
		Button.sprites = SpriteSheet.load("cmdb_c", 32, 52);
		ResourceLoader.closePack();
		// panelColors indices match drawPanel's frame argument.
		Table.colors = new int[]{3521446, 2378578, 8323051, 2716523, 16701696,
				7042560};
		panelColors = new int[]{3521446, 8323051, 0};
	}
}
