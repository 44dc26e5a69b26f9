/**
 * Wraps a drawing target and the platform graphics backend, adding a running translation offset to
 * coordinates before forwarding drawing calls with the target. Color is kept as 24-bit RGB and
 * pushed to the backend on every change, and brighten and darken adjust each channel with
 * clamping. Text and style go to the backend unless the style is a PlainStyle, in which case the
 * style draws the characters back through this painter.
 */
public final class PositionedPainter {
  /**
   * The offsets change only through translate and are never reset here, so successive translations
   * add up.
   */
  private int offsetX;
  private int offsetY;
  private int color;
  private Style style;
  private GraphicsBackend canvas;
  private Object target;

  PositionedPainter(Object target) {
    this.style = Style.getDefault();
    this.target = target;
    this.canvas = Platform.getInstance().getGraphics();
  }

  final void setTarget(Object target) {
    this.target = target;
  }

  final Object getTarget() {
    return this.target;
  }

  public final void translate(int tx, int ty) {
    this.offsetX += tx;
    this.offsetY += ty;
  }

  public final int getX() {
    return this.offsetX;
  }

  public final int getY() {
    return this.offsetY;
  }

  public final int getColor() {
    return this.color;
  }

  public final void setColor(int color) {
    // The mask drops the top byte, so 0xFF123456 is stored and sent as 0x123456.
    this.color = color & 0x00FFFFFF;
    this.canvas.setTargetColor(this.target, this.color);
  }

  public final void setStyle(Style style) {
    this.style = style;
    // A PlainStyle is kept only locally, because drawString then renders text through the style
    // instead of the backend.
    if (!(style instanceof PlainStyle)) {
      this.canvas.setTargetStyle(this.target, style.getMode());
    }
  }

  public final int getAvailableWidth() {
    // This is the space left to the right of the current offset; for example, a clip width of 240
    // with offsetX 40 gives 200.
    return this.canvas.getClipWidth(this.target) - this.offsetX;
  }

  public final int getAvailableHeight() {
    return this.canvas.getClipHeight(this.target) - this.offsetY;
  }

  public final int getWidth() {
    return this.canvas.getTargetWidth(this.target);
  }

  public final int getHeight() {
    return this.canvas.getTargetHeight(this.target);
  }

  public final void drawRegion(int x, int y, int width, int height) {
    this.canvas.fillRegion(this.target, x + this.offsetX, y + this.offsetY, width, height);
  }

  public final void drawRect(int x, int y, int width, int height) {
    this.canvas.drawRect(this.target, x + this.offsetX, y + this.offsetY, width, height);
  }

  public final void drawLine(int x1, int y1, int x2, int y2) {
    this.canvas.drawLine(this.target, x1 + this.offsetX, y1 + this.offsetY, x2 + this.offsetX, y2 + this.offsetY);
  }

  public final void fillRect(int x, int y, int width, int height) {
    this.canvas.fillRect(this.target, x + this.offsetX, y + this.offsetY, width, height);
  }

  public final void drawRectOutline(int x, int y, int width, int height) {
    this.canvas.drawRectOutline(this.target, x + this.offsetX, y + this.offsetY, width, height);
  }

  public final void drawImageRegion(int x, int y, int anchor, int width, int height, int transform) {
    this.canvas.drawImageRegion(this.target, x + this.offsetX, y + this.offsetY, anchor, width, height, transform);
  }

  public final void drawTiles(int x, int y, int widthInTiles, int heightInTiles, int xOffset, int yOffset) {
    this.canvas.drawTiles(this.target, x + this.offsetX, y + this.offsetY, widthInTiles, heightInTiles, xOffset, yOffset);
  }

  public final void brighten(int delta) {
    // Each channel gains delta and is capped at 255; for example, 0xF01020 brightened by 0x20
    // gives 0xFF3040, since red rises to 0x110 and clamps.
    this.setColor(
      Math.min(0xFF, ((this.color >> 16) & 0xFF) + delta) << 16 & 0x00FF0000 |
      Math.min(0xFF, ((this.color >> 8) & 0xFF) + delta) << 8 & 0x0000FF00 |
      Math.min(0xFF, (this.color & 0xFF) + delta) & 0x000000FF
    );
  }

  public final void darken(int delta) {
    // Each channel loses delta and is floored at 0; for example, 0x103050 darkened by 0x20 gives
    // 0x001030.
    this.setColor(
      Math.max(0, ((this.color >> 16) & 0xFF) - delta) << 16 & 0x00FF0000 |
      Math.max(0, ((this.color >> 8) & 0xFF) - delta) << 8 & 0x0000FF00 |
      Math.max(0, (this.color & 0xFF) - delta) & 0x000000FF
    );
  }

  public final void drawString(String value, int x, int y) {
    if (!(this.style instanceof PlainStyle)) {
      this.canvas.drawString(this.target, value, this.offsetX + x, this.offsetY + y);
    } else {
      // The style gets the untranslated x and y together with this painter; a null value throws
      // here.
      final char[] textData = value.toCharArray();
      this.style.drawCharacters(this, textData, 0, textData.length, x, y);
    }
  }

  public final void renderWith(Painter painter, int x, int y) {
    painter.paint(this, this.target, x, y);
  }

  final void drawTargetAt(Object target, int x, int y, int transform) {
    // The parameter target is the image being drawn, while this.target stays the destination; a
    // transform of 0 takes the plain drawTarget call.
    if (transform != 0) {
      this.canvas.drawTargetAt(this.target, target, x + this.offsetX, y + this.offsetY, transform);
    } else {
      this.canvas.drawTarget(this.target, target, x + this.offsetX, y + this.offsetY);
    }
  }

  final void drawRgb(int[] rgbData, int offset, int dx, int dy, int dw, int dh, boolean processAlpha) {
    this.canvas.drawRgb(this.target, rgbData, offset, dx + this.offsetX, dy + this.offsetY, dw, dh, processAlpha);
  }

  public final void drawTransformedRegion(int x, int y, int width, int height, int anchor, int transform, float angle, float sx, float sy) {
    this.canvas.drawTransformedRegion(this.target, x, y, width + this.offsetX, height + this.offsetY, anchor, transform, angle, sx, sy);
  }

  public final void drawFlippedRegion(int x, int y, int width, int height, int anchor, int transform, boolean flipX) {
    this.canvas.drawFlippedRegion(this.target, x, y, width + this.offsetX, height + this.offsetY, anchor, transform, flipX);
  }

  public final void drawWithAlpha(int x, int y, int w, int h, byte alpha) {
    // Alpha 0 draws nothing. Otherwise the byte is read as unsigned, so (byte)0x80 sets mode 128,
    // and the old paint mode is restored after the fill so later calls are unaffected.
    if (alpha != (byte)0) {
      final int oldMode = this.canvas.getPaintMode();
      this.canvas.setPaintMode(0x000000FF & alpha);
      this.canvas.fillRect(this.target, x + this.offsetX, y + this.offsetY, w, h);
      this.canvas.setPaintMode(oldMode);
    }
  }

  public final void setPaintMode(int paintMode) {
    this.canvas.setPaintMode(paintMode);
  }
}
