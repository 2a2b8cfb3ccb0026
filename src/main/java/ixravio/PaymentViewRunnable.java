package ixravio;

import com.dalverix.android.forms.ui.activity.setting.SettingPaymentActivity;

/**
 * Redraws the settings' account list on the UI thread from the stored accounts: kind 0 after a new
 * list is stored, kind 1 after the server refused the list (the last stored list, or the empty
 * message, stays).
 */
public final class PaymentViewRunnable implements Runnable {
    public final SettingPaymentActivity activity;
    public final int kind;

    public PaymentViewRunnable(SettingPaymentActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        activity.showPaymentAccounts();
    }
}
