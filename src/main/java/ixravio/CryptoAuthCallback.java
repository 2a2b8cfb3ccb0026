/*
 * Completes a biometric prompt by signing a fixed payload with the authenticated Signature and
 * reporting the outcome to a PasskeyAssertionCallback. On success, the signed bytes are
 * Base64-encoded into an AuthResult.Success. An authentication error is wrapped in AuthResult.Fail
 * instead.
 */
package ixravio;

import androidx.biometric.BiometricPrompt;

import com.dalverix.mobile.authentication.protocol.AuthResult;
import com.dalverix.mobile.authentication.protocol.BiometricAuthCallback;
import com.dalverix.mobile.authentication.protocol.DataError;

import java.security.Signature;
import java.security.SignatureException;

/**
 * Callback class that obtains a cryptographic operation result.
 */
public final class CryptoAuthCallback extends BiometricAuthCallback {
   public final BiometricPrompt.CryptoObject cryptoObject;
   public final BiometricHelper cipherProvider;
   public final byte[] payload;
   public final PasskeyAssertionCallback resultCallback;

   public CryptoAuthCallback(BiometricPrompt.CryptoObject crypto, BiometricHelper cipherProvider, byte[] payload, PasskeyAssertionCallback callback) {
      this.cryptoObject = crypto;
      this.cipherProvider = cipherProvider;
      this.payload = payload;
      this.resultCallback = callback;
   }

   @Override
   public final void handleSuccess(BiometricPrompt.AuthenticationResult result) throws SignatureException {
      VerifyUtilsKt.checkParameterNotNull(result, "result");
      // Use the signature of the authenticated crypto object, else the one this callback was built with
      BiometricPrompt.CryptoObject resultCryptoObject = result.getCryptoObject();
      Signature signature;
      if (resultCryptoObject == null || (signature = resultCryptoObject.getSignature()) == null) {
         signature = this.cryptoObject.getSignature();
      }

      // If neither CryptoObject holds a Signature, resultCallback is never called for this
      // success.
      if (signature != null) {
         // A SignatureException thrown by sign leaves handleSuccess before resultCallback is
         // called.
         byte[] sig = ((SignerBase) this.cipherProvider.keyStoreLazy.getValue()).sign(signature, this.payload);
         AuthResult.Success data = new AuthResult.Success(CoreUtils.encodeBase64(sig));
         this.resultCallback.onAuthResult(data);
      }
   }

   @Override
   public final void handleError(DataError.Authentication error) {
      VerifyUtilsKt.checkParameterNotNull(error, "error");
      AuthResult.Fail data = new AuthResult.Fail(error);
      this.resultCallback.onAuthResult(data);
   }
}
