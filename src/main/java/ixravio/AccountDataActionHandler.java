/*
 * Button callback for a MaterialDialog on the account-data settings screen: on click it asks the
 * activity to dismiss its dialog and then invokes the stored callback.
 */
package ixravio;

import com.dalverix.android.forms.ui.activity.setting.SettingAccountDataActivity;

public final class AccountDataActionHandler implements com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback {
    /**
     * Chooses the onClick branch; 0 and every other value run the same steps.
     */
    public final int kind;
    public final SettingAccountDataActivity activity;
    public final kotlin.jvm.functions.Function0<?> callback;

    public AccountDataActionHandler(SettingAccountDataActivity settingAccountDataActivity, kotlin.jvm.functions.Function0<?> callback0, int n) {
        this.kind = n;
        this.activity = settingAccountDataActivity;
        this.callback = callback0;
    }

    /**
     * The dialog handle and the pressed action are ignored; only the stored activity and callback
     * are used.
     */
    @Override
    public final void onClick(com.afollestad.materialdialogs.MaterialDialog dialogHandle, com.afollestad.materialdialogs.DialogAction sentiment) {
        // Both popups close themselves and then run the callback.
        switch (this.kind) {
            case 0:
                this.activity.dismissDialog();
                this.callback.invoke();
                return;
            default:
                this.activity.dismissDialog();
                this.callback.invoke();
                return;
        }
    }
}
