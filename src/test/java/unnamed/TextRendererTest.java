/*
 * Checks TextRenderer's wrapping, replacing and splitting helpers, and where and in what colour
 * each style draws. It needs the emulator that GameTest.startOnce brings up, and it shares that
 * emulator when both classes run in one JVM.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;

public class TextRendererTest {

    private static TextRenderer text;

    @BeforeClass
    public static void start() {
        GameTest.startOnce();
        text = new TextRenderer(2);
    }

    private static String join(String[] lines) {
        StringBuffer joined = new StringBuffer();
        for (int i = 0; i < lines.length; ++i) {
            // Joins the lines with single spaces, so a line split at one space rejoins to the
            // original sentence.
            joined.append(i == 0 ? "" : " ").append(lines[i]);
        }
        return joined.toString();
    }

    @Test
    public void wrapBreaksAtWordEndsOnceTheWidthIsReached() {
        String sentence = "the quick brown fox jumps over the lazy dog";
        int width = text.getTextWidth("quick brown");
        String[] lines = text.wrapTextArray(sentence, width);
        assertEquals(sentence, join(lines));
        assertTrue(lines.length > 2);
        for (int i = 0; i < lines.length; ++i) {
            String line = lines[i];
            // A line may reach or pass the width only with its last character: without that
            // character, every line is narrower than the width.
            assertTrue(text.getTextWidth(line.substring(0, line.length() - 1)) < width);
            // The Vector from wrapText must hold the same lines as wrapTextArray.
            assertEquals(lines[i], text.wrapText(sentence, width).elementAt(i));
        }
    }

    @Test
    public void wrapCutsLongWordsKeepsTheLastCharacterAndBreaksAtNewlines() {
        String[] cut = text.wrapTextArray("abcdefghijklmnop", text.getTextWidth("abc"));
        assertTrue(cut.length > 1);
        // The input has no spaces, so removing the joining spaces must give back the whole word
        // cut into pieces.
        assertEquals("abcdefghijklmnop", join(cut).replace(" ", ""));
        assertArrayEquals(new String[] {"ab", "c"}, text.wrapTextArray("ab c", text.getTextWidth("ab")));
        // With two spaces after "ab", one stays on the line and no empty second line is made.
        assertArrayEquals(new String[] {"ab "}, text.wrapTextArray("ab  ", text.getTextWidth("ab")));
        String[] lines = text.wrapTextArray("one\ntwo", 1000);
        assertEquals(2, lines.length);
        assertEquals("one", lines[0]);
        // A single character wider than the width still makes one line, and empty text gives one
        // empty line.
        assertArrayEquals(new String[] {"x"}, text.wrapTextArray("x", 1));
        assertArrayEquals(new String[] {""}, text.wrapTextArray("", 1));
    }

    @Test
    public void replaceAllReplacesEveryMatchWithoutOverlap() {
        assertEquals("a+b+c", text.replaceAll("a-b-c", "-", "+"));
        // Matching runs left to right without overlap: "aa" matches once, then the last a is left.
        assertEquals("ba", text.replaceAll("aaa", "aa", "b"));
        // The inserted text is not searched again, so replacing a with aa does not loop.
        assertEquals("aab", text.replaceAll("ab", "a", "aa"));
        assertEquals("abc", text.replaceAll("abc", "x", "y"));
    }

    @Test
    public void splitOnKeepsEmptyPieces() {
        // Empty pieces are kept between separators and after a trailing separator; text without a
        // separator comes back whole.
        assertArrayEquals(new String[] {"a", "", "b"}, text.splitOn("a,,b", ","));
        assertArrayEquals(new String[] {"a", "b", ""}, text.splitOn("a::b::", "::"));
        assertArrayEquals(new String[] {"abc"}, text.splitOn("abc", ","));
    }

    @Test
    public void eachStyleDrawsInItsColourAtItsAnchor() {
        // One expected colour for each of the seven styles. The grey background, 0x808080, matches
        // none of them.
        int[] colours = {0x06515E, 0xFFFFFF, 0xFFFFFF, 0x000000, 0xFCFF00, 0xFFFFFF, 0xFFDF2F};
        for (int style = 0; style < 7; ++style) {
            for (int anchor = 0; anchor < 3; ++anchor) {
                Image image = Image.createImage(100, 40);
                Graphics g = image.getGraphics();
                g.setColor(0x808080);
                g.fillRect(0, 0, 100, 40);
                new TextRenderer(style).drawString(g, "WW", 50, 10, anchor);
                int[] rgb = new int[100 * 40];
                image.getRGB(rgb, 0, 100, 0, 0, 100, 40);
                int left = 100;
                int right = -1;
                for (int i = 0; i < rgb.length; ++i) {
                    if ((rgb[i] & 0xFFFFFF) == colours[style]) {
                        left = Math.min(left, i % 100);
                        right = Math.max(right, i % 100);
                    }
                }
                assertTrue("style " + style, right >= 0);
                // Anchors follow Anchor.align: 0 starts at x = 50 with one pixel of slack, 1 ends
                // at 50, and 2 spans 50.
                assertTrue(anchor == 0 ? left >= 49 : anchor == 1 ? right <= 50 : left < 50 && right > 50);
            }
        }
    }
}
