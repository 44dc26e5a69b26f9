/**
 * Draws an ItemSelector's rows: each in getStyle(), the selected one in getLabel().
 */
final class ChoiceGroup extends Attachable {
    private final Style label = new Style();
    private boolean multiple;

    ChoiceGroup() {
        label.setBackground(0xA0C0E8);
    }

    final void setMultiple(boolean multiple) {
        this.multiple = multiple;
    }

    final Style getLabel() {
        return label;
    }

    final int getRowHeight() {
        return Math.max(getStyle().font.getHeight(), label.font.getHeight()) + 4;
    }

    // A row is a String drawn here, or a component that paints itself over the row's background.
    final void paintRow(PositionedPainter p, Object item, int x, int y, int width, int height, boolean selected) {
        Style style = selected ? label : getStyle();
        if (style.background != -1) {
            p.setColor(style.background);
            p.fillRect(x, y, width, height);
        }
        if (item instanceof Attachable) {
            Attachable part = (Attachable) item;
            part.bounds = new Rectangle(x, y, width, height);
            p.translate(x, y);
            part.paint(p);
            p.translate(-x, -y);
        } else {
            String text = (String) item;
            int free = width - style.font.stringWidth(text);
            p.setStyle(style);
            p.setColor(style.foreground);
            p.drawString(text, x + (style.alignment == 1 ? free / 2 : 2), y + 2);
        }
    }
}
