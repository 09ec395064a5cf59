package unnamed;

/**
 * Holds the state of a suspended execute call across suspension points. The public fields keep
 * values between resumptions.
 */
public final class SuspendContinuation extends BaseContinuation {
  public Object state;
  public Object input;
  public IteratorState iterator;
  public StepState firstStep;
  public StepState secondStep;
  public StepState thirdStep;
  public Object result;
  public int label;
  public final SuspendingOperation owner;

  public SuspendContinuation(SuspendingOperation owner, BaseContinuation completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Setting the top bit keeps the lower bits unchanged, e.g. label 2 becomes 0x80000002. execute
    // is then re-entered with null arguments.
    this.label |= Integer.MIN_VALUE;
    return this.owner.execute(null, null, this);
  }
}
