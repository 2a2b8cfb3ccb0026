/*
 * Three-argument payment result callback whose caseIndex picks the payment screen it serves,
 * casting the stored context to that activity type. Case 2 asks an ACH screen for the order's
 * result, and case 1 logs and completes an account payment. Every other index handles a credit
 * card payment by opening either a payment web page or the finish screen. Each branch returns
 * kotlin.Unit.
 */
package ixravio;

import android.content.Intent;
import android.widget.CheckBox;

import com.dalverix.android.forms.network.dataModule.ResponseTVCreditCardPay;
import com.dalverix.android.forms.ui.activity.BaseActivity;
import com.dalverix.android.forms.ui.activity.query.QueryPaymentAccountActivity;
import com.dalverix.android.forms.ui.activity.query.QueryPaymentDalverixPayWebActivity;
import com.dalverix.android.forms.ui.activity.query.QueryPaymentFinishActivity;
import com.dalverix.android.forms.ui.activity.query.QueryPaymentSelectActivity;
import com.dalverix.android.forms.ui.activity.query.QueryPaymentSelectAchActivity;
import com.dalverix.android.forms.util.AccountPayType;

public final class PaymentCallback extends kotlin.jvm.internal.Lambda<Object> implements TriFunction {

    /**
     * Chooses the branch: 2 and 1 are matched exactly, and any other value, including 0, falls to
     * the credit card branch.
     */
    public final int caseIndex;
    /**
     * Must be an instance of the activity type the chosen branch casts to, or apply throws
     * ClassCastException.
     */
    public final Object context;

    public PaymentCallback(Object activity,int caseIndex) {
        // Passes arity 3 to the Lambda base, matching the three parameters of apply.
        super(3);
        this.caseIndex = caseIndex;
        this.context = activity;
    }

    @Override
    public final Object apply(Object p0, Object p1, Object p2) {
        Object unit = kotlin.Unit.INSTANCE;
        switch (this.caseIndex) {



            case 2:

            ((Boolean) p0).booleanValue();
            final String orderNo = (String) p2;
            String paymentType = (String) p1;
            VerifyUtilsKt.checkParameterNotNull(paymentType, "<anonymous parameter 1>");
            VerifyUtilsKt.checkParameterNotNull(orderNo, "orderNo");
            QueryPaymentSelectAchActivity activity = (QueryPaymentSelectAchActivity) this.context;
            // After the null check the payment type plays no further part, and the order number
            // goes both to the request and to the follow-up handler.
            QueryPaymentSelectAchActivity.requestAchResult(activity, orderNo, new ActivityActionHandler2(activity, orderNo, 2));
            return unit;

            case 1:
            boolean booleanValue = ((Boolean) p0).booleanValue();
            String stringP1 = (String) p1;
            String stringP2 = (String) p2;

            VerifyUtilsKt.checkParameterNotNull(stringP1, "message");
            VerifyUtilsKt.checkParameterNotNull(stringP2, "txnSeqNo");

            QueryPaymentAccountActivity activity2 = (QueryPaymentAccountActivity) this.context;
            // Writes one transaction log entry per item in emptyTip, with code I02 on success and
            // I03 on failure, and an empty collection logs nothing.
            for (String paymentDesc : activity2.emptyTip.getValue()) {
                BaseActivity.logTransaction(activity2, booleanValue ? "I02" : "I03", paymentDesc, null, 12);
            }

            if (!booleanValue) {
                QueryPaymentAccountActivity.startFinishActivity(activity2, false, stringP1, stringP2);
            } else {
                FcmSender activityBinding = activity2.binding;
                if (activityBinding == null) {
                    VerifyUtilsKt.throwUninitialized("binding");
                    throw null;
                }

                // On success, a checked box in the binding's second view first saves the account
                // with the default pay type and defers the follow-up with the message and sequence
                // number, while an unchecked box goes straight to the finish screen.
                if (((CheckBox) ((ContentBinding) activityBinding.secondView).frameView).isChecked()) {
                    activity2.insertAccount(
                            AccountPayType.DEFAULT,
                            new DeferredActionTask(activity2, stringP1, stringP2, 4)
                    );
                } else {
                    QueryPaymentAccountActivity.startFinishActivity(activity2, true, stringP1, stringP2);
                }
            }

            return unit;

            default:

            boolean success = (boolean) p0;
            String stringP1B = (String) p1;
            ResponseTVCreditCardPay stringP2B = (ResponseTVCreditCardPay) p2;

            VerifyUtilsKt.checkParameterNotNull(stringP1B, "transactionId");
            VerifyUtilsKt.checkParameterNotNull(stringP2B, "response");
            QueryPaymentSelectActivity activity4 = (QueryPaymentSelectActivity) this.context;
            // Failure never looks at the pay URL and reports the credit failure message together
            // with the write-off number.
            if (!success) {
                Intent intent2 = new Intent(activity4, QueryPaymentFinishActivity.class);
                intent2.putExtra("paymentResult", false);
                intent2.putExtra("paymentMessageResult", activity4.getString(StringResources.payment_credit_fail));
                String writeOffNo = stringP2B.getWriteoffNo();
                // A missing write-off number becomes an empty string, so the extra is never null.
                if (writeOffNo == null) {
                    writeOffNo = "";
                }
                intent2.putExtra("paymentOrderId", writeOffNo);
                activity4.startActivityAndFinish(intent2);
            } else {

                final String htmlURL = stringP2B.getPayURL();
                // A non-empty pay URL sends the user to the web payment page with the transaction
                // id, and a null or empty one falls back to the success finish screen.
                if (htmlURL != null && htmlURL.length() != 0) {
                    final Intent intent2 = new Intent(activity4, QueryPaymentDalverixPayWebActivity.class);
                    intent2.putExtra("htmlURL", stringP2B.getPayURL());
                    intent2.putExtra("transactionId", stringP1B);
                    activity4.startActivityAndFinish(intent2);
                } else {
                    Intent intent3 = new Intent(activity4, QueryPaymentFinishActivity.class);
                    intent3.putExtra("paymentResult", true);
                    intent3.putExtra("paymentMessageResult", activity4.getString(StringResources.payment_credit_success));
                    String writeOffNo2 = stringP2B.getWriteoffNo();
                    if (writeOffNo2 == null) {
                        writeOffNo2 = "";
                    }
                    intent3.putExtra("paymentOrderId", writeOffNo2);
                    activity4.startActivityAndFinish(intent3);
                }
            }

            return unit;



        }
    }
}
