/*
 * Two-argument callback that receives a success flag and a DataError and reports an AuthResult. On
 * success it removes the Android Keystore entry for the alias, encodes the key manager's public
 * key for that alias as Base64, and reports Success. Otherwise it reports Fail with the given
 * error.
 */
package ixravio;

import com.dalverix.mobile.authentication.protocol.AuthResult;
import com.dalverix.mobile.authentication.protocol.DataError;

import java.security.KeyStore;

public final class KeyDeleteResultHandler extends LambdaBase implements BinaryFunction {
    public final String keyAlias;
    public final KeyHolder session;
    public final AuthResultCallback callback;

    @Override
    public final Object invoke(Object success, Object error) {
        try {
            DataError dataError = (DataError) error;
            if (((Boolean) success).booleanValue()) {
                // Drop the existing key entry before fetching the key for this alias again
                KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                // The AndroidKeyStore must be loaded, here with null parameters, before entries
                // can be read or deleted.
                keyStore.load(null);
                keyStore.deleteEntry(this.keyAlias);
                // getPublicKey runs after the entry is deleted, so the encoded value is whatever
                // the key manager returns for the alias at that point.
                String encodeBase64 = CoreUtils.encodeBase64(((KeyPairManager) this.session.keyManager.getValue()).getPublicKey(this.keyAlias));
                this.callback.onAuthResult(new AuthResult.Success(encodeBase64));
            } else {
                // On failure the error must be non-null, or checkNotNull throws.
                VerifyUtilsKt.checkNotNull(dataError);
                this.callback.onAuthResult(new AuthResult.Fail(dataError));
            }
            return UnitSingleton.instance;
        } catch (Throwable th) {
            // Any throwable, including the keystore's checked exceptions, escapes unwrapped
            // through rethrow.
            throw rethrow(th);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public KeyDeleteResultHandler(KeyHolder keyHolder, String keyAlias, AuthResultCallback authResultCallback) {
        super(2);
        this.session = keyHolder;
        this.keyAlias = keyAlias;
        this.callback = authResultCallback;
    }
}
