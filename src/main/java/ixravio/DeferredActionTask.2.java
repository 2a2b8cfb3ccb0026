// The rest of DeferredActionTask (DeferredActionTask.java), not in the build: every case but 1 (the donation list), 2 (the mobile-ID dialog), 3 (the order scan), 4 (the
// account screen's finish after the account is saved); each goes back into DeferredActionTask.java's
// switch when its screen is in the build.
package ixravio;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.miterio.cgimagerecognitioncore.control.CGImage;
import com.dalverix.android.forms.network.dataModule.ResponseTwPay;
import com.dalverix.android.forms.ui.activity.BaseActivity;
import com.dalverix.android.forms.ui.activity.query.DonateListActivity;
import com.dalverix.android.forms.ui.activity.query.QueryPaymentAccountActivity;
import com.dalverix.android.forms.ui.activity.query.QueryPaymentSelectAchActivity;
import com.dalverix.android.forms.ui.activity.query.QueryPaymentSelectActivity;
import com.dalverix.android.forms.ui.activity.setting.SettingAccountDataActivity;

import java.io.File;

/**
 * One deferred call: caseIndex picks the action, and target, firstArg and secondArg are cast to
 * the types that action expects. A wrong combination fails with ClassCastException only when
 * invoke runs.
 */
public final class DeferredActionTask extends LambdaBase
	implements ValueSupplier {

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

	/**
	 * Runs the chosen action and always returns the shared UnitSingleton instance, so callers get
	 * no result value.
	 */
	@Override
	public final Object invoke() {
		UnitSingleton INSTANCE = UnitSingleton.instance;

		KeyEvent.Callback target = this.target;
		Object secondArg = this.secondArg;
		Object firstArg = this.firstArg;
        // Any index other than 0 to 6 falls through to default, the card recognition; an unknown
        // index raises no error.
        switch (this.caseIndex) {
            case 0:
                BaseActivity.logTransaction(
                        (BaseActivity) target,
                        (String) firstArg,
                        (String) secondArg,
                        null,
                        12);

                break;
            case 6:
                ResponseTwPay twPay = (ResponseTwPay) firstArg;
                QueryPaymentSelectActivity paymentActivity = (QueryPaymentSelectActivity) target;
                // secondArg must be both a ListInvoker and a QueryPaymentSelectCallback.
                QueryPaymentSelectCallback paymentCallback = (QueryPaymentSelectCallback) ((ListInvoker) secondArg);
                QueryPaymentSelectActivity.fetchTaiwanPayRedirect(paymentActivity, twPay, paymentCallback);
                break;
            default:
                // firstArg must be a file path and secondArg a CGImage array of at least two
                // entries. Only index 1 supplies mode and type, and the side is always "back"; a
                // shorter array throws ArrayIndexOutOfBoundsException.
                SettingAccountDataActivity settingActivity = (SettingAccountDataActivity) target;
                File imageFile = new File((String) firstArg);

                CGImage[] images = (CGImage[]) secondArg;
                int detectMode = images[1].detectMode;
                int detectType = images[1].detectType;
                SettingAccountDataActivity.recognizeCard(settingActivity,
                        imageFile, "back", detectMode, detectType);

        }

        return INSTANCE;
	}
}
