/*
 * Holds a screen's two soft-key commands and the listener they are sent to, and makes Platform
 * show the screen. Showing with margins records the screen that was current, so that paintScreen
 * draws it underneath and close returns to it. paintScreen then sets this screen's bounds inside
 * the margins, paints its parts there, outlines it when it covers another screen, and draws the
 * command bar across the bottom of the canvas.
 */
import javax.microedition.lcdui.Font;

/**
 * A screen that Platform shows: full screen, or as a dialog inside margins over the screen shown
 * before it. Commands sit at the soft keys, 0 on the left and 1 on the right, with their labels
 * drawn at the bottom unless the screen is full screen.
 */
public class BaseScreen extends ScreenManager {
    /**
     * Platform.keyPressed looks these up by soft key; a null entry leaves that key to handleKey,
     * and paintScreen draws no label for it.
     */
    final Command[] commands = new Command[2];
    private SoftCommandListener listener;
    private boolean fullScreen;
    private boolean scrollable = true;
    private BaseScreen below;
    private int top, bottom, left, right;

    BaseScreen() {
        super(new Layout());
        getStyle().setBackground(0xFFFFFF);
    }

    final void addCommand(Command command) {
        // The first command goes to slot 0 while it is empty; every later one goes to slot 1, so a
        // third call replaces the second.
        addCommand(command, commands[0] == null ? 0 : 1);
    }

    final void addCommand(Command command, int index) {
        commands[index] = command;
    }

    final void setCommandListener(SoftCommandListener listener) {
        this.listener = listener;
    }

    final void setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
    }

    final void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }

    final void removeTicker(Ticker ticker) {
        getTickers(this).removeElement(ticker);
    }

    final void fire(Command command) {
        // The command reaches the listener wrapped in a Message through TaskOwner; with no
        // listener set the command is dropped.
        if (listener != null)
            TaskOwner.dispatch(new SoftCommandListener[] { listener }, new Message(command));
    }

    final void show() {
        Platform platform = Platform.getInstance();
        platform.screen = this;
        platform.display.setCurrent(platform);
        platform.repaint();
    }

    final void show(int top, int bottom, int left, int right, boolean fullScreen) {
        // Stores the screen shown before this one, which paintScreen draws underneath and close
        // shows again.
        this.below = Platform.getInstance().screen;
        this.top = top;
        this.bottom = bottom;
        this.left = left;
        this.right = right;
        this.fullScreen = fullScreen;
        show();
    }

    // Closes a dialog: the screen it covers is shown again.
    final void close() {
        below.show();
    }

    final void paintScreen(PositionedPainter p) {
        Platform platform = Platform.getInstance();
        int width = platform.getWidth(), height = platform.getHeight();
        Font font = getStyle().getMode();
        // The bar is the font height plus 2 pixels: with a 14-pixel font it is 16 pixels; full
        // screen has no bar.
        int bar = fullScreen ? 0 : font.getHeight() + 2;
        // Painting the covered screen first, recursively, lets a stack of dialogs each draw over
        // everything beneath it.
        if (below != null)
            below.paintScreen(p);
        // Recomputed on each paint from the canvas size; the bottom margin is at least the bar. On
        // a 240x320 canvas with margins 40, 40, 10, 10 and a 16-pixel bar, this gives 10, 40, 220,
        // 240.
        bounds = new Rectangle(left, top, width - left - right, height - top - Math.max(bottom, bar));
        p.translate(left, top);
        paint(p);
        if (below != null) {
            p.setColor(getStyle().foreground);
            p.drawRectOutline(0, 0, bounds.getSize().getWidth(), bounds.getSize().getHeight());
        }
        // The translation is undone so that the bar is drawn in canvas coordinates.
        p.translate(-left, -top);
        if (bar > 0) {
            p.setColor(0);
            p.fillRect(0, height - bar, width, bar);
            p.setStyle(getStyle());
            p.setColor(0xFFFFFF);
            if (commands[0] != null)
                p.drawString(commands[0].label, 2, height - bar + 1);
            if (commands[1] != null)
                p.drawString(commands[1].label, width - font.stringWidth(commands[1].label) - 2, height - bar + 1);
        }
    }
}
