import javax.microedition.lcdui.Canvas;

/**
 * A list of TabItems or Strings with one selected item. UP and DOWN move the selection, wrapping
 * at the ends when circular; other keys go to the key handler. The group draws the rows, which
 * are getStyle().itemWidth wide and centred, or full width when that is 0; the list scrolls to keep
 * the selected row in view.
 */
final class ItemSelector extends Attachable {
    private final Object[] items;
    private int selected;
    private int first;
    private boolean circular;
    private Tile selectionListener;
    private KeyHandler keyHandler;
    private ChoiceGroup group = new ChoiceGroup();

    ItemSelector() {
        this(new Object[0]);
    }

    ItemSelector(Object[] items) {
        this.items = items;
    }

    final void setSelected(int index, boolean selected) {
        if (selected)
            this.selected = index;
    }

    final int getSelectedIndex() {
        return selected;
    }

    final int getCount() {
        return items.length;
    }

    final void setCircular(boolean circular) {
        this.circular = circular;
    }

    final void setSelectionListener(Tile listener) {
        selectionListener = listener;
    }

    final void setKeyHandler(KeyHandler handler) {
        keyHandler = handler;
    }

    final void add(ChoiceGroup group) {
        this.group = group;
    }

    private int rowHeight() {
        if (items.length > 0 && items[0] instanceof Attachable)
            return ((Attachable) items[0]).getPreferredSize().getHeight();
        return group.getRowHeight();
    }

    private int rowWidth() {
        int width = bounds.getSize().getWidth();
        return getStyle().itemWidth > 0 ? Math.min(getStyle().itemWidth, width) : width;
    }

    final Dimension getPreferredSize() {
        return new Dimension(getStyle().itemWidth, items.length * rowHeight());
    }

    final void paint(PositionedPainter p) {
        super.paint(p);
        int x = (bounds.getSize().getWidth() - rowWidth()) / 2, height = rowHeight();
        int rows = bounds.getSize().getHeight() / height;
        first = Math.max(0, selected + 1 - rows);
        for (int i = first; i < items.length && i < first + rows; i++)
            group.paintRow(p, items[i], x, (i - first) * height, rowWidth(), height, i == selected);
    }

    public final void handleKey(int keyCode) {
        int action = Platform.getInstance().getGameAction(keyCode);
        int step = action == Canvas.UP ? -1 : action == Canvas.DOWN ? 1 : 0;
        if (step == 0) {
            if (keyHandler != null)
                keyHandler.handleKey(keyCode);
            return;
        }
        int index = selected + step;
        if (circular)
            index = (index + items.length) % items.length;
        if (index >= 0 && index < items.length)
            selected = index;
    }

    // Selects the row under the press, then tells the selection listener.
    final void pointerPressed(int x, int y) {
        int index = first + y / rowHeight();
        if (index < items.length) {
            selected = index;
            if (selectionListener != null)
                TaskOwner.dispatch(new Tile[] { selectionListener }, new int[] { x, y });
        }
    }
}
