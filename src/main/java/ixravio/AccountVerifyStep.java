/*
 * Drives the account-data update flow of SettingAccountDataActivity as a one-argument callback
 * carrying the phone, account name, ID number and verified flag. A nonzero step receives a Boolean
 * and records it in the activity's holderFlag. On true it asks the activity for a verification
 * type and passes a fresh step-0 copy of itself as the callback. On false it goes straight to the
 * ID-card upload page, and step 0 later either starts RegisterVerifyActivity with the collected
 * details or falls back to that same page.
 */
package ixravio;

import android.content.Intent;

import com.dalverix.android.forms.ui.activity.register.RegisterVerifyActivity;
import com.dalverix.android.forms.ui.activity.setting.SettingAccountDataActivity;

/**
 * The step field picks the action. Case 0 handles the returned verification type. Any other value handles a
 * Boolean check result.
 */
public final class AccountVerifyStep extends kotlin.jvm.internal.Lambda<Object> implements ListInvoker, kotlin.jvm.functions.Function1<Object, Object> {
    public final int step;
    public final boolean verified;
    public final SettingAccountDataActivity activity;
    public final String accountName;
    public final String idNo;
    public final String phone;

    /**
     * The strings are phone, account name and ID number, in that order. The last int is step.
     */
    public AccountVerifyStep(SettingAccountDataActivity activity, String phone, String accountName, String idNo, boolean verified, int step) {
        // Arity 1 matches the single argument that invoke receives.
        super(1);
        this.step = step;
        this.activity = activity;
        this.phone = phone;
        this.accountName = accountName;
        this.idNo = idNo;
        this.verified = verified;
    }

    @Override
    public final Object invoke(Object arg) {
        int step = this.step;
        SettingAccountDataActivity accountSettingActivity = this.activity;
        String idNo = this.idNo;
        String accountName = this.accountName;
        boolean verified = this.verified;
        String phone = this.phone;
        switch (step) {
            case 0:
                // The cast requires a String here; any other type throws ClassCastException.
                String verifyType = (String) arg;
                // Only "C" and "D" open the verify screen; any other type goes to
                // openIdCardUploadPage with the same details.
                boolean opensVerifyScreen = VerifyUtilsKt.equalsSafe(verifyType, "C") ? true : VerifyUtilsKt.equalsSafe(verifyType, "D");
                if (opensVerifyScreen) {
                    // For BIRTH_DATE, verifyStatus is restored from pendingValue (the status the save read) before it is
                    // read below.
                    if (accountSettingActivity.pendingRequest == VerifyField.BIRTH_DATE) {
                        accountSettingActivity.putSecureValue("verifyStatus", accountSettingActivity.pendingValue);
                    }
                    String secureValue = accountSettingActivity.getSecureValue("verifyStatus", "");
                    String storedVerifyType = accountSettingActivity.getSecureValue("verifyType", "");
                    // True only when all four hold: verifyFlag is anything but "N", verified is
                    // true, verifyStatus is "Y" and verifyType is "S". For example, a stored "N"
                    // flag forces the upload step even when the rest match.
                    boolean skipUpload = !accountSettingActivity.getSecureValue("verifyFlag", "").equals("N") && verified && secureValue.equals("Y") && storedVerifyType.equals("S");
                    Intent intent = new Intent(accountSettingActivity, RegisterVerifyActivity.class);
                    intent.putExtra("verifyState", 0);
                    intent.putExtra("verifyType", verifyType);
                    // The function code is the string "2", the same value that the Boolean step
                    // passes to requestVerifyType.
                    intent.putExtra("msgFuncCode", String.valueOf(2));
                    intent.putExtra("updateAccountPhone", phone);
                    intent.putExtra("updateAccountName", accountName);
                    intent.putExtra("updateAccountIdno", idNo);
                    intent.putExtra("skipUploadIdCard", skipUpload);
                    accountSettingActivity.startActivity(intent);
                } else {
                    accountSettingActivity.openIdCardUploadPage(phone, accountName, idNo, verified);
                }
                return kotlin.Unit.INSTANCE;
            default:
                // Unboxing requires a non-null Boolean; null throws NullPointerException.
                if (((Boolean) arg).booleanValue()) {
                    accountSettingActivity.holderFlag = "Y";
                    // The step-0 copy keeps the same phone, name, ID number and verified flag, so
                    // the type returned later is handled with identical details.
                    accountSettingActivity.requestVerifyType(String.valueOf(2), new AccountVerifyStep(accountSettingActivity, phone, accountName, idNo, verified, 0));
                } else {
                    accountSettingActivity.holderFlag = "N";
                    accountSettingActivity.openIdCardUploadPage(phone, accountName, idNo, verified);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
