import java.io.IOException;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

/**
 * The MIDlet: shows Platform's canvas with the main screen, and each tab's screen in its turn.
 */
public final class NokiaPedia extends MIDlet {
    // One entry per file in res/mdl_data, each with its image in res/s_img.
    String[] modelNames = { "3310", "5310", "5800", "6230i", "6300", "E63", "E71", "N70", "N73", "N95", "X6" };
    int selectedTab;
    int font = Font.SIZE_SMALL;
    int background = 0xDDE6F0;
    int foreground = 0x102040;

    // The title bar's background: the background colour, darkening towards the bottom.
    Renderable palette = new Renderable() {
        public void paint(PositionedPainter p, Rectangle area) {
            p.setColor(background);
            for (int y = 0; y < area.getSize().getHeight(); y++) {
                p.fillRect(area.getX(), area.getY() + y, area.getSize().getWidth(), 1);
                p.darken(2);
            }
        }
    };

    protected void startApp() {
        Platform.getInstance().display = Display.getDisplay(this);
        showScreen(0);
    }

    protected void pauseApp() {
    }

    protected void destroyApp(boolean unconditional) {
    }

    Painter loadImage(String path) {
        try {
            return new Painter(Image.createImage("/" + path));
        } catch (IOException e) {
            return null;
        }
    }

    // 0 is the main screen, then the tabs in HomeScreen's order.
    void showScreen(int screen) {
        switch (screen) {
        case 0:
            new HomeScreen(this).show();
            break;
        case 1:
            new SpecsScreen(this).show();
            break;
        case 2:
            new SearchScreen(this);
            break;
        case 3:
            new GlossaryScreen(this).show();
            break;
        case 4:
            new QuizScreen(this).show();
            break;
        case 5:
            new TextScreen(TextScreen.read("res/about")).show(30, 30, 10, 10, false);
            break;
        }
    }
}
