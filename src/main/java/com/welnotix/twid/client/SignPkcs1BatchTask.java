/*
 * Signs a batch of messages with the selected signer as PKCS#1 signatures. Every message must be
 * non-empty and a signer must be selected. The flags then choose the text encoding of the
 * messages, the hash option, byte reversal, and hex or Base64 output. All signatures are joined
 * into one string and dispatched with OK together with details of the signer certificate, while a
 * signing failure or a count mismatch reports SIGN_ERROR.
 */
package com.welnotix.twid.client;

import com.welnotix.twid.TwidException;
import android.text.TextUtils;
import android.util.Base64;

import com.welnotix.twid.cert.CertService;
import com.welnotix.twid.crypto.SignOptions;
import com.welnotix.twid.crypto.TwcaCrypto;
import com.welnotix.twid.data.entity.CertEntity;
import com.welnotix.twid.util.CpuUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ixravio.CryptoException;
import ixravio.CryptoUtils;
import ixravio.HexUtils;
import ixravio.Logger2;

import org.bouncycastle.util.Arrays;

public final class SignPkcs1BatchTask extends CryptoTask {

    public final TwidCrypto crypto;

    /**
     * Raw list that each loop reads as Strings; a null or empty list reports INVALID_PARAM at the
     * end of run1.
     */
    public final List data;

    public final long flags;

    public SignPkcs1BatchTask(TwidCrypto crypto, TwidCrypto.ResultHandler handler, long flags, List data) {
        super(crypto, handler);
        this.crypto = crypto;
        this.flags = flags;
        this.data = data;
    }

    @Override
    public final void run1() {
        TwidCrypto.log.infoFormat("signPkcs1Batch({}): {}", this.flags, this.data);
        if (this.data != null && !this.data.isEmpty()) {
            // All messages are checked before any is encoded, so one empty entry rejects the whole
            // batch.
            for (String str : (List<String>) this.data) {
                if (TextUtils.isEmpty(str)) {
                    this.error(ErrorCode.INVALID_PARAM);
                    return;
                }
            }
            if (this.crypto.selectedSigner == null) {
                this.error(ErrorCode.SIGNER_NOT_SELECTED);
                return;
            }
            ArrayList messages = new ArrayList();
            for (String message : (List<String>) this.data) {
                // Bit 1 selects UTF-8, else bit 2 selects Big5, else UTF-16LE; flags 3 therefore
                // encodes as UTF-8.
                if ((this.flags & 1L) == 1L) {
                    messages.add(HexUtils.toUtf8Bytes(message));
                } else if ((this.flags & 2L) == 2) {
                    messages.add(HexUtils.toBig5Bytes(message));
                } else {
                    messages.add(HexUtils.toUtf16LeBytes(message));
                }
            }
            CertService certService = crypto.certManager;
            CertEntity certEntity = crypto.selectedSigner;
            long signFlags = this.flags;
            certService.getClass();
            Logger2 certLog = CertService.log;
            if (certLog.isDebugEnabled()) {
                certLog.debugFormat("signPkcs1Batch, cert: {}, flags: {}", certEntity, Long.toHexString(signFlags));
            }
            // Bit 0x400 reverses each signature's bytes; bit 0x100 set gives Base64 and clear
            // gives hex, so flags 0 yields hex.
            boolean reverse = (1024 & signFlags) == 1024;
            boolean encodeHex = (signFlags & 0x100L) != 256;
            SignOptions signOptions = new SignOptions();
            if ((signFlags & 0x2000L) == 8192) {
                signOptions.hashAlgorithm = 1;
            } else {
                signOptions.hashAlgorithm = 0;
            }
            String certFinger = null;
            ArrayList signedList;
            try {
                String keyData = certEntity.key;
                String keySecret = certEntity.encryptedPwd;
                // The selected signer's key and encryptedPwd are passed to signPkcs1 with all
                // messages at once; a TwidException leaves signedList null, which leads to
                // SIGN_ERROR below.
                signedList = TwcaCrypto.signPkcs1(keyData, keySecret, messages, signOptions);
            } catch (TwidException e) {
                CertService.log.error("signPkcs1Batch error: ", e);
                signedList = null;
            }
            ArrayList signatures = null;
            if (signedList != null) {
                certLog.debug("signPkcs1Batch ok");
                signatures = new ArrayList();
                for (byte[] signature : (ArrayList<byte[]>) signedList) {
                    // Example: flags 0x500 reverses and Base64-encodes, flags 0x400 reverses and
                    // hex-encodes, and flags 0x100 Base64-encodes the bytes unchanged.
                    if (!reverse && !encodeHex) {
                        signatures.add(Base64.encodeToString(signature, Base64.NO_WRAP));
                    } else {
                        if (reverse) {
                            signature = org.bouncycastle.util.Arrays.reverse(signature);
                        }
                        signatures.add(encodeHex ? HexUtils.bytesToHex(signature) : Base64.encodeToString(signature, Base64.NO_WRAP));
                    }
                }
            }
            // Exactly one signature per message is required; any other count is reported as
            // SIGN_ERROR.
            if (signatures == null || signatures.size() != messages.size()) {
                this.error(ErrorCode.SIGN_ERROR);
                return;
            }
            // CpuUtil.join turns the signature list into the single "signature" value.
            String signatureText = CpuUtil.join(signatures);
            try {
                // A failed SHA-1 of the signer certificate is only logged and leaves certfinger
                // null.
                certFinger = HexUtils.bytesToHex(CryptoUtils.sha1(this.crypto.selectedSigner.cert));
            } catch (TwidException e) {
                TwidCrypto.log.error("signPkcs7 calculate cert hash error: ", e);
            }
            HashMap map = new HashMap();
            map.put("signature", signatureText);
            map.put("state", String.valueOf(this.crypto.selectedSigner.state));
            map.put("sn", this.crypto.selectedSigner.sn);
            map.put("cn", this.crypto.selectedSigner.cn);
            map.put("issdn", this.crypto.selectedSigner.issuer);
            map.put("subdn", this.crypto.selectedSigner.subject);
            map.put("ntb", CpuUtil.formatDate(this.crypto.selectedSigner.notBefore));
            map.put("nta", CpuUtil.formatDate(this.crypto.selectedSigner.notAfter));
            map.put("certb64", Base64.encodeToString(this.crypto.selectedSigner.cert, Base64.NO_WRAP));
            map.put("certname", this.crypto.selectedSigner.certName);
            map.put("certfinger", certFinger);
            ResultDispatcher.instance.dispatch(handler, ErrorCode.OK, map);
            return;
        }
        this.error(ErrorCode.INVALID_PARAM);
    }
}
