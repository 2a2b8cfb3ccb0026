/*
 * Loads the temporary key that matches a certificate and checks the key password, as one step of a
 * certificate import. It takes the public key from the decoded certificate, looks up the temp key
 * by sn, comNo, userId and that public key, and checks ctx.keyPwd against it. Each failure returns
 * ERROR and leaves stage 4 in the context for the callback.
 */
package com.welnotix.twid.cert;

import android.util.Base64;

import com.welnotix.twid.crypto.TwcaCrypto;
import com.welnotix.twid.data.DataException;
import com.welnotix.twid.data.entity.TempKey;

import ixravio.Result;
import ixravio.ResultTransformer;
import com.welnotix.twid.TwidException;

public final class LoadKeyStep implements ResultTransformer {
    public final ImportCertTask importer;

    public LoadKeyStep(ImportCertTask importer) {
        this.importer = importer;
    }

    @Override
    public Result run(Object arg) {
        ImportContext ctx = (ImportContext) arg;
        ctx.stage = 4;

        String publicKey;
        try {
            publicKey = TwcaCrypto.getPublicKeyBase64(Base64.decode(ctx.certB64, Base64.DEFAULT));
        } catch (TwidException e) {
            ImportCertTask.log.error("ImportCert.LoadKeyStep invalid cert: ", e);
            return Result.ERROR;
        }

        TempKey key = null;
        try {
            key = importer.db.getTempKey(ctx.sn, ctx.comNo, ctx.userId, publicKey, true);
            // Stored before the password check, so ctx.tempKey is set even when the step then
            // fails on a wrong password.
            ctx.tempKey = key;
        } catch (DataException e) {
            ImportCertTask.log.error("ImportCert.LoadKeyStep load key error: ", e);
            return Result.ERROR;
        }
        if (!importer.certService.validateKeyPwdSimple(key, ctx.keyPwd)) {
            ImportCertTask.log.debug("ImportCert.LoadKeyStep pin error");
            return Result.ERROR;
        }

        return Result.SUCCESS;
    }
}
