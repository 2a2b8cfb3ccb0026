package com.welnotix.twid.crypto;

import java.util.Date;

/**
 * The fields TwcaCrypto.parseCertificateInfo reads from a certificate.
 */
public final class CertificateInfo {
    public String serialNumber;
    public String commonName;
    public String issuer;
    public String subject;
    public Date notBefore;
    public Date notAfter;
    public String policyVersion;
}
