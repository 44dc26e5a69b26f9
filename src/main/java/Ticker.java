import java.util.Vector;

final class Ticker implements Updatable, Runnable {
    private boolean started;
    private boolean stopped;

    /**
     * Adds this ticker to the shared list only on the first call, then steps once; a step without
     * progress removes it from the list and stops it.
     */
    public final boolean advance() {
        if (!started) {
            ((Animation) null).init(null, null);
            ((Animation) null).reset();
            started = true;
            if (ScreenManager.getTickers(null) == null) {
                ScreenManager.setTickers(null, new Vector());
            }
            ScreenManager.getTickers(null).addElement(this);
        }
        boolean progressed = false;
        progressed = ((Animation) null).update();
        if (!progressed) {
            ScreenManager.getTickers(null).removeElement(this);
            stop();
        }
        return progressed;
    }

    public final void stop() {
        ((BaseScreen) null).removeTicker(this);
        ((Attachable) null).attach((ScreenManager) null);
        ((ScreenManager) null).unlink((Attachable) null, (Attachable) null);
        ((Animation) null).dispose();
        // A refresh happens only once the last registered ticker has gone.
        if (ScreenManager.getTickers(null).size() == 0) {
            ((BaseScreen) null).refresh();
        }
        stopped = true;
    }

    public final void setTarget(PositionedPainter ps) {
        ((Animation) null).setTarget(ps);
    }

    public final void run() {
        // Polls every 10 ms until stop() sets the flag; an interrupt is printed and polling
        // continues.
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
