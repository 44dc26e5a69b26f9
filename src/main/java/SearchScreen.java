/*
 * Registers itself as Platform's screen, then puts a TextBox in front of it to take the query.
 * Running FIND collects the indices of matching model names into matches and lists those names.
 * Showing the screen again brings the canvas back with that list. An opened row maps back through
 * matches to its index in the model names, and SpecsScreen is built with it.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;

/**
 * SEARCH: a TextBox takes part of a model name, and the models whose names hold it, case ignored,
 * are listed; FIRE or OPEN opens the selected one. An empty query, or one that no name holds,
 * says so in the TextBox's title and leaves it up to type again.
 */
final class SearchScreen extends BaseScreen implements CommandListener, SoftCommandListener {
    private final NokiaPedia app;
    /**
     * The query holds up to 20 characters of any kind.
     */
    final TextBox query = new TextBox("Part of a name", "", 20, TextField.ANY);
    final javax.microedition.lcdui.Command find = new javax.microedition.lcdui.Command("FIND", javax.microedition.lcdui.Command.OK, 1);
    private final javax.microedition.lcdui.Command back = new javax.microedition.lcdui.Command("MAIN", javax.microedition.lcdui.Command.BACK, 1);
    private int[] matches;
    private ItemSelector list;

    SearchScreen(NokiaPedia app) {
        this.app = app;
        query.addCommand(find);
        query.addCommand(back);
        query.setCommandListener(this);
        addCommand(new Command("MAIN", 0));
        addCommand(new Command("OPEN", 1));
        setCommandListener(this);
        // show makes the canvas current and registers this screen with Platform; the TextBox then
        // replaces the canvas on the display.
        show();
        Platform.getInstance().display.setCurrent(query);
    }

    public final void commandAction(javax.microedition.lcdui.Command c, Displayable d) {
        if (c == back) {
            app.showScreen(0);
            return;
        }
        String text = query.getString().toLowerCase();
        // matches holds model indices, so the list's row i stands for model matches[i]. The query
        // n7 matches N70 and N73, so matches begins 7, 8.
        matches = new int[app.modelNames.length];
        int count = 0;
        for (int i = 0; i < app.modelNames.length; i++)
            if (text.length() > 0 && app.modelNames[i].toLowerCase().indexOf(text) >= 0)
                matches[count++] = i;
        if (count == 0) {
            // Returning here leaves the TextBox current, so the user can edit the query and run
            // FIND again.
            query.setTitle(text.length() == 0 ? "Type part of a name" : "No model holds " + text);
            return;
        }
        String[] names = new String[count];
        for (int i = 0; i < count; i++)
            names[i] = app.modelNames[matches[i]];
        list = new ItemSelector(names);
        // Replaces any list from an earlier search, and show then puts the canvas back in front of
        // the TextBox.
        add("Center", list);
        show();
    }

    public final void handleKey(int keyCode) {
        if (Platform.getInstance().getGameAction(keyCode) == Canvas.FIRE)
            open();
        else
            super.handleKey(keyCode);
    }

    public final void onCommand(Message m) {
        if (m.getButton().getId() == 0)
            app.showScreen(0);
        else
            open();
    }

    private void open() {
        // Nothing opens until a search has produced a list.
        if (list != null)
            new SpecsScreen(app, matches[list.getSelectedIndex()]).show();
    }
}
