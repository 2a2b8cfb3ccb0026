/*
 * One-argument function that updates SettingBiometricActivity for each ServerApiResponse state.
 * The UI is reset first; after that, Progress shows the loading overlay and Fail shows its error
 * text.
 */
package ixravio;

import com.dalverix.android.forms.model.ServerApiResponse;
import com.dalverix.android.forms.ui.activity.BaseActivity;
import com.dalverix.android.forms.ui.activity.setting.SettingBiometricActivity;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class SettingBiometricResultHandler extends Lambda<Object> implements ListInvoker {
    public final SettingBiometricActivity activity;

    public SettingBiometricResultHandler(SettingBiometricActivity settingBiometricActivity) {
        super(1);
        this.activity = settingBiometricActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        ServerApiResponse serverApiResponse = (ServerApiResponse) obj;
        BaseActivity baseActivity = this.activity;
        baseActivity.resetUi();
        if (serverApiResponse instanceof ServerApiResponse.Progress) {
            baseActivity.showLoadingOverlay(baseActivity);
        } else if (!(serverApiResponse instanceof ServerApiResponse.Success) && (serverApiResponse instanceof ServerApiResponse.Fail)) {
            // The error's text is resolved with the activity as argument before it is displayed.
            baseActivity.showErrorMessage(((ServerApiResponse.Fail) serverApiResponse).getError().asString(baseActivity));
        }
        return Unit.INSTANCE;
    }
}
