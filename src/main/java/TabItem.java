/**
 * A row of the main screen's tab bar: the tab's icon and name.
 */
final class TabItem extends TitleBar {
    TabItem(HomeScreen home, String name, Painter icon) {
        super(name);
        setIcon(icon);
        setHeight(2);
        getStyle().setForeground(home.midlet.foreground);
    }
}
