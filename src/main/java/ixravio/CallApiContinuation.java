/*
 * Holds resumption state for DeclarationInfoViewModel.callAPI: the pending request, the last
 * result and a step label. It re-enters callAPI when resumed.
 */
package ixravio;

import com.dalverix.android.forms.ui.activity.declaration.viewmodel.DeclarationInfoViewModel;

public final class CallApiContinuation extends ContinuationImpl {
    public ApiRequest request;
    public Object result;
    public int label;
    public final DeclarationInfoViewModel viewModel;

    public CallApiContinuation(DeclarationInfoViewModel declarationInfoViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = declarationInfoViewModel;
    }

    /**
     * OR with Integer.MIN_VALUE sets only the sign bit of label, keeping the stored step in the
     * lower bits.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.callAPI(null, null, null, this);
    }
}
