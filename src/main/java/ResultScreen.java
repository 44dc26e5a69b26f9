/**
 * The end of a quiz: the score of ten, with MAIN back to the main screen and AGAIN to play again.
 */
final class ResultScreen extends TextScreen {
    private final QuizScreen quiz;

    ResultScreen(QuizScreen quiz, int score) {
        super("Your score: " + score + " of 10");
        this.quiz = quiz;
        addCommand(new Command("MAIN", 0), 0);
        addCommand(new Command("AGAIN", 1), 1);
    }

    public final void onCommand(Message m) {
        if (m.getButton().getId() == 0) {
            quiz.app.showScreen(0);
        } else {
            close();
            quiz.startGame();
        }
    }
}
