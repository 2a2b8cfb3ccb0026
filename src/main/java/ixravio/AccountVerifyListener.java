/*
 * Dialog button callback for the account-data settings screen: it closes the dialog, clears the
 * activity's holderFlag, then continues along one of two verification paths chosen by variant.
 * Variant 0 requests verify type "2" and hands a new AccountVerifyStep the same phone, name, id
 * number and enabled flag. Any other variant opens the ID-card upload page with those values
 * instead.
 */
package ixravio;

import com.dalverix.android.forms.ui.activity.setting.SettingAccountDataActivity;

public final class AccountVerifyListener implements com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback {
    /**
     * Chooses the branch in onClick: 0 requests a verify type, and every other value opens the
     * upload page.
     */
    public final int variant;
    public final SettingAccountDataActivity activity;
    public final String accountName;
    /**
     * Passed on unchanged to whichever next step onClick starts.
     */
    public final boolean enabled;
    public final String idNumber;
    public final String phone;

    public AccountVerifyListener(SettingAccountDataActivity settingAccountDataActivity, String phone, String accountName, String idNumber, boolean enabled, int variant) {
        this.variant = variant;
        this.activity = settingAccountDataActivity;
        this.phone = phone;
        this.accountName = accountName;
        this.idNumber = idNumber;
        this.enabled = enabled;
    }

    @Override
    public final void onClick(com.afollestad.materialdialogs.MaterialDialog dialogHandle, com.afollestad.materialdialogs.DialogAction sentiment) {
        int i = this.variant;
        String accountName = this.accountName;
        String idNumber = this.idNumber;
        String phone = this.phone;
        SettingAccountDataActivity settingAccountDataActivity = this.activity;
        switch (i) {
            case 0:
                // All four captured values and the dialog are checked before any side effect, so
                // the dialog is not dismissed and holderFlag is not cleared until they pass.
                VerifyUtilsKt.checkParameterNotNull(settingAccountDataActivity, "");
                VerifyUtilsKt.checkParameterNotNull(phone, "$phone");
                VerifyUtilsKt.checkParameterNotNull(accountName, "");
                VerifyUtilsKt.checkParameterNotNull(idNumber, "$idNumber");
                VerifyUtilsKt.checkParameterNotNull(dialogHandle, "<anonymous parameter 0>");
                settingAccountDataActivity.dismissDialog();
                // Both branches reset holderFlag before the next request or page starts.
                settingAccountDataActivity.holderFlag = "";
                // The type goes out as the string "2", and the AccountVerifyStep with variant 0
                // carries the same four values into the step that follows.
                settingAccountDataActivity.requestVerifyType(String.valueOf(2), new AccountVerifyStep(settingAccountDataActivity, phone, accountName, idNumber, this.enabled, 0));
                return;
            default:
                VerifyUtilsKt.checkParameterNotNull(settingAccountDataActivity, "");
                VerifyUtilsKt.checkParameterNotNull(phone, "$phone");
                VerifyUtilsKt.checkParameterNotNull(accountName, "");
                VerifyUtilsKt.checkParameterNotNull(idNumber, "$idNumber");
                VerifyUtilsKt.checkParameterNotNull(dialogHandle, "<anonymous parameter 0>");
                settingAccountDataActivity.dismissDialog();
                settingAccountDataActivity.holderFlag = "";
                settingAccountDataActivity.openIdCardUploadPage(phone, accountName, idNumber, this.enabled);
                return;
        }
    }
}
