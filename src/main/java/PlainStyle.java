/**
 * A style whose text PositionedPainter leaves to drawCharacters instead of the canvas.
 */
final class PlainStyle extends Style {
}
