package ixravio;

import android.webkit.WebView;

import com.dalverix.android.forms.ui.activity.setting.SettingBiometricUnbindActivity;
import com.dalverix.android.forms.ui.activity.setting.viewmodel.BiometricUnbindViewModel;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Lambda;

/**
 * The biometric unbind screen's buttons: 0 back and 1 close leave it, 2 confirm asks the server to
 * forget this user's biometric binding (ezway/v1/user/tvfido/unbind).
 */
public final class SettingBiometricUnbindClickListener extends Lambda<Object> implements ValueSupplier {
    public final SettingBiometricUnbindActivity activity;
    public final int kind;

    public SettingBiometricUnbindClickListener(SettingBiometricUnbindActivity activity, int kind) {
        super(0);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 2) {
            activity.finish();
            return Unit.INSTANCE;
        }
        // The server's FIDO calls carry the default user agent, as the registration's do.
        WebView webView = new WebView(activity);
        String userAgent = webView.getSettings().getUserAgentString();
        webView.destroy();
        ((BiometricUnbindViewModel) activity.viewModel$delegate.getValue()).startUnbindProcess(
                activity.getSecureValue("loginToken", ""), userAgent,
                MapsKt.mapOf(new Pair<>("userId", activity.getSecureValue("account", ""))));
        return Unit.INSTANCE;
    }
}
