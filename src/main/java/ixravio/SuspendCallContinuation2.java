/*
 * Resumes a suspended ApiService.call: invokeSuspend stores the incoming result, sets the sign bit
 * of state, and calls call again with three null arguments and itself as the continuation.
 */
package ixravio;

public final class SuspendCallContinuation2 extends jt {
    public final ApiService function;
    public ApiService resultHolder;
    public Object result;
    public int state;

    public SuspendCallContinuation2(ApiService function, jt completion) {
        super(completion);
        this.function = function;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.function.call(null, null, null, this);
    }
}
