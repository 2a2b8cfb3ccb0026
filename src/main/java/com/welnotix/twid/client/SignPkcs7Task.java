/*
 * Produces a PKCS#7 signature of one text message with the selected signer. The message is
 * normalized, checked and encoded by the flags. A signer with keyStore 1 goes through a
 * BiometricPrompt posted to the main looper, whose callback takes over. Any other signer is signed
 * directly with TwcaCrypto.signPkcs7, and the result is dispatched with certificate details.
 * Failures on either path are reported through error() with an ErrorCode.
 */
package com.welnotix.twid.client;

import com.welnotix.twid.TwidException;
import android.os.Build;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;

import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.core.os.HandlerCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.welnotix.twid.cert.CertService;
import com.welnotix.twid.crypto.SignOptions;
import com.welnotix.twid.crypto.TwcaCrypto;
import com.welnotix.twid.data.entity.CertEntity;
import com.welnotix.twid.util.CpuUtil;
import com.welnotix.twid.util.KeyStoreManager;

import java.security.Signature;
import java.util.Arrays;
import java.util.HashMap;

import ixravio.CryptoException;
import ixravio.CryptoUtils;
import ixravio.HexUtils;
import ixravio.Logger2;

public final class SignPkcs7Task extends CryptoTask {

    public final FragmentActivity activity;

    public final TwidCrypto crypto;

    public final String data;

    /**
     * When set, the prompt is attached to this fragment instead of the activity.
     */
    public final Fragment fragment;

    public final long flags;

    public SignPkcs7Task(TwidCrypto crypto, TwidCrypto.ResultHandler handler, String data, long flags, FragmentActivity activity, Fragment fragment) {
        super(crypto, handler);
        this.crypto = crypto;
        this.data = data;
        this.flags = flags;
        this.activity = activity;
        this.fragment = fragment;
    }

