/*
 * Plays the quiz through its keys and reads its private fields by reflection to learn each round's
 * answer. One test answers every round right except round 4, then checks the result screen and
 * restarting. The other checks that each round offers four different names that include the
 * round's word.
 */
import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Vector;
import org.junit.Test;

public class QuizTest {
    static final int AGAIN = -7, FIRE = -5, UP = -1, DOWN = -2;

    static QuizScreen open() {
        App.home();
        App.key(UP, UP, FIRE);
        return (QuizScreen) App.screen();
    }

    /**
     * The field is made accessible first, because the fields read this way cannot be reached from
     * the test directly.
     */
    static Object field(QuizScreen quiz, String name) throws Exception {
        Field f = QuizScreen.class.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(quiz);
    }

    // Moves the selection to the wanted row, which the keys stop at the ends.
    static void choose(int row) {
        // Four UPs reach row 0 from any of the four rows, so exactly row DOWNs then land on the
        // wanted row.
        App.key(UP, UP, UP, UP);
        for (int i = 0; i < row; i++)
            App.key(DOWN);
    }

    @Test
    public void scoresTheRightAnswersOfTenRounds() throws Exception {
        QuizScreen quiz = open();
        for (int round = 1; round <= 10; round++) {
            assertEquals(round, quiz.round);
            int answer = (Integer) field(quiz, "answerIndex");
            // (answer + 1) % 4 is always a wrong row, for example row 0 when the answer is 3, so
            // the score is 9.
            choose(round == 4 ? (answer + 1) % 4 : answer);
            App.key(FIRE);
        }
        ResultScreen result = (ResultScreen) App.screen();
        assertEquals("Your score: 9 of 10", result.text);
        // Neither FIRE nor firing the second command directly leaves the result screen, and the
        // round stays at 11 until AGAIN restarts the same quiz at 1.
        App.key(FIRE);
        App.run(() -> quiz.fire(quiz.commands[1]));
        assertSame(result, App.screen());
        assertEquals(11, quiz.round);
        App.key(AGAIN);
        assertSame(quiz, App.screen());
        assertEquals(1, quiz.round);
    }

    @Test
    public void eachRoundOffersFourDifferentNamesWithTheWord() throws Exception {
        QuizScreen quiz = open();
        Vector words = (Vector) field(quiz, "words");
        for (int round = 1; round <= 10; round++) {
            String[] options = (String[]) field(quiz, "options");
            assertEquals(4, new HashSet<>(Arrays.asList(options)).size());
            assertEquals(words.elementAt(round), options[(Integer) field(quiz, "answerIndex")]);
            App.key(FIRE);
        }
    }
}
