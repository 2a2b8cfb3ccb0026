/*
 * Reacts to a failed biometric check on the verify screen as a one-argument Kotlin lambda that
 * casts its argument to a DataError. A user cancel changes nothing unless retries are at their
 * limit, and then it only shows the status text. A credential mismatch clears the loading state
 * and shows the credential error. Any other error counts as a failed attempt: it either shows the
 * login error once the count reaches the activity's maximum, or retries through a
 * ConfirmClickListener built from the activity and text.
 */
package ixravio;

import android.view.View;
import com.dalverix.android.forms.ui.activity.BiometricVerifyActivity;
import com.dalverix.mobile.authentication.protocol.DataError;

public final class BiometricErrorHandler extends kotlin.jvm.internal.Lambda<Object>
        implements ListInvoker {
    public BiometricErrorHandler(BiometricVerifyActivity activity, String text) {
        // Arity 1 matches the single-argument invoke below.
        super(1);
        this.activity = activity;
        this.text = text;
    }

    @Override
    public Object invoke(Object value) {
        DataError error = (DataError) value;
        VerifyUtilsKt.checkParameterNotNull(error, "it");
        if (error == DataError.Authentication.USER_CANCELED) {
            BiometricStatus state = this.activity.getBiometricState();
            BiometricStatus limitRetry = BiometricStatus.LIMIT_RETRY;
            if (state == limitRetry) {
                BiometricVerifyBinding binding = this.activity.binding;
                if (binding != null) {
                    binding.statusText.setVisibility(View.VISIBLE);
                } else {
                    VerifyUtilsKt.throwUninitialized("binding");
                    // throw null stops this branch from running on even if the call above returns.
                    throw null;
                }
            }
        } else if (error == DataError.FIDO.FAIL_MISMATCH_CREDENTIAL) {
            BiometricVerifyActivity.resetLoadingState(this.activity);
            BiometricVerifyActivity verifyActivity = this.activity;
            String message = verifyActivity.getString(StringIds2.setting_biometric_cred_error);
            VerifyUtilsKt.checkNotNullNamed(message, "getString(...)");
            verifyActivity.showErrorMessage(message);
        } else {
            ConfirmClickListener retryAction =
                    new ConfirmClickListener(0, (Object) this.activity, (Object) this.text);
            // incrementAndGet counts this failure before the comparison, so with MAX_ATTEMPTS of 3
            // the first two failures retry and the third shows the login error.
            if (this.activity.failedAttempts.incrementAndGet() >= this.activity.MAX_ATTEMPTS) {
                BiometricStatus state = this.activity.getBiometricState();
                BiometricStatus limitRetry = BiometricStatus.LIMIT_RETRY;
                if (state == limitRetry) {
                    BiometricVerifyBinding binding = this.activity.binding;
                    if (binding != null) {
                        binding.statusText.setVisibility(View.VISIBLE);
                    } else {
                        VerifyUtilsKt.throwUninitialized("binding");
                        throw null;
                    }
                }

                BiometricVerifyActivity verifyActivity = this.activity;
                String message = verifyActivity.getString(StringIds2.setting_biometric_login_error);
                VerifyUtilsKt.checkNotNullNamed(message, "getString(...)");
                verifyActivity.showErrorMessage(message);
            } else {
                retryAction.invoke();
            }
        }

        // The lambda returns Unit, so callers get no value from it.
        return kotlin.Unit.INSTANCE;
    }

    public final BiometricVerifyActivity activity;
    public final String text;
}
