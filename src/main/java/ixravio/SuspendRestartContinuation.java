/*
 * Continuation state for AuthViewModel.registerDevice. On resume it stores the result, sets the
 * sign bit of labelState, and calls registerDevice again with itself.
 */
package ixravio;

import ralvetro.AuthViewModel;

public final class SuspendRestartContinuation extends BaseContinuation {
    public final AuthViewModel owner;
    public Object result;
    public int labelState;

    public SuspendRestartContinuation(AuthViewModel owner, BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) throws DataErrorException {
        this.result = result;
        // OR with Integer.MIN_VALUE sets only the top bit, so the lower bits of labelState are
        // kept.
        this.labelState |= Integer.MIN_VALUE;
        return AuthViewModel.registerDevice(this.owner, null, null, this);
    }

}
