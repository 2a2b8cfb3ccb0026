package ixravio;

import com.dalverix.android.forms.ui.activity.query.QueryOrderScanActivity;

import android.view.KeyEvent;

import com.dalverix.android.forms.ui.activity.query.DonateListActivity;
import com.dalverix.android.forms.ui.activity.query.QueryPaymentAccountActivity;
import com.dalverix.android.forms.ui.activity.query.QueryPaymentSelectAchActivity;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * One deferred call: caseIndex picks the action, and target, firstArg and secondArg are cast to
 * the types that action expects. Cases 1 (the donation list asked again), 4 (the account screen's finish) and 5 (the ACH result asked again) are here; the other cases
 * wait in DeferredActionTask.2.java.
 */
public final class DeferredActionTask extends Lambda<Object> implements ValueSupplier {

    public final int caseIndex;
    public final KeyEvent.Callback target;
    public final Object firstArg;
    public final Object secondArg;

    public DeferredActionTask(KeyEvent.Callback target, Object firstArg, Object secondArg, int caseIndex) {
        super(0);
        this.caseIndex = caseIndex;
        this.target = target;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 3:
                int orderScanInit = QueryOrderScanActivity.defaultIntValue;
                QueryOrderScanActivity orderScanActivity = (QueryOrderScanActivity) target;
                String scanValue = (String) firstArg;
                kotlin.jvm.functions.Function0<kotlin.Unit> orderCallback = (kotlin.jvm.functions.Function0<kotlin.Unit>) secondArg;
                orderScanActivity.requestOrderInfo(scanValue, orderCallback);

                break;
            case 1:
                int donateInit = DonateListActivity.ZERO;
                DonateListActivity donateActivity = (DonateListActivity) target;
                String donateValue = (String) firstArg;
                ListInvoker donateCallback = (ListInvoker) secondArg;
                donateActivity.fetchCodeList(donateValue, (ActivityCallback2) donateCallback);
                break;
            case 5:
                QueryPaymentSelectAchActivity achActivity = (QueryPaymentSelectAchActivity) target;
                String achValue = (String) firstArg;
                ActivityActionHandler2 achHandler = (ActivityActionHandler2) secondArg;
                QueryPaymentSelectAchActivity.requestAchResult(achActivity, achValue, achHandler);
                break;
            case 4:
                QueryPaymentAccountActivity.startFinishActivity(
                        (QueryPaymentAccountActivity) target,
                        true,
                        (String) firstArg,
                        (String) secondArg);
                break;
        }
        return Unit.INSTANCE;
    }
}
