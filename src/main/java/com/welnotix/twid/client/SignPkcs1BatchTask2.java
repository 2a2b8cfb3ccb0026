/*
 * Signs a batch of precomputed hashes, given as hex strings, with PKCS#1 using the key of the
 * currently selected signer certificate. It validates the list, converts each hash to bytes and
 * signs them all in one TwcaCrypto call. It then joins the signatures with CpuUtil.join and
 * dispatches them through ResultDispatcher with the signer certificate's details. Bad input, a
 * missing signer and a signing failure each end the task with their own error code.
 */
package com.welnotix.twid.client;

import com.welnotix.twid.util.CpuUtil;
import android.text.TextUtils;
import android.util.Base64;

import com.welnotix.twid.cert.CertService;
import com.welnotix.twid.crypto.TwcaCrypto;
import com.welnotix.twid.data.entity.CertEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ixravio.CryptoUtils;
import ixravio.HexUtils;
import com.welnotix.twid.TwidException;

public final class SignPkcs1BatchTask2 extends CryptoTask {
    public final TwidCrypto crypto;

    public final List hashes;

    public SignPkcs1BatchTask2(TwidCrypto crypto, TwidCrypto.ResultHandler handler,
                               List hashes) {
        super(crypto, handler);
        this.crypto = crypto;
        this.hashes = hashes;
    }

    @Override
    public final void run1() {
        TwidCrypto.log.infoValue(hashes, "signPkcs1FromHashBatch: {}");

        if (hashes == null || hashes.isEmpty()) {
            error(ErrorCode.INVALID_PARAM);
            return;
        }

        // Every entry is checked before the signer, so one empty hash gives INVALID_PARAM even
        // when no signer is selected.
        for (Object item: hashes) {
            String hash = (String) item;
            if (TextUtils.isEmpty(hash)) {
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
        // Adding at index i keeps the byte arrays in input order, so the joined signatures line up
        // with their hashes.
        for (int i = 0; i < hashes.size(); i++) {
            String hash = (String) hashes.get(i);
            byte[] binary = HexUtils.hexToBytes(hash);
            binaries.add(i, binary);
        }

        // sign
        CertEntity signer = crypto.selectedSigner;
        if (CertService.log.isDebugEnabled()) {
            CertService.log.debugValue(signer, "signPkcs1FromHashBatch, cert: {}");
        }
        ArrayList signatures;
        try {
            // A TwidException becomes a null list so it reaches the SIGN_ERROR branch below
            // instead of propagating.
            signatures = TwcaCrypto.signPkcs1FromHash(signer.key, signer.encryptedPwd, binaries);
            CertService.log.debug("signPkcs1FromHashBatch: signPkcs1FromHashBatch ok");
        } catch (TwidException e) {
            CertService.log.error("signPkcs1FromHashBatch: ", e);
            signatures = null;
        }

        if (signatures == null) {
            error(ErrorCode.SIGN_ERROR);
            return;
        }

        String sign = CpuUtil.join(signatures);
        String finger = null;
        // A failed fingerprint is only logged; the result still reports OK, with certfinger left
        // null.
        try {
            byte[] sha1 = CryptoUtils.sha1(crypto.selectedSigner.cert);
            finger = HexUtils.bytesToHex(sha1);
        } catch (TwidException e) {
            TwidCrypto.log.error("signPkcs1FromHash calculate cert hash error: ", e);
        }

        // ntb and nta carry the validity dates formatted by CpuUtil, and certb64 the whole
        // certificate as unwrapped Base64.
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
