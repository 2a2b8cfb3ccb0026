package ixravio;

import com.dalverix.android.forms.ui.activity.setting.SettingAccountDataActivity;

public final class AccountDataActionHandler implements ResultCallback9 {
    public final int kind;
    public final SettingAccountDataActivity activity;
    public final Callback2 callback;

    public AccountDataActionHandler(SettingAccountDataActivity settingAccountDataActivity, Callback2 callback0, int n) {
        this.kind = n;
        this.activity = settingAccountDataActivity;
        this.callback = callback0;
    }

    @Override
    public final void onResult2(DialogHandle dialogHandle, Sentiment sentiment) {
        // Both popups close themselves and then run the callback.
        switch (this.kind) {
            case 0:
                this.activity.dismissPopup();
                this.callback.invoke();
                return;
            default:
                this.activity.dismissPopup();
                this.callback.invoke();
                return;
        }
    }
}
