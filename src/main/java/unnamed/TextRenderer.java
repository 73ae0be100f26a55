package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * TextRenderer -> Class that draws text on the canvas
 */
public final class TextRenderer
{
	
	/**
	 * Style codes 0 to 6 below double as indexes into colors, so their order must match that
	 * table.
	 */
	private final static int SOLID = Font.STYLE_BOLD;
	private final static int PLAIN = Font.STYLE_PLAIN;

	//7 supported font styles
	private final static int SOLID_NORMAL = 0;
	private final static int SHADOW_NORMAL = 1;
	private final static int PLAIN_NORMAL = 2;
	private final static int PLAIN_NORMAL_SHADOW = 3;
	private final static int SOLID_BIG = 4;
	private final static int PLAIN_BIG = 5;
	private final static int PLAIN_BIG_SHADOW = 6;
	
	//Color table depending on font
	private static int colors []= 
    {
        0x06515E,0xFFFFFF,0xFFFFFF,
        0x000000,0xFCFF00,0xFFFFFF,
        0xFFDF2F
    };
	
	//Anchor table depending on alignment
	private static int anchors[] = 
	{
		Graphics.TOP | Graphics.LEFT,
		Graphics.TOP | Graphics.RIGHT,
		Graphics.TOP | Graphics.HCENTER
	};
	
    private Font shadowFont;
	private Font font;
	private int style;
	
	/**
	 * Creates a renderer for the given font style
	 * @param type the font style
	 */
	public TextRenderer(int type)
	{
		// Only codes 0 to 6 set font; any other type leaves font and shadowFont null.
		style = type;
		switch(type){
			case SOLID_NORMAL:
				font = Font.getFont(Font.FACE_SYSTEM,SOLID,Font.SIZE_SMALL);
			break;
			case PLAIN_NORMAL:
				font = Font.getFont(Font.FACE_SYSTEM,PLAIN,Font.SIZE_SMALL);
			break;
			case PLAIN_NORMAL_SHADOW:
				font = Font.getFont(Font.FACE_SYSTEM,PLAIN,Font.SIZE_SMALL);
			break;
			case SHADOW_NORMAL:
				font  = Font.getFont(Font.FACE_SYSTEM,SOLID,Font.SIZE_SMALL);
				shadowFont = Font.getFont(Font.FACE_SYSTEM,SOLID,Font.SIZE_SMALL);
			break;
			case SOLID_BIG:
				font  = Font.getFont(Font.FACE_PROPORTIONAL,SOLID,Font.SIZE_SMALL);
			break;
			case PLAIN_BIG:
				font  = Font.getFont(Font.FACE_MONOSPACE,SOLID,Font.SIZE_SMALL);
			break;
			case PLAIN_BIG_SHADOW:
				font  = Font.getFont(Font.FACE_MONOSPACE,SOLID,Font.SIZE_SMALL);
				shadowFont  = Font.getFont(Font.FACE_MONOSPACE,SOLID,Font.SIZE_SMALL);
			break;
		}
	}
	
	/**
	 * Draw/print a string of text in the color of the font style
     * @param g the destination Graphics object
	 * @param str a string of text that holds writable characters
	 * @param x the x-axis
	 * @param y the y-axis
	 * @param type 0 = top left, 1 = top right, 2 = top center
	 */
    public final void drawString(Graphics g, String str,int x, int y, int type)
	{
        //draw shadow normal text, one pixel above
        if(style == SHADOW_NORMAL){
			// The shadow is drawn before the main text so the main text is painted over it.
			g.setColor(0x000000);
            g.setFont(shadowFont);
            g.drawString(str, x, y - 1, anchors[type]);
        }
		//Draw shadow first for big font, one pixel to the left
		else if(style == PLAIN_BIG_SHADOW) {
			g.setColor(0x000000);
            g.setFont(shadowFont);
            g.drawString(str, x - 1, y, anchors[type]);
        }
		//draw the text with color reflective to its flag
		g.setColor(colors[style]);
		g.setFont(font);
        g.drawString(str, x, y, anchors[type]);
	}
	
	/**
	 * Get the height of the font
	 * @return the font's height
	 */
	public final int getHeight()
	{
		return font.getHeight();
	}
	
	/**
	 * Get the width of a string in this font
	 * @param str a string of text that holds writable characters
	 * @return the string's width
	 */
	public final int getTextWidth(String str)
	{
		return font.stringWidth(str);
	}

