/**
 * The value that a Callback is handed; DispatchTask knows the type, nothing implements it yet.
 */
public interface Argument {
}
