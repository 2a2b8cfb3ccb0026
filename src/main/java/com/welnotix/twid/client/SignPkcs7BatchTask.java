/*
 * Builds PKCS#7 signatures for a batch of text messages with the selected signer certificate. Flag
 * bits choose the text encoding, detached output and the hash algorithm. After validating the list
 * and the signer, it encodes each message, signs the whole list in one TwcaCrypto.signPkcs7 call,
 * then Base64-encodes each result and joins them with CpuUtil.join. On success it sends a map of
 * the joined signatures and the signer certificate's fields through ResultDispatcher; each failure
 * reports an error code instead.
 */
package com.welnotix.twid.client;

import com.welnotix.twid.util.CpuUtil;
import android.text.TextUtils;
import android.util.Base64;

import com.welnotix.twid.cert.CertService;
import com.welnotix.twid.crypto.SignOptions;
import com.welnotix.twid.crypto.TwcaCrypto;
import com.welnotix.twid.data.entity.CertEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ixravio.CryptoUtils;
import ixravio.HexUtils;
import com.welnotix.twid.TwidException;

public final class SignPkcs7BatchTask extends CryptoTask {

    public final TwidCrypto crypto;

    /**
     * Bit field read in run1: 0x1 selects UTF-8, 0x2 Big5, 0x400 detached output and 0x2000
     * hashAlgorithm 1.
     */
    public final long flags;

    public final List messages;

    public SignPkcs7BatchTask(TwidCrypto crypto, TwidCrypto.ResultHandler handler,
                              long flags, List messages) {
        super(crypto, handler);
        this.crypto = crypto;
        this.flags = flags;
        this.messages = messages;
    }

    @Override
    public final void run1() {
        TwidCrypto.log.infoFormat("signPkcs7Batch({}): {}", flags, messages);

        // 檢查簽章資料是否有效
        if (messages == null || messages.isEmpty()) {
            error(ErrorCode.INVALID_PARAM);
            return;
        }

        // Empty entries are caught before the signer check, so they report INVALID_PARAM whether
        // or not a signer is selected.
        for (Object item: messages) {
            String message = (String) item;
            if (TextUtils.isEmpty(message)) {
                error(ErrorCode.INVALID_PARAM);
                return;
            }
        }

        // 憑證是否已經選取
        if (crypto.selectedSigner == null) {
            error(ErrorCode.SIGNER_NOT_SELECTED);
            return;
        }

        // binary
        ArrayList<byte[]> binaries = new ArrayList<>();
        for (Object item: messages) {
            String message = (String) item;
            byte[] binary;
            // Bit 1 is tested first and wins: flags 3 encodes as UTF-8, flags 2 as Big5, and flags
            // 0 or 0x400 fall through to UTF-16LE.
            if ((flags & 1L) == 1L) {
                binary = HexUtils.toUtf8Bytes(message);

            } else if ((flags & 2L) == 2L) {
                binary = HexUtils.toBig5Bytes(message);

            } else {
                binary = HexUtils.toUtf16LeBytes(message);
            }
            binaries.add(binary);
        }

        // sign
        SignOptions signOptions;
        {
            CertEntity signer = crypto.selectedSigner;
            if (CertService.log.isDebugEnabled()) {
                CertService.log.debugFormat("signPkcs7Batch, cert: {}, flags: {}", signer, Long.toHexString(flags));
            }

            // sign option
            signOptions = new SignOptions();
            // detached is set only when the bit is present; otherwise it keeps whatever value
            // SignOptions starts with.
            if ((flags & 0x400L) == 0x400L) {
                signOptions.detached = true;
            }
            // For example, flags 0x2401 gives UTF-8 input, detached output and hashAlgorithm 1;
            // without 0x2000 the algorithm is set to 0.
            if ((flags & 0x2000L) == 0x2000L) {
                signOptions.hashAlgorithm = 1;
            } else {
                signOptions.hashAlgorithm = 0;
            }
        }
        List<String> signatures = null;
        List<byte[]> pkcs7s = null;
        try {
            pkcs7s = TwcaCrypto.signPkcs7(
                    crypto.selectedSigner.key,
                    crypto.selectedSigner.encryptedPwd,
                    crypto.selectedSigner.cert,
                    binaries, signOptions);
            CertService.log.debug("signPkcs7Batch ok");

            signatures = new ArrayList<>();
            for (byte[] pkcs7: pkcs7s) {
                signatures.add(Base64.encodeToString(pkcs7, Base64.NO_WRAP));
            }
        } catch (TwidException e) {
            CertService.log.error("signPkcs7Batch error: ", e);
        }

        // signatures stays null when signPkcs7 throws; a count different from the input is also
        // SIGN_ERROR, since the joined string must match the messages one for one.
        if (signatures == null || signatures.size() != binaries.size()) {
            error(ErrorCode.SIGN_ERROR);
            return;
        }

        String sign = CpuUtil.join(signatures);
        String finger = null;
        // The fingerprint is the hex SHA-1 of the certificate bytes; if hashing throws, the
        // signatures still go out as OK with certfinger null.
        try {
            byte[] sha1 = CryptoUtils.sha1(crypto.selectedSigner.cert);
            finger = HexUtils.bytesToHex(sha1);
        } catch (TwidException e) {
            TwidCrypto.log.error("signPkcs7 calculate cert hash error: ", e);
        }

        // state is turned into a string from the entity, and ntb and nta go through
        // CpuUtil.formatDate.
        Map<String, String> map = new HashMap<>();
        map.put("signature", sign);
        map.put("state", String.valueOf(crypto.selectedSigner.state));
        map.put("sn", crypto.selectedSigner.sn);
        map.put("cn", crypto.selectedSigner.cn);
        map.put("issdn", crypto.selectedSigner.issuer);
        map.put("subdn", crypto.selectedSigner.subject);
        map.put("ntb", CpuUtil.formatDate(crypto.selectedSigner.notBefore));
        map.put("nta", CpuUtil.formatDate(crypto.selectedSigner.notAfter));
        map.put("certb64", Base64.encodeToString(crypto.selectedSigner.cert, Base64.NO_WRAP));
        map.put("certname", crypto.selectedSigner.certName);
        map.put("certfinger", finger);

        ResultDispatcher.instance.dispatch(handler, ErrorCode.OK, map);
    }

}
