/*
 * Lays out and paints a one-line label. getPreferredSize adds up the text width, the icon width
 * and the padding gaps, and paint uses that same size to centre the content when the alignment is
 * 1, with the icon and the text each centred vertically in the bounds. setHeight sets the padding,
 * not a height.
 */
import javax.microedition.lcdui.Image;

/**
 * A label: an icon, when set, then its text, left-aligned or centred, with the padding that
 * setHeight gives around both.
 */
public class TitleBar extends Attachable {
    String text;
    private Painter icon;
    private int padding;

    TitleBar() {
        this("");
    }

    TitleBar(String text) {
        this.text = text;
    }

    final void setIcon(Painter icon) {
        this.icon = icon;
    }

    final void setAlignment(int alignment) {
        getStyle().setAlignment(alignment);
    }

    final void setHeight(int padding) {
        this.padding = padding;
    }

    /**
     * Example: 40-pixel text, padding 2, a 16x16 icon and a 12-pixel font give 40+4+16+2 = 62 by
     * max(12,16)+4 = 20.
     */
    final Dimension getPreferredSize() {
        Image image = icon == null ? null : icon.image;
        int width = getStyle().font.stringWidth(text) + 2 * padding;
        int height = getStyle().font.getHeight();
        if (image != null) {
            width += image.getWidth() + padding;
            height = Math.max(height, image.getHeight());
        }
        return new Dimension(width, height + 2 * padding);
    }

    final void paint(PositionedPainter p) {
        super.paint(p);
        Dimension size = bounds.getSize();
        // If the preferred width exceeds the bounds, x goes negative and the content spills past
        // the left edge.
        int x = getStyle().alignment == 1 ? (size.getWidth() - getPreferredSize().getWidth()) / 2 : 0;
        x += padding;
        if (icon != null) {
            p.renderWith(icon, x, (size.getHeight() - icon.image.getHeight()) / 2);
            x += icon.image.getWidth() + padding;
        }
        p.setStyle(getStyle());
        p.setColor(getStyle().foreground);
        p.drawString(text, x, (size.getHeight() - getStyle().font.getHeight()) / 2);
    }
}
