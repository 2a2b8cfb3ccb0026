package ixravio;

import android.content.Intent;

import com.dalverix.android.forms.ui.activity.register.RegisterVerifyActivity;
import com.dalverix.android.forms.ui.activity.setting.SettingAccountDataActivity;

/**
 * $arity picks the step. Case 0 handles the returned verification type. Any other value handles a
 * Boolean check result.
 */
public final class AccountVerifyStep extends kotlin.jvm.internal.Lambda<Object> implements ListInvoker, kotlin.jvm.functions.Function1<Object, Object> {
    public final int $arity;
    public final boolean verified;
    public final SettingAccountDataActivity activity;
    public final String accountName;
    public final String idNo;
    public final String phone;

    /**
     * The strings are phone, account name and ID number, in that order. The last int is $arity.
     */
    public AccountVerifyStep(SettingAccountDataActivity settingAccountDataActivity, String str, String str2, String str3, boolean z, int i) {
        super(1);
        this.$arity = i;
        this.activity = settingAccountDataActivity;
        this.phone = str;
        this.accountName = str2;
        this.idNo = str3;
        this.verified = z;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.$arity;
        SettingAccountDataActivity accountSettingActivity = this.activity;
        String str = this.idNo;
        String str2 = this.accountName;
        boolean z = this.verified;
        String str3 = this.phone;
        switch (i) {
            case 0:
                String str4 = (String) obj;
                // Types "C" and "D" lead to RegisterVerifyActivity. Any other type goes to the ID
                // card upload page.
                boolean z2 = VerifyUtilsKt.equalsSafe(str4, "C") ? true : VerifyUtilsKt.equalsSafe(str4, "D");
                if (z2) {
                    // For BIRTH_DATE, verifyStatus is restored from pendingValue (the status the save read) before it is
                    // read below.
                    if (accountSettingActivity.pendingRequest == VerifyField.BIRTH_DATE) {
                        accountSettingActivity.putSecureValue("verifyStatus", accountSettingActivity.pendingValue);
                    }
                    String secureValue = accountSettingActivity.getSecureValue("verifyStatus", "");
                    String str5 = accountSettingActivity.getSecureValue("verifyType", "");
                    // Upload is skipped only when verifyFlag is not "N", verified is true,
                    // verifyStatus is "Y" and verifyType is "S". Missing values default to "" and
                    // so prevent the skip.
                    boolean z3 = !accountSettingActivity.getSecureValue("verifyFlag", "").equals("N") && z && secureValue.equals("Y") && str5.equals("S");
                    Intent intent = new Intent(accountSettingActivity, RegisterVerifyActivity.class);
                    intent.putExtra("verifyState", 0);
                    intent.putExtra("verifyType", str4);
                    intent.putExtra("msgFuncCode", String.valueOf(2));
                    intent.putExtra("updateAccountPhone", str3);
                    intent.putExtra("updateAccountName", str2);
                    intent.putExtra("updateAccountIdno", str);
                    intent.putExtra("skipUploadIdCard", z3);
                    accountSettingActivity.startActivity(intent);
                } else {
                    int i2 = SettingAccountDataActivity.DEFAULT_CODE;
                    accountSettingActivity.openIdCardUploadPage(str3, str2, str, z);
                }
                return kotlin.Unit.INSTANCE;
            default:
                // On true, sets holderFlag "Y" and requests the verify type with code "2",
                // chaining a case-0 step with the same data. On false, sets "N" and opens the
                // upload page.
                if (((Boolean) obj).booleanValue()) {
                    accountSettingActivity.holderFlag = "Y";
                    accountSettingActivity.requestVerifyType(String.valueOf(2), new AccountVerifyStep(accountSettingActivity, str3, str2, str, z, 0));
                } else {
                    accountSettingActivity.holderFlag = "N";
                    accountSettingActivity.openIdCardUploadPage(str3, str2, str, z);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
