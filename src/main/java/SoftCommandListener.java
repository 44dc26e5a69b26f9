/**
 * Receives the Message for a fired soft-key command; BaseScreen.fire sends it through TaskOwner.
 */
public interface SoftCommandListener {
    void onCommand(Message m);
}
