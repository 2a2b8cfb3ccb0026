/*
 * Runs one of several deferred UI actions as a no-argument Kotlin lambda. The index chosen at
 * construction picks a branch, and that branch casts the stored target and two arguments to the
 * types it needs. Most branches forward to a screen: a scanned value goes to the order-scan
 * request, a value to the donation list's code fetch, a value to the ACH result request, and two
 * strings to the account screen's finish. One branch restyles a register dialog view in place. An
 * index with no matching case does nothing, and invoke returns Unit.
 */
package ixravio;

import com.dalverix.android.forms.ui.activity.query.QueryOrderScanActivity;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dalverix.android.forms.ui.activity.query.DonateListActivity;
import com.dalverix.android.forms.ui.activity.query.QueryPaymentAccountActivity;
import com.dalverix.android.forms.ui.activity.query.QueryPaymentSelectAchActivity;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * One deferred call: caseIndex picks the action, and target, firstArg and secondArg are cast to
 * the types that action expects. Cases 1 (the donation list asked again), 2 (the mobile-ID dialog's
 * different-ID choice), 4 (the account screen's finish) and 5 (the ACH result asked again) are here; the other cases
 * wait in DeferredActionTask.2.java.
 */
public final class DeferredActionTask extends Lambda<Object> implements ValueSupplier {

    /**
     * Fixed at construction; if the index and arguments don't match, the mismatch only shows at
     * invoke time as a ClassCastException.
     */
    public final int caseIndex;
    /**
     * Typed as KeyEvent.Callback so that both activities and views fit; each branch casts it to
     * the type it needs.
     */
    public final KeyEvent.Callback target;
    public final Object firstArg;
    public final Object secondArg;

    public DeferredActionTask(KeyEvent.Callback target, Object firstArg, Object secondArg, int caseIndex) {
        // Arity 0 matches the argument-free invoke.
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
                QueryOrderScanActivity orderScanActivity = (QueryOrderScanActivity) target;
                String scanValue = (String) firstArg;
                kotlin.jvm.functions.Function0<kotlin.Unit> orderCallback = (kotlin.jvm.functions.Function0<kotlin.Unit>) secondArg;
                orderScanActivity.requestOrderInfo(scanValue, orderCallback);

                break;
            case 1:
                DonateListActivity donateActivity = (DonateListActivity) target;
                String donateValue = (String) firstArg;
                ListInvoker donateCallback = (ListInvoker) secondArg;
                // The callback is cast first to ListInvoker and then to ActivityCallback2, so the
                // object passed in must implement both.
                donateActivity.fetchCodeList(donateValue, (ActivityCallback2) donateCallback);
                break;
            case 2:
                // Highlight the different-ID option and reset the same-ID option
                View view = (View) target;
                // In this branch secondArg is the Context used for resource lookups, not a
                // callback.
                Context context = (Context) secondArg;
                int defaultIntValue = ViewIds2.btn_register_same_id;
                // findViewById returns null when the id is not in this view's tree, so each
                // restyle below is guarded and simply skipped for an absent view.
                View sameIdButton = view.findViewById(defaultIntValue);
		        if (sameIdButton != null) {
                    sameIdButton.setBackground(ContextCompat.getDrawable(context, DrawableIds2.corners_ed));
		        }

                TextView sameIdText = view.findViewById(ViewIds2.text_register_same_id);
                if (sameIdText != null) {
			        sameIdText.setTextColor(ContextCompat.getColor(context, ColorIds.black));
		        }

                ImageView sameIdImage = view.findViewById(ViewIds2.img_register_same_id);
                if (sameIdImage != null) {
			        sameIdImage.setVisibility(View.GONE);
		        }

                View diffIdButton = view.findViewById(ViewIds2.btn_register_diff_id);
                if (diffIdButton != null) {
                    diffIdButton.setBackground(ContextCompat.getDrawable(context, DrawableIds2.corners_btn));
                }

                TextView diffIdText = view.findViewById(ViewIds2.text_register_diff_id);
                if (diffIdText != null) {
			        diffIdText.setTextColor(ContextCompat.getColor(context, ColorIds.white));
		        }

                ImageView diffIdImage = view.findViewById(ViewIds2.img_register_diff_id);
                if (diffIdImage != null) {
			        diffIdImage.setVisibility(View.VISIBLE);
		        }

                // The value texts follow their own pairing here: the TWID value turns black and
                // the SMS value turns white.
                TextView twidValue = view.findViewById(ViewIds2.text_twid_value);
                if (twidValue != null) {
			        twidValue.setTextColor(ContextCompat.getColor(context, ColorIds.black));
		        }

                TextView smsValue = view.findViewById(ViewIds2.text_sms_value);
                if (smsValue != null) {
			        smsValue.setTextColor(ContextCompat.getColor(context, ColorIds.white));
		        }
                ((FlagHolder) firstArg).enabled = false;
                break;

            case 5:
                QueryPaymentSelectAchActivity achActivity = (QueryPaymentSelectAchActivity) target;
                String achValue = (String) firstArg;
                ActivityActionHandler2 achHandler = (ActivityActionHandler2) secondArg;
                // Goes through a static entry on the activity class, which takes the activity as
                // an explicit argument.
                QueryPaymentSelectAchActivity.requestAchResult(achActivity, achValue, achHandler);
                break;
            case 4:
                // Passes true along with the two strings; the flag is interpreted inside
                // startFinishActivity.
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
