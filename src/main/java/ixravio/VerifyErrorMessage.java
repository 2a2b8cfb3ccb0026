package ixravio;

import com.dalverix.android.forms.ui.activity.SMSActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The button of the SMS screen's failed-check message (outside the register flow): logs the
 * message and closes the dialog, so the user can enter the code again.
 */
public final class VerifyErrorMessage implements Function0<Unit> {
    public final String message;
    public final SMSActivity activity;

    public VerifyErrorMessage(String message, SMSActivity activity) {
        this.message = message;
        this.activity = activity;
    }

    @Override
    public final Unit invoke() {
        activity.handleUpdateFailure("(checkVerifyCode) closed: " + message);
        activity.dismissDialog();
        return Unit.INSTANCE;
    }
}
