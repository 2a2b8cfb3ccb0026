/*
 * Runs strong-biometric authentication for a FragmentActivity. checkAvailability turns
 * BiometricManager.canAuthenticate into a DataError.Biometric value, or null when authentication
 * can go ahead. authenticate2 builds the prompt text from string resources and shows a new
 * BiometricPrompt each time, bound to a CryptoObject when one is given. The prompt builder and the
 * main-thread executor are lazy: each is created on the first authenticate2 call and then reused.
 */
package ixravio;

import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.dalverix.mobile.authentication.protocol.BiometricAuthCallback;
import com.dalverix.mobile.authentication.protocol.DataError;

import java.util.concurrent.Executor;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class BiometricAuthenticator {
    public final FragmentActivity activity;
    public final int authenticators;
    public final BiometricManager biometricManager;
    public final Lazy executor;
    /**
     * One builder is shared by every authenticate2 call, so each call sets its values again on the
     * same object.
     */
    public final Lazy promptInfoBuilder;

    public BiometricAuthenticator(FragmentActivity context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.activity = context;
        BiometricManager from = BiometricManager.from(context);
        Intrinsics.checkNotNullExpressionValue(from, "from(...)");
        this.biometricManager = from;
        this.promptInfoBuilder = LazyKt.lazy(BiometricPrompt.PromptInfo.Builder::new);
        this.executor = LazyKt.lazy(() -> ContextCompat.getMainExecutor(context));
        // Only BIOMETRIC_STRONG is allowed, with no device-credential fallback. That is why
        // authenticate2 always reaches the negative-button branch.
        this.authenticators = BiometricManager.Authenticators.BIOMETRIC_STRONG;
    }

    public final DataError.Biometric checkAvailability() {
        DataError.Biometric biometric;
        // The literals are BiometricManager's BIOMETRIC_* status codes: 0 success, 1 hardware
        // unavailable, 11 none enrolled, 12 no hardware, 15 security update required, -2
        // unsupported and -1 status unknown.
        int canAuthenticate = this.biometricManager.canAuthenticate(this.authenticators);
        if (canAuthenticate == 1) {
            biometric = DataError.Biometric.HW_UNAVAILABLE;
        } else if (canAuthenticate != 11) {
            if (canAuthenticate == 12) {
                biometric = DataError.Biometric.NO_HARDWARE;
            } else if (canAuthenticate == 15) {
                biometric = DataError.Biometric.SECURITY_UPDATE_REQUIRED;
            } else if (canAuthenticate == -2) {
                biometric = DataError.Biometric.UNSUPPORTED;
            } else if (canAuthenticate == -1) {
                biometric = DataError.Biometric.STATUS_UNKNOWN;
            } else if (canAuthenticate == 0) {
                // A null result means biometrics can be used, so callers must treat null as "no
                // error".
                return null;
            } else {
                // Any status code not listed above maps to UNKNOWN.
                biometric = DataError.Biometric.UNKNOWN;
            }
        } else {
            biometric = DataError.Biometric.NONE_ENROLLED;
        }
        return biometric;
    }

    public final void authenticate2(BiometricPrompt.CryptoObject crypto, BiometricAuthCallback authCallback) {
        Lazy lazyValue = this.promptInfoBuilder;
        FragmentActivity fragmentActivity = this.activity;
        int authenticators = this.authenticators;
        // BiometricPrompt rejects prompt info that has no negative button when the device
        // credential is not allowed. Any authenticators value below DEVICE_CREDENTIAL therefore
        // needs the cancel text set here.
        if (authenticators < BiometricManager.Authenticators.DEVICE_CREDENTIAL) {
            ((BiometricPrompt.PromptInfo.Builder) lazyValue.getValue()).setNegativeButtonText(fragmentActivity.getString(StringResourceIds2.biometric_auth_negativeText));
        }
        BiometricPrompt.PromptInfo build = ((BiometricPrompt.PromptInfo.Builder) lazyValue.getValue()).setTitle(fragmentActivity.getString(StringResourceIds2.biometric_auth_title)).setSubtitle(fragmentActivity.getString(StringResourceIds2.biometric_auth_subtitle)).setAllowedAuthenticators(authenticators).build();
        Intrinsics.checkNotNullExpressionValue(build, "build(...)");
        Lazy executorValue = this.executor;
        // With a CryptoObject, a successful result is tied to that crypto operation. Without one,
        // the plain prompt is shown. In both cases the callbacks run on the main executor.
        if (crypto != null) {
            new BiometricPrompt(fragmentActivity, (Executor) executorValue.getValue(), authCallback).authenticate(build, crypto);
        } else {
            new BiometricPrompt(fragmentActivity, (Executor) executorValue.getValue(), authCallback).authenticate(build);
        }
    }
}
