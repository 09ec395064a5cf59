/*
 * Forwards each accepted object to the target's onResult, first casting it to PrimaryResult when
 * kind is 0 and to SecondaryResult for any other kind, so an object of the wrong type fails with
 * ClassCastException.
 */
package unnamed;

public final class ResultConsumer implements DataConsumer, ObjectConsumer {
    public final int kind;
    public final ResultEmitter target;


    public ResultConsumer(ResultEmitter emitter, int i) {
        this.kind = i;
        this.target = emitter;
    }

    @Override
    public final void accept(Object var1) {
        ResultSink sink;
        Object result;
        switch (this.kind) {
        case 0:
            sink = this.target;
            result = (PrimaryResult)var1;
         break;
        default:
            sink = this.target;
            result = (SecondaryResult)var1;
            break;
        }
        sink.onResult(result);
      }
}
