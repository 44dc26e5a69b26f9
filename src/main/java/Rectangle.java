/**
 * Holds an integer position and a Dimension size and answers containment and overlap tests against
 * it. The point and rectangle tests include the right and bottom edges, so a rectangle at 0,0 with
 * size 10x10 contains the point 10,10. The static intersects first rejects any empty size. It then
 * returns false when either rectangle ends at or before the other's left or top edge, so touching
 * edges do not count as overlap. The three-argument constructor stores the Dimension it is given,
 * and getSize returns that same object, while the copy constructor builds a new Dimension from the
 * source's width and height.
 */
public final class Rectangle {
    private int posX;
    private int posY;
    private Dimension size;

    public Rectangle() {
        this.size = new Dimension();
    }

    public Rectangle(int x, int y, Dimension size) {
        this.posX = x;
        this.posY = y;
        this.size = size;
    }

    public Rectangle(int x, int y, int w, int h) {
        this.posX = x;
        this.posY = y;
        this.size = new Dimension(w, h);
    }

    public Rectangle(Rectangle rect) {
        this(rect.posX, rect.posY, rect.size.getWidth(), rect.size.getHeight());
    }

    public final Dimension getSize() {
        return this.size;
    }

    public final int getX() {
        return this.posX;
    }

    public final int getY() {
        return this.posY;
    }

    public final String toString() {
        return "x = " + this.posX + " y = " + this.posY + " size = " + this.size;
    }

    public final void setX(int v) {
        this.posX = v;
    }

    public final void setY(int v) {
        this.posY = v;
    }

    public final boolean containsRect(int ox, int oy, int ow, int oh) {
        return this.posX <= ox && this.posY <= oy && this.posX + this.size.getWidth() >= ox + ow && this.posY + this.size.getHeight() >= oy + oh;
    }

    public final boolean containsPoint(int px, int py) {
        return this.posX <= px && this.posY <= py && this.posX + this.size.getWidth() >= px && this.posY + this.size.getHeight() >= py;
    }

    public final boolean intersects(int ox, int oy, int ow, int oh) {
        return intersects(this.posX, this.posY, this.size.getWidth(), this.size.getHeight(), ox, oy, ow, oh);
    }

    // Returns true only when both rectangles are non-empty and overlap.
    public static boolean intersects(int ax, int ay, int aw, int ah, int bx, int by, int bw, int bh) {
        if (bw <= 0 || bh <= 0 || aw <= 0 || ah <= 0) {
            return false;
        }
        int bRight = bw + bx;
        int bBottom = bh + by;
        int aRight = ax + aw;
        int aBottom = ay + ah;
        // Touching edges count as apart: a at 0,0 10x10 and b at 10,0 10x10 give aRight 10 <= bx 10,
        // so false.
        if (bRight >= bx && bRight <= ax || bBottom >= by && bBottom <= ay || aRight >= ax && aRight <= bx || aBottom >= ay && aBottom <= by) {
            return false;
        }
        return true;
    }
}
