/**
 * Receives a named event together with its Argument value.
 */
public interface Callback {
    void onCallback(String name, Argument argument);
}
