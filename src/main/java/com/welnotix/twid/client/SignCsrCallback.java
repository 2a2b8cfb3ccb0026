/*
 * Finishes making a CSR once the biometric prompt returns. On success it builds the request info
 * from the temp key's userId and the public key, signs it, and stores a CSR-derived key hash and
 * the key label in the TempKey. It then inserts that entity through the data store and reports the
 * Base64 CSR in a Response2 under "csr". Authentication errors and any failure along the way are
 * reported to the MakeCsrTask2 as an ErrorCode instead.
 */
package com.welnotix.twid.client;

import com.welnotix.twid.TwidException;
import android.util.Base64;

import androidx.biometric.BiometricPrompt;

import com.welnotix.twid.crypto.TwcaCrypto;
import com.welnotix.twid.data.DataException;
import com.welnotix.twid.data.entity.TempKey;
import com.welnotix.twid.util.KeyStoreManager;

import java.io.IOException;
import java.security.PublicKey;
import java.security.Signature;

import ixravio.CryptoException;

import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.pkcs.CertificationRequestInfo;

public final class SignCsrCallback extends BiometricPrompt.AuthenticationCallback {

    public final MakeCsrTask2 handler;

    public final Signature signature;

    /**
     * When true, the Signature is taken from the prompt's CryptoObject; otherwise the one passed
     * in is used.
     */
    public final boolean isUserAuth;

    public final TempKey entity;

    public final PublicKey publicKey;

    public SignCsrCallback(MakeCsrTask2 task, TempKey entity, PublicKey publicKey, boolean isUserAuth, Signature signature) {
        super();
        this.handler = task;
        this.entity = entity;
        this.publicKey = publicKey;
        this.isUserAuth = isUserAuth;
        this.signature = signature;
    }

    @Override
    public void onAuthenticationError(int errorCode, CharSequence errString) {
        super.onAuthenticationError(errorCode, errString);
        TwidCrypto.log.infoFormat("onAuthenticationError. errorCode: {}, errString: {}", errorCode, errString);
        // The negative button and a user cancel count as a cancel. Every other code is reported as
        // a hardware key error.
        if (errorCode == BiometricPrompt.ERROR_NEGATIVE_BUTTON || errorCode == BiometricPrompt.ERROR_USER_CANCELED) {
            this.handler.error(ErrorCode.OPERATION_CANCELED);
        } else {
            this.handler.error(ErrorCode.GEN_KEY_IN_HARDWARE_ERROR);
        }
    }

    @Override
    public void onAuthenticationFailed() {
        super.onAuthenticationFailed();
        TwidCrypto.log.info("onAuthenticationFailed.");
    }

    @Override
    public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult authenticationResult) {
        Signature signature;
        byte[] signedData;
        String csr;
        super.onAuthenticationSucceeded(authenticationResult);
        try {
            // The data to sign is derived from this request info, and the same requestInfo is
            // combined with the signature into the CSR below.
            CertificationRequestInfo requestInfo = TwcaCrypto.buildCsrInfo(this.entity.userId, this.publicKey);
            byte[] csrSignData = TwcaCrypto.getCsrSignData(requestInfo);
            // A keystore key that requires user authentication can only sign through the Signature
            // the prompt unlocked in its CryptoObject.
            if (this.isUserAuth) {
                KeyStoreManager.getInstance().getClass();
                signature = authenticationResult.getCryptoObject().getSignature();
            } else {
                KeyStoreManager.getInstance().getClass();
                signature = this.signature;
            }
            try {
                signature.update(csrSignData);
                signedData = signature.sign();
            } catch (Exception e) {
                KeyStoreManager.log.error("", e);
                // Any signing failure becomes SIGN_ERROR's code, which is mapped back through
                // ErrorCode.fromCode below.
                throw new CryptoException(ErrorCode.SIGN_ERROR.code());
            }
            TwidCrypto.log.debugValue(Base64.encodeToString(signedData, Base64.NO_WRAP), "signedData: {}");
            ASN1Object csrObject = TwcaCrypto.buildCsr(requestInfo, signedData);
            // keyHash and keyValue are set before insertTempKey so that the stored record carries
            // them.
            this.entity.keyHash = TwcaCrypto.getCsrBase64(csrObject.getEncoded());
            TempKey tempKey = this.entity;
            tempKey.keyValue = tempKey.keyLabel;
            csr = Base64.encodeToString(csrObject.getEncoded(), Base64.NO_WRAP);
            if (csr == null) {
                throw new CryptoException("make csr fail.");
            }
            TwidCrypto.log.debugValue(csr, "csr: {}");
        } catch (IOException | TwidException | IllegalArgumentException e) {
            TwidCrypto.log.error("MakeCsr.SignCsrStep error: ", e);
            if (e instanceof TwidException) {
                // When the exception's message maps to no ErrorCode, or the exception is an
                // IOException or IllegalArgumentException, GEN_KEY_IN_HARDWARE_ERROR is reported.
                ErrorCode errorCode = ErrorCode.fromCode(e.getMessage());
                if (errorCode != null) {
                    this.handler.error(errorCode);
                    return;
                }
            }
            this.handler.error(ErrorCode.GEN_KEY_IN_HARDWARE_ERROR);
            return;
        }
        TwidCrypto.log.debug("MakeCsr.SignCsrStep: ok");
        try {
            // The record is stored only after signing succeeds; on a DataException no CSR is
            // reported, only STORE_KEY_ERROR.
            this.handler.crypto.dataStore.insertTempKey(this.entity);
        } catch (DataException e) {
            TwidCrypto.log.error("MakeCsr.StoreKeyStep error: ", e);
            this.handler.error(ErrorCode.STORE_KEY_ERROR);
            return;
        }
        TwidCrypto.log.debug("MakeCsr.StoreKeyStep: ok");
        Response2 response = new Response2();
        response.data.put("csr", csr);
        this.handler.reportResult(response);
    }
}
