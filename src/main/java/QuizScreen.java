/*
 * Runs a ten-question quiz about model names. startGame draws eleven distinct names from the app.
 * Each nextRound then shows the picture for the name at the current round index and offers that
 * name among other distinct names in a single-choice list. The fire key or the NEXT command (id 1)
 * first scores the current selection through checkAnswer and then calls nextRound. After round 10
 * a ResultScreen with the score appears and further answers are ignored, while MAIN (id 0)
 * switches to screen 0.
 */
import java.util.Random;
import java.util.Vector;
import javax.microedition.lcdui.Canvas;

public final class QuizScreen extends BaseScreen implements SoftCommandListener {
    NokiaPedia app;
    private Random random = new Random();
    private ScreenManager mainPanel = new ScreenManager(new Layout());
    private Vector words = new Vector<>();
    private Vector choices = new Vector<>();
    /**
     * Slot 0 to 3 in options that holds the correct name for the current round.
     */
    private int answerIndex = 0;
    /**
     * Starts at 0 and the first nextRound raises it to 1, so questions run at rounds 1 to 10 and
     * read words elements 1 to 10.
     */
    int round = 0;
    private String[] options = new String[4];
    private ItemSelector choiceList = new ItemSelector();
    private int score = 0;
    private TitleBar imageLabel = new TitleBar();
    private TitleBar nameLabel = new TitleBar("This model is called:");
    private ScreenManager topPanel;
    private Menu menu;

    QuizScreen(NokiaPedia quizApplet) {
        this.topPanel = new ScreenManager(new Layout());
        this.menu = new Menu(this);
        this.app = quizApplet;
        setScrollable(false);
        // Ids 0 and 1 are the values onCommand switches on.
        addCommand(new Command("MAIN", 0));
        addCommand(new Command("NEXT", 1));
        this.imageLabel.getStyle().setFont(Resources.get(5, this.app.font));
        setLayout(new Layout());
        setCommandListener(this);
        this.topPanel.add("West", this.imageLabel);
        this.topPanel.add("Center", this.menu);
        this.mainPanel.add("North", this.nameLabel);
        add("North", this.topPanel);
        add("Center", this.mainPanel);
        this.nameLabel.getStyle().setBackground(this.app.background);
        // Runs last so that the panels the first round fills are already in place.
        startGame();
    }

    private void checkAnswer() {
        // Must run before nextRound, which replaces choiceList with the next round's list and
        // answerIndex with a new slot.
        if (this.choiceList.getSelectedIndex() == this.answerIndex) {
            this.score++;
        }
    }

    private void nextRound() {
        this.round++;
        // Round 11 ends the game; the key and command handlers also test round > 10, so nothing
        // more is scored once results are up.
        if (this.round > 10) {
            new ResultScreen(this, this.score).show(40, 40, 10, 10, false);
            return;
        }
        this.choices.removeAllElements();
        // pick three wrong answers that differ from each other and from the current word
        while (this.choices.size() < 4) {
            boolean colliding = true;
            while (colliding) {
                // The remainder lies between -(length-1) and length-1, and abs maps it into 0 to
                // length-1: nextInt -7 with 4 names gives -7 % 4 = -3, so index 3.
                int index = Math.abs(this.random.nextInt() % this.app.modelNames.length);
                // Needs at least five distinct names in modelNames, or this loop never ends.
                if (!this.choices.contains(this.app.modelNames[index]) && !this.words.elementAt(this.round).equals(this.app.modelNames[index])) {
                    this.choices.addElement(this.app.modelNames[index]);
                    colliding = false;
                    continue;
                }
                colliding = true;
            }
        }
        // Chosen from 0 to 3 the same way as the name index.
        this.answerIndex = Math.abs(this.random.nextInt() % 4);
        for (int i = 0; i < 4; i++) {
            this.options[i] = (String) this.choices.elementAt(i);
        }
        // Overwrites one of the four wrong names, leaving three; with answerIndex 2 the correct
        // name lands in the third slot.
        this.options[this.answerIndex] = (String) this.words.elementAt(this.round);
        this.imageLabel.setIcon(this.app.loadImage("res/s_img/" + this.words.elementAt(this.round) + ".jpeg"));
        this.choiceList = new ItemSelector(this.options);
        ChoiceGroup group = new ChoiceGroup();
        group.setMultiple(false);
        group.getStyle().setAlignment(0);
        group.getStyle().setForeground(this.app.foreground);
        group.getLabel().setForeground(this.app.foreground);
        group.getLabel().setFont(Resources.get(1));
        this.choiceList.add(group);
        this.mainPanel.add("Center", this.choiceList);
        this.mainPanel.refresh();
    }

    final void startGame() {
        this.score = 0;
        this.round = 0;
        this.words.removeAllElements();
        // pick eleven distinct words for the game
        while (this.words.size() < 11) {
            boolean colliding = true;
            while (colliding) {
                int index = Math.abs(this.random.nextInt() % this.app.modelNames.length);
                if (!this.words.contains(this.app.modelNames[index])) {
                    this.words.addElement(this.app.modelNames[index]);
                    colliding = false;
                    continue;
                }
                colliding = true;
            }
        }
        nextRound();
    }

    public final void handleKey(int code) {
        switch (Platform.getInstance().getGameAction(code)) {
            case Canvas.UP:
                // Up and down move the selection by one and stop at the first and last entries
                // rather than wrapping.
                if (this.choiceList.getSelectedIndex() > 0) {
                    this.choiceList.setSelected(this.choiceList.getSelectedIndex() - 1, true);
                    return;
                }
                return;
            case Canvas.DOWN:
                if (this.choiceList.getSelectedIndex() < this.choiceList.getCount() - 1) {
                    this.choiceList.setSelected(this.choiceList.getSelectedIndex() + 1, true);
                    return;
                }
                return;
            case Canvas.FIRE:
                if (this.round > 10) {
                    return;
                }
                checkAnswer();
                nextRound();
                return;
            default:
                return;
        }
    }

    public final void onCommand(Message m) {
        // Id 1 scores and advances just like the confirm key, and likewise not past round 10.
        int token = m.getButton().getId();
        switch (token) {
            case 0:
                this.app.showScreen(0);
                return;
            case 1:
                if (this.round > 10) {
                    return;
                }
                checkAnswer();
                nextRound();
                return;
            default:
                return;
        }
    }
}
