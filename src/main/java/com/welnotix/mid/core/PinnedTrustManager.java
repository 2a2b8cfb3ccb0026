/*
 * Decides whether a TLS server chain is trusted by checking each certificate, from the leaf
 * upward, against a JSON array of base64-encoded pinned certificates. A certificate is accepted
 * when its base64 encoding equals a pin. It is also accepted when a pinned certificate's subject
 * key identifier equals the certificate's authority key identifier and the pinned key verifies its
 * signature. The walk stops at the first certificate that did not issue its predecessor, as judged
 * by isIssuedBy, and ends in a CertificateException when no pin matched. The pins array is read on
 * each check and is not modified here.
 */
package com.welnotix.mid.core;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.x509.AuthorityKeyIdentifier;
import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.asn1.x509.SubjectKeyIdentifier;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.cert.jcajce.JcaX509ExtensionUtils;
import org.json.JSONArray;
import org.json.JSONException;

public final class PinnedTrustManager implements X509TrustManager {

    public final JSONArray pins;

    public PinnedTrustManager(JSONArray pins) {
        this.pins = pins;
    }

    @Override
    public final void checkClientTrusted(X509Certificate[] certificates, String authType) {
    }

    @Override
    public final void checkServerTrusted(X509Certificate[] certificates, String authType) throws CertificateException {
        // Null or empty input is rejected with IllegalArgumentException rather than with
        // CertificateException.
        if (certificates == null) {
            throw new IllegalArgumentException("checkServerTrusted: X509Certificate array is null");
        } else if (certificates.length <= 0) {
            throw new IllegalArgumentException("checkServerTrusted: X509Certificate is empty");
        } else {
            for (int c = 0; c < certificates.length; c++) {
                X509Certificate certificate = certificates[c];
                // Each certificate after the leaf must have issued the one before it
                if (c > 0 && !isIssuedBy(certificates[c - 1], certificate)) {
                    break;
                }
                // An expired or not-yet-valid certificate throws here, ending the whole check
                // before any pin is compared for it or for certificates further up the chain.
                certificate.checkValidity();
                // Every pin is tried against the current certificate and the first match returns;
                // the next certificate is examined only after all pins fail.
                for (int i = 0; i < this.pins.length(); i++) {
                    byte[] decode;
                    try {
                        // The pinned entry is the server certificate itself
                        if (this.pins.getString(i).equalsIgnoreCase(Base64.encodeToString(certificate.getEncoded(), Base64.DEFAULT).replaceAll("(\r\n|\n)", ""))) {
                            Logger2.debugTag("e", "Cert String Match.");
                            return;
                        }
                        decode = Base64.decode(this.pins.getString(i), Base64.DEFAULT);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        continue;
                    }
                    try (ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(decode)) {
                        X509Certificate pinnedCertificate = (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(byteArrayInputStream);
                        byte[] authorityKeyId = null;
                        byte[] subjectKeyId;
                        if (pinnedCertificate == null) {
                            subjectKeyId = null;
                        } else {
                            byte[] skiExtension = pinnedCertificate.getExtensionValue(Extension.subjectKeyIdentifier.getId());
                            SubjectKeyIdentifier identifier;
                            if (skiExtension == null) {
                                // Without that extension, an identifier is derived from the pinned
                                // certificate's public key.
                                SubjectPublicKeyInfo info = SubjectPublicKeyInfo.getInstance(pinnedCertificate.getPublicKey().getEncoded());
                                identifier = new JcaX509ExtensionUtils().createSubjectKeyIdentifier(info);
                            } else {
                                // The extension value is an OCTET STRING wrapping a second OCTET
                                // STRING that holds the key identifier, hence the two unwrappings.
                                byte[] octets = ASN1OctetString.getInstance(skiExtension).getOctets();
                                identifier = octets != null ? new SubjectKeyIdentifier(ASN1OctetString.getInstance(octets).getOctets()) : null;
                            }
                            subjectKeyId = identifier.getKeyIdentifier();
                        }
                        // If the server certificate carries no authority key identifier extension,
                        // authorityKeyId stays null.
                        byte[] akiExtension = certificate.getExtensionValue(Extension.authorityKeyIdentifier.getId());
                        if (akiExtension != null) {
                            authorityKeyId = AuthorityKeyIdentifier.getInstance(((ASN1OctetString) ASN1Primitive.fromByteArray(akiExtension)).getOctets()).getKeyIdentifier();
                        }
                        // The pinned certificate must be the issuer of the server certificate
                        if (!java.util.Arrays.equals(subjectKeyId, authorityKeyId)) {
                            continue;
                        } else {
                            Logger2.debugTag("e", "SKI(x5c) match AKI(portal server cert).");
                            // A signature that does not verify throws here, and the catch below
                            // logs it before the next pin is tried.
                            certificate.verify(pinnedCertificate.getPublicKey());
                            Logger2.debugTag("e", "Success to verify portal server cert with public key of x5c.");
                        }
                        return;
                    } catch (Exception e) {
                        Logger2.debugTag("e", e.toString());
                    }
                }
            }
            // Reached when no examined certificate matched any pin, including after the chain walk
            // stopped early.
            throw new CertificateException("Not trusted");
        }
    }

    /**
     * The issuer must be named as the subject's issuer and be a CA, since getBasicConstraints
     * returns -1 for non-CA certificates. It must also hold the key that verifies the subject's
     * signature, and any verification exception counts as not issued.
     */
    private static boolean isIssuedBy(X509Certificate subject, X509Certificate issuer) {
        if (!subject.getIssuerX500Principal().equals(issuer.getSubjectX500Principal())) {
            return false;
        }
        if (issuer.getBasicConstraints() < 0) {
            return false;
        }
        try {
            subject.verify(issuer.getPublicKey());
            return true;
        } catch (Exception e) {
            Logger2.debugTag("e", e.toString());
            return false;
        }
    }

    @Override
    public final X509Certificate[] getAcceptedIssuers() {
        return null;
    }
}
