import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;

/**
 * The one full-screen Canvas that the MIDlet shows. It paints the current screen, fires the command
 * at a soft key's place and hands every other key, and pointer presses, to the screen.
 */
final class Platform extends Canvas {
    private static Platform instance;
    private final GraphicsBackend graphics = new GraphicsBackend();
    private Thread eventThread;
    Display display;
    BaseScreen screen;

    private Platform() {
        setFullScreenMode(true);
    }

    static Platform getInstance() {
        if (instance == null)
            instance = new Platform();
        return instance;
    }

    final GraphicsBackend getGraphics() {
        return graphics;
    }

    // True on the thread that delivers this canvas's paints, keys and presses.
    final boolean isInternalCall() {
        return Thread.currentThread() == eventThread;
    }

    protected final void paint(Graphics g) {
        eventThread = Thread.currentThread();
        screen.paintScreen(new PositionedPainter(g));
    }

    // MicroEmulator's default device sends -6 for the left soft key and -7 for the right.
    protected final void keyPressed(int keyCode) {
        eventThread = Thread.currentThread();
        int place = keyCode == -6 ? 0 : keyCode == -7 ? 1 : -1;
        if (place >= 0 && screen.commands[place] != null)
            screen.fire(screen.commands[place]);
        else
            screen.handleKey(keyCode);
        repaint();
    }

    protected final void pointerPressed(int x, int y) {
        eventThread = Thread.currentThread();
        screen.pointerPressed(x - screen.bounds.getX(), y - screen.bounds.getY());
        repaint();
    }
}
