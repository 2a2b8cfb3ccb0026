package ixravio;

import android.view.View;
import android.widget.TextView;

import com.dalverix.android.forms.model.ServerApiResponse;
import com.dalverix.android.forms.ui.activity.setting.SettingBiometricStartActivity;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * The biometric registration's result on its screen: loading while it runs; once the server keeps
 * the passkey, the user's profile is read again (RefreshInfoLambda goes on); a failure shows its
 * message with the retry button.
 */
public final class RegResultLambda extends Lambda implements ListInvoker {
    public final SettingBiometricStartActivity activity;

    public RegResultLambda(SettingBiometricStartActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object value) {
        if (value instanceof ServerApiResponse.Progress) {
            activity.showLoadingOverlay(activity);
        } else if (value instanceof ServerApiResponse.Success) {
            activity.getViewModel().refreshUserInfo(activity.getSecureValue("loginToken", ""), new HashMap<>());
        } else {
            activity.resetUi();
            String message = value instanceof ServerApiResponse.Fail
                    ? ((ServerApiResponse.Fail) value).getError().asString(activity)
                    : activity.getString(StringIds2.response_error);
            ((TextView) activity.binding.sixthView).setText(message);
            ((View) activity.binding.fourthView).setVisibility(View.VISIBLE);
        }
        return Unit.INSTANCE;
    }
}
