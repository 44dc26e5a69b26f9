/**
 * The base of every component: its bounds in its container, its style, its preferred size, and
 * its painting, keys and pointer presses in its own coordinates.
 */
public class Attachable {
    Rectangle bounds = new Rectangle();
    ScreenManager parent;
    private final Style style = new Style();

    void attach(ScreenManager parent) {
        this.parent = parent;
    }

    final Style getStyle() {
        return style;
    }

    final int getY() {
        return bounds.getY();
    }

    Dimension getPreferredSize() {
        return new Dimension();
    }

    // Paints the background: the palette where one is set, else the background colour.
    void paint(PositionedPainter p) {
        Dimension size = bounds.getSize();
        if (style.palette != null) {
            style.palette.paint(p, new Rectangle(0, 0, size.getWidth(), size.getHeight()));
        } else if (style.background != -1) {
            p.setColor(style.background);
            p.fillRect(0, 0, size.getWidth(), size.getHeight());
        }
    }

    public void handleKey(int keyCode) {
    }

    void pointerPressed(int x, int y) {
    }

    void refresh() {
        Platform.getInstance().repaint();
    }
}
