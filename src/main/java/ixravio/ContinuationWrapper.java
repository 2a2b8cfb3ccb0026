/*
 * Holds the resumed result and a label for FormRepository.submitForm; invokeSuspend stores the
 * result, sets the label's sign bit and calls submitForm again with null arguments and this object
 * as its continuation.
 */
package ixravio;

import ralvetro.FormRepository;

public final class ContinuationWrapper extends BaseContinuation {
    public Object result;

    public int label;

    public final FormRepository owner;

    public ContinuationWrapper(FormRepository owner, BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) throws DataErrorException {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return FormRepository.submitForm(this.owner, (String) null, (FormPayload) null, (BaseContinuation) this);
    }
}
