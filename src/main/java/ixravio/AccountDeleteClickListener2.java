/*
 * Handles a click by asking the activity to load the user detail, passing an AccountDeleteCallback
 * bound to the same activity; mode picks the callback's second argument.
 */
package ixravio;

import android.view.View;

import com.dalverix.android.forms.ui.activity.setting.SettingAccountDeleteCompleteActivity;

public final class AccountDeleteClickListener2 implements View.OnClickListener {
    public final int mode;
    public final SettingAccountDeleteCompleteActivity activity;

    /**
     * Stores the activity without checking it; the null check happens on each click instead.
     */
    public AccountDeleteClickListener2(SettingAccountDeleteCompleteActivity settingAccountDeleteCompleteActivity, int mode) {
        this.mode = mode;
        this.activity = settingAccountDeleteCompleteActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SettingAccountDeleteCompleteActivity settingAccountDeleteCompleteActivity = this.activity;
        // Mode 0 gives the callback 0, and every other mode value, not just 1, gives it 1; both
        // branches otherwise do the same.
        switch (this.mode) {
            case 0:
                VerifyUtilsKt.checkParameterNotNull(settingAccountDeleteCompleteActivity, "this$0");
                settingAccountDeleteCompleteActivity.requestUserDetail(new AccountDeleteCallback(settingAccountDeleteCompleteActivity, 0));
                return;
            default:
                VerifyUtilsKt.checkParameterNotNull(settingAccountDeleteCompleteActivity, "this$0");
                settingAccountDeleteCompleteActivity.requestUserDetail(new AccountDeleteCallback(settingAccountDeleteCompleteActivity, 1));
                return;
        }
    }
}
