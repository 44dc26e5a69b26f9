/**
 * Runs a deferred dispatch for its owner. It first refuses any call the platform does not flag as
 * internal. It then checks the runtime type of the owner's target array and passes the owner's
 * arguments, cast to what that kind expects, to the matching dispatch method.
 */
final class DispatchTask implements Runnable {
  private final TaskOwner owner;

  DispatchTask(TaskOwner owner) {
    this.owner = owner;
  }

  public final void run() {
    if (!Platform.getInstance().isInternalCall()) {
      throw new IllegalStateException("This method should not be invoked by external code!");
    }

    if (this.owner.getTargets() instanceof SoftCommandListener[]) {
      this.owner.dispatchCommands((SoftCommandListener[])this.owner.getTargets(), (Message)this.owner.getArgs());
    } else if (this.owner.getTargets() instanceof Effect[]) {
      this.owner.dispatchEffects((Effect[])this.owner.getTargets(), (Callback)this.owner.getArgs());
    } else if (this.owner.getTargets() instanceof Tile[]) {
      // Tile and shape targets read their arguments as an int array and use only the first two
      // elements; a target of any other type, or null, does nothing.
      this.owner.dispatchTiles((Tile[])this.owner.getTargets(), ((int[])this.owner.getArgs())[0], ((int[])this.owner.getArgs())[1]);
    } else if (this.owner.getTargets() instanceof Shape[]) {
      this.owner.dispatchShapes((Shape[])this.owner.getTargets(), ((int[])this.owner.getArgs())[0], ((int[])this.owner.getArgs())[1]);
    } else if (this.owner.getTargets() instanceof Callback[]) {
      final Object[] pair = (Object[])this.owner.getArgs();
      this.owner.dispatchCallbacks((Callback[])this.owner.getTargets(), (String)pair[0], (Argument)pair[1]);
    }
  }
}
