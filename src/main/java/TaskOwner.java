/**
 * The listeners of one event and its argument, which a DispatchTask hands to each listener.
 */
final class TaskOwner {
    private final Object targets;
    private final Object args;

    TaskOwner(Object targets, Object args) {
        this.targets = targets;
        this.args = args;
    }

    /**
     * Runs the event now on the platform's thread, or queues it there from any other.
     */
    static void dispatch(Object targets, Object args) {
        DispatchTask task = new DispatchTask(new TaskOwner(targets, args));
        if (Platform.getInstance().isInternalCall())
            task.run();
        else
            Platform.getInstance().display.callSerially(task);
    }

    final Object getTargets() {
        return targets;
    }

    final Object getArgs() {
        return args;
    }

    // Listeners after the one that consumes the message are not called.
    final void dispatchCommands(SoftCommandListener[] listeners, Message m) {
        for (int i = 0; i < listeners.length && !m.isConsumed(); i++)
            listeners[i].onCommand(m);
    }

    final void dispatchEffects(Effect[] listeners, Callback callback) {
        for (int i = 0; i < listeners.length; i++)
            listeners[i].onEffect(callback);
    }

    final void dispatchTiles(Tile[] listeners, int x, int y) {
        for (int i = 0; i < listeners.length; i++)
            listeners[i].onPress(x, y);
    }

    final void dispatchShapes(Shape[] listeners, int x, int y) {
        for (int i = 0; i < listeners.length; i++)
            listeners[i].onShape(x, y);
    }

    final void dispatchCallbacks(Callback[] listeners, String name, Argument argument) {
        for (int i = 0; i < listeners.length; i++)
            listeners[i].onCallback(name, argument);
    }
}
