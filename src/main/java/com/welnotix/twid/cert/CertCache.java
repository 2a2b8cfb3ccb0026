package com.welnotix.twid.cert;

/**
 * Imports an issued certificate for a key made earlier; ImportCertTask does the steps.
 */
public interface CertCache {
    ImportResult importCert(String comNo, String userId, String certB64, long webSn, String password);
}
