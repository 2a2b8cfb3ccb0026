package ixravio;

// The rest of PaymentCallback (PaymentCallback.java), not in the build: cases 0 to 2, whose screens
// (the account payment, QueryPaymentAccountActivity, and QueryPaymentSelectAchActivity) are not
// compiled yet. Each goes back into PaymentCallback.apply's switch when its screen is in the build.

import android.widget.CheckBox;

import com.dalverix.android.forms.ui.activity.BaseActivity;
import com.dalverix.android.forms.ui.activity.query.QueryPaymentAccountActivity;
import com.dalverix.android.forms.ui.activity.query.QueryPaymentSelectAchActivity;

import java.util.List;

final class PaymentCallback {
    public final Object apply(Object p0, Object p1, Object p2) {
        UnitResult unit = UnitResult.instance;
        switch (this.caseIndex) {
            case 0:

            PaymentCollector collector = (PaymentCollector) p0;
            PaymentHost activity = (PaymentHost) this.context;

            // Case 0 only builds and returns a ProcessPaymentCallback and runs nothing itself.
            return new ProcessPaymentCallback(p2, activity, 1, collector);





            case 1:


            boolean booleanValue = ((Boolean) p0).booleanValue();
            String stringP1 = (String) p1;
            String stringP2 = (String) p2;

            NullChecks.checkParameterNotNull(stringP1, "message");
            NullChecks.checkParameterNotNull(stringP2, "txnSeqNo");

            int i = QueryPaymentAccountActivity.DEFAULT_FLAG;
            QueryPaymentAccountActivity activity2 = (QueryPaymentAccountActivity) this.context;
            // Logs one entry per description in emptyTip, "I02" on success and "I03" on failure,
            // before any navigation. An empty list logs nothing.
            for (String paymentDesc : (List<String>) activity2.emptyTip.getValue()) {
                AppointConfirmResult appointConfirmResult = AppointConfirmResult.APPOINT_CONFIRM_SUCCESS;
                BaseActivity.logTransaction(activity2, booleanValue ? "I02" : "I03", paymentDesc, null, 12);
            }

            // Failure always goes straight to the finish screen. On success the account is
            // inserted first if the checkbox is checked, and DeferredActionTask receives the
            // message and sequence number.
            if (!booleanValue) {
                QueryPaymentAccountActivity.startFinishActivity(activity2, false, stringP1, stringP2);
            } else {
                ActivityBinding activityBinding = activity2.binding;
                if (activityBinding == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }

                if (((CheckBox) ((ContentBinding) activityBinding.content).checkOrLayout).isChecked()) {
                    activity2.insertAccount(
                            InsertMode.DEFAULT,
                            new DeferredActionTask(activity2, stringP1, stringP2, 4)
                    );
                } else {
                    QueryPaymentAccountActivity.startFinishActivity(activity2, true, stringP1, stringP2);
                }
            }

            return unit;



            case 2:

            ((Boolean) p0).booleanValue();
            final String orderNo = (String) p2;
            String paymentType = (String) p1;
            NullChecks.checkParameterNotNull(paymentType, "<anonymous parameter 1>");
            NullChecks.checkParameterNotNull(orderNo, "orderNo");
            QueryPaymentSelectAchActivity activity3 = (QueryPaymentSelectAchActivity) this.context;
            QueryPaymentSelectAchActivity.requestAchResult(activity3, orderNo, new ActivityActionHandler2(activity3, orderNo, 2));
            return unit;
        }
    }
}
