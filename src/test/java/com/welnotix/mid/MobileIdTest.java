/*
 * Robolectric tests that run a telecom mobile-ID check end to end against a local StubServer.
 * setUp starts the server, points the "ezway.server" system property at its port, grants phone and
 * network permissions and builds a plain Activity. portalSession() posts to the portal URL and
 * returns the answer's "data" object, whose reqSeq, midProfile and sessionKey feed doMid. doMid
 * starts MidProxy.DoMid, and await() pumps the main looper until the callback has filled an
 * AtomicReference. The last test enters through VerifyUtilsKt.postTelecomRequest instead, as the
 * payment screen does.
 */
package com.welnotix.mid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.dalverix.android.forms.network.dataModule.RequestTWIDLogin;
import com.dalverix.android.forms.ui.activity.BaseActivity;
import ixravio.PaymentEndpoints;
import ixravio.ResultCallback4;
import ixravio.VerifyUtilsKt;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import ixravio.SendRequestKt;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubserver.StubServer;

/** A telecom mobile-ID check as the app runs it: the server opens the portal session, MidProxy does the rest. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MobileIdTest {
    /**
     * A new server is started for each test and stopped in tearDown, so no test sees another's
     * session.
     */
    private StubServer server;
    private Activity activity;

    @Before
    public void setUp() throws IOException {
        server = StubServer.start(0);
        // The port is only known once the server has started, so the property is set here.
        // tearDown clears it again so it does not stay set for later tests in the same JVM.
        System.setProperty("ezway.server", "http://127.0.0.1:" + server.port());
        // Granted on the shadow application, so any permission check made during the check finds
        // these four permissions granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.INTERNET);
        // setup() drives the Activity through its lifecycle before it is handed to DoMid.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        System.clearProperty("ezway.server");
        server.stop();
    }

    /** The portal session the app's server opens (postTelecomVerify's request). */
    private static JsonObject portalSession() throws Exception {
        // Receives exactly one string: the exception text on failure or the response body on
        // success. poll waits up to 20 seconds and gives null if nothing arrived.
        BlockingQueue<String> answers = new LinkedBlockingQueue<>();
        SendRequestKt.sendRequest(PaymentEndpoints.HTTP_CLIENT, null, "https://service.example/api/v1/realname/telecom", "POST",
                Collections.emptyMap(), new Callback() {
                    @Override public void onFailure(Call call, IOException e) { answers.add(e.toString()); }
                    @Override public void onResponse(Call call, Response response) throws IOException { answers.add(response.body().string()); }
                });
        return JsonParser.parseString(answers.poll(20, TimeUnit.SECONDS)).getAsJsonObject().getAsJsonObject("data");
    }

    /**
     * Sleeps 5 ms between rounds and idles the main looper each time, so callbacks posted to the
     * main thread can run. Returns null if nothing arrived within 60 seconds; an interrupt becomes
     * an AssertionError.
     */
    private static String[] await(AtomicReference<String[]> outcome) {
        long end = System.currentTimeMillis() + 60000;
        while (outcome.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        return outcome.get();
    }

    private String[] doMid(JsonObject session, String sessionKey, String phone) {
        // The phone and ID go both into the constructor and into setMsisdn and setRocid, so each
        // field of the request holds them.
        MidReqParam param = new MidReqParam("", "1.0", "A123456789", phone);
        param.setMsisdn(phone);
        param.setRocid("A123456789");
        AtomicReference<String[]> outcome = new AtomicReference<>();
        // The callback's four strings are stored in order as code, message, token, data. The tests
        // read index 0 as the result code and index 2 as the token.
        new MidProxy().DoMid(activity, session.get("reqSeq").getAsString(), session.get("midProfile").getAsString(), sessionKey, param,
                (code, message, token, data) -> outcome.set(new String[]{code, message, token, data}));
        return await(outcome);
    }

    @Test
    public void checkGoesThroughTheOperatorAndThePortalAndComesBackWithItsAnswer() throws Exception {
        JsonObject session = portalSession();
        String[] outcome = doMid(session, session.get("sessionKey").getAsString(), "0987654321");
        assertNotNull(outcome);
        // the operator's token came back with the portal's own answer: no user holds that phone and ID
        assertFalse(outcome[2].isEmpty());
        assertEquals("N9999", outcome[0]);
        assertEquals("行動身分識別服務為替代品，無法完成驗證", outcome[1]);
    }

    @Test
    public void aSessionKeyNotSealedForTheSdkOrAMissingNumberStopsTheCheck() throws Exception {
        JsonObject session = portalSession();
        // The first check passes a session key that did not come from the portal session and
        // expects S2000. The second opens a fresh session and passes an empty phone number,
        // expecting S3006.
        assertEquals("S2000", doMid(session, "bm90LWEtc2VhbGVkLWtleQ==", "0912345678")[0]);
        assertEquals("S3006", doMid(portalSession(), session.get("sessionKey").getAsString(), "")[0]);
    }

    @Test
    public void aPaymentsVerificationGoesFromTheServerThroughMidProxyAndBackToItsCallerWithTheAnswer() {
        // as the payment screen asks for it (msgFuncCode 3: the number's check, DoMsisdnAuth)
        BaseActivity screen = Robolectric.buildActivity(BaseActivity.class).setup().get();
        // RequestTWIDLogin's map is copied into a HashMap so that the transactionId entry can be
        // added to it.
        Map<String, String> params = new HashMap<>(new RequestTWIDLogin("3", "", "uuid-1", "demo", "A123456789", "Demo", "0987654321").toMap());
        params.put("transactionId", "PAY1");
        AtomicReference<String[]> outcome = new AtomicReference<>();
        // onDismissed records a one-element marker and onLoginResult records three elements. The
        // assertions read index 2, so a dismissal fails the test.
        VerifyUtilsKt.postTelecomRequest(screen, new MidProxy(), "client-token", params, new ResultCallback4() {
            @Override public void onDismissed() { outcome.set(new String[]{"token renewal"}); }
            @Override public void onLoginResult(String msg, String appId, boolean verified) { outcome.set(new String[]{msg, appId, String.valueOf(verified)}); }
        });
        String[] answer = await(outcome);
        assertNotNull(answer);
        // the portal's code went to the server's error lookup, whose message came back as a failure
        assertEquals("false", answer[2]);
        assertEquals("[N9999] 行動身分識別服務為替代品，無法完成驗證", answer[0]);
    }
}
