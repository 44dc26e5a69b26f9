import java.util.concurrent.CountDownLatch;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Image;
import org.microemu.app.Headless;

/** Starts the MIDlet once in MicroEmulator's Headless host and drives it on the platform's thread. */
final class App {
    static NokiaPedia midlet;

    // Starts the program once, then shows the main screen on tab 0.
    static NokiaPedia home() {
        if (midlet == null) {
            Headless.main(new String[] { "--rms", "memory", "--appclassloader", "system", "NokiaPedia" });
            midlet = ((HomeScreen) screen()).midlet;
        }
        midlet.selectedTab = 0;
        run(() -> midlet.showScreen(0));
        return midlet;
    }

    static BaseScreen screen() {
        return Platform.getInstance().screen;
    }

    static void run(Runnable task) {
        Throwable[] failure = new Throwable[1];
        CountDownLatch done = new CountDownLatch(1);
        Display.getDisplay(midlet).callSerially(() -> {
            try {
                task.run();
            } catch (Throwable t) {
                failure[0] = t;
            }
            done.countDown();
        });
        try {
            done.await();
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        if (failure[0] != null)
            throw new RuntimeException(failure[0]);
    }

    // Each key is pressed, then the screen painted, as the platform does.
    static void key(int... codes) {
        for (int code : codes) {
            run(() -> Platform.getInstance().keyPressed(code));
            paint();
        }
    }

    static void paint() {
        Image image = Image.createImage(176, 220);
        run(() -> Platform.getInstance().paint(image.getGraphics()));
    }
}
