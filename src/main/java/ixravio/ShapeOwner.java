/*
 * Adapts one target activity to two callback interfaces. The login-result and dismissal callbacks
 * choose the activity type by kind, while the tax PDF callbacks ignore kind and treat the target
 * as a CustomsBaseActivity. The target is cast at each call, so a target of the wrong type for its
 * kind fails with ClassCastException only when a callback fires.
 */
package ixravio;

import com.dalverix.android.forms.network.dataModule.ResponseTaxPDF;
import com.dalverix.android.forms.ui.activity.customs.CustomsBaseActivity;
import com.dalverix.android.forms.ui.activity.customs.CustomsConfirmActivity;
import com.dalverix.android.forms.ui.activity.customs.CustomsConfirmBeforehandDetailActivity;
import com.dalverix.android.forms.ui.activity.setting.SettingBiometricActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * A class of many roles; kind picks the role. In the build: the answers of the telecom mobile-ID
 * check (ResultCallback4), kind 7 for the customs confirmation (CustomsConfirmActivity) and any other
 * kind for the biometric settings (SettingBiometricActivity); the tax bill rows of the beforehand
 * detail and of the confirm screen (TaxPdfListener, kind 8); the other roles wait in
 * ShapeOwner.2.java.
 */
public final class ShapeOwner implements ResultCallback4, TaxPdfListener {
    public final int kind;
    /**
     * Not final, so it can be replaced after construction; every callback casts whatever it holds
     * at call time.
     */
    public Object target;

    public ShapeOwner(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onLoginResult(String msg, String appid, boolean success) {
        switch (this.kind) {
            case 7:
                // A null msg or appid throws before the success flag is read, in both branches.
                Intrinsics.checkNotNullParameter(msg, "msg");
                Intrinsics.checkNotNullParameter(appid, "appid");
                CustomsConfirmActivity customsConfirmActivity = (CustomsConfirmActivity) this.target;
                if (success) {
                    // On success the appid is saved under the key appverifyid before biometric
                    // verification starts with an empty string; on failure only msg is shown.
                    customsConfirmActivity.putSecureValue("appverifyid", appid);
                    customsConfirmActivity.startBiometricVerify("");
                    return;
                } else {
                    customsConfirmActivity.showErrorMessage(msg);
                    return;
                }
            default:
                Intrinsics.checkNotNullParameter(msg, "msg");
                Intrinsics.checkNotNullParameter(appid, "appid");
                SettingBiometricActivity settingBiometricActivity = (SettingBiometricActivity) this.target;
                if (success) {
                    // Same order as kind 7, but success goes on to request biometric permission
                    // instead of starting verification.
                    settingBiometricActivity.putSecureValue("appverifyid", appid);
                    settingBiometricActivity.requestBiometricPermission();
                    return;
                } else {
                    settingBiometricActivity.showErrorMessage(msg);
                    return;
                }
        }
    }

    @Override
    public final void onDismissed() {
        switch (this.kind) {
            case 7:
                CustomsConfirmActivity customsConfirmActivity = (CustomsConfirmActivity) this.target;
                // Dismissal requests a refresh token and passes a follow-up action bound to the
                // same activity, built with 2 here and with 0 in the other branch.
                customsConfirmActivity.requestAuthToken(TokenRequestType.REFRESH, new CustomsConfirmAction2(customsConfirmActivity, 2));
                return;
            default:
                SettingBiometricActivity settingBiometricActivity = (SettingBiometricActivity) this.target;
                settingBiometricActivity.requestAuthToken(TokenRequestType.REFRESH, new BiometricSettingAction(settingBiometricActivity, 0));
                return;
        }
    }

    @Override
    public final void onDownloadPdf(ResponseTaxPDF responseTaxPDF) {
        // Both PDF callbacks delegate to static methods of CustomsConfirmBeforehandDetailActivity
        // whatever the kind.
        CustomsConfirmBeforehandDetailActivity.downloadTaxPdf((CustomsBaseActivity) this.target, responseTaxPDF);
    }

    @Override
    public final void onSendPdf(ResponseTaxPDF responseTaxPDF) {
        CustomsConfirmBeforehandDetailActivity.sendTaxPdfMail((CustomsBaseActivity) this.target, responseTaxPDF);
    }
}
