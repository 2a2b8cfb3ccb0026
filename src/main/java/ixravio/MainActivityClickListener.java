package ixravio;

import android.content.Intent;
import android.view.View;

import com.dalverix.android.forms.ui.activity.MainActivity;
import com.dalverix.android.forms.ui.activity.setting.SettingAccountDataActivity;

/**
 * Click listener of the home screen's header; kind 14 (the profile button) opens the account data
 * screen, as the settings' row 10 does.
 */
public final class MainActivityClickListener implements View.OnClickListener {
    public final int kind;
    public final MainActivity activity;

    public MainActivityClickListener(MainActivity mainActivity, int kind) {
        this.kind = kind;
        this.activity = mainActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (this.kind == 14) {
            this.activity.startActivityWithAnim(new Intent(this.activity, SettingAccountDataActivity.class));
        }
    }
}
