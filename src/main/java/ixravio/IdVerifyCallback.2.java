// The rest of IdVerifyCallback (IdVerifyCallback.java), not in the build: kinds 0 to 2, the ID card
// screen's (RegisterIdCardActivity), which is not compiled yet. They go back into IdVerifyCallback's
// switch when it is.

import android.content.Intent;

import com.dalverix.android.forms.ui.activity.register.RegisterIdCardActivity;
import com.dalverix.android.forms.ui.activity.register.RegisterNhiCardActivity;
import com.dalverix.android.forms.ui.activity.register.RegisterSelfieActivity;

import java.util.Locale;

public final class IdVerifyCallback {
    public final Object invoke(Object object) {
        switch (this.kind) {
            case 0: {
                Intent intent = (Intent) object;
                Intrinsics.checkNotNullParameter(intent, "it");
                int flag = RegisterIdCardActivity.DEFAULT_FLAG;
                RegisterIdCardActivity activity = (RegisterIdCardActivity) host;
                // Extras are added only when updating an account; otherwise the intent is started
                // unchanged.
                if (activity.isUpdateAccount()) {
                    intent.putExtra("updateAccountNameE", accountName);
                    Locale locale = Locale.getDefault();
                    Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
                    // Uppercasing uses the default locale, so the result depends on device
                    // settings. Under a Turkish locale, "i" becomes "İ" rather than "I".
                    String upperIdNo = ((String) idNo).toUpperCase(locale);
                    Intrinsics.checkNotNullExpressionValue(upperIdNo, "toUpperCase(...)");
                    intent.putExtra("updateAccountIdno", upperIdNo);
                    intent.putExtra("updateAccountBirth", (String) birthDate);
                    intent.putExtra("updateAccountValidDate", (String) validDate);
                }
                activity.startActivityWithAnim(intent);
                return unitSingleton;
            }
            case 1: {
                String abnormalFlag = (String) object;
                Intrinsics.checkNotNullParameter(abnormalFlag, "abnormalFlag");
                RegisterIdCardActivity activity = (RegisterIdCardActivity) host;
                // The flag is stored before branching, so it is saved even when it is neither "Y"
                // nor "N". Such values lead to no navigation.
                activity.putSecureValue("flagAbnormal", abnormalFlag);
                if (abnormalFlag.equals("Y")) {
                    Intent intent = new Intent(activity, RegisterNhiCardActivity.class);
                    // With isMrzUpdate, the selfie screen opens instead of the NHI card screen. In
                    // both cases a kind-0 callback adds the update extras.
                    if (activity.isMrzUpdate) {
                        intent.setClass(activity, RegisterSelfieActivity.class);
                    }
                    RegisterIdCardActivity.putUpdateExtras(activity, intent,
                            new IdVerifyCallback(activity, this.accountName, (String) idNo, (String) birthDate, (String) validDate, 0));
                } else if (abnormalFlag.equals("N")) {
                    String string = activity.getString(StringIds.setting_verify_error_message);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    activity.returnToSettings(string, true);
                }
                return unitSingleton;
            }
            // Behaves exactly like kind 0.
            case 2: {
                Intent intent = (Intent) object;
                Intrinsics.checkNotNullParameter(intent, "it");
                int flag = RegisterIdCardActivity.DEFAULT_FLAG;
                RegisterIdCardActivity activity = (RegisterIdCardActivity) host;
                if (activity.isUpdateAccount()) {
                    intent.putExtra("updateAccountNameE", accountName);
                    Locale locale = Locale.getDefault();
                    Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
                    String upperIdNo = ((String) idNo).toUpperCase(locale);
                    Intrinsics.checkNotNullExpressionValue(upperIdNo, "toUpperCase(...)");
                    intent.putExtra("updateAccountIdno", upperIdNo);
                    intent.putExtra("updateAccountBirth", (String) birthDate);
                    intent.putExtra("updateAccountValidDate", (String) validDate);
                }
                activity.startActivityWithAnim(intent);
                return unitSingleton;
            }
        }
    }
}
