/**
 * Wraps a payload object for a listener and carries a flag that a handler sets with markConsumed;
 * getButton returns the payload only when it is a Command and null otherwise.
 */
public final class Message {
    private boolean consumed;
    private Object state;

    public Message(Object state) {
        this.state = state;
    }

    public Message(Object state, int mask) {
        this.state = state;
    }

    public final Object getValue() {
        return state;
    }

    public final Command getButton() {
        if (state instanceof Command) {
            return (Command) state;
        }
        return null;
    }

    public final void markConsumed() {
        consumed = true;
    }

    public final boolean isConsumed() {
        return consumed;
    }
}
