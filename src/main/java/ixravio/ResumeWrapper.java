/*
 * Continuation used when AuthViewModel.sendRequest resumes.
 */
package ixravio;

import ralvetro.AuthViewModel;

public final class ResumeWrapper extends BaseContinuation {
    public int label;
    public final AuthViewModel owner;
    public Object result;

    public ResumeWrapper(AuthViewModel authViewModel, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.owner = authViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws DataErrorException {
        this.result = obj;
        // Keeps the resumed value in result, sets label's sign bit, then calls sendRequest again
        // with this continuation and null arguments.
        this.label |= Integer.MIN_VALUE;
        return AuthViewModel.sendRequest(this.owner, (String) null, (RequestParams) null, (BaseContinuation) this);
    }
}
