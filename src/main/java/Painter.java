import javax.microedition.lcdui.Image;

/**
 * An image, drawn by PositionedPainter.renderWith at a point of the painter's target.
 */
public final class Painter {
    final Image image;

    Painter(Image image) {
        this.image = image;
    }

    final void paint(PositionedPainter painter, Object target, int x, int y) {
        painter.drawTargetAt(image, x, y, 0);
    }
}
