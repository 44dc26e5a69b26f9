final class SelectionListener implements Tile {
    private final Game owner;

    SelectionListener(Game owner) {
        this.owner = owner;
    }

    /**
     * Coordinates are ignored; any press selects randomly and reselects the first entry.
     */
    public final void onPress(int x, int y) {
        owner.selector.select(owner.generator.nextInt());
        owner.choiceList.setSelected(0, true);
    }
}
