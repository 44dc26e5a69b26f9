import javax.microedition.lcdui.Font;

/**
 * SpecsScreen's specifications: each category a heading (items), followed by its "label: value"
 * rows, scrolled up by the focus in pixels. Only whole rows are drawn.
 */
final class ModelList extends Attachable {
    private final SpecsScreen specs;
    final TitleBar[] items;
    private int focus;
    private int contentHeight;

    ModelList(SpecsScreen specs) {
        this.specs = specs;
        items = new TitleBar[specs.categories.length];
        for (int i = 0; i < items.length; i++) {
            items[i] = new TitleBar(specs.categories[i]);
            items[i].getStyle().setFont(Resources.get(Font.STYLE_BOLD, specs.app.font));
            items[i].getStyle().setBackground(specs.app.background);
        }
    }

    private int rowHeight() {
        return getStyle().font.getHeight() + 2;
    }

    // Each heading stands below the rows of the category before it.
    private void place(int width) {
        int y = 0;
        for (int i = 0; i < items.length; i++) {
            items[i].bounds = new Rectangle(0, y, width, rowHeight());
            y += rowHeight() * (1 + specs.specLabels[i + 1].length);
        }
        contentHeight = y;
    }

    final void refresh() {
        place(bounds.getSize().getWidth());
        setFocus(focus);
        super.refresh();
    }

    final int getFocus() {
        return focus;
    }

    // Kept between the top and the last screenful of the content.
    final void setFocus(int focus) {
        this.focus = Math.max(0, Math.min(focus, contentHeight - bounds.getSize().getHeight()));
    }

    final void paint(PositionedPainter p) {
        super.paint(p);
        int height = bounds.getSize().getHeight(), row = rowHeight();
        place(bounds.getSize().getWidth());
        for (int i = 0; i < items.length; i++) {
            int y = items[i].getY() - focus;
            if (y >= 0 && y + row <= height) {
                p.translate(0, y);
                items[i].paint(p);
                p.translate(0, -y);
            }
            for (int j = 0; j < specs.specLabels[i + 1].length; j++) {
                y += row;
                if (y >= 0 && y + row <= height) {
                    p.setStyle(getStyle());
                    p.setColor(getStyle().foreground);
                    p.drawString(specs.specLabels[i + 1][j] + ": " + specs.specValues[i + 1][j], 2, y);
                }
            }
        }
    }
}
