/*
 * Encrypts a text string for the holder of a given certificate as CMS enveloped data, and reports
 * it Base64-encoded under the key strCipher. Inputs are normalized first, and an empty one ends
 * the task with INVALID_PARAM through error() rather than an exception. The certificate arrives
 * Base64-encoded; the content is encrypted with AES-256-CBC through a Bouncy Castle provider, and
 * the content key is wrapped for the certificate's public key. Encryption failures surface as
 * TwidException, and a success goes to the handler through ResultDispatcher.
 */
package com.welnotix.twid.client;
import lombok.val;

import android.text.TextUtils;
import android.util.Base64;


import java.io.IOException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.X509Certificate;
import java.util.HashMap;

import ixravio.HexUtils;
import com.welnotix.twid.TwidException;
import com.welnotix.twid.crypto.TwcaCrypto;


import org.bouncycastle.cms.CMSAlgorithm;
import org.bouncycastle.cms.CMSEnvelopedDataGenerator;
import org.bouncycastle.cms.CMSException;
import org.bouncycastle.cms.CMSProcessableByteArray;
import org.bouncycastle.cms.KeyTransRecipientInfoGenerator;
import org.bouncycastle.cms.jcajce.JceCMSContentEncryptorBuilder;
import org.bouncycastle.cms.jcajce.JceKeyTransRecipientInfoGenerator;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.operator.OutputEncryptor;
import org.bouncycastle.operator.jcajce.JceAsymmetricKeyWrapper;

public final class CertEncryptPkcs7Task extends CryptoTask {
    public final TwidCrypto crypto;
    public final String plainText;
    public final String cert;

    public CertEncryptPkcs7Task(TwidCrypto crypto, TwidCrypto.ResultHandler handler, String plainText, String cert) {
        super(crypto, handler);
        this.crypto = crypto;
        this.plainText = plainText;
        this.cert = cert;
    }

    @Override
    public final void run1() throws TwidException {
        // Only the plain text is masked in the log; the certificate string is logged as given.
        TwidCrypto.log.logDebug("certEncryptPkcs7, plainText: {}, cert: {}", "***", cert);

        val normalizedPlainText = TwidCrypto.normalizeString(plainText);
        val normalizedCert = TwidCrypto.normalizeString(cert);

        if (TextUtils.isEmpty(normalizedPlainText) || TextUtils.isEmpty(normalizedCert)) {
            error(ErrorCode.INVALID_PARAM);
            return;
        }

        // The encrypted content is the byte form made by HexUtils.toUtf16LeBytes, so a receiver
        // must decode those bytes the same way to get the text back.
        val plainBytes = HexUtils.toUtf16LeBytes(normalizedPlainText);
        String cipherBase64;
        try {
            X509Certificate certificate = TwcaCrypto.parseCertificate(Base64.decode(normalizedCert, Base64.DEFAULT));
            // A null parse result is turned into a TwidException, so it is reported the same way
            // as the failures caught below.
            if (certificate == null) {
                throw new TwidException("certificate unavailable");
            }
            CMSProcessableByteArray content = new CMSProcessableByteArray(plainBytes);
            CMSEnvelopedDataGenerator generator = new CMSEnvelopedDataGenerator();
            JceCMSContentEncryptorBuilder builder = new JceCMSContentEncryptorBuilder(CMSAlgorithm.AES256_CBC);
            // One provider instance serves both the content encryptor and the recipient info
            // generator.
            BouncyCastleProvider provider = new BouncyCastleProvider();
            builder.setProvider(provider);
            OutputEncryptor encryptor = builder.build();
            // The recipient info comes from the certificate, so only the holder of the matching
            // private key can unwrap the content key.
            KeyTransRecipientInfoGenerator recipient = new JceKeyTransRecipientInfoGenerator(certificate).setProvider(provider);
            generator.addRecipientInfoGenerator(recipient);
            // NO_WRAP keeps the Base64 text on one line, with no line breaks.
            cipherBase64 = Base64.encodeToString(generator.generate(content, encryptor).getEncoded(), Base64.NO_WRAP);
        } catch (CMSException | CertificateEncodingException | IOException e) {
            throw new TwidException("P7 encryption error", e);
        }

        val resultMap = new HashMap<String, String>();
        resultMap.put("strCipher", cipherBase64);

        ResultDispatcher.instance.dispatch(handler, ErrorCode.OK, resultMap);
    }
}
