package com.welnotix.twid.cert;

import android.util.Base64;


import com.welnotix.twid.crypto.CertificateInfo;
import com.welnotix.twid.crypto.TwcaCrypto;

import ixravio.Result;
import ixravio.ResultTransformer;
import ixravio.Strings;
import com.welnotix.twid.TwidException;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.x500.RDN;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x500.X500NameBuilder;
import org.bouncycastle.asn1.x500.X500NameStyle;
import org.bouncycastle.asn1.x500.style.BCStyle;

/**
 * Import stage 6: checks the signature when required, copies the parsed fields into certEntity and
 * builds normalizedDn.
 */
public final class ParseCertStep implements ResultTransformer {
    public final ImportCertTask importer;

    public ParseCertStep(ImportCertTask importer) {
        this.importer = importer;
    }

    @Override
    public Result run(Object arg) {
        ImportContext ctx = (ImportContext) arg;
        ctx.stage = 6;

        CertificateInfo cert = null;
        try {
            // keyStore 1 skips the PKCS#1 check. Every other store must pass it before parsing.
            if (ctx.certEntity.keyStore != 1) {
                if (!CertService.verifyPkcs1Signature(
                        ctx.certB64, ctx.certEntity.key, ctx.certEntity.encryptedPwd)) {
                    ImportCertTask.log.warn("ParseCertStep: cert invalid");
                    return Result.ERROR;
                }
            }
            cert = TwcaCrypto.parseCertificateInfo(ctx.certB64);
        } catch (TwidException e) {
            ImportCertTask.log.error("ParseCertStep error: ", e);
            return Result.ERROR;
        }
        // The serial is stored upper-case, so "0a1f" becomes "0A1F".
        ctx.certEntity.sn = cert.serialNumber.toUpperCase();
        ctx.certEntity.cn = cert.commonName;
        ctx.certEntity.issuer = cert.issuer;
        ctx.certEntity.subject = cert.subject;
        ctx.certEntity.notBefore = cert.notBefore;
        ctx.certEntity.notAfter = cert.notAfter;
        ctx.certEntity.certClass = cert.policyVersion;

        // Normalized DN: issuer, "^", then the subject's OU, T and CN RDNs in that order
        StringBuilder normalizedDn = Strings.newBuilder(ctx.certEntity.issuer, "^");
        X500NameStyle style = X500Name.getDefaultStyle();
        // A badly formatted subject throws IllegalArgumentException, which is not caught in run,
        // so it leaves the step instead of returning ERROR.
        X500Name subject = new X500Name(style, ctx.certEntity.subject);
        // RDNs of any other type are left out of normalizedDn. The OU, T, CN order fixes the
        // output order, whatever order the subject lists them in.
        X500NameBuilder normalizedBuilder = new X500NameBuilder();
        for (ASN1ObjectIdentifier type : new ASN1ObjectIdentifier[]{BCStyle.OU, BCStyle.T, BCStyle.CN}) {
            for (RDN rdn : subject.getRDNs(type)) {
                normalizedBuilder.addMultiValuedRDN(rdn.getTypesAndValues());
            }
        }
        X500Name normalized = normalizedBuilder.build();
        ctx.certEntity.combinedDn = normalizedDn.append(normalized.toString()).toString();

        // A key usage failure is logged together with the base64 certificate but does not fail the
        // step. keyUsage is then not set here.
        try {
            ctx.certEntity.keyUsage = TwcaCrypto.getKeyUsage2(Base64.decode(ctx.certB64, Base64.DEFAULT));

        } catch (Exception e) {
            ImportCertTask.log.error("setCertKeyUsage fail.", e);
            ImportCertTask.log.info("b64Cert = " + ctx.certB64);
        }

        ImportCertTask.log.debug("ParseCertStep: ok");
        return Result.SUCCESS;
    }
}
