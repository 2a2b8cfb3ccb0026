package com.welnotix.twid.cert;

import android.util.Base64;

import com.welnotix.twid.crypto.TwcaCrypto;
import com.welnotix.twid.data.entity.CertEntity;
import com.welnotix.twid.data.type.CertState;
import com.welnotix.mid.core.EnumCodes;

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
        // reads the keyStore, key and derived key password set here.
        ctx.stage = 5;
        ctx.certEntity = new CertEntity();

        byte[] certBytes;
        try {
            certBytes = Base64.decode(ctx.certB64, Base64.DEFAULT);
            // keyStore 1 keeps the keystore key's label as its key. Any other store imports the
            // certificate with the key value and keeps the key set that call returns. keyLabel
            // below always keeps the temp key's own label.
            if (ctx.tempKey.keyStore == 1) {
                ctx.certEntity.cert = certBytes;
                ctx.certEntity.key = ctx.tempKey.keyLabel;
            } else {
                String keyLabel = TwcaCrypto.importCert(ctx.tempKey.keyValue, ctx.certB64, ctx.tempKey.keyOwner);
                ctx.certEntity.cert = certBytes;
                ctx.certEntity.key = keyLabel;
            }
        } catch (TwidException e) {
            ImportCertTask.log.error("PrepareResultStep importCert error: ", e);
            return Result.ERROR;
        }

        ctx.certEntity.userId = ctx.userId;
        ctx.certEntity.appWebSn = ctx.tempKey.sn;
        ctx.certEntity.errLimit = ctx.tempKey.keyIndex;
        ctx.certEntity.isEraseKey = ctx.tempKey.usable;
        ctx.certEntity.isDeviceBinding = ctx.tempKey.useCount;
        ctx.certEntity.certName = ctx.tempKey.note;

        int typeCode = EnumCodes.fromValue(ctx.tempKey.keyVersion);
        // A type code of 0 stays 0. Any other code is stored as its ordinal.
        ctx.certEntity.keyVersion = typeCode == 0 ? 0 : EnumCodes.ordinal(typeCode);
        ctx.certEntity.pwdSet = ctx.tempKey.pwdSet;
        ctx.certEntity.pwd = ctx.tempKey.keyName;
        ctx.certEntity.encryptedPwd = ctx.tempKey.keyOwner;
        ctx.certEntity.keyStore = ctx.tempKey.keyStore;
        ctx.certEntity.keyLabel = ctx.tempKey.keyLabel;
        ctx.certEntity.state = CertState.ACTIVE.code;
        ctx.certEntity.mode = 1;
        ctx.certEntity.deleted = false;
        ctx.certEntity.comNo = ctx.comNo;
        ImportCertTask.log.debug("ImportCertStep: ok");
        return Result.SUCCESS;
    }
}
