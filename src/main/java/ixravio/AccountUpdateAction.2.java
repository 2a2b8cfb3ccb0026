// The rest of AccountUpdateAction (AccountUpdateAction.java), not in the build: the default case of
// invoke's switch, for SettingAccountDataActivity and RegisterVerifyActivity (not compiled yet). It
// reads invoke's locals owner, phoneArg, nameEnArg, nameArg and idnoArg and goes back when those
// screens are in the build.

import android.content.Intent;

import com.dalverix.android.forms.ui.activity.register.RegisterVerifyActivity;
import com.dalverix.android.forms.ui.activity.setting.SettingAccountDataActivity;

         default:
            SettingAccountDataActivity settingActivity = (com.dalverix.android.forms.ui.activity.setting.SettingAccountDataActivity)owner;
            android.content.Intent intent = new Intent(settingActivity, RegisterVerifyActivity.class);
            intent.putExtra("verifyState", 3);
            FuncCodeType funcCode = FuncCodeType.NEW_REGISTER;
            // The code travels as the string "2", not an int, so the receiver must read it as a
            // string extra.
            intent.putExtra("msgFuncCode", String.valueOf(2));
            intent.putExtra("updateAccountPhone", phoneArg);
            intent.putExtra("updateAccountNameE", nameEnArg);
            intent.putExtra("updateAccountName", nameArg);
            intent.putExtra("updateAccountIdno", (String)idnoArg);
            settingActivity.startActivityWithAnim(intent);
