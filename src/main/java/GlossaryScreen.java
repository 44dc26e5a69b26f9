/*
 * Reads the glossary text once, keeps its lines, and turns the text before each line's colon into
 * one list row. The list's selected index is also the index into lines, so showing a term opens
 * its full line as a dialog over this screen.
 */
import java.util.Vector;
import javax.microedition.lcdui.Canvas;

/**
 * GLOSSARY: the terms of res/glossary, a "TERM: explanation" line each; FIRE or SHOW shows the
 * selected term's line.
 */
final class GlossaryScreen extends BaseScreen implements SoftCommandListener {
    private final NokiaPedia app;
    final Vector lines = new Vector();
    final ItemSelector list;

    GlossaryScreen(NokiaPedia app) {
        this.app = app;
        String text = TextScreen.read("res/glossary");
        // Only text that ends in a newline becomes a line, so text after the last newline is not
        // added.
        for (int start = 0, end; (end = text.indexOf('\n', start)) >= 0; start = end + 1)
            lines.addElement(text.substring(start, end));
        String[] terms = new String[lines.size()];
        for (int i = 0; i < terms.length; i++)
            terms[i] = ((String) lines.elementAt(i)).substring(0, ((String) lines.elementAt(i)).indexOf(':'));
        list = new ItemSelector(terms);
        add("Center", list);
        addCommand(new Command("MAIN", 0));
        addCommand(new Command("SHOW", 1));
        setCommandListener(this);
    }

    public final void handleKey(int keyCode) {
        if (Platform.getInstance().getGameAction(keyCode) == Canvas.FIRE)
            showTerm();
        else
            super.handleKey(keyCode);
    }

    public final void onCommand(Message m) {
        if (m.getButton().getId() == 0)
            app.showScreen(0);
        else
            showTerm();
    }

    private void showTerm() {
        // The dialog keeps 40 pixels free at the top and bottom and 10 at each side.
        new TextScreen((String) lines.elementAt(list.getSelectedIndex())).show(40, 40, 10, 10, false);
    }
}
