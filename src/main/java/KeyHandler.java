import javax.microedition.lcdui.Canvas;

/**
 * The keys that the main screen's tab bar does not use: FIRE opens the selected tab.
 */
final class KeyHandler {
    private final HomeScreen home;

    KeyHandler(HomeScreen home) {
        this.home = home;
    }

    final void handleKey(int keyCode) {
        if (Platform.getInstance().getGameAction(keyCode) == Canvas.FIRE)
            home.goToScreen(home.tabBar.getSelectedIndex() + 1);
    }
}
