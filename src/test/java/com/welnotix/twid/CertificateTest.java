/*
 * Tests of TwcaCrypto's certificate operations, checked with Bouncy Castle. setUp installs a
 * TwcaCryptoProvider as TwcaCrypto.twcaComponent and a NamingProvider as KeySetParser.nativeLib
 * before any TwcaCrypto call is made. issue() acts as the CA: it reads a base64 CSR and returns a
 * base64 certificate for the CSR's subject and key. Each test makes a key set and CSR with a PIN,
 * has issue() certify it, then imports, signs, changes the PIN or parses the certificate. The last
 * two tests build an old certificate store file by hand and open it through CertDbHelper to
 * exercise its schema upgrade.
 */
package com.welnotix.twid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.util.Base64;

import org.robolectric.RuntimeEnvironment;

import com.welnotix.twid.crypto.CertificateInfo;
import com.welnotix.twid.crypto.CsrResult;
import com.welnotix.twid.crypto.KeySetParser;
import com.welnotix.twid.crypto.NamingProvider;
import com.welnotix.twid.crypto.SignOptions;
import com.welnotix.twid.crypto.TwcaCrypto;
import com.welnotix.twid.crypto.TwcaCryptoProvider;
import com.welnotix.twid.data.CertDbHelper;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.Collections;
import java.util.Date;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x509.CertificatePolicies;
import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.asn1.x509.PolicyInformation;
import org.bouncycastle.asn1.x509.PolicyQualifierId;
import org.bouncycastle.asn1.x509.PolicyQualifierInfo;
import org.bouncycastle.asn1.x509.UserNotice;
import org.bouncycastle.cert.X509CertificateHolder;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.cms.CMSProcessableByteArray;
import org.bouncycastle.cms.CMSSignedData;
import org.bouncycastle.cms.SignerInformation;
import org.bouncycastle.cms.jcajce.JcaSimpleSignerInfoVerifierBuilder;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.bouncycastle.pkcs.PKCS10CertificationRequest;
import org.bouncycastle.pkcs.jcajce.JcaPKCS10CertificationRequest;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The certificate jobs of TwcaCrypto: a key and request are made, a CA issues, the key signs. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CertificateTest {
    /**
     * The password that protects the key set; every makeCsr, importCert and sign call here must be
     * given the same value.
     */
    private static final String PIN = "derived-key-password";
    /**
     * Kept as a long, 86,400,000 ms. 365 * DAY is 31,536,000,000, which would overflow an int
     * product.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;

    @Before
    public void setUp() {
        // Both are static, so they are reassigned before every test; each TwcaCrypto call below
        // relies on them.
        TwcaCrypto.twcaComponent = new TwcaCryptoProvider(RuntimeEnvironment.getApplication());
        KeySetParser.nativeLib = new NamingProvider();
    }

    /** What the certificate authority does with a request: a certificate for its key. */
    private static String issue(String csrB64, Date notBefore, Date notAfter, PolicyInformation... policies) throws Exception {
        // A new CA key is generated on every call, so certificates from separate issue() calls are
        // signed by different keys. Nothing here checks the chain.
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        KeyPair ca = generator.generateKeyPair();
        JcaPKCS10CertificationRequest request =
                new JcaPKCS10CertificationRequest(new PKCS10CertificationRequest(Base64.decode(csrB64, Base64.DEFAULT)));
        // The issuer name is fixed and the serial is 0xABC. In DER that serial takes two bytes, 0A
        // BC, which is why parseCertificateInfo is later expected to give "0abc".
        JcaX509v3CertificateBuilder builder = new JcaX509v3CertificateBuilder(new X500Name("CN=Test CA,C=TW"), BigInteger.valueOf(0xABC),
                notBefore, notAfter, request.getSubject(), request.getPublicKey());
        // The policies extension is added only when policies are passed, and it is marked
        // non-critical.
        if (policies.length > 0) {
            builder.addExtension(Extension.certificatePolicies, false, new CertificatePolicies(policies));
        }
        X509CertificateHolder cert = builder.build(new JcaContentSignerBuilder("SHA256withRSA").build(ca.getPrivate()));
        // NO_WRAP yields a single base64 line; callers decode it with Base64.DEFAULT.
        return Base64.encodeToString(cert.getEncoded(), Base64.NO_WRAP);
    }

    @Test
    public void certificateIsMadeImportedAndSignsWhatBouncyCastleVerifies() throws Exception {
        // makeCsr returns both the base64 CSR and the key set that holds the new private key under
        // PIN.
        CsrResult csr = TwcaCrypto.makeCsr("Tester", 2048, PIN);
        long now = System.currentTimeMillis();
        // Valid from one day ago to one year ahead, so the certificate is already in force when it
        // is imported and used.
        String cert = issue(csr.csr, new Date(now - DAY), new Date(now + 365 * DAY));
        // the request and the certificate name the same key
        assertEquals(TwcaCrypto.getCsrBase64(Base64.decode(csr.csr, Base64.DEFAULT)),
                TwcaCrypto.getPublicKeyBase64(Base64.decode(cert, Base64.DEFAULT)));

        // The key set returned by importCert, not the CSR's key set, is the one used for signing
        // in this test.
        String keySet = TwcaCrypto.importCert(csr.keySet, cert, PIN);
        SignOptions options = new SignOptions();
        options.hashAlgorithm = 1;
        // Non-ASCII content in UTF-8 shows that the attached content comes back byte for byte from
        // getSignedContent.
        byte[] content = "申報書 0001".getBytes(StandardCharsets.UTF_8);
        byte[] p7 = (byte[]) TwcaCrypto.signPkcs7(keySet, PIN, Base64.decode(cert, Base64.DEFAULT),
                Collections.singletonList(content), options).get(0);

        CMSSignedData signed = new CMSSignedData(p7);
        assertEquals("申報書 0001", new String((byte[]) signed.getSignedContent().getContent(), StandardCharsets.UTF_8));
        SignerInformation signer = signed.getSignerInfos().getSigners().iterator().next();
        // The signer's certificate is looked up inside the PKCS#7 itself, so this passes only if
        // signPkcs7 embeds the certificate it was given.
        X509CertificateHolder signerCert = (X509CertificateHolder) signed.getCertificates().getMatches(signer.getSID()).iterator().next();
        assertTrue(signer.verify(new JcaSimpleSignerInfoVerifierBuilder().build(signerCert)));

        CertificateInfo info = TwcaCrypto.parseCertificateInfo(cert);
        assertEquals("Tester", info.commonName);
        assertEquals("0abc", info.serialNumber);
        // The issuer is built as "CN=Test CA,C=TW" but read back as "C=TW,CN=Test CA", in the
        // opposite order.
        assertEquals("C=TW,CN=Test CA", info.issuer);
    }

    @Test
    public void detachedSignatureLeavesTheContentOut() throws Exception {
        CsrResult csr = TwcaCrypto.makeCsr("Tester", 1024, PIN);
        long now = System.currentTimeMillis();
        String cert = issue(csr.csr, new Date(now - DAY), new Date(now + DAY));
        SignOptions options = new SignOptions();
        // Detached mode leaves the content out of the PKCS#7. Verifying it therefore needs a
        // CMSSignedData rebuilt with the content supplied separately, as below.
        options.detached = true;
        byte[] content = "detached".getBytes(StandardCharsets.UTF_8);
        // This test signs with the CSR's key set without importing the certificate first.
        byte[] p7 = (byte[]) TwcaCrypto.signPkcs7(csr.keySet, PIN, Base64.decode(cert, Base64.DEFAULT),
                Collections.singletonList(content), options).get(0);
        assertEquals(null, new CMSSignedData(p7).getSignedContent());
        CMSSignedData withContent = new CMSSignedData(new CMSProcessableByteArray(content), p7);
        SignerInformation signer = withContent.getSignerInfos().getSigners().iterator().next();
        X509CertificateHolder signerCert = (X509CertificateHolder) withContent.getCertificates().getMatches(signer.getSID()).iterator().next();
        assertTrue(signer.verify(new JcaSimpleSignerInfoVerifierBuilder().build(signerCert)));
    }

    @Test
    public void importRefusesACertificateOfAnotherKeyOrAWrongPassword() throws Exception {
        CsrResult mine = TwcaCrypto.makeCsr("Mine", 1024, PIN);
        CsrResult other = TwcaCrypto.makeCsr("Other", 1024, PIN);
        long now = System.currentTimeMillis();
        String otherCert = issue(other.csr, new Date(now - DAY), new Date(now + DAY));
        String mineCert = issue(mine.csr, new Date(now - DAY), new Date(now + DAY));
        // Importing another key's certificate throws a TwidException whose message starts with
        // "twca lib ImportCert". A wrong password on the right certificate also throws.
        TwidException mismatch = assertThrows(TwidException.class, () -> TwcaCrypto.importCert(mine.keySet, otherCert, PIN));
        assertTrue(mismatch.getMessage().startsWith("twca lib ImportCert"));
        assertThrows(TwidException.class, () -> TwcaCrypto.importCert(mine.keySet, mineCert, "wrong"));
    }

    @Test
    public void changedPinOpensTheKeyAndTheOldOneNoLonger() throws Exception {
        CsrResult csr = TwcaCrypto.makeCsr("Tester", 1024, PIN);
        // changePin re-protects the key and returns a new key-set string; the old string still
        // carries the old PIN.
        String changed = TwcaCrypto.changePin(csr.keySet, PIN, "new-password");
        assertNotEquals(csr.keySet, changed);
        SignOptions options = new SignOptions();
        byte[] data = "x".getBytes(StandardCharsets.UTF_8);
        // signPkcs1 answers one signature per input, so one input gives a list of size 1.
        assertEquals(1, TwcaCrypto.signPkcs1(changed, "new-password", Collections.singletonList(data), options).size());
        assertThrows(TwidException.class, () -> TwcaCrypto.signPkcs1(changed, PIN, Collections.singletonList(data), options));
        // the same PIN again keeps the key set; a wrong old PIN changes nothing
        assertEquals(changed, TwcaCrypto.changePin(changed, "new-password", "new-password"));
        assertThrows(TwidException.class, () -> TwcaCrypto.changePin(changed, PIN, "other"));
    }

    /** A CA's certificate policies may name a policy with no qualifiers (commonly so); the certificate still reads. */
    @Test
    public void aPolicyWithoutQualifiersStillLetsTheCertificateBeRead() throws Exception {
        CsrResult csr = TwcaCrypto.makeCsr("Tester", 1024, PIN);
        long now = System.currentTimeMillis();
        String cert = issue(csr.csr, new Date(now - DAY), new Date(now + DAY),
                new PolicyInformation(new ASN1ObjectIdentifier("2.16.886.101.0.3.1")));
        CertificateInfo info = TwcaCrypto.parseCertificateInfo(cert);
        assertEquals("Tester", info.commonName);
    }

    /** A CA's user notice names the policy's dotted version; the whole version is read. */
    @Test
    public void aPolicyUserNoticeGivesTheWholeDottedVersion() throws Exception {
        CsrResult csr = TwcaCrypto.makeCsr("Tester", 1024, PIN);
        long now = System.currentTimeMillis();
        String cert = issue(csr.csr, new Date(now - DAY), new Date(now + DAY),
                new PolicyInformation(new ASN1ObjectIdentifier("2.16.886.101.0.3.1"), new DERSequence(new PolicyQualifierInfo(
                        PolicyQualifierId.id_qt_unotice, new UserNotice(null, "Certificate Policy version 1.2.3.4")))));
        // The notice has no notice reference, only explicit text. The parser takes the whole
        // dotted number after "version", all four parts.
        assertEquals("1.2.3.4", TwcaCrypto.parseCertificateInfo(cert).policyVersion);
    }

    /** A certificate store of version 11 holding a certificate with no policy notice is brought to the current schema. */
    @Test
    public void anOldStoreHoldingACertificateWithoutAPolicyNoticeIsUpgraded() throws Exception {
        CsrResult csr = TwcaCrypto.makeCsr("Tester", 1024, PIN);
        long now = System.currentTimeMillis();
        byte[] cert = Base64.decode(issue(csr.csr, new Date(now - DAY), new Date(now + DAY)), Base64.DEFAULT);
        Context context = RuntimeEnvironment.getApplication();
        // Opened with plain Android SQLite so that the old schema can be written unencrypted. The
        // test relies on CertDbHelper opening this same file name.
        android.database.sqlite.SQLiteDatabase old = context.openOrCreateDatabase("twidcert2.db", Context.MODE_PRIVATE, null);
        // The four CREATE statements give each table its column set as of version 11.
        old.execSQL("CREATE TABLE certs (_id INTEGER PRIMARY KEY AUTOINCREMENT,userid TEXT,state INTEGER NOT NULL,cn TEXT NOT NULL,sn TEXT NOT NULL,issdn TEXT NOT NULL,subdn TEXT NOT NULL,type INTEGER NOT NULL,appwebsn INTEGER,registered INTEGER NOT NULL,combinedn TEXT,certlevel INTEGER,authlevel INTEGER,businesscode INTEGER,comno TEXT,raname TEXT,ntb INTEGER NOT NULL,nta INTEGER NOT NULL,chn TEXT,preauth TEXT,certname TEXT,pwdcached INTEGER NOT NULL,pwdset INTEGER NOT NULL,pwd BLOB,key TEXT NOT NULL,cert BLOB,errtry INTEGER NOT NULL,errlimit INTEGER,iserasekey INTEGER NOT NULL,errtime INTEGER,isdevicebinding INTEGER NOT NULL,patternpwd BLOB)");
        old.execSQL("CREATE TABLE apps (sn INTEGER,appname TEXT NOT NULL,appid TEXT NOT NULL,appcom TEXT NOT NULL,appcomno TEXT NOT NULL,desc TEXT,state INTEGER NOT NULL,kind INTEGER NOT NULL,certlevel TEXT NOT NULL,authlevel TEXT NOT NULL,businesscode TEXT NOT NULL,twidrule TEXT NOT NULL,outerrule TEXT NOT NULL,urlscheme TEXT NOT NULL,PRIMARY KEY(sn) ON CONFLICT REPLACE)");
        old.execSQL("CREATE TABLE webs (sn INTEGER,url TEXT NOT NULL,desc TEXT NOT NULL,com TEXT NOT NULL,comno TEXT NOT NULL,state INTEGER NOT NULL,kind INTEGER NOT NULL,certlevel TEXT NOT NULL,authlevel TEXT NOT NULL,businesscode TEXT NOT NULL,twidrule TEXT NOT NULL,outerrule TEXT NOT NULL,icon BLOB,iswebview INTEGER DEFAULT 1 NOT NULL,PRIMARY KEY(sn) ON CONFLICT REPLACE)");
        old.execSQL("CREATE TABLE temp_keys (tempkeysn INTEGER,ubn TEXT,csrcn TEXT,keyhash TEXT NOT NULL,pwdcached INTEGER NOT NULL,pwdset INTEGER NOT NULL,pwd BLOB,key TEXT NOT NULL,csr TEXT,errlimit INTEGER,iserasekey INTEGER NOT NULL,isdevicebinding INTEGER NOT NULL,certname TEXT,PRIMARY KEY(tempkeysn,ubn,csrcn,keyhash) ON CONFLICT REPLACE)");
        // One certificate row, with the issued DER bound as a parameter and no policy data, so the
        // upgrade has a row to carry forward.
        old.execSQL("INSERT INTO certs (state,cn,sn,issdn,subdn,type,registered,ntb,nta,pwdcached,pwdset,key,cert,errtry,iserasekey,isdevicebinding)"
                + " VALUES (1,'Tester','0abc','C=TW,CN=Test CA','CN=Tester',1,1,0,0,0,1,'',?,0,0,0)", new Object[]{cert});
        // Marking the file as version 11 makes the helper's open run every upgrade step up to
        // version 18.
        old.setVersion(11);
        old.close();

        net.zetetic.database.sqlcipher.SQLiteDatabase db = new CertDbHelper(context, null, null).getWritableDatabase();
        assertEquals(18, db.getVersion());
        // certs_with_app exists after the upgrade and still shows the inserted row, with a null
        // certclass because the certificate has no policy notice.
        try (Cursor cursor = db.rawQuery("SELECT certclass FROM certs_with_app", null)) {
            assertTrue(cursor.moveToFirst());
            assertNull(cursor.getString(0));
        }
    }

    /** A store whose upgrade cannot be made is not handed out as if it had been. */
    @Test
    public void aStoreWhoseUpgradeFailsIsNotOpened() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        CertDbHelper helper = new CertDbHelper(context, null, null);
        // The first open creates the file at version 18 with every column in place.
        helper.getWritableDatabase();
        // the file says version 17 but already holds version 18's column, so adding it fails
        android.database.sqlite.SQLiteDatabase old = context.openOrCreateDatabase("twidcert2.db", Context.MODE_PRIVATE, null);
        // Lowering the stored version to 17 makes the next open rerun the 17-to-18 step against a
        // schema that already has its column.
        old.setVersion(17);
        old.close();
        assertThrows(RuntimeException.class, helper::getWritableDatabase);
    }
}
