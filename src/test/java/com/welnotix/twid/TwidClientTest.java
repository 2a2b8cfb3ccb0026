/*
 * Tests of the certificate client as the program wires it up. setUp clears ConfigManager's
 * singleton, runs TwidWebCrypto.initWeb for a fixed company number and user, and takes a new
 * TwidCrypto from it. call() turns one asynchronous request into an array of code, message and
 * result map by pumping the main looper, and ok() insists on ErrorCode.OK. enrol() chains
 * makeCSREx, a freshly generated CA and importCert; the tests then select a signer, sign, change
 * the PIN, filter by date and check device binding. The last test drives TwidBrowserClient on a
 * WebView and reads its answers from the last JavaScript it evaluated.
 */
package com.welnotix.twid;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.util.Base64;
import android.webkit.WebView;

import com.welnotix.twid.client.ErrorCode;
import com.welnotix.twid.client.TwidBrowserClient;
import com.welnotix.twid.client.TwidCrypto;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.cert.X509CertificateHolder;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.cms.CMSSignedData;
import org.bouncycastle.cms.SignerInformation;
import org.bouncycastle.cms.jcajce.JcaSimpleSignerInfoVerifierBuilder;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.bouncycastle.pkcs.PKCS10CertificationRequest;
import org.bouncycastle.pkcs.jcajce.JcaPKCS10CertificationRequest;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The certificate client as the program sets it up: TwidWebCrypto's init, TwidCrypto's queue, the web page's bridge. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TwidClientTest {
    /**
     * COM and UID go to initWeb and to every makeCSREx and importCert, so the certificate is
     * stored and looked up under the same company and user.
     */
    private static final String COM = "12345678";
    private static final String UID = "A123456789";
    private static final long DAY = 24L * 60 * 60 * 1000;

    private Context context;
    /**
     * A new TwidCrypto for each test, taken after initWeb.
     */
    private TwidCrypto crypto;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // each test is a new process: the client's object graph is made again on this app's files
        com.welnotix.twid.config.ConfigManager.instance = null;
        TwidWebCrypto.initWeb(context, 1, COM, UID, null);
        crypto = TwidWebCrypto.newTwidCrypto();
    }

    /** Runs one client call and waits, letting the main thread run, for its answer: code, message, map. */
    private static Object[] call(Consumer<TwidCrypto.ResultHandler> request) {
        // The handler stores the three arguments in order: code, message, result map.
        AtomicReference<Object[]> answer = new AtomicReference<>();
        request.accept(new TwidCrypto.ResultHandler() {
            @Override
            public void onResult(String code, String message, Map<String, String> result) {
                answer.set(new Object[]{code, message, result});
            }
        });
        // Returns null if no answer arrives within 60 seconds; the caller's array access then
        // fails.
        long end = System.currentTimeMillis() + 60000;
        while (answer.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        return answer.get();
    }

    @SuppressWarnings("unchecked")
    private static Map<String, String> ok(Object[] answer) {
        // The client's message serves as the assertion text, so a failed code shows why. The "" +
        // prefix copes with a null message.
        assertEquals("" + answer[1], ErrorCode.OK.code(), answer[0]);
        return (Map<String, String>) answer[2];
    }

    /**
     * A key and request made by the client, a certificate a test CA issues for it, imported with the PIN.
     * Key type 2 keeps the PIN on the device; type 1 asks for it at each use.
     */
    private Map<String, String> enrol(String pin, Date notAfter, int keyType) throws Exception {
        return enrol(pin, notAfter, keyType, null);
    }

    /**
     * options is passed straight to makeCSREx, as a JSON string or null.
     */
    private Map<String, String> enrol(String pin, Date notAfter, int keyType, String options) throws Exception {
        String csr = ok(call(h -> crypto.makeCSREx(context, 2048, COM, UID, pin, keyType, options, h))).get("csr");
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        KeyPair ca = generator.generateKeyPair();
        JcaPKCS10CertificationRequest request =
                new JcaPKCS10CertificationRequest(new PKCS10CertificationRequest(Base64.decode(csr, Base64.DEFAULT)));
        // notBefore is one day back, so the certificate is valid as soon as it is imported. The
        // serial is the current System.nanoTime().
        X509CertificateHolder cert = new JcaX509v3CertificateBuilder(new X500Name("CN=Test CA,O=Test,C=TW"),
                BigInteger.valueOf(System.nanoTime()), new Date(System.currentTimeMillis() - DAY), notAfter,
                request.getSubject(), request.getPublicKey())
                .build(new JcaContentSignerBuilder("SHA256withRSA").build(ca.getPrivate()));
        String certB64 = Base64.encodeToString(cert.getEncoded(), Base64.NO_WRAP);
        Map<String, String> imported = ok(call(h -> crypto.importCert(context, COM, UID, certB64, pin, h)));
        // importCert must echo back the exact base64 that was imported.
        assertEquals(certB64, imported.get("certb64"));
        return imported;
    }

    /**
     * Formats as the 14-digit yyyyMMddHHmmss in Taipei time (UTC+8), the form selectSignerEx
     * takes. For example, 16:30:00 UTC becomes 003000 in the last six digits, on the following
     * day.
     */
    private static String taipei(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss", Locale.TAIWAN);
        format.setTimeZone(TimeZone.getTimeZone("Asia/Taipei"));
        return format.format(date);
    }

    @Test
    public void certificateIsMadeImportedAndSignsWhatBouncyCastleVerifies() throws Exception {
        String certB64 = enrol("pin-1234", new Date(System.currentTimeMillis() + 365 * DAY), 2).get("certb64");
        // An empty filter and an empty date still find the single enrolled certificate.
        assertEquals(certB64, ok(call(h -> crypto.selectSignerEx(context, "", "pin-1234", "", 0, 0, h))).get("certb64"));

        String signed = ok(call(h -> crypto.signPkcs7("customs declaration", 0, h))).get("signature");
        CMSSignedData data = new CMSSignedData(Base64.decode(signed, Base64.DEFAULT));
        SignerInformation signer = data.getSignerInfos().getSigners().iterator().next();
        X509CertificateHolder cert = new X509CertificateHolder(Base64.decode(certB64, Base64.DEFAULT));
        assertTrue(signer.verify(new JcaSimpleSignerInfoVerifierBuilder().build(cert)));
        // The client signs the text's UTF-16LE bytes, not UTF-8, so the content is compared in
        // that encoding.
        assertArrayEquals("customs declaration".getBytes(StandardCharsets.UTF_16LE), (byte[]) data.getSignedContent().getContent());
    }

    @Test
    public void pinChangeNeedsTheOldPinAndTheSignerThenOpensWithTheNewOne() throws Exception {
        // Key type 1, so the PIN has to be supplied at each use, including to changePin.
        Map<String, String> cert = enrol("old-pin-1", new Date(System.currentTimeMillis() + 365 * DAY), 1);
        // the certificate is named by its issuer and serial number
        String issuer = cert.get("issdn");
        String serial = cert.get("sn");
        // A wrong old PIN is refused with PASSWORD_INVALID and leaves the PIN unchanged, so the
        // correct change after it still works.
        assertEquals(ErrorCode.PASSWORD_INVALID.code(), call(h -> crypto.changePin(issuer, serial, "wrong-pin", "new-pin-2", h))[0]);
        ok(call(h -> crypto.changePin(issuer, serial, "old-pin-1", "new-pin-2", h)));

        // After the change, selectSignerEx refuses the old PIN and accepts the new one, and
        // signing works with the signer chosen that way.
        assertEquals(ErrorCode.PASSWORD_INVALID.code(), call(h -> crypto.selectSignerEx(context, "", "old-pin-1", "", 0, 0, h))[0]);
        ok(call(h -> crypto.selectSignerEx(context, "", "new-pin-2", "", 0, 0, h)));
        ok(call(h -> crypto.signPkcs7("after the change", 0, h)));
    }

    @Test
    public void aCertificateIsOfferedOnlyWhileItIsValidAtTheAskedDate() throws Exception {
        // The certificate expires 30 days from now. A date one day before that finds it, one day
        // after gives CERT_NOT_FOUND, and a dashed date string that is not the 14-digit form gives
        // INVALID_PARAM.
        Date notAfter = new Date(System.currentTimeMillis() + 30 * DAY);
        enrol("pin-5678", notAfter, 2);
        ok(call(h -> crypto.selectSignerEx(context, "", "pin-5678", taipei(new Date(notAfter.getTime() - DAY)), 0, 0, h)));
        assertEquals(ErrorCode.CERT_NOT_FOUND.code(),
                call(h -> crypto.selectSignerEx(context, "", "pin-5678", taipei(new Date(notAfter.getTime() + DAY)), 0, 0, h))[0]);
        assertEquals(ErrorCode.INVALID_PARAM.code(),
                call(h -> crypto.selectSignerEx(context, "", "pin-5678", "2026-01-01", 0, 0, h))[0]);
    }

    /** A key bound to this device: its PIN is wrapped under the device key the Android key store keeps. */
    @Test
    public void aDeviceBoundKeyIsImportedAndSignsThroughTheKeyStoresKey() throws Exception {
        // The options JSON turns on countUse. The signer chosen afterwards reports "2" under
        // devicebound.
        enrol("pin-0000", new Date(System.currentTimeMillis() + 365 * DAY), 2, "{\"countUse\":true}");
        Map<String, String> signer = ok(call(h -> crypto.selectSignerEx(context, "", "pin-0000", "", 0, 0, h)));
        assertEquals("2", signer.get("devicebound"));
        ok(call(h -> crypto.signPkcs7("bound", 0, h)));
    }

    /** The page asks for a challenge, answers it the way its server does, and learns whether the answer held. */
    @Test
    public void webPageChallengeAcceptsOnlyTheHashOfTheNextCount() throws Exception {
        TwidBrowserClient client = TwidWebCrypto.newTwidBrowserClient();
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        WebView webView = new WebView(page);
        page.setContentView(webView);
        client.attach(page, webView);

        // The evaluated script carries "content":"<hex>-<count>". The regex captures the hash and
        // a possibly negative decimal count.
        String challenge = script(webView, () -> client.GetServerAuth("onAuth"));
        Matcher content = Pattern.compile("\"content\":\"([0-9A-Fa-f]+)-(-?\\d+)\"").matcher(challenge);
        assertTrue(challenge, content.find());
        int count = Integer.parseInt(content.group(2));
        String authIv = context.getString(com.welnotix.twid.core.R.string.twid_app_server_auth_code);
        // The hash is the SHA-256 of the auth code string, a dash and the count as eight uppercase
        // hex digits; for example, count 10 is written 0000000A.
        assertEquals(hex(authIv + "-" + String.format("%08X", count)), content.group(1).toUpperCase(Locale.ROOT));

        String answer = hex(authIv + "-" + String.format("%08X", count + 1));
        // Changes only the first byte, swapping "00" for "11" or anything else for "00", so wrong
        // always differs from answer.
        String wrong = (answer.startsWith("00") ? "11" : "00") + answer.substring(2);
        assertTrue(script(webView, () -> client.VerifyServerResponse(wrong, "onVerify")).contains("\"result\":3004"));
        // The wrong answer gets result 3004. The right hash sent in lower case gets result 0, so
        // hex case does not matter.
        assertTrue(script(webView, () -> client.VerifyServerResponse(answer.toLowerCase(Locale.ROOT), "onVerify")).contains("\"result\":0"));
    }

    private static String script(WebView webView, Runnable request) {
        // Waits until the WebView's last evaluated script differs from the one seen before the
        // request, for at most 30 seconds. A script identical to the previous one would not be
        // noticed, and on timeout the old script is returned.
        String before = shadowOf(webView).getLastEvaluatedJavascript();
        request.run();
        long end = System.currentTimeMillis() + 30000;
        String js = before;
        while ((js == null || js.equals(before)) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            js = shadowOf(webView).getLastEvaluatedJavascript();
        }
        return js;
    }

    private static String hex(String text) throws Exception {
        byte[] hash = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
        // BigInteger(1, hash) reads the digest as positive. %064X pads to 64 uppercase hex digits,
        // so a hash starting with zero bytes keeps its leading zeros.
        return String.format("%064X", new BigInteger(1, hash));
    }
}
