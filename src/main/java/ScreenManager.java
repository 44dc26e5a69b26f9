/*
 * Keeps up to three parts in the places Layout names, and lets Layout size and place them. On
 * every paint it lays them out in its current bounds, then paints each part translated to its own
 * origin. Keys go to every part, and a press goes to each part whose bounds contain it, in that
 * part's coordinates.
 */
import java.util.Vector;

/**
 * A container: its Layout places its parts, and it paints them and hands them keys and presses.
 */
public class ScreenManager extends Attachable {
    /**
     * Static, so one list is shared by every ScreenManager; neither accessor reads its owner
     * argument.
     */
    private static Vector tickers;
    private Layout layout;
    final Attachable[] parts = new Attachable[Layout.PLACES.length];

    ScreenManager(Layout layout) {
        this.layout = layout;
    }

    static Vector getTickers(Object owner) {
        return tickers;
    }

    static void setTickers(Object owner, Vector list) {
        tickers = list;
    }

    final void setLayout(Layout layout) {
        this.layout = layout;
    }

    // A second add at the same place replaces the first.
    final void add(String place, Attachable part) {
        // A place name not in Layout.PLACES stores nothing, yet the part is still attached below.
        for (int i = 0; i < parts.length; i++)
            if (Layout.PLACES[i].equals(place))
                parts[i] = part;
        part.attach(this);
    }

    final void unlink(Attachable current, Attachable next) {
        for (int i = 0; i < parts.length; i++)
            if (parts[i] == current)
                parts[i] = next;
    }

    Dimension getPreferredSize() {
        return layout.preferredSize(parts);
    }

    void paint(PositionedPainter p) {
        super.paint(p);
        // Parts' bounds follow the current size only from a paint onward, because layout runs only
        // here.
        layout.layout(parts, bounds.getSize().getWidth(), bounds.getSize().getHeight());
        for (int i = 0; i < parts.length; i++) {
            if (parts[i] != null) {
                Rectangle r = parts[i].bounds;
                p.translate(r.getX(), r.getY());
                parts[i].paint(p);
                p.translate(-r.getX(), -r.getY());
            }
        }
    }

    public void handleKey(int keyCode) {
        // Every part gets every key, in North, West, Center order, whichever one is selected.
        for (int i = 0; i < parts.length; i++)
            if (parts[i] != null)
                parts[i].handleKey(keyCode);
    }

    void pointerPressed(int x, int y) {
        for (int i = 0; i < parts.length; i++) {
            Rectangle r = parts[i] == null ? null : parts[i].bounds;
            // The point is rebased to the part's origin; when parts overlap, each one that
            // contains it gets the press.
            if (r != null && r.containsPoint(x, y))
                parts[i].pointerPressed(x - r.getX(), y - r.getY());
        }
    }
}
