/*
 * Callback bound to the biometric settings screen: it takes a list of ResponsePublishData and
 * opens PublishActivity, putting the first entry's context text in the "publish" extra and an
 * empty "publishType". Variant 0 starts it through loginResultLauncher and any other variant
 * through payResultLauncher, so the result reaches that launcher's handler. An empty list sends an
 * empty publish string.
 */
package ixravio;

import android.content.Intent;

import com.dalverix.android.forms.network.dataModule.ResponsePublishData;
import com.dalverix.android.forms.ui.activity.PublishActivity;
import com.dalverix.android.forms.ui.activity.setting.SettingBiometricActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PublishLaunchFunction extends Lambda<Object> implements ListInvoker, Function1<Object, Object> {
    /**
     * Chooses the launcher: 0 for loginResultLauncher, anything else for payResultLauncher.
     */
    public final int variant;
    public final SettingBiometricActivity activity;

    public PublishLaunchFunction(SettingBiometricActivity settingBiometricActivity, int variant) {
        super(1);
        this.variant = variant;
        this.activity = settingBiometricActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        String publish;
        Unit unitSingleton = Unit.INSTANCE;
        String publishText = "";
        SettingBiometricActivity settingBiometricActivity = this.activity;
        switch (this.variant) {
            case 0:
                List list = (List) obj;
                VerifyUtilsKt.checkParameterNotNull(list, "");
                Intent intent = new Intent(settingBiometricActivity, PublishActivity.class);
                // Only the first element is read; any later entries are ignored.
                if (!list.isEmpty()) {
                    publishText = ((ResponsePublishData) list.get(0)).getContext();
                }
                intent.putExtra("publish", publishText);
                intent.putExtra("publishType", "");
                settingBiometricActivity.loginResultLauncher.launch(intent);
                return unitSingleton;
            default:
                List list2 = (List) obj;
                VerifyUtilsKt.checkParameterNotNull(list2, "");
                Intent intent2 = new Intent(settingBiometricActivity, PublishActivity.class);
                // Same rule as variant 0: an empty list leaves publish as "" rather than failing
                // on get(0).
                if (!list2.isEmpty()) {
                    publish = ((ResponsePublishData) list2.get(0)).getContext();
                } else {
                    publish = "";
                }
                intent2.putExtra("publish", publish);
                intent2.putExtra("publishType", "");
                settingBiometricActivity.payResultLauncher.launch(intent2);
                return unitSingleton;
        }
    }
}
