import javax.microedition.lcdui.Canvas;

/**
 * QuizScreen's panel beside the picture, with the round of ten; or SpecsScreen's dialog listing
 * the model names, where FIRE loads the chosen model and closes the dialog.
 */
final class Menu extends BaseScreen {
    private QuizScreen quiz;
    private SpecsScreen specs;
    private ItemSelector list;

    Menu(QuizScreen quiz) {
        this.quiz = quiz;
    }

    Menu(SpecsScreen specs, int index) {
        this.specs = specs;
        list = new ItemSelector(specs.app.modelNames);
        list.setSelected(index, true);
        add("Center", list);
    }

    final void paint(PositionedPainter p) {
        super.paint(p);
        if (quiz != null) {
            p.setStyle(getStyle());
            p.setColor(getStyle().foreground);
            p.drawString("Round " + Math.min(quiz.round, 10) + " of 10", 4, 4);
        }
    }

    public final void handleKey(int keyCode) {
        if (specs != null && Platform.getInstance().getGameAction(keyCode) == Canvas.FIRE) {
            close();
            specs.loadModel(list.getSelectedIndex());
        } else {
            super.handleKey(keyCode);
        }
    }
}
