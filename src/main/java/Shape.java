/**
 * Receives a point given as x, y.
 */
public interface Shape {
    void onShape(int x, int y);
}
