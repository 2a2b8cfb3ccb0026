package ixravio;

import com.dalverix.android.forms.ui.activity.query.QueryPaymentDetailActivity;

public final class PaymentDetailListener implements DialogResultHandler {

    public final int mode;
    public final QueryPaymentDetailActivity activity;

    public PaymentDetailListener(QueryPaymentDetailActivity activity, int mode) {
        super();
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onResult2(DialogHandle handle, ResultData result) {
        switch (mode) {
            case 0: {
                QueryPaymentDetailActivity activity = this.activity;
                NullChecks.checkNotNull(activity, "");
                NullChecks.checkNotNull(handle, "<anonymous parameter 0>");
                activity.dismissDialog();
                activity.handlePaymentAction();
                return;
            }
            default: {
                QueryPaymentDetailActivity activity = this.activity;
                NullChecks.checkNotNull(activity, "");
                NullChecks.checkNotNull(handle, "<anonymous parameter 0>");
                activity.dismissDialog();
            }
        }
    }
}
