package ixravio;

import androidx.activity.OnBackPressedCallback;

import com.dalverix.android.forms.ui.activity.query.QueryAppointDetailActivity;

/**
 * The back key of a screen, chosen by kind. Kind 1: the appointment detail closes, and when a push
 * opened it (the "appointTransactionId" extra) the home screen opens in its place. Kind 2: the
 * account data screen goes back as its back button does.
 */
public final class BackPressedCallback extends OnBackPressedCallback {
    public final Object target;
    public final int kind;

    public BackPressedCallback(Object target, int kind) {
        super(true);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void handleOnBackPressed() {
        if (kind == 1) {
            QueryAppointDetailActivity activity = (QueryAppointDetailActivity) target;
            if (activity.getFromAppointTransaction()) {
                activity.goToMainActivity();
            } else {
                activity.finish();
            }
        } else if (kind == 2) {
            ((com.dalverix.android.forms.ui.activity.setting.SettingAccountDataActivity) target).binding.backButton.performClick();
        }
    }
}
