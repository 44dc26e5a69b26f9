/*
 * Checks the home screen's five-tab bar. UP on the first tab wraps to index 4, and four DOWNs wrap
 * round to 3. SELECT opens the quiz, EXIT comes back with tab 3 still selected, and a pointer
 * press on a tab row opens that tab.
 */
import static org.junit.Assert.*;

import org.junit.Test;

public class MainScreenTest {
    static final int EXIT = -6, SELECT = -7, FIRE = -5, UP = -1, DOWN = -2;

    @Test
    public void startShowsTabsThatOpenTheirScreens() {
        App.home();
        App.paint();
        HomeScreen home = (HomeScreen) App.screen();
        assertEquals(5, home.tabBar.getCount());
        App.key(UP);
        assertEquals(4, home.tabBar.getSelectedIndex());
        App.key(DOWN, DOWN, DOWN, DOWN);
        assertEquals(3, home.tabBar.getSelectedIndex());
        App.key(SELECT);
        assertTrue(App.screen() instanceof QuizScreen);
        App.key(EXIT);
        home = (HomeScreen) App.screen();
        assertEquals(3, home.tabBar.getSelectedIndex());
        App.key(UP, UP, UP, FIRE);
        assertTrue(App.screen() instanceof SpecsScreen);
        App.home();
        App.paint();
        home = (HomeScreen) App.screen();
        // Two fifths of the bar's height below the top part is the top of the third of five rows,
        // and the extra 2 pixels land inside it.
        int y = home.parts[0].bounds.getSize().getHeight() + home.tabBar.getPreferredSize().getHeight() * 2 / 5 + 2;
        App.run(() -> Platform.getInstance().pointerPressed(80, y));
        assertTrue(App.screen() instanceof GlossaryScreen);
    }
}
