/**
 * The top of SpecsScreen: the model's image and name.
 */
final class DetailPanel extends TitleBar {
    private final SpecsScreen specs;

    DetailPanel(SpecsScreen specs) {
        this.specs = specs;
        setHeight(2);
        getStyle().setBackground(specs.app.background);
    }

    final void refresh() {
        text = specs.specValues[0][0];
        setIcon(specs.image);
        super.refresh();
    }
}
