import javax.microedition.lcdui.Font;

/**
 * The lcdui Fonts for a Font style (bold, italic, underlined) and size.
 */
final class Resources {
    static Font get(int style) {
        return get(style, Font.SIZE_MEDIUM);
    }

    static Font get(int style, int size) {
        return Font.getFont(Font.FACE_SYSTEM, style, size);
    }
}
