/*
 * Final step of a certificate import: it saves the prepared cert entity together with its temp
 * key, and on success posts a CertStoredEvent on the shared event bus. Both a false result and a
 * DataException return ERROR and leave stage 7 in the context.
 */
package com.welnotix.twid.cert;

import com.welnotix.twid.data.DataException;
import com.welnotix.twid.util.EventBusHolder;

import ixravio.Result;
import ixravio.ResultTransformer;

public final class StoreCertStep implements ResultTransformer {
    public final ImportCertTask importer;

    public StoreCertStep(ImportCertTask importer) {
        this.importer = importer;
    }

    @Override
    public Result run(Object arg) {
        ImportContext ctx = (ImportContext) arg;
        ctx.stage = 7;

        boolean ok = false;
        try {
            ok = importer.db.importCert(ctx.certEntity, ctx.tempKey);
        } catch (DataException e) {
            ImportCertTask.log.error("", e);
            return Result.ERROR;
        }

        ImportCertTask.log.traceFormat(ok, "StoreCertStep: {}");
        if (ok) {
            ImportCertTask.log.debug("StoreCertStep: ok");
            // Posted only after importCert returns true, so listeners never hear about a
            // certificate that failed to store.
            EventBusHolder.bus.post(new CertStoredEvent());
            return Result.SUCCESS;
        }
        return Result.ERROR;
    }
}
