package ixravio;

import android.content.Intent;

import com.dalverix.android.forms.network.dataModule.ResponseTVCreditCardPay;
import com.dalverix.android.forms.ui.activity.query.QueryPaymentFinishActivity;
import com.dalverix.android.forms.ui.activity.query.QueryPaymentSelectActivity;

/**
 * Three-argument callback shared by several payment screens. caseIndex picks the screen, and
 * context is cast to that screen's type, so a mismatched pair throws ClassCastException.
 */
public final class PaymentCallback extends kotlin.jvm.internal.Lambda<Object> implements TriFunction {

    public final int caseIndex;
    public final Object context;

    public PaymentCallback(Object activity,int caseIndex) {
        super(3);
        this.caseIndex = caseIndex;
        this.context = activity;
    }

    @Override
    public final Object apply(Object p0, Object p1, Object p2) {
        Object unit = kotlin.Unit.INSTANCE;
        switch (this.caseIndex) {



            // Every caseIndex above 2 handles the credit card pay response.
            default:

            boolean success = (boolean) p0;
            String stringP1B = (String) p1;
            ResponseTVCreditCardPay stringP2B = (ResponseTVCreditCardPay) p2;

            VerifyUtilsKt.checkParameterNotNull(stringP1B, "transactionId");
            VerifyUtilsKt.checkParameterNotNull(stringP2B, "response");
            int defaultIndex = QueryPaymentSelectActivity.defaultIndex;
            QueryPaymentSelectActivity activity4 = (QueryPaymentSelectActivity) this.context;
            if (!success) {
                Intent intent2 = new Intent(activity4, QueryPaymentFinishActivity.class);
                intent2.putExtra("paymentResult", false);
                intent2.putExtra("paymentMessageResult", activity4.getString(StringResources.payment_credit_fail));
                // A null write-off number is sent as "", so the finish screen always gets a string
                // extra.
                String writeOffNo = stringP2B.getWriteoffNo();
                if (writeOffNo == null) {
                    writeOffNo = "";
                }
                intent2.putExtra("paymentOrderId", writeOffNo);
                activity4.startActivityAndFinish(intent2);
            } else {

                final String htmlURL = stringP2B.getPayURL();
                // A non-empty pay URL continues the payment in the web page with the transaction
                // ID. A null or empty URL counts as finished successfully.
                if (htmlURL != null && htmlURL.length() != 0) {
                    // The card page's screen is named by class name while it is not in the build.
                    final Intent intent2 = new Intent().setClassName(activity4, "com.dalverix.android.forms.ui.activity.query.QueryPaymentDalverixPayWebActivity");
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
