/**
 * Draws the implementor with the given painter inside the given bounds.
 */
public interface Renderable {
    void paint(PositionedPainter positionedPainter, Rectangle rectangle);
}
