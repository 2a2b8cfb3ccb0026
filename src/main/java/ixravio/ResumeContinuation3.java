/*
 * Coroutine continuation for ApiCaller.requestWithJsonResult. On resume it stores the result, sets
 * the label's high bit, and re-enters that method with itself so the method continues from its
 * saved state.
 */
package ixravio;

public final class ResumeContinuation3 extends BaseContinuation {
    public ApiCaller savedCaller;
    public Object result;
    public final ApiCaller caller;
    public int label;

    public ResumeContinuation3(ApiCaller apiCaller, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.caller = apiCaller;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.caller.requestWithJsonResult(null, null, this);
    }
}
