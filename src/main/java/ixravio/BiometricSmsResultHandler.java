/*
 * Single-argument callback that applies a server response to the SMS verification screen. Every
 * call first runs resetUi on the activity. A Progress response then shows the loading overlay, and
 * a Success stores a string payload and closes the screen with RESULT_OK. A Fail shows an OK
 * dialog with the error text under the system message title. Any other response type gets only the
 * reset, and each call returns Unit.
 */
package ixravio;

import android.app.Activity;
import com.dalverix.android.forms.model.ServerApiResponse;
import com.dalverix.android.forms.ui.activity.setting.SettingBiometricSMSActivity;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class BiometricSmsResultHandler extends Lambda<Object> implements ListInvoker {
    public final SettingBiometricSMSActivity activity;

    public BiometricSmsResultHandler(SettingBiometricSMSActivity settingBiometricSMSActivity) {
        super(1);
        this.activity = settingBiometricSMSActivity;
    }

    @Override
    public final Object invoke(Object t) {
        ServerApiResponse it = (ServerApiResponse) t;
        SettingBiometricSMSActivity settingBiometricSMSActivity = this.activity;
        settingBiometricSMSActivity.resetUi();
        if (!(it instanceof ServerApiResponse.Progress)) {
            if (it instanceof ServerApiResponse.Success) {
                Object response = ((ServerApiResponse.Success) it).getResponse();
                if (response instanceof String) {
                    // Non-string payloads skip the store, but the screen still finishes with
                    // RESULT_OK.
                    settingBiometricSMSActivity.putSecureValue("appverifyid", (String) ((ServerApiResponse.Success) it).getResponse());
                }
                settingBiometricSMSActivity.setResult(Activity.RESULT_OK);
                settingBiometricSMSActivity.finish();
            } else if (it instanceof ServerApiResponse.Fail) {
                // The error text is resolved against the activity and used both as the dialog body
                // and inside the confirm listener.
                String strAsString = ((ServerApiResponse.Fail) it).getError().asString(settingBiometricSMSActivity);
                ConfirmClickListener dispatcher = new ConfirmClickListener(18, settingBiometricSMSActivity, strAsString);
                settingBiometricSMSActivity.showDialogWithMessage(settingBiometricSMSActivity, ResourceIdConstants.message_dialog_view_ok, settingBiometricSMSActivity.getString(StringIds2.message_system), strAsString, new CallbackClickListener(8, dispatcher));
            }
        } else {
            settingBiometricSMSActivity.showLoadingOverlay(settingBiometricSMSActivity);
        }
        return Unit.INSTANCE;
    }
}
