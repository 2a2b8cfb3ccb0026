package ixravio;

// The rest of PaymentCallback (PaymentCallback.java), not in the build: cases 0 and 2, whose screens
// (the method choice's ProcessPaymentCallback and QueryPaymentSelectAchActivity) are not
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
