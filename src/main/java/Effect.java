/**
 * Receives, through onEffect, the Callback an effect reports to.
 */
public interface Effect {
    void onEffect(Callback callback);
}
