package ixravio;

import android.content.Intent;

import com.dalverix.android.forms.ui.activity.setting.SettingAccountDeleteActivity;
import com.dalverix.android.forms.ui.activity.setting.SettingAccountDeleteCompleteActivity;
import com.dalverix.android.forms.ui.activity.setting.SettingActivity;

/**
 * The account-delete complete screen's buttons, once the user's profile (and with it loginStatus)
 * is fresh: kind 0 goes back to the settings screen, kind 1 opens the delete screen again to cancel
 * the pending delete.
 */
public final class AccountDeleteCallback implements ListInvoker {
    public final SettingAccountDeleteCompleteActivity activity;
    public final int kind;

    public AccountDeleteCallback(SettingAccountDeleteCompleteActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object userInfo) {
        Intent intent;
        if (kind == 0) {
            intent = new Intent(activity, SettingActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        } else {
            intent = new Intent(activity, SettingAccountDeleteActivity.class);
            intent.putExtra("com.dalverix.android.forms.type", SettingAccountDeleteActivity.DeleteAccountType.CANCEL);
        }
        activity.startActivity(intent);
        activity.finish();
        return kotlin.Unit.INSTANCE;
    }
}
