/*
 * One-argument lambda bound to a QueryPaymentDetailActivity, whose mode selects the action. Modes
 * 0 and 1 take a payment detail response, store its payment number on the activity and show the
 * detail. Mode 2 also stores the transaction id and payment method, and may post a
 * PaymentDetailScrollTask first. Any other mode treats the argument as a pay URL and opens
 * QueryPaymentWebActivity with the payment number and transaction id saved earlier. That branch
 * needs mode 2 to have run on the same activity first.
 */
package ixravio;

import android.content.Intent;
import android.net.Uri;

import com.dalverix.android.forms.network.dataModule.ResponseQueryPaymentDetail;
import com.dalverix.android.forms.ui.activity.query.QueryPaymentDetailActivity;
import com.dalverix.android.forms.ui.activity.query.QueryPaymentWebActivity;

public final class PaymentDetailCallback extends kotlin.jvm.internal.Lambda<Object> implements ListInvoker {
    public final int mode;
    public final QueryPaymentDetailActivity activity;

    public PaymentDetailCallback(QueryPaymentDetailActivity activity, int mode) {
        // super(1) declares an arity of one, matching invoke(Object).
        super(1);
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        Object unit = kotlin.Unit.INSTANCE;
        QueryPaymentDetailActivity queryPaymentDetailActivity = this.activity;
        switch (this.mode) {
            // Cases 0 and 1 perform identical steps. The argument must be a
            // ResponseQueryPaymentDetail, or the cast throws ClassCastException.
            case 0:
                ResponseQueryPaymentDetail responseQueryPaymentDetail = (ResponseQueryPaymentDetail) obj;
                VerifyUtilsKt.checkParameterNotNull(responseQueryPaymentDetail, "");
                // paymentNo is saved on the activity before showing, so the pay URL branch can
                // read it later.
                queryPaymentDetailActivity.paymentNo = responseQueryPaymentDetail.getPaymentNo();
                QueryPaymentDetailActivity.showPaymentDetail(queryPaymentDetailActivity, responseQueryPaymentDetail);
                break;
            case 1:
                ResponseQueryPaymentDetail paymentDetail = (ResponseQueryPaymentDetail) obj;
                VerifyUtilsKt.checkParameterNotNull(paymentDetail, "");
                queryPaymentDetailActivity.paymentNo = paymentDetail.getPaymentNo();
                QueryPaymentDetailActivity.showPaymentDetail(queryPaymentDetailActivity, paymentDetail);
                break;
            case 2:
                ResponseQueryPaymentDetail detail = (ResponseQueryPaymentDetail) obj;
                VerifyUtilsKt.checkParameterNotNull(detail, "detail");
                queryPaymentDetailActivity.paymentNo = detail.getPaymentNo();
                String transactionId = detail.getTransactionId();
                // A null transaction id or payment method is replaced with an empty string. After
                // this mode both activity fields are non-null.
                if (transactionId == null) {
                    transactionId = "";
                }
                queryPaymentDetailActivity.transactionId = transactionId;
                String paymentMethod = detail.getPaymentMethod();
                if (paymentMethod == null) {
                    paymentMethod = "";
                }
                queryPaymentDetailActivity.paymentMethod = paymentMethod;
                // The scroll task in mode 2 is posted when the payment method equals "01" or the
                // status matches one of the three later comparisons. Because the branches form one
                // else-if chain, the task is posted at most once.
                if (VerifyUtilsKt.equalsSafe(paymentMethod, "01")) {
                    queryPaymentDetailActivity.runOnUiThread(new PaymentDetailScrollTask(queryPaymentDetailActivity, 2));
                } else if (VerifyUtilsKt.equalsSafe(detail.getStatus(), "")) {
                    queryPaymentDetailActivity.runOnUiThread(new PaymentDetailScrollTask(queryPaymentDetailActivity, 2));
                } else if (VerifyUtilsKt.equalsSafe(detail.getStatus(), "")) {
                    queryPaymentDetailActivity.runOnUiThread(new PaymentDetailScrollTask(queryPaymentDetailActivity, 2));
                } else if (VerifyUtilsKt.equalsSafe(detail.getStatus(), "")) {
                    queryPaymentDetailActivity.runOnUiThread(new PaymentDetailScrollTask(queryPaymentDetailActivity, 2));
                }
                // The detail is shown whether or not a scroll task was posted.
                QueryPaymentDetailActivity.showPaymentDetail(queryPaymentDetailActivity, detail);
                break;
            default:
                // In this branch the argument must be the pay URL as a String.
                String payUrl = (String) obj;
                VerifyUtilsKt.checkParameterNotNull(payUrl, "");
                // The URL is parsed and rebuilt through Uri, then passed with a "URL: " prefix to
                // handleUpdateFailure before the intent is built.
                String logMessage = "URL: ".concat(Uri.parse(payUrl).buildUpon().build().toString());
                queryPaymentDetailActivity.handleUpdateFailure(logMessage);
                Intent intent = new Intent(queryPaymentDetailActivity, QueryPaymentWebActivity.class);
                intent.putExtra("payUrl", payUrl);
                // Without a saved paymentNo, throwUninitialized is called and the throw after it
                // ends the method, so no activity starts.
                String paymentNo = queryPaymentDetailActivity.paymentNo;
                if (paymentNo == null) {
                    VerifyUtilsKt.throwUninitialized("paymentNo");
                    throw null;
                }
                intent.putExtra("paymentNo", paymentNo);
                // transactionId is non-null only after mode 2 has run; modes 0 and 1 do not set
                // it.
                String transactionIdValue = queryPaymentDetailActivity.transactionId;
                if (transactionIdValue == null) {
                    VerifyUtilsKt.throwUninitialized("transactionId");
                    throw null;
                }
                // The single transaction id is sent as a one-element array under the key
                // transactionIds.
                intent.putExtra("transactionIds", new String[]{transactionIdValue});
                queryPaymentDetailActivity.startActivityWithAnim(intent);
                break;
        }
        return unit;
    }
}
