/**
 * A press listener: told the point of a pointer press.
 */
public interface Tile {
    void onPress(int x, int y);
}