	/**
	 * Break the long text to the next line
	 * @param str The long string to be broken
	 * @param width The maximum size of each line
	 * @return The broken string
	 */
	public final String[] wrapTextArray(String str, int width){
		Vector v = wrapText(str, width);
		String[] array = new String[v.size()];
		for(int i=0;i<array.length;i++) {
			array[i] = (String)v.elementAt(i);

		}
		return array;
    }
	/**
	 * Break the long text to the next line
	 * @param str The long string to be broken
	 * @param width The maximum size of each line
	 * @return The broken string
	 */
    public final Vector wrapText(String str, int width) {
		Vector stringVector = new Vector();
        // create a temporary String object called txt
        String txt = "";
        //initialise start and end pointers
        int s = 0;
		int e = 0;
        int len = str.length();
        char temp = ' ';
        // Strings of zero or one character are returned as a single line without measuring.
        if(len <= 1) {
			stringVector.addElement(str);
            return stringVector;
        }
        while (true) {

            //loop worst case is width of screen
            while (getTextWidth(txt) < width) {
                // Characters are added until the measured width reaches width, so the last one
                // added may overflow it.
                txt += str.charAt(e);
                e++;
                temp = str.charAt(e);
                if (temp == '\n') break;
                // this speeds up the wrap cos we don't iterate near the end
                if (e >= (len - 1)) {
                    e = len - 1;
                    break;
                }
            }
            
            /** checks for words
             * these checks speeds up the parser a lot so we are not
             * searching unnessesarilly
             */
            if (e != (len - 1)) {
                // test next character checks for worst case senario
                if (str.charAt(e + 1) != ' ') {
                    // don't allow a space at the start of the next string and don't
                    // allow yourself to stay in the same position
                    int save = e;
					// keep decrementing until e == s, the last space character
                    while ((str.charAt(e + 1) != '\n') && ((str.charAt(e + 1) != ' ') || (str.charAt(e) == ' ')) && e != s) {
                        e--;
                    }
					// exit code back to worst case
                    if (e == s) {
                        // No word end was found after s, so the line is cut mid-word at the width
                        // limit.
                        e = save;
                    }
                }
            }

           // e is inclusive, hence e+1.
           stringVector.addElement(str.substring(s, (e+1)));
            
            // if e is at the probable end of the string then bomb
            if (e == (len - 1)) {
                break;
          }
            
            //ready to parse next chunk
            s = e+1;
            
            // remove any leading spaces
            while ((s != (len-1)) && (str.charAt(s) == ' ')) {
                s++;
            }
            // the last character alone makes the last line, unless it is a space
            if (s == (len - 1)) {
                if (str.charAt(s) != ' ') {
                    stringVector.addElement(str.substring(s));
                }
                break;
            }
            //set variables for next string
            e = s;
            txt = "";
            //ready to parse next chunk
        }
        return stringVector;
    }

	/**
	 * Replace a word or sentence with another
	 * @param source The long word or sentence to be replaced
	 * @param match The substring match
	 * @param rep The replacement string
	 * @return The new word or sentence with the replaced substring
	 */
	public final String replaceAll(String source, String match, String rep)
	{
		StringBuffer tok = new StringBuffer();
		int i = source.indexOf(match);
		int last = 0;
		// match must not be empty; an empty match is found again at the same index, so the loop
		// never advances.
		int mLength = match.length();

		while (i != -1) {

			tok.append(source.substring(last, i)).append(rep);
			last = i + mLength;
			// Matches never overlap: replacing "aa" in "aaa" gives one replacement plus the
			// trailing "a".
			i = source.indexOf(match, last);
		}

		tok.append(source.substring(last, source.length()));

		return tok.toString();
	}
	/**
	 * Get the word or sentence and put it in an array
	 * @param source The long word or sentence to be put
	 * @param str The character of the string that the source
	 * will be put
	 * @return The word or sentence in an array
	 */
    public final String[] splitOn(String source, String str) {
        // The first pass counts separators so the array can be sized at n + 1; separators that sit
        // side by side give empty strings, so "a,,b" on "," gives {"a", "", "b"}.
        int n = 0;
        int s = 0;
        // str must not be empty, or the counting loop never moves past index 0.
        int len = str.length();
        int i = source.indexOf(str, 0);
        while (i != -1) {
            i = source.indexOf(str, i + len);
            n++;
        }

        String[] array = new String[n + 1];
        n = 0;
        i = source.indexOf(str);
        while (i != -1) {
            array[n] = source.substring(s, i);
            s = i + len;
            i = source.indexOf(str, s);
            n++;
        }

        array[n] = source.substring(s, source.length());

        return array;
    }
}
