package ixravio;

import android.widget.EditText;

import com.dalverix.android.forms.ui.activity.login.LoginSMSActivity;
import com.dalverix.android.forms.ui.activity.login.viewmodel.SMSLoginViewModel;

import java.util.HashMap;
import java.util.Map;

/**
 * The SMS login screen's steps; kind picks one. 0: send the typed code (ezway/v1/user/accountCheck/
 * verify) with the login flow and the code's transaction; 1: leave the screen; 2: send the code
 * again once a new client token is stored; 6: the LoginInfo that the login screen handed on.
 */
public final class LoginSmsAction extends kotlin.jvm.internal.Lambda<Object> implements ValueSupplier {
    public final LoginSMSActivity activity;
    public final int kind;

    public LoginSmsAction(LoginSMSActivity activity, int kind) {
        super(0);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        LoginSMSActivity activity = this.activity;
        switch (kind) {
            case 0:
            case 2:
                LoginInfo info = (LoginInfo) activity.loginInfo.getValue();
                Map<String, String> params = new HashMap<>();
                params.put("flowTID", info.flowTID);
                params.put("vercodeTransactionId", info.transactionId);
                params.put("verCode", ((EditText) activity.binding.separator).getText().toString().trim());
                ((SMSLoginViewModel) activity.viewModel.getValue())
                        .startSmsVerifyProcess(activity.getSecureValue("clientToken", ""), params);
                break;
            case 1:
                activity.finish();
                break;
            case 6:
                // Taken once: the registry forgets the object when it is read.
                String id = activity.getIntent().getStringExtra("com.dalverix.android.forms.result");
                return id == null ? null : ObjectRegistry.pendingObjects.remove(id);
        }
        return kotlin.Unit.INSTANCE;
    }
}
