/*
 * Continuation that re-enters SuspendTask.execute: invokeSuspend stores the resumed value, sets
 * the sign bit of label and passes itself back to execute, which can read both.
 */
package unnamed;

public final class SuspendContinuation2 extends BaseContinuation {
    public SuspendContinuation2(SuspendTask owner, BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    public SuspendTask source;
    public final SuspendTask owner;
    public Object result;
    public int label;


    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        label |= Integer.MIN_VALUE;
        return owner.execute(this);
    }
}
