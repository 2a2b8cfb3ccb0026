package ixravio;

import android.view.View;

import com.dalverix.android.forms.ui.activity.login.LoginActivity;
import com.dalverix.android.forms.ui.activity.login.viewmodel.LoginViewModel;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * Click listener whose action depends on classId. Each case casts the three Object fields to its
 * own types, so callers must pass matching types.
 */
public final class DialogCloseListener implements View.OnClickListener {
    public final int classId;
    public final Object first;
    public final Object third;
    public final Object second;

    /**
     * Arguments go to first, second, classId and then third, so third comes last.
     */
    public DialogCloseListener(Object obj, Object obj2, int i, Object obj3) {
        this.classId = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final void onClick(View view) {
        boolean z;
        switch (this.classId) {
            case 0:
                LoginActivity loginActivity = (LoginActivity) this.first;
                String str = (String) this.second;
                String str2 = (String) this.third;
                int i = LoginActivity.INITIAL_STATE;
                VerifyUtilsKt.checkParameterNotNull(loginActivity, "this$0");
                VerifyUtilsKt.checkParameterNotNull(str, "$account");
                VerifyUtilsKt.checkParameterNotNull(str2, "$flowTID");
                // The dialog closes before the SMS request starts. The client token is read with a
                // default for when none is stored.
                loginActivity.dismissDialog();
                String clientToken = loginActivity.getSecureValue("clientToken", "");
                ((LoginViewModel) loginActivity.loginViewModel.getValue()).startSmsProcess(clientToken, MapsKt.mapOf(new Pair<>("userId", str), new Pair<>("flowTID", str2)));
                return;
            default:
                // The other kinds wait in DialogCloseListener.2.java.
                return;
        }
    }
}
