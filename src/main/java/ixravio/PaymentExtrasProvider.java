/*
 * A zero-argument function that reads one extra from the activity's launching Intent, with index
 * choosing which extra. The read happens on each invoke, so the value reflects the Intent at the
 * time of the call. super(0) gives the Lambda an arity of 0.
 */
package ixravio;

import com.dalverix.android.forms.ui.activity.query.QueryPaymentMultipleConfirmActivity;

import kotlin.jvm.internal.Lambda;

public final class PaymentExtrasProvider extends Lambda<Object> implements ValueSupplier {
    public final int index;
    public final QueryPaymentMultipleConfirmActivity activity;

    public PaymentExtrasProvider(QueryPaymentMultipleConfirmActivity activity, int index) {
        super(0);
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        QueryPaymentMultipleConfirmActivity activity = this.activity;
        // The string-array extras for index 0, index 1 and any index outside 0 to 3 fall back to
        // an empty array when absent. paymentMsg at index 2 can come back null. totalAmount at
        // index 3 is a boxed int that defaults to 0.
        switch (index) {
            case 0: {
                String[] hawbList = activity.getIntent().getStringArrayExtra("hawbList");
                return hawbList == null ? new String[0] : hawbList;
            }
            case 1: {
                String[] paymentList = activity.getIntent().getStringArrayExtra("paymentList");
                return paymentList == null ? new String[0] : paymentList;
            }
            case 2:
                return activity.getIntent().getStringArrayExtra("paymentMsg");
            case 3:
                return activity.getIntent().getIntExtra("totalAmount", 0);
            default: {
                String[] transactionIds = activity.getIntent().getStringArrayExtra("transactionIds");
                return transactionIds == null ? new String[0] : transactionIds;
            }
        }
    }
}
