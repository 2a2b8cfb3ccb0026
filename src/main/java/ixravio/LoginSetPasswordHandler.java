/*
 * One-argument callback for the set-password screen. Kind 0 turns a string resource id into text.
 * Any other kind takes a ResponseData result, restarts the screen's timer and shows the result's
 * message.
 */
package ixravio;

import com.dalverix.android.forms.network.dataModule.ResponseData;
import com.dalverix.android.forms.ui.activity.login.LoginSetPasswordActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LoginSetPasswordHandler extends Lambda implements Function1 {
    public final int classId;
    public final LoginSetPasswordActivity activity;

    public LoginSetPasswordHandler(LoginSetPasswordActivity loginSetPasswordActivity, int classId) {
        super(1);
        this.classId = classId;
        this.activity = loginSetPasswordActivity;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.classId) {
            case 0:
                // The argument must be a Number holding a string resource id, which is resolved to
                // the localized text.
                String string = this.activity.getString(((Number) arg).intValue());
                VerifyUtilsKt.checkNotNullNamed(string, "getString(...)");
                return string;
            default:
                ResponseData responseData = (ResponseData) arg;
                VerifyUtilsKt.checkParameterNotNull(responseData, "result");
                LoginSetPasswordActivity loginSetPasswordActivity = this.activity;
                // The timer restarts before the message shows; the result was checked non-null
                // above.
                loginSetPasswordActivity.restartTimer();
                loginSetPasswordActivity.showErrorMessage(responseData.getMsg());
                return Unit.INSTANCE;
        }
    }
}
