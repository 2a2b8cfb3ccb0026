/*
 * Handles each server response delivered to the biometric verification screen. Every call first
 * resets the UI, then branches on the response subtype. Progress shows the loading overlay,
 * success finishes with RESULT_OK, and failures show the error text. A refresh token is stored
 * before login starts again. The lambda's result is always Unit.
 */
package ixravio;

import android.app.Activity;
import android.view.View;
import com.dalverix.android.forms.model.ServerApiResponse;
import com.dalverix.android.forms.ui.activity.BiometricVerifyActivity;

public final class ServerResponseHandler extends kotlin.jvm.internal.Lambda<Object> implements ListInvoker {

    public final BiometricVerifyActivity activity;

    public ServerResponseHandler(BiometricVerifyActivity biometricVerifyActivity) {
        // Declares the lambda's arity as one argument.
        super(1);
        this.activity = biometricVerifyActivity;
    }

    @Override // ixravio.ListInvoker
    public final Object invoke(Object obj) {
        // A null argument matches no branch and only resets the UI; an argument that is not a
        // ServerApiResponse throws ClassCastException here.
        ServerApiResponse serverApiResponse = (ServerApiResponse) obj;
        BiometricVerifyActivity biometricVerifyActivity = this.activity;
        biometricVerifyActivity.resetUi();
        if (serverApiResponse instanceof ServerApiResponse.Progress) {
            biometricVerifyActivity.showLoadingOverlay(biometricVerifyActivity);
        } else if (serverApiResponse instanceof ServerApiResponse.Success) {
            biometricVerifyActivity.setResult(Activity.RESULT_OK);
            biometricVerifyActivity.finish();
        } else if (serverApiResponse instanceof ServerApiResponse.Fail) {
            // The status text is made visible only in the LIMIT_RETRY state, before the error
            // message appears.
            if (biometricVerifyActivity.getBiometricState() == BiometricStatus.LIMIT_RETRY) {
                BiometricVerifyBinding biometricVerifyBinding = biometricVerifyActivity.binding;
                if (biometricVerifyBinding == null) {
                    VerifyUtilsKt.throwUninitialized("binding");
                    throw null;
                }
                biometricVerifyBinding.statusText.setVisibility(View.VISIBLE);
            }
            biometricVerifyActivity.showErrorMessage(((ServerApiResponse.Fail) serverApiResponse).getError().asString(biometricVerifyActivity));
        } else if (serverApiResponse instanceof ServerApiResponse.FailAndBack) {
            // Shows the error together with a TaggedCallback built with tag 2, instead of a plain
            // message.
            biometricVerifyActivity.showMessageWithCallback(((ServerApiResponse.FailAndBack) serverApiResponse).getError().asString(biometricVerifyActivity), new TaggedCallback(biometricVerifyActivity, 2));
        } else if (serverApiResponse instanceof ServerApiResponse.RefreshToken) {
            String token = ((ServerApiResponse.RefreshToken) serverApiResponse).getToken();
            // A null or empty token is ignored; otherwise it is saved under loginToken before
            // startLogin runs.
            if (token != null && token.length() != 0) {
                biometricVerifyActivity.putSecureValue("loginToken", ((ServerApiResponse.RefreshToken) serverApiResponse).getToken());
                biometricVerifyActivity.startLogin();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
