/*
 * Holds the resume state of ApiCaller.requestWithBody; on resume it saves the result, sets the
 * sign bit of label, and re-enters that method with itself.
 */
package ixravio;

public final class SuspendContinuation extends BaseContinuation {
    public int label;
    public Object result;
    public final ApiCaller owner;
    public ApiCaller target;

    public SuspendContinuation(ApiCaller owner, BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.requestWithBody(null, null, this);
    }
}
