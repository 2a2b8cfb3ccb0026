/*
 * Continuation used with requestWithStringsAlt. invokeSuspend saves the delivered result and sets
 * the sign bit of resumeCount. It then calls requestWithStringsAlt again with null for the first
 * three arguments and itself as the last.
 */
package ixravio;

public final class ResumeContinuation extends BaseContinuation {
    public ApiCaller fallback;
    public Object result;
    public int resumeCount;
    public final ApiCaller caller;

    public ResumeContinuation(ApiCaller apiCaller, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.caller = apiCaller;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeCount |= Integer.MIN_VALUE;
        return this.caller.requestWithStringsAlt(null, null, null, this);
    }
}
