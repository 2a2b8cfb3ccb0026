package ixravio;

import android.util.Base64;

import androidx.biometric.BiometricPrompt;

import com.dalverix.mobile.authentication.protocol.AuthResult;
import com.dalverix.mobile.authentication.protocol.BiometricAuthCallback;
import com.dalverix.mobile.authentication.protocol.DataError;

import java.security.Signature;
import java.security.SignatureException;

/**
 * After the user's biometric check, signs the assertion's data with the unlocked key and hands the
 * signature (Base64) to the assertion callback; a failed check hands on its error.
 */
public final class SigningAuthCallback extends BiometricAuthCallback {
    public final BiometricPrompt.CryptoObject cryptoObject;
    public final BiometricHelper helper;
    public final byte[] dataToSign;
    public final AuthResultListener listener;

    public SigningAuthCallback(BiometricPrompt.CryptoObject cryptoObject, BiometricHelper helper, byte[] dataToSign, AuthResultListener listener) {
        this.cryptoObject = cryptoObject;
        this.helper = helper;
        this.dataToSign = dataToSign;
        this.listener = listener;
    }

    @Override
    public void handleSuccess(BiometricPrompt.AuthenticationResult result) throws SignatureException {
        BiometricPrompt.CryptoObject unlocked = result.getCryptoObject() != null ? result.getCryptoObject() : cryptoObject;
        Signature signature = unlocked.getSignature();
        signature.update(dataToSign);
        listener.onAuthResult(new AuthResult.Success<>(Base64.encodeToString(signature.sign(), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING)));
    }

    @Override
    public void handleError(DataError.Authentication error) {
        listener.onAuthResult(new AuthResult.Fail<>(error));
    }
}
