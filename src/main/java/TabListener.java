/**
 * A pointer press on a tab of the main screen opens that tab.
 */
final class TabListener implements Tile {
    private final HomeScreen home;

    TabListener(HomeScreen home) {
        this.home = home;
    }

    public final void onPress(int x, int y) {
        home.goToScreen(home.tabBar.getSelectedIndex() + 1);
    }
}
