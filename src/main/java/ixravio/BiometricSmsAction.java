/*
 * One action of the biometric SMS screen, chosen by kind at construction. invoke either starts the
 * code check through the screen's view model, opens the leave-screen dialog, or returns the stored
 * phone. Kinds 0 and 1 return Unit, and any other kind, not only 2, returns the phone string.
 */
package ixravio;

import android.widget.EditText;

import com.dalverix.android.forms.ui.activity.setting.SettingBiometricSMSActivity;
import com.dalverix.android.forms.ui.activity.setting.viewmodel.BiometricSMSViewModel;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * The biometric settings' SMS screen; kind picks one. 0: send the typed code
 * (ezway/v1/user/tvfido/verify) with the check's transaction; 1: ask whether to leave the screen
 * (ConfirmClickListener closes it on that message); 2: the stored phone number.
 */
public final class BiometricSmsAction extends Lambda<Object> implements ValueSupplier {
    public final SettingBiometricSMSActivity activity;
    public final int kind;

    public BiometricSmsAction(SettingBiometricSMSActivity activity, int kind) {
        // Arity 0: invoke takes no arguments.
        super(0);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        SettingBiometricSMSActivity activity = this.activity;
        switch (kind) {
            case 0:
                Map<String, String> params = new HashMap<>();
                // A missing account gives an empty userId, and the request still goes out.
                params.put("userId", activity.getSecureValue("account", ""));
                String transactionId = activity.getIntent().getStringExtra("transactionId");
                // A missing transactionId extra is sent as an empty string, never null.
                params.put("transactionId", transactionId == null ? "" : transactionId);
                // The code is read from the binding's separator view cast to EditText and trimmed,
                // so " 123456 " is sent as "123456".
                params.put("verCode", ((EditText) activity.binding.separator).getText().toString().trim());
                ((BiometricSMSViewModel) activity.viewModel.getValue())
                        .startSmsVerifyProcess(activity.getSecureValue("loginToken", ""), params);
                return Unit.INSTANCE;
            case 1:
                String message = activity.getString(StringIds2.sms_back_message);
                // The same message text goes both to the dialog and to its confirm listener.
                activity.showDialogWithMessage(activity, ResourceIdConstants.message_dialog_view_ok,
                        activity.getString(StringIds2.message_system), message,
                        new CallbackClickListener(8, new ConfirmClickListener(18, activity, message)));
                return Unit.INSTANCE;
            default:
                return activity.getSecureValue("phone", "");
        }
    }
}
