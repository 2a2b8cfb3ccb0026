package com.welnotix.twid.cert;

import android.util.Base64;

import com.welnotix.mid.core.CodeMapper;
import com.welnotix.twid.crypto.TwcaCrypto;
import com.welnotix.twid.data.entity.CertEntity;
import com.welnotix.twid.data.type.CertTypes;

import ixravio.Result;
import ixravio.ResultTransformer;
import com.welnotix.twid.TwidException;

/**
 * Prepare import result.
 *
 * <p>Fill a new cert entity from the given certificate and the loaded temp key.
 */
public final class PrepareResultStep implements ResultTransformer {
    @Override
    public Result run(Object arg) {
        ImportContext ctx = (ImportContext) arg;
        // Replaces any earlier certEntity with a new one. Must run before ParseCertStep, which
        // reads the keyStore, keyLabel and keyOwner set here.
        ctx.stage = 5;
        ctx.certEntity = new CertEntity();

        byte[] certBytes;
        try {
            certBytes = Base64.decode(ctx.certB64, Base64.DEFAULT);
            // keyStore 1 reuses the temp key's label. Any other store imports the certificate with
            // the key value and stores the label that call returns. tempKeyLabel below always
            // keeps the temp key's own label.
            if (ctx.tempKey.keyStore == 1) {
                ctx.certEntity.certBytes = certBytes;
                ctx.certEntity.keyLabel = ctx.tempKey.keyLabel;
            } else {
                String keyLabel = TwcaCrypto.importCert(ctx.tempKey.keyValue, ctx.certB64, ctx.tempKey.keyOwner);
                ctx.certEntity.certBytes = certBytes;
                ctx.certEntity.keyLabel = keyLabel;
            }
        } catch (TwidException e) {
            ImportCertTask.log.error("PrepareResultStep importCert error: ", e);
            return Result.ERROR;
        }

        ctx.certEntity.userId = ctx.userId;
        ctx.certEntity.tempKeySn = ctx.tempKey.sn;
        ctx.certEntity.keyIndex = ctx.tempKey.keyIndex;
        ctx.certEntity.isUsable = ctx.tempKey.usable;
        ctx.certEntity.useCount = ctx.tempKey.useCount;
        ctx.certEntity.note = ctx.tempKey.note;

        int typeCode = CertTypes.typeOf(ctx.tempKey.keyVersion);
        // A type code of 0 stays 0. Any other code is passed through CodeMapper.map.
        ctx.certEntity.category = typeCode == 0 ? 0 : CodeMapper.map(typeCode);
        ctx.certEntity.hasPwd = ctx.tempKey.pwdSet;
        ctx.certEntity.keyName = ctx.tempKey.keyName;
        ctx.certEntity.keyOwner = ctx.tempKey.keyOwner;
        ctx.certEntity.keyStore = ctx.tempKey.keyStore;
        ctx.certEntity.tempKeyLabel = ctx.tempKey.keyLabel;
        ctx.certEntity.state = 3;
        ctx.certEntity.mode = 1;
        ctx.certEntity.deleted = false;
        ctx.certEntity.comNo = ctx.comNo;
        ImportCertTask.log.debug("ImportCertStep: ok");
        return Result.SUCCESS;
    }
}