    @Override
    public final void run1() {
        byte[] dataBytes;
        TwidCrypto.log.debugValue(this.data, "signPkcs7: {}");
        String data = this.data;
        crypto.getClass();
        String newData = TwidCrypto.normalizeString(data);
        if (TextUtils.isEmpty(newData)) {
            this.error(ErrorCode.INVALID_PARAM);
            return;
        }
        if (this.crypto.selectedSigner == null) {
            this.error(ErrorCode.SIGNER_NOT_SELECTED);
            return;
        }
        // Same encoding rule as the batch signer: bit 1 gives UTF-8, else bit 2 gives Big5, else
        // UTF-16LE.
        if ((this.flags & 1L) == 1L) {
            dataBytes = HexUtils.toUtf8Bytes(newData);
        } else {
            if ((this.flags & 2L) == 2L) {
                dataBytes = HexUtils.toBig5Bytes(newData);
            } else {
                dataBytes = HexUtils.toUtf16LeBytes(newData);
            }
        }
        TwidCrypto twidCrypto = this.crypto;
        CertEntity certEntity = twidCrypto.selectedSigner;
        String certFinger = null;
        // The key is kept in the hardware keystore and needs user authentication
        if (certEntity.keyStore == 1) {
            try {
                if (this.activity == null) {
                    this.error(ErrorCode.INVALID_PARAM);
                    return;
                }
                // The prompt path needs API 24 or newer; older devices report
                // BIOMETRIC_DEVICE_CHECK.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    this.error(ErrorCode.BIOMETRIC_DEVICE_CHECK);
                    return;
                }
                // The returned map supplies the Signature for the key label and whether the key
                // needs user authentication.
                HashMap map = KeyStoreManager.getInstance().prepareSignature(this.crypto.selectedSigner.keyLabel, this.flags);
                Signature signature = (Signature) map.get("signature");
                boolean userAuthRequired = ((Boolean) map.get("isUserAuthenticationRequired")).booleanValue();
                // A non-OK result from biometricCheck, given whether authentication is required,
                // ends the task before any prompt is built.
                ErrorCode errorCode = TwidCrypto.biometricCheck(this.crypto, this.activity, userAuthRequired);
                if (ErrorCode.OK != errorCode) {
                    this.error(errorCode);
                    return;
                }
                // run1 returns on both prompt branches without reporting; the outcome is left to
                // this callback, which gets the encoded bytes and the Signature.
                BiometricSignCallback biometricSignCallback = new BiometricSignCallback(this, userAuthRequired, dataBytes, signature);
                BiometricPrompt biometricPrompt = this.fragment != null ? new BiometricPrompt(this.fragment, biometricSignCallback) : new BiometricPrompt(this.activity, biometricSignCallback);
                // Keys that require authentication go through CryptoPromptRunnable together with
                // the signature. Other keys get a prompt limited to DEVICE_CREDENTIAL (below API 30
                // also BIOMETRIC_WEAK) and no negative button.
                if (userAuthRequired) {
                    // A prompt allowing only BIOMETRIC_STRONG must carry negative button text, or
                    // PromptInfo.Builder.build() throws.
                    BiometricPrompt.PromptInfo promptInfo = new BiometricPrompt.PromptInfo.Builder().setTitle("\u78ba\u8a8d\u60a8\u7684\u8eab\u5206\u4ee5\u9032\u884c\u6191\u8b49\u4f5c\u696d").setNegativeButtonText("\u53d6\u6d88").setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_STRONG).build();
                    // BiometricPrompt must be shown from the main thread, hence the post to a
                    // handler on the main looper.
                    HandlerCompat.createAsync(Looper.getMainLooper()).post(new BiometricSignRunnable(this, biometricPrompt, promptInfo, signature));
                    return;
                } else {
                    // build() rejects negative button text when DEVICE_CREDENTIAL is allowed, and
                    // androidx does not accept DEVICE_CREDENTIAL alone below API 30, so
                    // BIOMETRIC_WEAK is added there.
                    BiometricPrompt.PromptInfo promptInfo = new BiometricPrompt.PromptInfo.Builder().setTitle("\u78ba\u8a8d\u60a8\u7684\u8eab\u5206\u4ee5\u9032\u884c\u6191\u8b49\u4f5c\u696d").setAllowedAuthenticators(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? BiometricManager.Authenticators.DEVICE_CREDENTIAL : BiometricManager.Authenticators.BIOMETRIC_WEAK | BiometricManager.Authenticators.DEVICE_CREDENTIAL).build();
                    HandlerCompat.createAsync(Looper.getMainLooper()).post(new BiometricAuthenticateRunnable(this, biometricPrompt, promptInfo));
                    return;
                }
            } catch (Exception e) {
                TwidCrypto.log.error("MakeCsr.GenKeyStep error: ", e);
                // A TwidException message is read as an error code. Any other failure becomes
                // SIGN_ERROR.
                if (e instanceof TwidException) {
                    this.error(ErrorCode.fromCode(e.getMessage()));
                    return;
                } else {
                    this.error(ErrorCode.SIGN_ERROR);
                    return;
                }
            }
        }
        CertService certService = twidCrypto.certManager;
        long signFlags = this.flags;
        certService.getClass();
        Logger2 certLog = CertService.log;
        if (certLog.isDebugEnabled()) {
            certLog.debugFormat("signPkcs7, cert: {}, flags: {}", certEntity, Long.toHexString(signFlags));
        }
        String signatureBase64 = null;
        SignOptions signOptions = new SignOptions();
        // On this path bit 0x400 asks for a detached signature and bit 0x2000 sets hashAlgorithm
        // 1; flags 0x2400 sets both.
        if ((signFlags & 0x400L) == 1024) {
            signOptions.detached = true;
        }
        if ((signFlags & 0x2000L) == 8192) {
            signOptions.hashAlgorithm = 1;
        } else {
            signOptions.hashAlgorithm = 0;
        }
        try {
            String keyData = certEntity.key;
            String keySecret = certEntity.encryptedPwd;
            byte[] certBytes = certEntity.cert;
            // java.util.Arrays.asList on a byte[] gives a one-element List<byte[]>, so signPkcs7
            // gets the whole message as one item and only the first result is read.
            byte[] signed = (byte[]) TwcaCrypto.signPkcs7(keyData, keySecret, certBytes, Arrays.asList(dataBytes), signOptions).get(0);
            certLog.debug("signPkcs7: signPkcs7 ok");
            // Base64.NO_WRAP keeps the encoded signature on one line.
            signatureBase64 = Base64.encodeToString(signed, Base64.NO_WRAP);
        } catch (TwidException e) {
            CertService.log.error("signPkcs7: ", e);
        }
        // A TwidException from signing leaves signatureBase64 null, which is reported as
        // SIGN_ERROR.
        if (signatureBase64 == null) {
            this.error(ErrorCode.SIGN_ERROR);
            return;
        }
        try {
            // A failed SHA-1 here is only logged and leaves certfinger null.
            certFinger = HexUtils.bytesToHex(CryptoUtils.sha1(this.crypto.selectedSigner.cert));
        } catch (TwidException e) {
            TwidCrypto.log.error("signPkcs7 calculate cert hash error: ", e);
        }
        // The map carries the same keys as the batch signer's, holding one signature instead of a
        // joined list.
        HashMap result = new HashMap();
        result.put("signature", signatureBase64);
        result.put("state", String.valueOf(this.crypto.selectedSigner.state));
        result.put("sn", this.crypto.selectedSigner.sn);
        result.put("cn", this.crypto.selectedSigner.cn);
        result.put("issdn", this.crypto.selectedSigner.issuer);
        result.put("subdn", this.crypto.selectedSigner.subject);
        result.put("ntb", CpuUtil.formatDate(this.crypto.selectedSigner.notBefore));
        result.put("nta", CpuUtil.formatDate(this.crypto.selectedSigner.notAfter));
        result.put("certb64", Base64.encodeToString(this.crypto.selectedSigner.cert, Base64.NO_WRAP));
        result.put("certname", this.crypto.selectedSigner.certName);
        result.put("certfinger", certFinger);
        ResultDispatcher.instance.dispatch(handler, ErrorCode.OK, result);
    }
}
