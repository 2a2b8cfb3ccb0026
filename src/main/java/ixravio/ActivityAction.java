package ixravio;

import com.dalverix.android.forms.ui.activity.BaseActivity;
import com.dalverix.android.forms.ui.activity.SMSActivity;
import com.dalverix.android.forms.util.MsgFuncCode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The SMS screen's lazy values and retries (its Runnable role waits in ActivityAction.2.java):
 * action 1 checks the code again and 3 asks for a code again (after a new client token), 2 tells
 * whether the screen serves a new registration (msgFuncCode "1"), 4 gives the check's transaction
 * id (the "transactionId" extra; null leaves it out of the request).
 */
public final class ActivityAction implements Function0<Object> {
    public final int action;
    public final BaseActivity activity;

    public ActivityAction(BaseActivity baseActivity, int action) {
        this.action = action;
        this.activity = baseActivity;
    }

    @Override
    public final Object invoke() {
        SMSActivity activity = (SMSActivity) this.activity;
        switch (this.action) {
            case 1:
                activity.submitVerifyCode();
                return Unit.INSTANCE;
            case 2:
                return String.valueOf(MsgFuncCode.NEW_REGISTER.getValue()).equals(activity.getIntent().getStringExtra("msgFuncCode"));
            case 3:
                activity.requestVerifyCode();
                return Unit.INSTANCE;
            default:
                return activity.getIntent().getStringExtra("transactionId");
        }
    }
}
