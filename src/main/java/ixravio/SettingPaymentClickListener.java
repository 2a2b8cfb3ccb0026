/*
 * Handles clicks on the payment settings screen, chosen by mode: 0 closes the screen, and any
 * other mode opens SettingPaymentEditActivity on top of it.
 */
package ixravio;

import android.content.Intent;
import android.view.View;

import com.dalverix.android.forms.ui.activity.setting.SettingPaymentActivity;
import com.dalverix.android.forms.ui.activity.setting.SettingPaymentEditActivity;

public final class SettingPaymentClickListener implements View.OnClickListener {
    public final int mode;
    public final SettingPaymentActivity activity;

    public SettingPaymentClickListener(SettingPaymentActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        SettingPaymentActivity activity = this.activity;
        switch (this.mode) {
            case 0: {
                int flags = SettingPaymentActivity.STABLE;
                // Acts on the activity captured at construction, not on the clicked view, which is
                // ignored.
                VerifyUtilsKt.checkParameterNotNull(activity, "");
                activity.finish();
                return;
            }
            default: {
                int flags = SettingPaymentActivity.STABLE;
                VerifyUtilsKt.checkParameterNotNull(activity, "");
                // No extras are put on the intent, so the edit screen starts without data from
                // this one.
                activity.startActivity(new Intent(activity, SettingPaymentEditActivity.class));
                return;
            }
        }
    }
}
