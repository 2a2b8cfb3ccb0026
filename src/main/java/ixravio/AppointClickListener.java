package ixravio;

import android.util.Base64;

import androidx.credentials.CreatePublicKeyCredentialRequest;
import androidx.credentials.CreatePublicKeyCredentialResponse;
import androidx.credentials.webauthn.AuthenticatorAttestationResponse;
import androidx.credentials.webauthn.Cbor;
import androidx.credentials.webauthn.FidoPublicKeyCredential;
import androidx.credentials.webauthn.PublicKeyCredentialCreationOptions;
import androidx.fragment.app.FragmentActivity;

import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;

import org.json.JSONObject;

import java.security.KeyStore;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.interfaces.ECPublicKey;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A listener whose kind picks the screen or part it serves; target is that screen. Kind 17 is the
 * goods list of QueryGoodsActivity, whose row taps (ClickDispatcher2 kind 10) read the screen
 * from target. Kind 30 is the passkey client of FidoAuthenticator: target is the ArchiveStore of the
 * app's passkeys, and createCredential makes a passkey. Kind 6 is the decode callback of a
 * BarcodeScannerController (target). The other kinds come with their screens.
 */
public final class AppointClickListener implements BarcodeCallback {
    public final Object target;
    public final int kind;

    public AppointClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /**
     * Kind 6: a code was read. The camera stops, the beep sounds, and the result goes to the
     * controller's scanListener on its handler.
     */
    @Override
    public void barcodeResult(BarcodeResult result) {
        BarcodeScannerController controller = (BarcodeScannerController) this.target;
        controller.barcodeView.pause();
        controller.beepPlayer.playBeepSoundAndVibrate();
        controller.handler.post(() -> controller.scanListener.barcodeResult(result));
    }

    /**
     * Kind 30: a passkey for a registration request. Its key pair is made in this device's key store
     * under the user's id (the key alias the archives keep), and the response is WebAuthn's JSON:
     * the credential id, the client data, a "none" attestation carrying the public key, and the public
     * key itself (SubjectPublicKeyInfo, algorithm -7) as WebAuthn's JSON form gives it.
     */
    public static CreatePublicKeyCredentialResponse createCredential(FragmentActivity context, CreatePublicKeyCredentialRequest request) throws Exception {
        PublicKeyCredentialCreationOptions options = new PublicKeyCredentialCreationOptions(request.getRequestJson());
        String alias = Base64.encodeToString(options.getUser().getId(), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
        // A new key pair each time: any old key under the alias is deleted first.
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        keyStore.load(null);
        keyStore.deleteEntry(alias);
        SignerBase signer = (SignerBase) new LaunchAction(context, 1).invoke();
        signer.getPublicKeyBytes(alias);
        PublicKey publicKey = signer.getKeyPair(alias).getPublic();
        byte[] credentialId = new byte[16];
        new SecureRandom().nextBytes(credentialId);
        AuthenticatorAttestationResponse response = new AuthenticatorAttestationResponse(options, credentialId,
                coseKey((ECPublicKey) publicKey), "https://" + options.getRp().getId(), true, true, true, true,
                context.getPackageName(), null);
        JSONObject json = new JSONObject(new FidoPublicKeyCredential(credentialId, response, "platform").json());
        json.getJSONObject("response")
                .put("publicKey", Base64.encodeToString(publicKey.getEncoded(), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING))
                .put("publicKeyAlgorithm", -7);
        return new CreatePublicKeyCredentialResponse(json.toString());
    }

    /** The COSE form of an EC P-256 key (kty EC2, alg ES256, crv P-256, x, y). */
    static byte[] coseKey(ECPublicKey key) {
        Map<Object, Object> cose = new LinkedHashMap<>();
        cose.put(1, 2);
        cose.put(3, -7);
        cose.put(-1, 1);
        cose.put(-2, coordinate(key.getW().getAffineX().toByteArray()));
        cose.put(-3, coordinate(key.getW().getAffineY().toByteArray()));
        return new Cbor().encode(cose);
    }

    private static byte[] coordinate(byte[] value) {
        byte[] out = new byte[32];
        int length = Math.min(value.length, 32);
        System.arraycopy(value, value.length - length, out, 32 - length, length);
        return out;
    }
}
