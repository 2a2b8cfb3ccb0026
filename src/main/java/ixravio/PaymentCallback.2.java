// The rest of PaymentCallback (PaymentCallback.java), not in the build: cases 0 (the method choice's
// ProcessPaymentCallback), 2 (the ACH screen's result) and the default (the credit card answer); each
// goes back into PaymentCallback.java's switch when its screen is in the build.
package ixravio;

import android.content.Intent;
import android.widget.CheckBox;

import com.dalverix.android.forms.network.dataModule.ResponseTVCreditCardPay;
import com.dalverix.android.forms.ui.activity.BaseActivity;
import com.dalverix.android.forms.ui.activity.query.QueryPaymentAccountActivity;
import com.dalverix.android.forms.ui.activity.query.QueryPaymentFinishActivity;
import com.dalverix.android.forms.ui.activity.query.QueryPaymentSelectAchActivity;
import com.dalverix.android.forms.ui.activity.query.QueryPaymentSelectActivity;
import com.dalverix.android.forms.ui.activity.query.QueryPaymentDalverixPayWebActivity;

import java.util.List;

/**
 * Three-argument callback shared by several payment screens. caseIndex picks the screen, and
 * context is cast to that screen's type, so a mismatched pair throws ClassCastException.
 */
public final class PaymentCallback extends LambdaBase implements TriFunction {

    public final int caseIndex;
    public final Object context;

    public PaymentCallback(Object activity,int caseIndex) {
        super(3);
        this.caseIndex = caseIndex;
        this.context = activity;
    }

    @Override
    public final Object apply(Object p0, Object p1, Object p2) {
        UnitResult unit = UnitResult.instance;
        switch (this.caseIndex) {



            case 0:

            PaymentCollector collector = (PaymentCollector) p0;
            PaymentHost activity = (PaymentHost) this.context;

            // Case 0 only builds and returns a ProcessPaymentCallback and runs nothing itself.
            return new ProcessPaymentCallback(p2, activity, 1, collector);





            case 2:

            ((Boolean) p0).booleanValue();
            final String orderNo = (String) p2;
            String paymentType = (String) p1;
            NullChecks.checkParameterNotNull(paymentType, "<anonymous parameter 1>");
            NullChecks.checkParameterNotNull(orderNo, "orderNo");
            QueryPaymentSelectAchActivity activity3 = (QueryPaymentSelectAchActivity) this.context;
            QueryPaymentSelectAchActivity.requestAchResult(activity3, orderNo, new ActivityActionHandler2(activity3, orderNo, 2));
            return unit;



            // Every caseIndex above 2 handles the credit card pay response.
            default:

            boolean success = (boolean) p0;
            String stringP1B = (String) p1;
            ResponseTVCreditCardPay stringP2B = (ResponseTVCreditCardPay) p2;

            NullChecks.checkParameterNotNull(stringP1B, "transactionId");
            NullChecks.checkParameterNotNull(stringP2B, "response");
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
