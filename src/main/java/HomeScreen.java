/**
 * Builds the start screen, with a logo title bar above a circular selector of five tabs, each with
 * a name and an icon, and opens on the tab the midlet remembers. Selecting a tab stores its index
 * and opens the matching screen, and EXIT ends the midlet.
 */
public final class HomeScreen extends BaseScreen implements SoftCommandListener {
    NokiaPedia midlet;
    private String[] tabNames = { "BROWSER", "SEARCH", "GLOSSARY", "GAME", "ABOUT" };
    /**
     * The constructor replaces this empty selector once the tabs exist.
     */
    ItemSelector tabBar = new ItemSelector();

    private ScreenManager root = new ScreenManager(new Layout());
    private TabItem[] tabs = new TabItem[5];
    private TitleBar titleBar = new TitleBar("NOKIAPEDIA 2010");

    HomeScreen(NokiaPedia midlet) {
        this.midlet = midlet;

        addCommand(new Command("EXIT", 0), 0);
        addCommand(new Command("SELECT", 1), 1);

        setFullScreen(false);
        titleBar.setIcon(midlet.loadImage("res/cmn/logo32.png"));
        titleBar.setAlignment(1);
        titleBar.setHeight(4);
        titleBar.getStyle().setPalette(midlet.palette);

        // Each icon path comes from the tab name, so "GLOSSARY" loads res/cmn/glossary.png.
        for (int i = 0; i < tabs.length; i++)
            tabs[i] = new TabItem(this, tabNames[i],
                    midlet.loadImage("res/cmn/" + tabNames[i].toLowerCase() + ".png"));

        TabListener tabListener = new TabListener(this);
        tabBar = new ItemSelector(tabs);
        tabBar.getStyle().setItemWidth(150);
        tabBar.setSelectionListener(tabListener);
        tabBar.setCircular(true);
        setLayout(new Layout());
        // Restores the tab that goToScreen last recorded.
        tabBar.setSelected(midlet.selectedTab, true);
        root.add("Center", tabBar);
        add("Center", root);
        add("North", titleBar);
        tabBar.setKeyHandler(new KeyHandler(this));
        setCommandListener(this);
    }

    // Screens are numbered from 1; the remembered tab index is 0-based.
    final void goToScreen(int screen) {
        midlet.selectedTab = screen - 1;
        midlet.showScreen(screen);
    }

    public final void onCommand(Message m) {
        Command c = m.getButton();
        // These ids are the numbers given to the EXIT and SELECT commands in the constructor.
        switch (c.getId()) {
        case 0:
            midlet.notifyDestroyed();
            return;
        case 1:
            // For example, GLOSSARY at index 2 opens screen 3.
            goToScreen(tabBar.getSelectedIndex() + 1);
            break;
        default:
            break;
        }
    }
}
