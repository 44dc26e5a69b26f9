/*
 * Each call casts its target to a Graphics and maps the painter's drawing onto it. Fills are plain
 * while the paint mode is 0xFF. Any other paint mode is used as the alpha of a row of ARGB pixels,
 * which drawRGB blends over the area. Target width and height come from the canvas, not from the
 * target itself.
 */
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Carries out a PositionedPainter's calls on its target, an lcdui Graphics; a source target is an
 * lcdui Image. The paint mode is the alpha of fills, 0xFF opaque. Calls that name a region but no
 * source image draw the region's outline.
 */
final class GraphicsBackend {
    /**
     * Coordinates handed to text and image calls are the top-left corner of what is drawn.
     */
    private static final int ANCHOR = Graphics.TOP | Graphics.LEFT;
    private int paintMode = 0xFF;

    /**
     * Every target must be a Graphics; any other object makes the cast throw ClassCastException.
     */
    private static Graphics g(Object target) {
        return (Graphics) target;
    }

    final void setTargetColor(Object target, int color) {
        g(target).setColor(color);
    }

    final void setTargetStyle(Object target, Font font) {
        g(target).setFont(font);
    }

    final int getClipWidth(Object target) {
        return g(target).getClipWidth();
    }

    final int getClipHeight(Object target) {
        return g(target).getClipHeight();
    }

    /**
     * Always the canvas size, whatever target is passed in; the height below works the same way.
     */
    final int getTargetWidth(Object target) {
        return Platform.getInstance().getWidth();
    }

    final int getTargetHeight(Object target) {
        return Platform.getInstance().getHeight();
    }

    final int getPaintMode() {
        return paintMode;
    }

    final void setPaintMode(int paintMode) {
        this.paintMode = paintMode;
    }

    final void fillRect(Object target, int x, int y, int width, int height) {
        if (paintMode == 0xFF) {
            g(target).fillRect(x, y, width, height);
        } else if (width > 0 && height > 0) {
            // Each pixel puts the paint mode in the top byte over the current colour: mode 0x80
            // with colour 0x102040 gives 0x80102040.
            int[] row = new int[width];
            for (int i = 0; i < width; i++)
                row[i] = paintMode << 24 | g(target).getColor();
            // A scan length of 0 makes drawRGB reuse the same row for every one of the height
            // lines.
            g(target).drawRGB(row, 0, 0, x, y, width, height, true);
        }
    }

    final void fillRegion(Object target, int x, int y, int width, int height) {
        fillRect(target, x, y, width, height);
    }

    final void drawRect(Object target, int x, int y, int width, int height) {
        g(target).drawRect(x, y, width, height);
    }

    // The outline stays inside the area, one pixel less than drawRect each way.
    final void drawRectOutline(Object target, int x, int y, int width, int height) {
        g(target).drawRect(x, y, width - 1, height - 1);
    }

    final void drawLine(Object target, int x1, int y1, int x2, int y2) {
        g(target).drawLine(x1, y1, x2, y2);
    }

    final void drawString(Object target, String value, int x, int y) {
        g(target).drawString(value, x, y, ANCHOR);
    }

    final void drawTarget(Object target, Object source, int x, int y) {
        g(target).drawImage((Image) source, x, y, ANCHOR);
    }

    final void drawTargetAt(Object target, Object source, int x, int y, int transform) {
        Image image = (Image) source;
        // The whole image is drawn, with the transform applied and its top-left corner at x, y.
        g(target).drawRegion(image, 0, 0, image.getWidth(), image.getHeight(), transform, x, y, ANCHOR);
    }

    final void drawRgb(Object target, int[] rgbData, int offset, int x, int y, int width, int height, boolean processAlpha) {
        // The scan length equals the width, so the rows lie one after another in rgbData from
        // offset.
        g(target).drawRGB(rgbData, offset, width, x, y, width, height, processAlpha);
    }

    final void drawImageRegion(Object target, int x, int y, int anchor, int width, int height, int transform) {
        g(target).drawRect(x, y, width, height);
    }

    final void drawTiles(Object target, int x, int y, int widthInTiles, int heightInTiles, int tileWidth, int tileHeight) {
        g(target).drawRect(x, y, widthInTiles * tileWidth, heightInTiles * tileHeight);
    }

    final void drawTransformedRegion(Object target, int x, int y, int width, int height, int anchor, int transform, float angle, float sx, float sy) {
        // The outline measures width times sx by height times sy, each truncated toward zero by
        // the int cast.
        g(target).drawRect(x, y, (int) (width * sx), (int) (height * sy));
    }

    final void drawFlippedRegion(Object target, int x, int y, int width, int height, int anchor, int transform, boolean flipX) {
        g(target).drawRect(x, y, width, height);
    }
}
