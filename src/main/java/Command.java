/**
 * A soft-key command: the label drawn at its key and the id its listener switches on.
 */
public final class Command {
    final String label;
    private final int id;

    Command(String label, int id) {
        this.label = label;
        this.id = id;
    }

    final int getId() {
        return id;
    }
}
