/*
 * Drives one animation step by step. The first advance initialises and resets it and registers
 * this ticker in the shared list from ScreenManager.getTickers, creating that list if it is
 * absent. Each advance returns whether the animation moved; when it did not, the ticker leaves the
 * list and stop detaches the item, unlinks the container and disposes the animation. The screen is
 * refreshed once the list is empty. run only sleeps in 10 ms steps until stop sets the flag.
 */
import java.util.Vector;

final class Ticker implements Updatable, Runnable {
    private boolean started;
    private boolean stopped;
    private final BaseScreen screen;
    private final ScreenManager container;
    private final Attachable item;
    private final Animation animation;

    // The animation runs over item, which sits in container on screen.
    Ticker(BaseScreen screen, ScreenManager container, Attachable item, Animation animation) {
        this.screen = screen;
        this.container = container;
        this.item = item;
        this.animation = animation;
    }

    public final boolean advance() {
        // started limits initialisation and registration to the first call.
        if (!started) {
            animation.init(null, null);
            animation.reset();
            started = true;
            if (ScreenManager.getTickers(null) == null) {
                ScreenManager.setTickers(null, new Vector());
            }
            ScreenManager.getTickers(null).addElement(this);
        }
        boolean progressed = animation.update();
        if (!progressed) {
            ScreenManager.getTickers(null).removeElement(this);
            stop();
        }
        return progressed;
    }

    public final void stop() {
        screen.removeTicker(this);
        item.attach(null);
        container.unlink(null, null);
        animation.dispose();
        if (ScreenManager.getTickers(null).size() == 0) {
            screen.refresh();
        }
        stopped = true;
    }

    public final void setTarget(PositionedPainter ps) {
        animation.setTarget(ps);
    }

    public final void run() {
        while (true) {
            if (stopped) {
                return;
            }
            try {
                Thread.sleep(10L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }
}
