/**
 * Places a ScreenManager's parts: "North" full width at its preferred height, "West" below it at
 * its preferred width, "Center" the rest.
 */
public class Layout {
    /**
     * Index i of this array is the slot in the parts array, so 0 is North, 1 West and 2 Center;
     * ScreenManager sizes its parts array by this length.
     */
    static final String[] PLACES = { "North", "West", "Center" };

    final void layout(Attachable[] parts, int width, int height) {
        // A missing part counts as 0x0, so without North the other parts start at the top.
        int top = size(parts[0]).getHeight();
        int left = size(parts[1]).getWidth();
        if (parts[0] != null)
            parts[0].bounds = new Rectangle(0, 0, width, top);
        if (parts[1] != null)
            parts[1].bounds = new Rectangle(0, top, left, height - top);
        if (parts[2] != null)
            parts[2].bounds = new Rectangle(left, top, width - left, height - top);
    }

    final Dimension preferredSize(Attachable[] parts) {
        Dimension north = size(parts[0]), west = size(parts[1]), center = size(parts[2]);
        // With North 100x20, West 30x50 and Center 60x80, this gives max(100, 90) by 20 + 80,
        // which is 100x100.
        return new Dimension(Math.max(north.getWidth(), west.getWidth() + center.getWidth()),
                north.getHeight() + Math.max(west.getHeight(), center.getHeight()));
    }

    private static Dimension size(Attachable part) {
        return part == null ? new Dimension() : part.getPreferredSize();
    }
}
