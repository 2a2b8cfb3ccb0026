package ixravio;

import com.dalverix.android.forms.ui.activity.SMSActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The SMS screen's change-phone question: its left button (kind 0) closes the question. */
public final class SmsConfirmAction implements Function0<Object> {
    public final SMSActivity activity;
    public final int kind;

    public SmsConfirmAction(SMSActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        activity.dismissDialog();
        return Unit.INSTANCE;
    }
}
