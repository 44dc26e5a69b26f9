/*
 * Shows a block of text as a dialog that closes on its own BACK command, since the screen
 * registers itself as its command listener. On every paint the text is wrapped again to the
 * current width less 8 pixels and drawn line by line from a 4-pixel margin, one font height apart.
 * read supplies such text from a resource.
 */
import java.io.InputStream;
import java.util.Vector;
import javax.microedition.lcdui.Font;

/**
 * A dialog of text, broken at each newline and at the last space that fits, with BACK to close
 * it.
 */
class TextScreen extends BaseScreen implements SoftCommandListener {
    final String text;

    TextScreen(String text) {
        this.text = text;
        addCommand(new Command("BACK", 0));
        setCommandListener(this);
    }

    // A resource's text, one char a byte.
    static String read(String path) {
        StringBuffer buffer = new StringBuffer();
        // Any failure, including a missing resource whose null stream fails on the first read, is
        // only printed, and the text read up to then is returned, so a missing file gives an empty
        // string.
        try {
            InputStream stream = TextScreen.class.getResourceAsStream("/" + path);
            for (int c = stream.read(); c != -1; c = stream.read())
                buffer.append((char) c);
            stream.close();
        } catch (Exception e) {
            System.out.println("err:" + e);
        }
        return buffer.toString();
    }

    /**
     * Checks the width only at spaces and line ends: when the run from start to i overflows, it is
     * cut at the previous space, so a single word wider than the limit stays whole on its own
     * line. For example, if "aaa bbb" fits but "aaa bbb ccc" does not, the space after ccc emits
     * "aaa bbb" and starts again at ccc. Empty text gives one empty line, and a trailing newline
     * adds an empty last line.
     */
    static Vector wrap(String text, Font font, int width) {
        Vector lines = new Vector();
        int start = 0, space = -1;
        for (int i = 0; i <= text.length(); i++) {
            boolean end = i == text.length() || text.charAt(i) == '\n';
            if (!end && text.charAt(i) != ' ')
                continue;
            if (font.substringWidth(text, start, i - start) > width && space > start) {
                lines.addElement(text.substring(start, space));
                start = space + 1;
            }
            if (end) {
                lines.addElement(text.substring(start, i));
                start = i + 1;
            }
            space = i;
        }
        return lines;
    }

    void paint(PositionedPainter p) {
        super.paint(p);
        Font font = getStyle().font;
        Vector lines = wrap(text, font, bounds.getSize().getWidth() - 8);
        p.setStyle(getStyle());
        p.setColor(getStyle().foreground);
        for (int i = 0; i < lines.size(); i++)
            p.drawString((String) lines.elementAt(i), 4, 4 + i * font.getHeight());
    }

    public void onCommand(Message m) {
        close();
    }
}
