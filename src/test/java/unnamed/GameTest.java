/*
 * Drives the game through GameCanvas key and pointer calls and reads its package fields, and
 * private fields by reflection. It paints into off-screen images so that pixels can be checked.
 * All tests share one running MIDlet in the same JVM, so each test first calls toDialog to undo
 * what earlier tests left behind.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;

import javax.microedition.lcdui.Image;
import javax.microedition.media.Player;
import javax.sound.sampled.Clip;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Drives the MIDlet, started once in MicroEmulator, as a user does; the exit test runs last.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class GameTest {

    /**
     * The null check keeps TextRendererTest from starting a second emulator. The system class
     * loader makes the MIDlet's classes the same ones the tests see, including the static
     * main.canvas, and the device is 640 by 360.
     */
    static void startOnce() {
        if (main.canvas == null) {
            Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system",
                    "--resizableDevice", "640", "360", "unnamed.main"});
        }
    }

    private GameCanvas canvas;

    @BeforeClass
    public static void start() {
        startOnce();
    }

    /**
     * Calls paint straight into a fresh image, apart from the emulator's display, so pixels can be
     * read back.
     */
    private static Image paint() {
        Image image = Image.createImage(main.canvas.getWidth(), main.canvas.getHeight());
        main.canvas.paint(image.getGraphics());
        return image;
    }

    private static int pixel(Image image, int x, int y) {
        int[] rgb = new int[1];
        image.getRGB(rgb, 0, 1, x, y, 1, 1);
        // Drops the alpha byte, so results compare with plain 0xRRGGBB values.
        return rgb[0] & 0xFFFFFF;
    }

    private static Object field(Object owner, String name) throws Exception {
        // getDeclaredField looks only in the owner's own class, not its superclasses.
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    private void type(String keys) {
        for (int i = 0; i < keys.length(); ++i) {
            // Each character is passed as its own key code. GameCanvas asks for a game action only
            // for codes from -1 to -5, so characters reach the focused field with action 0 and are
            // typed; '#' is KEY_POUND and switches the mode.
            canvas.keyPressed(keys.charAt(i));
        }
    }

    /** Back on the names dialog, mode abc, the first field empty and focused; returns that field. */
    private Widget toDialog() {
        canvas = main.canvas;
        if (canvas.screen == GameCanvas.TABLE) {
            // On the table, -6 chooses slot 0, which is Back and shows the dialog.
            canvas.keyPressed(-6);
        }
        // In this emulator -1 to -5 act as UP, DOWN, LEFT, RIGHT and FIRE, as the tests below rely
        // on. Two UP presses bring the focus back to index 0 from any of the three fields.
        canvas.keyPressed(-1);
        canvas.keyPressed(-1);
        // The mode and the first field's text, caret and scroll are static or carried over, so
        // they are reset by hand.
        Widget.modeIndex = 0;
        Widget first = canvas.dialog.firstField;
        first.text = "";
        first.caretIndex = 0;
        first.scrollOffset = 0;
        return first;
    }

    @Test
    public void test1StartShowsTheDialogFullScreenAndTicks() throws InterruptedException {
        toDialog();
        assertEquals(640, canvas.width);
        // The canvas height plus the soft key bar fills the 360-pixel device.
        assertEquals(360, canvas.height + canvas.softKeyBarHeight);
        int ticks = Widget.focused.tickCount;
        // The tick sleeps 100 ms, so 400 ms gives about four ticks; asking for two leaves room for
        // scheduling delays.
        Thread.sleep(400);
        assertTrue(Widget.focused.tickCount >= ticks + 2);
        Dialog dialog = canvas.dialog;
        for (int i = 0; i < 3; ++i) {
            Widget field = dialog.fields[i];
            // Every field must sit strictly inside the dialog panel on both axes.
            assertTrue(field.x > dialog.contentX && field.x + field.width < dialog.contentX + dialog.width);
            assertTrue(field.y > dialog.y && field.y + field.height < dialog.y + dialog.height);
        }
    }

    @Test
    public void test2SoftKeysChooseByKeyAndByTap() {
        toDialog();
        // the centre item's button sprite from /effect.av is drawn left of the centre label
        assertEquals(0xE08020, pixel(paint(), canvas.centerX - 40, canvas.height + 26));
        // FIRE chooses the centre slot, which on the dialog is OK and deals the table.
        canvas.keyPressed(-5);
        assertEquals(GameCanvas.TABLE, canvas.screen);
        canvas.keyPressed(-6);
        assertEquals(GameCanvas.DIALOG, canvas.screen);
        // The canvas height excludes the soft key bar, so y = height + 20 falls in the bar. The
        // centre tap there acts as OK.
        canvas.pointerPressed(canvas.centerX, canvas.height + 20);
        assertEquals(GameCanvas.TABLE, canvas.screen);
        // A tap above the bar hits no slot, and on the table it changes nothing.
        canvas.pointerPressed(canvas.centerX, canvas.height - 20);
        assertEquals(GameCanvas.TABLE, canvas.screen);
        // A tap at the left of the bar chooses slot 0, Back.
        canvas.pointerPressed(20, canvas.height + 20);
        assertEquals(GameCanvas.DIALOG, canvas.screen);
    }

    @Test
    public void test3NamesDialogTakesTypingClearCaretModeAndFocus() {
        Widget first = toDialog();
        // Traced: a and b are typed in lower case, # switches to ABC, and c becomes C, giving
        // "abC".
        type("ab#c");
        assertEquals("abC", first.text);
        assertEquals("ABC", Widget.modeLabels[Widget.modeIndex]);
        // Clear removes the C before the caret, leaving "ab" with the caret at 2. LEFT moves the
        // caret to 1, so the X typed next lands between a and b.
        canvas.keyPressed(-8);
        canvas.keyPressed(-3);
        type("x");
        assertEquals("aXb", first.text);
        assertEquals(2, first.caretIndex);
        canvas.keyPressed(-4);
        // The second RIGHT is held at the text length, 3.
        canvas.keyPressed(-4);
        assertEquals(3, first.caretIndex);
        // Only checks that painting the edited dialog does not throw.
        paint();

        canvas.keyPressed(-2);
        assertTrue(canvas.dialog.secondField.isFocused());
        canvas.keyPressed(-1);
        assertTrue(first.isFocused());
        Widget third = canvas.dialog.thirdField;
        // A tap 10 pixels inside the third field moves the focus there from the first field.
        canvas.pointerPressed(third.x + 10, third.y + 10);
        assertTrue(third.isFocused());
        assertFalse(first.isFocused());
    }

    @Test
    public void test3NamesDialogScrollsTheCaretIntoView() {
        Widget first = toDialog();
        type("a long name that does not fit the field");
        int caretX = first.scrollOffset + canvas.measureFont.stringWidth(first.text);
        assertTrue(first.scrollOffset < 0);
        // Widget.keyPressed keeps the caret at or left of width - 12 after each key, so width - 8
        // is met with some margin.
        assertTrue(caretX > 0 && caretX < first.width - 8);
        for (int i = 0; i < first.text.length(); ++i) {
            // Once the caret reaches index 0, caretX equals scrollOffset. A negative value is then
            // subtracted from itself, so the offset returns to exactly 0.
            canvas.keyPressed(-3);
        }
        assertEquals(0, first.scrollOffset);
        paint();
    }

    @Test
    public void test4TableDealsSeatsAndCountsTheRoundsDown() throws InterruptedException {
        Widget first = toDialog();
        type("ann");
        canvas.keyPressed(-5);
        assertEquals(GameCanvas.TABLE, canvas.screen);
        // OK resets the rounds and the deal takes one of them, leaving 11.
        assertEquals(11, Layout.badgeCount);
        boolean[] seen = new boolean[52];
        for (int i = 0; i < 13; ++i) {
            assertFalse(seen[canvas.hands[0][i].id]);
            seen[canvas.hands[0][i].id] = true;
            for (int seat = 1; seat < 4; ++seat) {
                assertEquals(-1, canvas.hands[seat][i].id);
            }
        }

        // LEFT at seat 0 stays at 0, and four RIGHT presses stop at seat 3.
        canvas.keyPressed(-3);
        assertEquals(0, canvas.seat);
        for (int seat = 1; seat < 5; ++seat) {
            canvas.keyPressed(-4);
            assertEquals(Math.min(seat, 3), canvas.seat);
            paint();
        }

        // The clone keeps the old Card objects, because each deal builds new ones.
        Card[] hand = canvas.hands[0].clone();
        for (int left = 10; left >= 0; --left) {
            // Each FIRE on the table deals again. Eleven deals bring the count from 11 down to 0.
            canvas.keyPressed(-5);
            assertEquals(left, Layout.badgeCount);
        }
        // With the limit at 0, deal resets the rounds before taking one, so the count is back at
        // 11.
        canvas.keyPressed(-5);
        assertEquals(11, Layout.badgeCount);
        boolean shuffled = false;
        for (int i = 0; i < 13; ++i) {
            shuffled |= hand[i].id != canvas.hands[0][i].id;
        }
        assertTrue(shuffled);

        int flash = Table.getInstance().flashCounters[0];
        // The counter rises by one each tick and goes from 20 to 0, so it returns to its value
        // only after a multiple of 21 ticks. About two or three ticks fit in 250 ms.
        Thread.sleep(250);
        assertTrue(flash != Table.getInstance().flashCounters[0]);
        canvas.keyPressed(-6);
        assertEquals(GameCanvas.DIALOG, canvas.screen);
        // Going back keeps the Dialog and its typed names.
        assertEquals("ann", first.text);
    }

    @Test
    public void test5TapPlaysTheTouchSoundAndTheTickArmsTheRandomSound() throws Exception {
        toDialog();
        Player touch = (Player) field(canvas.cardTable, "touchPlayer");
        // Stopping first shows that the tap itself starts the clip again.
        touch.stop();
        canvas.pointerPressed(5, 5);
        assertTrue(((Clip) field(touch, "clip")).isRunning());
        long end = System.currentTimeMillis() + 1000;
        // The tick calls playRandomSound about every 100 ms. This waits up to a second for
        // soundDelay to leave -1.
        while ((Integer) field(canvas.cardTable, "soundDelay") == -1 && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        assertTrue((Integer) field(canvas.cardTable, "soundDelay") != -1);
    }

    @Test
    public void test9ExitEndsTheMidlet() {
        toDialog();
        assertTrue(MIDletBridge.getCurrentMIDlet() instanceof main);
        canvas.keyPressed(-6);
        assertFalse(MIDletBridge.getCurrentMIDlet() instanceof main);
    }
}
