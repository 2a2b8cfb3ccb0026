/*
 * Runs the last step of a PKCS#7 signing for a SignPkcs7Task session once the user passes a
 * biometric prompt. It is built with the data to sign, plus either a ready Signature or a flag
 * saying to take the Signature from the prompt's CryptoObject. On success it signs with the
 * session's selected signer and flags, puts the signer certificate's details into a Response2 and
 * passes it to session.reportResult. A cancel or any other prompt error goes to session.error
 * instead.
 */
package com.welnotix.twid.client;

import com.welnotix.twid.cert.CertService;
import android.util.Base64;

import androidx.biometric.BiometricPrompt;

import com.welnotix.twid.util.CpuUtil;

import java.security.Signature;

import ixravio.CryptoUtils;
import ixravio.HexUtils;
import ixravio.Logger2;
import com.welnotix.twid.TwidException;

public final class BiometricSignCallback extends BiometricPrompt.AuthenticationCallback {
    /**
     * When true, the Signature held by the authentication result's CryptoObject is used, and the
     * signature field below is not read.
     */
    public final boolean useCryptoObject;
    public final byte[] data;
    public final Signature signature;
    public final SignPkcs7Task session;

    public BiometricSignCallback(SignPkcs7Task session, boolean useCryptoObject, byte[] data, Signature signature) {
        this.session = session;
        this.useCryptoObject = useCryptoObject;
        this.data = data;
        this.signature = signature;
    }

    @Override
    public final void onAuthenticationError(int errorCode, CharSequence errString) {
        super.onAuthenticationError(errorCode, errString);
        TwidCrypto.log.debug("onAuthenticationError. errorCode: {}, errString: {}", errorCode, errString);
        // The negative button and a user cancel both become OPERATION_CANCELED; every other error
        // code, such as a lockout, becomes SIGN_ERROR.
        if (errorCode == BiometricPrompt.ERROR_NEGATIVE_BUTTON || errorCode == BiometricPrompt.ERROR_USER_CANCELED) {
            session.error(ErrorCode.OPERATION_CANCELED);
        } else {
            session.error(ErrorCode.SIGN_ERROR);
        }
    }

    @Override
    public final void onAuthenticationFailed() {
        // An unrecognised biometric only logs. The prompt stays open for another try, so the
        // session is not failed here and keeps waiting for a later success or error.
        super.onAuthenticationFailed();
        TwidCrypto.log.info("onAuthenticationFailed.");
    }

    @Override
    public final void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        super.onAuthenticationSucceeded(result);
        Logger2 log = TwidCrypto.log;
        log.info("onAuthenticationSucceeded.");
        String sig;
        try {
            if (useCryptoObject) {
                sig = CertService.signPkcs7HW(
                        result.getCryptoObject().getSignature(),
                        session.crypto.selectedSigner,
                        data,
                        session.flags
                );
            } else {
                sig = CertService.signPkcs7HW(signature, session.crypto.selectedSigner, data, session.flags);
            }
            log.debugValue(sig, "sig_b64: {}");
        } catch (Exception e) {
            TwidCrypto.log.error("sign pkcs1 with hardware error: ", e);
            session.error(ErrorCode.SIGN_ERROR);
            return;
        }
        String certHash;
        try {
            // certfinger is the hex SHA-1 of the signer certificate bytes. If hashing fails the
            // response is still sent, with a null fingerprint.
            certHash = HexUtils.bytesToHex(CryptoUtils.sha1(session.crypto.selectedSigner.cert));
        } catch (TwidException e) {
            TwidCrypto.log.error("signPkcs1 calculate cert hash error: ", e);
            certHash = null;
        }

        Response2 response = new Response2();
        response.data.put("signature", sig);
        response.data.put("state", String.valueOf(session.crypto.selectedSigner.state));
        response.data.put("sn", session.crypto.selectedSigner.sn);
        response.data.put("cn", session.crypto.selectedSigner.cn);
        response.data.put("issdn", session.crypto.selectedSigner.issuer);
        response.data.put("subdn", session.crypto.selectedSigner.subject);
        // The validity dates go through CpuUtil.formatDate, and the certificate is Base64 encoded
        // with NO_WRAP so it stays on one line with no line breaks.
        response.data.put("ntb", CpuUtil.formatDate(session.crypto.selectedSigner.notBefore));
        response.data.put("nta", CpuUtil.formatDate(session.crypto.selectedSigner.notAfter));
        response.data.put("certb64", Base64.encodeToString(session.crypto.selectedSigner.cert, Base64.NO_WRAP));
        response.data.put("certname", session.crypto.selectedSigner.certName);
        response.data.put("certfinger", certHash);
        session.reportResult(response);
    }
}
