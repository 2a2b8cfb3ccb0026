/*
 * Callback bound to the account-data settings activity, whose behavior is chosen by mode.
 */
package ixravio;

import com.google.gson.Gson;
import com.dalverix.android.forms.ui.activity.setting.SettingAccountDataActivity;

import java.util.List;

public final class SettingAccountCallback extends kotlin.jvm.internal.Lambda<Object> implements ListInvoker, kotlin.jvm.functions.Function1<Object, Object> {
    public final SettingAccountDataActivity activity;
    public final int mode;

    public SettingAccountCallback(SettingAccountDataActivity activity, int mode) {
        super(1);
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.mode) {
            case 0:
                // Mode 0 takes a list, serializes it to JSON with Gson and stores the string
                // through putSecureValue under the key whiteListName.
                List p02 = (List) p0;
                VerifyUtilsKt.checkParameterNotNull(p02, "");
                VerifyUtilsKt.checkParameterNotNull("Obtain getNameWhiteList: " + p02, "message");
                Gson gson = new Gson();
                String strToJson = gson.toJson(p02);
                VerifyUtilsKt.checkNotNullExpressionValue(strToJson, "toJson(...)");
                this.activity.putSecureValue("whiteListName", strToJson);
                return kotlin.Unit.INSTANCE;
            default:
                // Every other mode unboxes a Boolean, which throws on null, and hands it to an
                // AccountDataUpdateRunnable run on the activity's UI thread. Both paths return
                // Unit.
                boolean p03 = ((Boolean) p0).booleanValue();
                SettingAccountDataActivity settingAccountDataActivity = this.activity;
                settingAccountDataActivity.runOnUiThread(new AccountDataUpdateRunnable(p03, settingAccountDataActivity));
                return kotlin.Unit.INSTANCE;
        }
    }
}
