package unnamed;

/**
 * kind selects both the target type and the callback. Kinds 0 and 1 expect a ValueListener with an
 * Integer, and all others expect a TextListener with a String. A mismatched pair fails with
 * ClassCastException in deliver.
 */
public final class DispatchTask implements GuardedTask {
  public final int kind;
  public final Object target;
  public final Object value;

  public DispatchTask(int kind, Object target, Object value) {
    this.kind = kind;
    this.target = target;
    this.value = value;
  }

  @Override
  public final void onError(Throwable t) {
    // Every kind reports failures the same way.
    switch (this.kind) {
      case 0:
        FailureHandler.handle(t);
        break;
      case 1:
        FailureHandler.handle(t);
        break;
      default:
        FailureHandler.handle(t);
        break;
    }
  }

  @Override
  public final void run() {
    int id = this.kind;
    // run does not call deliver itself. It only submits this task to TaskRunner.
    TaskRunner.submit(this);
  }

  @Override
  public final void deliver() {
    switch (this.kind) {
      case 0:
        ((ValueListener) this.target).onPrimary((Integer) this.value);
        break;
      case 1:
        ((ValueListener) this.target).onSecondary((Integer) this.value);
        break;
      default:
        ((TextListener) this.target).onText((String) this.value);
        break;
    }
  }
}
