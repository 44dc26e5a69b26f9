import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * A component's look, and the text style that a PositionedPainter sends to its target. A
 * background of -1 paints nothing; a palette, when set, paints the background instead.
 */
public class Style {
    Font font = Font.getDefaultFont();
    int foreground;
    int background = -1;
    int alignment;
    int itemWidth;
    Renderable palette;

    static Style getDefault() {
        return new Style();
    }

    final Font getMode() {
        return font;
    }

    final void setFont(Font font) {
        this.font = font;
    }

    final void setForeground(int color) {
        foreground = color;
    }

    final void setBackground(int color) {
        background = color;
    }

    // 0 is left, 1 is centred.
    final void setAlignment(int alignment) {
        this.alignment = alignment;
    }

    final void setItemWidth(int width) {
        itemWidth = width;
    }

    final void setPalette(Renderable palette) {
        this.palette = palette;
    }

    /**
     * Draws straight on the painter's Graphics in this style's font, adding the painter's offset.
     */
    void drawCharacters(PositionedPainter painter, char[] data, int offset, int length, int x, int y) {
        Graphics g = (Graphics) painter.getTarget();
        g.setFont(font);
        g.drawChars(data, offset, length, painter.getX() + x, painter.getY() + y, Graphics.TOP | Graphics.LEFT);
    }
}
