/*
 * Drives the specs screen by keys in the emulator. open goes home and presses FIRE on tab 0. The
 * tests then check the spec values loaded for each model, choosing a model from the menu, the ends
 * of the model range and scrolling in the model list.
 */
import static org.junit.Assert.*;

import org.junit.Test;

public class BrowserTest {
    static final int MAIN = -6, NEXT = -7, FIRE = -5, UP = -1, DOWN = -2, LEFT = -3;

    static SpecsScreen open() {
        App.home();
        App.key(FIRE);
        return (SpecsScreen) App.screen();
    }

    @Test
    public void opensTheFirstModelAndNextShowsTheSecondWithDemoSlots() {
        SpecsScreen specs = open();
        assertEquals("3310", specs.specValues[0][0]);
        assertEquals("GSM 900 / 1800", specs.specValues[1][0]);
        assertEquals("No", specs.specValues[4][1]);
        App.key(NEXT);
        assertEquals(1, specs.modelIndex);
        assertEquals("5310", specs.specValues[0][0]);
        assertEquals("DEMO", specs.specValues[5][0]);
        App.key(MAIN);
        assertTrue(App.screen() instanceof HomeScreen);
    }

    @Test
    public void dialogLoadsTheChosenModel() {
        SpecsScreen specs = open();
        App.key(FIRE);
        assertTrue(App.screen() instanceof Menu);
        // Three DOWNs and one UP leave the third row selected, so FIRE loads model 2 into the same
        // specs screen.
        App.key(DOWN, DOWN, DOWN, UP, FIRE);
        assertSame(specs, App.screen());
        assertEquals(2, specs.modelIndex);
        assertEquals("5800", specs.specValues[0][0]);
    }

    @Test
    public void movesStopAtTheEndsAndScrollingStaysInTheContent() {
        SpecsScreen specs = open();
        // LEFT on the first model stays at 0, and eleven DOWNs in the menu reach its last row,
        // past which NEXT does not move.
        App.key(LEFT);
        assertEquals(0, specs.modelIndex);
        App.key(FIRE);
        for (int i = 0; i < 11; i++)
            App.key(DOWN);
        App.key(FIRE, NEXT);
        assertEquals(10, specs.modelIndex);
        assertEquals("X6", specs.specValues[0][0]);
        // A DOWN scrolls the list by 25, UP stops at 0, '3' jumps to the third item's top, and '9'
        // jumps to an end that DOWN cannot pass.
        ModelList list = (ModelList) specs.parts[2];
        App.key(DOWN);
        assertEquals(25, list.getFocus());
        App.key(UP, UP);
        assertEquals(0, list.getFocus());
        App.key('3');
        assertEquals(list.items[2].getY(), list.getFocus());
        assertTrue(list.getFocus() > 0);
        App.key('9');
        int end = list.getFocus();
        App.key(DOWN);
        assertEquals(end, list.getFocus());
    }
}
