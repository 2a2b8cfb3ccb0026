package ixravio;

import androidx.biometric.BiometricPrompt;
import androidx.fragment.app.FragmentActivity;

import com.dalverix.mobile.authentication.protocol.BiometricAuthCallback;
import com.dalverix.mobile.authentication.protocol.DataError;

import kotlin.Lazy;
import kotlin.LazyKt;

/** The biometric prompt of a passkey's use, with the key store that holds the passkeys. */
public final class BiometricHelper extends BiometricAuthenticator {
    /** The key-store signer of the passkeys (a SignerBase). */
    public final Lazy keyStoreLazy;

    public BiometricHelper(FragmentActivity context) {
        super(context);
        this.keyStoreLazy = LazyKt.lazy(new LaunchAction(context, 1));
    }

    /** Why this device can't check the user now, or null when it can. */
    public DataError.Biometric getBiometricError() {
        return checkAvailability();
    }

    public void authenticate(BiometricPrompt.CryptoObject crypto, BiometricAuthCallback callback) {
        authenticate2(crypto, callback);
    }
}
