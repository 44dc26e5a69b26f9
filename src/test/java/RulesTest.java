/*
 * Unit checks of small rules: rectangle edges and overlaps, painter offsets, colour arithmetic and
 * alpha, Message buttons, and the thread check of a DispatchTask.
 */
import static org.junit.Assert.*;

import javax.microedition.lcdui.Image;
import org.junit.Test;

public class RulesTest {
    @Test
    public void rectangleEdgesAreInclusiveAndTouchingRectanglesApart() {
        // The right and bottom edges count as inside, so (10,10) is inside, but a rectangle that
        // only touches at x = 10 does not intersect, and neither does one of zero width.
        Rectangle r = new Rectangle(0, 0, 10, 10);
        assertTrue(r.containsPoint(10, 10));
        assertFalse(r.containsPoint(11, 5));
        assertTrue(r.containsRect(0, 0, 10, 10));
        assertFalse(r.intersects(10, 0, 10, 10));
        assertTrue(r.intersects(5, 5, 10, 10));
        assertFalse(r.intersects(5, 5, 0, 10));
    }

    @Test
    public void painterOffsetsColoursAndAlpha() {
        // Starting the program first gives Platform.getInstance an instance to return in the last
        // check.
        App.home();
        Image image = Image.createImage(20, 20);
        PositionedPainter p = new PositionedPainter(image.getGraphics());
        p.translate(5, 5);
        // getColor drops the alpha byte, and translate moves a fill at (0,0) to pixel (5,5), while
        // (4,4) keeps the white of a new mutable image.
        p.setColor(0x80FF0000);
        assertEquals(0xFF0000, p.getColor());
        p.fillRect(0, 0, 2, 2);
        assertEquals(0xFFFF0000, pixel(image, 5, 5));
        assertEquals(-1, pixel(image, 4, 4));
        // brighten adds to each channel and stops at 0xFF (0xF0+0x20 becomes 0xFF), while darken
        // subtracts and stops at 0 (0x30-0x40 becomes 0 and 0x50-0x40 becomes 0x10).
        p.setColor(0x10F0FF);
        p.brighten(0x20);
        assertEquals(0x30FFFF, p.getColor());
        p.setColor(0x305010);
        p.darken(0x40);
        assertEquals(0x001000, p.getColor());
        p.setColor(0);
        // An alpha of 0 leaves the pixel white, while 0x80 changes it.
        p.drawWithAlpha(10, 0, 2, 2, (byte) 0);
        assertEquals(-1, pixel(image, 15, 5));
        p.drawWithAlpha(10, 0, 2, 2, (byte) 0x80);
        assertNotEquals(-1, pixel(image, 15, 5));
        assertEquals(0xFF, Platform.getInstance().getGraphics().getPaintMode());
    }

    static int pixel(Image image, int x, int y) {
        int[] rgb = new int[1];
        image.getRGB(rgb, 0, 1, x, y, 1, 1);
        return rgb[0];
    }

    @Test
    public void messageButtonIsOnlyACommand() {
        Command c = new Command("OK", 3);
        assertSame(c, new Message(c).getButton());
        assertNull(new Message("OK").getButton());
        assertNull(new Message(null).getButton());
    }

    @Test
    public void dispatchRunsOnlyOnThePlatformThreadAndStopsOnceConsumed() {
        // Run off the platform's thread, the task throws before calling any listener. Through
        // App.run, the first listener records the id 3 and consumes the message, so the second is
        // never called.
        App.home();
        Command c = new Command("OK", 3);
        Message m = new Message(c);
        int[] calls = new int[2];
        SoftCommandListener first = msg -> { calls[0] = msg.getButton().getId(); msg.markConsumed(); };
        SoftCommandListener second = msg -> calls[1]++;
        DispatchTask task = new DispatchTask(new TaskOwner(new SoftCommandListener[] { first, second }, m));
        try {
            task.run();
            fail();
        } catch (IllegalStateException e) {
            assertEquals(0, calls[0]);
        }
        App.run(task);
        assertEquals(3, calls[0]);
        assertEquals(0, calls[1]);
    }
}
