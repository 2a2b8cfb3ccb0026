/*
 * Continuation for ApiCaller.requestWithFormResult. invokeSuspend stores the resumed value in
 * result, then calls that method again with null arguments and this object as its continuation.
 */
package ixravio;

public final class ResumeContinuation2 extends BaseContinuation {
    public ApiCaller collector;
    public Object result;
    public int label;
    public final ApiCaller owner;

    public ResumeContinuation2(ApiCaller apiCaller, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.owner = apiCaller;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed before re-entering the suspend call
        this.label |= Integer.MIN_VALUE;
        return this.owner.requestWithFormResult(null, null, this);
    }
}
