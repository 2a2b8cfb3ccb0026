package ixravio;

import com.dalverix.android.forms.ui.activity.SMSActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A verified new phone number: on the UI thread the SMS screen switches to it (TaskRunnable kind 25). */
public final class PhoneCallback implements Function0<Object> {
    public final SMSActivity activity;
    public final String newPhone;

    public PhoneCallback(SMSActivity activity, String newPhone) {
        this.activity = activity;
        this.newPhone = newPhone;
    }

    @Override
    public final Object invoke() {
        activity.runOnUiThread(new TaskRunnable(25, activity, newPhone));
        return Unit.INSTANCE;
    }
}
