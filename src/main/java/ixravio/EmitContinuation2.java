/*
 * Continuation for ActivityVerifyCollector.emit. On resume it stores the result, sets the sign bit
 * of label, and calls emit again with a null value and itself.
 */
package ixravio;

public final class EmitContinuation2 extends BaseContinuation {
    public Object result;
    public int label;
    public final ActivityVerifyCollector owner;

    public EmitContinuation2(ActivityVerifyCollector activityVerifyCollector, Continuation2 continuation2) {
        super(continuation2);
        this.owner = activityVerifyCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
