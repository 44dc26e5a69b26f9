/*
 * Exercises the search, glossary and about tabs. search sets the query text and calls
 * commandAction with the find command itself, on the platform's thread, as the form would.
 */
import static org.junit.Assert.*;

import org.junit.Test;

public class TabsTest {
    static final int BACK = -6, FIRE = -5, DOWN = -2, UP = -1;

    static void search(SearchScreen screen, String text) {
        App.run(() -> {
            screen.query.setString(text);
            screen.commandAction(screen.find, screen.query);
        });
    }

    @Test
    public void searchListsMatchesAndOpensOne() {
        NokiaPedia app = App.home();
        App.key(DOWN, FIRE);
        SearchScreen screen = (SearchScreen) App.screen();
        // An empty query and a query with no match each change the form's title to a prompt and
        // keep the query form current. "n7" lists matches, and after one paint the keys pick N73.
        search(screen, "");
        assertEquals("Type part of a name", screen.query.getTitle());
        search(screen, "zz");
        assertEquals("No model holds zz", screen.query.getTitle());
        assertSame(screen.query, Platform.getInstance().display.getCurrent());
        search(screen, "n7");
        App.paint();
        App.key(DOWN, FIRE);
        SpecsScreen specs = (SpecsScreen) App.screen();
        assertEquals("N73", app.modelNames[specs.modelIndex]);
        assertEquals("N73", specs.specValues[0][0]);
    }

    @Test
    public void glossaryShowsTheChosenTermsLine() {
        App.home();
        // Two DOWNs from tab 0 reach the glossary, and DOWN then FIRE opens the second term's
        // text, which BACK closes.
        App.key(DOWN, DOWN, FIRE, DOWN, FIRE);
        assertTrue(((TextScreen) App.screen()).text.startsWith("HSCSD: High-Speed"));
        App.key(BACK);
        assertTrue(App.screen() instanceof GlossaryScreen);
    }

    @Test
    public void aboutShowsItsLinesAndGoesBack() {
        App.home();
        // UP on the first tab wraps to the last tab, which opens the about text.
        App.key(UP, FIRE);
        assertTrue(((TextScreen) App.screen()).text.startsWith("Phone model specifications"));
        App.key(BACK);
        assertTrue(App.screen() instanceof HomeScreen);
    }
}
