/*
 * Deletes the stored certificates for a web company and uid. run1 clears the selected signer,
 * validates the inputs, lists the matching certs and deletes them by company number. Once that
 * deletion succeeds, the hardware keys of the listed certs are removed too. result() follows
 * whether or not the deletion reported success.
 */
package com.welnotix.twid.client;

import android.text.TextUtils;

import com.welnotix.twid.data.entity.CertEntity;
import com.welnotix.twid.util.KeyStoreManager;

import java.util.ArrayList;

public final class DeleteCertTask extends CryptoTask {
    public final TwidCrypto crypto;
    public final String webCom;
    public final String uid;

    public DeleteCertTask(TwidCrypto crypto, TwidCrypto.ResultHandler callback, String webCom, String uid) {
        super(crypto, callback);
        this.crypto = crypto;
        this.webCom = webCom;
        this.uid = uid;
    }

    @Override
    public final void run1() {
        TwidCrypto.log.info("deleteCert. webCom: {}, uid: {}", webCom, uid);

        String normalizedWebCom = TwidCrypto.normalizeString(webCom);
        String normalizedUid = TwidCrypto.normalizeString(uid);

        // Cleared before validation, so even a call with empty parameters drops the selected
        // signer.
        crypto.selectedSigner = null;

        if (TextUtils.isEmpty(normalizedWebCom) || TextUtils.isEmpty(normalizedUid)) {
            error(ErrorCode.INVALID_PARAM);
            return;
        }

        ArrayList<CertEntity> certs = crypto.certManager.getMyWebCertIds(normalizedWebCom, normalizedUid);
        // With no matching certs a delete still runs for the same keys, but the caller gets
        // CERT_NOT_FOUND.
        if (certs.size() <= 0) {
            crypto.certManager.deleteByComNo(normalizedWebCom, normalizedUid);
            error(ErrorCode.CERT_NOT_FOUND);
            return;
        }

        // keys kept in hardware are removed from the key store as well
        if (crypto.certManager.deleteByComNo(normalizedWebCom, normalizedUid)) {
            // Only the certs listed before the delete are walked, and only keyStore 1 entries
            // touch the key store.
            for (CertEntity cert : certs) {
                if (cert.keyStore == 1) {
                    KeyStoreManager.getInstance().deleteCertKey(cert.keyLabel);
                }
            }
        }

        result();
    }
}
