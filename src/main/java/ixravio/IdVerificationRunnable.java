package ixravio;

import com.dalverix.android.forms.ui.activity.setting.SettingAccountDataActivity;

public final class IdVerificationRunnable implements Runnable {
    public final boolean showTwidAuth;
    public final SettingAccountDataActivity activity;
    public final boolean isForeign;
    public final String name;
    public final String phone;
    public final String idNumber;

    public IdVerificationRunnable(boolean showTwidAuth, SettingAccountDataActivity activity, String phone, String name, String idNumber, boolean isForeign) {
        this.showTwidAuth = showTwidAuth;
        this.activity = activity;
        this.phone = phone;
        this.name = name;
        this.idNumber = idNumber;
        this.isForeign = isForeign;
    }

    @Override
    public final void run() {
        if (this.showTwidAuth) {
            // The mobile-ID (TWID) dialog for a user of the new auth type waits in
            // IdVerificationRunnable.2.java with the dialog listeners it needs.
            return;
        }
        SettingAccountDataActivity activity = this.activity;
        String phone = this.phone;
        String name = this.name;
        String idNumber = this.idNumber;
        boolean isForeign = this.isForeign;
        VerifyUtilsKt.checkParameterNotNull(activity, "");
        VerifyUtilsKt.checkParameterNotNull(phone, "$phone");
        VerifyUtilsKt.checkParameterNotNull(name, "");
        VerifyUtilsKt.checkParameterNotNull(idNumber, "$idNumber");
        String message = VerifyUtilsKt.equalsSafe(activity.certificateType, "") ? activity.getString(StringResources.id_check, activity.getString(StringResources.id_card)) : activity.getString(StringResources.id_check, activity.getString(StringResources.id_mrz));
        VerifyUtilsKt.checkNotNull(message);
        AccountVerifyListener confirmListener = new AccountVerifyListener(activity, phone, name, idNumber, isForeign, 0);
        AccountVerifyListener cancelListener = new AccountVerifyListener(activity, phone, name, idNumber, isForeign, 1);
        String yes = activity.getString(StringResources.yes);
        VerifyUtilsKt.checkNotNullNamed(yes, "getString(...)");
        String no = activity.getString(StringResources.no);
        VerifyUtilsKt.checkNotNullNamed(no, "getString(...)");
        activity.showConfirmDialog(message, yes, no, confirmListener, cancelListener);
    }
}
