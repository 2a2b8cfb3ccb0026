package ixravio;

import android.content.Intent;

import com.dalverix.android.forms.model.ServerApiResponse;
import com.dalverix.android.forms.ui.activity.setting.SettingBiometricActivity;
import com.dalverix.android.forms.ui.activity.setting.SettingBiometricUnbindActivity;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * The unbind's result on its screen: loading while it runs; once the server has forgotten the
 * binding, the user's profile is read again (its tvFIDO and switches are kept) and the biometric
 * settings screen shows again, brought to the top; a failure shows its message.
 */
public final class UnbindResultListener extends Lambda<Object> implements ListInvoker {
    public final SettingBiometricUnbindActivity activity;

    public UnbindResultListener(SettingBiometricUnbindActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object value) {
        SettingBiometricUnbindActivity activity = this.activity;
        activity.resetUi();
        if (value instanceof ServerApiResponse.Progress) {
            activity.showLoadingOverlay(activity);
        } else if (value instanceof ServerApiResponse.Success) {
            activity.requestUserDetail(info -> {
                activity.runOnUiThread(() -> {
                    Intent intent = new Intent(activity, SettingBiometricActivity.class);
                    // The settings screen under this one is brought back and reads its state again.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    activity.startActivity(intent);
                });
                return Unit.INSTANCE;
            });
        } else if (value instanceof ServerApiResponse.Fail) {
            activity.showErrorMessage(((ServerApiResponse.Fail) value).getError().asString(activity));
        }
        return Unit.INSTANCE;
    }
}
