package com.welnotix.mid.cert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.welnotix.mid.core.Function;
import com.welnotix.mid.core.PluginRequest;
import com.welnotix.twid.TwidWebCrypto;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicReference;

import ixravio.FunctionUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubserver.StubServer;

/**
 * The Mobile ID SDK's certificate tasks on the certificate client, against the stand-in portal:
 * the device's certificate state, a certificate applied for and imported, PKCS#7 signatures that
 * the portal checks with Bouncy Castle.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MidCertificateTest {
    private static final String COM = "12345678";
    private static final String UID = "A123456789";
    private static final String FILTER = "//S_CN=" + UID + "//";

    private StubServer server;
    private String portal;
    private Context context;

    @Before
    public void setUp() throws IOException {
        server = StubServer.start(0);
        portal = "http://127.0.0.1:" + server.port() + "/mid";
        context = RuntimeEnvironment.getApplication();
        // what the SDK's host hands in: the certificate client, the app id its certificates go under
        com.welnotix.twid.config.ConfigManager.instance = null;
        TwidWebCrypto.initWeb(context, 1, COM, UID, null);
        BaseCertTask.crypto = TwidWebCrypto.newTwidCrypto();
        new CertServerUtil();
        CertServerUtil.appId = COM;
        CertServerUtil.suggestAction = "";
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Starts the task as the SDK does and waits, letting the main thread run, for the end of its chain. */
    private PluginRequest run(BaseCertTask task) {
        AtomicReference<PluginRequest> outcome = new AtomicReference<>();
        task.context = context;
        task.resultChain = new Function() {
            @Override public Object apply(Object input) { outcome.set((PluginRequest) input); return null; }
            @Override public Function andThen(Function after) { return FunctionUtils.andThen(this, after); }
            @Override public Function compose(Function before) { return FunctionUtils.compose(this, before); }
        };
        task.start();
        long end = System.currentTimeMillis() + 60000;
        while (outcome.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertNotNull("no answer from " + task.getClass().getSimpleName(), outcome.get());
        return outcome.get();
    }

    @Test
    public void certificateIsAppliedForImportedAndItsSignaturesCheckAtThePortal() {
        // no certificate on the device yet: the state says apply
        PluginRequest state = run(new CertStateQuery(UID, portal, FILTER));
        assertEquals("S0000", state.code);
        assertEquals(false, state.data.get("isCertExist"));
        assertEquals("Apply", CertServerUtil.suggestAction);

        // a key and request on the device, a certificate from the portal, imported under the PIN
        PluginRequest applied = run(new CertProcessTask("mid-token", UID, "pin-1234", portal));
        assertEquals(applied.message, "S0000", applied.code);
        String certB64 = (String) applied.data.get("certb64");
        assertTrue((String) applied.data.get("issdn"), ((String) applied.data.get("issdn")).contains("Mobile ID portal stand-in CA"));

        // the signer is chosen with its PIN: a wrong one is refused, counted once
        PluginRequest wrong = run(new CertSelectTask(FILTER, "pin-0000", 0L, ""));
        assertEquals("N" + CertErrors.WRONG_PIN, wrong.code);
        assertEquals(1, wrong.data.get("errorCount"));
        PluginRequest signer = run(new CertSelectTask(FILTER, "pin-1234", 0L, ""));
        assertEquals(signer.message, "S0000", signer.code);
        assertEquals(certB64, signer.data.get("certb64"));

        // the certificate signs; the portal checks each PKCS#7 against what it issued and answers a token
        PluginRequest verified = run(new VerifyPkcs7Task(new String[]{"declaration 1", "declaration 2"}, portal));
        assertEquals(verified.message, "S0000", verified.code);
        assertEquals(certB64, verified.data.get("certb64"));
        assertFalse(((String) verified.data.get("token")).isEmpty());

        // the portal now knows the certificate: nothing to do, and a new certificate process is refused
        PluginRequest known = run(new CertStateQuery(UID, portal, FILTER));
        assertEquals("None", CertServerUtil.suggestAction);
        assertEquals(true, known.data.get("isCertExist"));
        assertEquals("S4006", run(new CertProcessTask("mid-token", UID, "pin-1234", portal)).code);
    }

    @Test
    public void aVerificationStartedAgainAnswersAgain() {
        run(new CertStateQuery(UID, portal, FILTER));
        assertEquals("S0000", run(new CertProcessTask("mid-token", UID, "pin-1234", portal)).code);
        assertEquals("S0000", run(new CertSelectTask(FILTER, "pin-1234", 0L, "")).code);
        VerifyPkcs7Task verify = new VerifyPkcs7Task(new String[]{"declaration 1"}, portal);
        assertEquals("S0000", run(verify).code);
        assertEquals("S0000", run(verify).code);
    }
}
