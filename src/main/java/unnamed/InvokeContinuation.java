/*
 * Continuation that stores the incoming result and sets the top bit of label, keeping the lower
 * bits. It then calls owner.invoke again, passing itself as the continuation and returning
 * whatever that call returns.
 */
package unnamed;

final public class InvokeContinuation extends BaseContinuation {

    public Object resultA;
    public Object resultB;
    public Object resultC;
    public int label;
    public Object result;
    public ConnectionOwner state;
    public ContinuationRef continuation;
    public final SuspendFunctionOwner owner;

    public InvokeContinuation(SuspendFunctionOwner owner, BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return owner.invoke(null, this);
    }
}
