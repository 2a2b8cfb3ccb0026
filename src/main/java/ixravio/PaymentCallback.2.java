package ixravio;

// The rest of PaymentCallback (PaymentCallback.java), not in the build: case 0, whose screen
// (the method choice's ProcessPaymentCallback) is not
// compiled yet. It goes back into PaymentCallback.apply's switch when its screen is in the build.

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





        }
        return unit;
    }
}
