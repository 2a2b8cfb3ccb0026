/*
 * Continuation that re-enters ScopedFlowCollector.emit when it is resumed, storing the resumed
 * value in result first.
 */
package ixravio;

public final class EmitContinuation
extends BaseContinuation {
    public Object result;
    public int label;
    public Object savedValue;
    public final ScopedFlowCollector collector;
    public ScopedFlowCollector savedCollector;

    public EmitContinuation(ScopedFlowCollector scopedFlowCollector, Continuation2 continuation2) {
        super(continuation2);
        this.collector = scopedFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Sets the sign bit of label, which marks the call to emit as a resumption with this
        // continuation and not a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
