package com.welnotix.twid.cert;

import android.util.Base64;

import java.util.Vector;

import com.welnotix.twid.crypto.CertificateInfo;
import com.welnotix.twid.crypto.TwcaCrypto;

import ixravio.Result;
import ixravio.ResultTransformer;
import ixravio.Strings;
import com.welnotix.twid.TwidException;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.DERSet;
import org.bouncycastle.asn1.x500.AttributeTypeAndValue;
import org.bouncycastle.asn1.x500.RDN;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x500.X500NameBuilder;
import org.bouncycastle.asn1.x500.X500NameStyle;
import org.bouncycastle.asn1.x500.style.BCStyle;
import org.bouncycastle.asn1.x500.style.IETFUtils;
import org.bouncycastle.asn1.x500.style.X500NameTokenizer;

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
                        ctx.certB64, ctx.certEntity.keyLabel, ctx.certEntity.keyOwner)) {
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
        ctx.certEntity.serialHex = cert.serialHex.toUpperCase();
        ctx.certEntity.sn = cert.sn;
        ctx.certEntity.issuerName = cert.issuer;
        ctx.certEntity.subjectDn = cert.subject;
        ctx.certEntity.notBefore = cert.notBefore;
        ctx.certEntity.notAfter = cert.notAfter;
        ctx.certEntity.policyVersion = cert.policyVersion;

        // Normalized DN: issuer, "^", then the subject's BCStyle.c, d and e RDNs in that order
        StringBuilder normalizedDn = Strings.newBuilder(ctx.certEntity.issuerName, "^");
        X500NameStyle style = X500Name.f;
        // The subject DN is split on ',' into tokens. Each part is split on '=' into a name and a
        // value, and the name is trimmed before lookup through style.c.
        X500NameTokenizer tokenizer = new X500NameTokenizer(ctx.certEntity.subjectDn, ',');
        X500NameBuilder nameBuilder = new X500NameBuilder(style);
        Vector rdnList = nameBuilder.b;
        X500NameStyle template = nameBuilder.a;
        while (true) {
            String token = tokenizer.a();
            if (token == null) {
                break;
            }
            if (token.indexOf('+') >= 0) {
                X500NameTokenizer plusTokenizer = new X500NameTokenizer(token, '+');
                String part = plusTokenizer.a();
                if (part == null) {
                    // This IllegalArgumentException is not caught in run, so it leaves the step
                    // instead of returning ERROR.
                    throw new IllegalArgumentException("badly formatted directory string");
                }
                if (plusTokenizer.c < token.length()) {
                    // multi-valued RDN
                    Vector<ASN1ObjectIdentifier> oids = new Vector<>();
                    Vector<String> values = new Vector<>();
                    do {
                        X500NameTokenizer equalsTokenizer = new X500NameTokenizer(part, '=');
                        String attrName = IETFUtils.f(equalsTokenizer, true);
                        String attrValue = IETFUtils.f(equalsTokenizer, false);
                        ASN1ObjectIdentifier oid = style.c(attrName.trim());
                        String unescaped = IETFUtils.h(attrValue);
                        oids.addElement(oid);
                        values.addElement(unescaped);
                        part = plusTokenizer.a();
                    } while (part != null);
                    int oidCount = oids.size();
                    ASN1ObjectIdentifier[] oidArray = new ASN1ObjectIdentifier[oidCount];
                    // Every loop keeps index order, so oidArray[i], valueArray[i] and
                    // encodables[i] describe the same attribute. Together they form one RDN.
                    for (int i = 0; i != oidCount; i++) {
                        oidArray[i] = oids.elementAt(i);
                    }
                    int valueCount = values.size();
                    String[] valueArray = new String[valueCount];
                    for (int i = 0; i != valueCount; i++) {
                        valueArray[i] = values.elementAt(i);
                    }
                    ASN1Encodable[] encodables = new ASN1Encodable[valueCount];
                    for (int i = 0; i != valueCount; i++) {
                        encodables[i] = template.b(valueArray[i], oidArray[i]);
                    }
                    AttributeTypeAndValue[] typeAndValues = new AttributeTypeAndValue[oidCount];
                    for (int i = 0; i != oidCount; i++) {
                        typeAndValues[i] = new AttributeTypeAndValue(oidArray[i], encodables[i]);
                    }
                    RDN rdn = new RDN();
                    rdn.a = new DERSet(typeAndValues);
                    rdnList.addElement(rdn);
                    continue;
                }
                // On this path only the first '+'-separated part of the token is used.
                X500NameTokenizer equalsTokenizer = new X500NameTokenizer(part, '=');
                String attrName = IETFUtils.f(equalsTokenizer, true);
                String attrValue = IETFUtils.f(equalsTokenizer, false);
                ASN1ObjectIdentifier oid = style.c(attrName.trim());
                ASN1Encodable encodable = template.b(IETFUtils.h(attrValue), oid);
                rdnList.addElement(new RDN(new AttributeTypeAndValue(oid, encodable)));
                continue;
            }
            X500NameTokenizer equalsTokenizer = new X500NameTokenizer(token, '=');
            String attrName = IETFUtils.f(equalsTokenizer, true);
            String attrValue = IETFUtils.f(equalsTokenizer, false);
            ASN1ObjectIdentifier oid = style.c(attrName.trim());
            ASN1Encodable encodable = template.b(IETFUtils.h(attrValue), oid);
            rdnList.addElement(new RDN(new AttributeTypeAndValue(oid, encodable)));
        }
        RDN[] rdns = nameBuilder.a().k();
        X500Name subject = new X500Name(style, rdns);
        subject.c = style;
        // RDNs of any other type are left out of normalizedDn. The c, d, e order fixes the output
        // order, whatever order the subject lists them in.
        RDN[] firstRdns = subject.l(BCStyle.c);
        RDN[] secondRdns = subject.l(BCStyle.d);
        RDN[] thirdRdns = subject.l(BCStyle.e);
        X500NameBuilder normalizedBuilder = new X500NameBuilder();
        Vector normalizedRdns = normalizedBuilder.b;
        for (RDN rdn : firstRdns) {
            normalizedRdns.addElement(new RDN(rdn.i()));
        }
        for (RDN rdn : secondRdns) {
            normalizedRdns.addElement(new RDN(rdn.i()));
        }
        for (RDN rdn : thirdRdns) {
            normalizedRdns.addElement(new RDN(rdn.i()));
        }
        X500Name normalized = normalizedBuilder.a();
        ctx.certEntity.normalizedDn = normalizedDn.append(normalized.c.e(normalized)).toString();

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
