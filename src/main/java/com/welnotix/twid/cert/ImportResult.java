package com.welnotix.twid.cert;

import com.welnotix.twid.data.entity.CertEntity;

/**
 * The outcome of a certificate import: status 1 with the stored certificate, else the stage that
 * failed (4 key, 5 prepare, 6 parse, 7 store) or 8 for a missing permission.
 */
public final class ImportResult {
    public int status;
    public CertEntity certEntity;
}
