/*
 * Continuation that holds the suspended state of ConnectionOwner.execute: the label, a saved
 * iterator and state, and the last result. invokeSuspend stores the value it is resumed with, sets
 * the label's top bit and calls execute again with this continuation.
 */
package unnamed;

public final class StateMachineContinuation extends BaseContinuation {
    public final ConnectionOwner receiver;
    public Object result;
    public int label;
    public Object savedIterator;
    public ConnectionState savedState;

    public ConnectionOwner lastResult;

    public StateMachineContinuation(ConnectionOwner suspendingFunctionThis, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.receiver = suspendingFunctionThis;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORing with Integer.MIN_VALUE sets the top bit and leaves the lower bits of label
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        return ConnectionOwner.execute(receiver, null, this);
    }
}
