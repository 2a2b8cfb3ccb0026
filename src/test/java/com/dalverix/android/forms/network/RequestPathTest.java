/*
 * Runs the app's request path against a local StubServer, one request at a time. Before each test
 * the server starts on a free port, and the "ezway.server" property is pointed at it, so calls
 * addressed to eccs.example arrive at 127.0.0.1. send passes one request through
 * SendRequestKt.sendRequest on the shared PaymentEndpoints.HTTP_CLIENT and turns the asynchronous
 * callback into a blocking read. The single test walks a token flow and then checks the headers on
 * the request that was actually sent.
 */
package com.dalverix.android.forms.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.util.Collections;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import ixravio.PaymentEndpoints;
import ixravio.SendRequestKt;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import stubserver.StubServer;

/** The app's request path (sendRequest on the shared client, HttpApi) against the stub server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RequestPathTest {
    private StubServer server;

    @Before
    public void startServer() throws IOException {
        // Port 0 lets the server take any free port, and port() reads it back for the property and
        // for the URL assertion.
        server = StubServer.start(0);
        // This must be set before any request is sent, because the request assertion expects the
        // eccs.example host to have been replaced by this address.
        System.setProperty("ezway.server", "http://127.0.0.1:" + server.port());
    }

    @After
    public void stopServer() {
        // The property is cleared before the server stops, so nothing else in the JVM keeps
        // pointing at a dead port.
        System.clearProperty("ezway.server");
        server.stop();
    }

    /** Sends as LaunchActivity does and returns the answer, with the request as it went out. */
    static Object[] send(String token, String url, String method) throws Exception {
        // Either callback adds exactly one element: the request as sent and the body text on
        // success, or null and the exception text on failure.
        BlockingQueue<Object[]> answers = new LinkedBlockingQueue<>();
        SendRequestKt.sendRequest(PaymentEndpoints.HTTP_CLIENT, token, url, method, Collections.emptyMap(), new Callback() {
            @Override public void onFailure(Call call, IOException e) { answers.add(new Object[]{null, e.toString()}); }
            @Override public void onResponse(Call call, Response response) throws IOException {
                answers.add(new Object[]{response.request(), response.body().string()});
            }
        });
        // Waits up to 20 seconds for that single answer.
        Object[] answer = answers.poll(20, TimeUnit.SECONDS);
        // On a failed call, the assertion message is the exception text from onFailure.
        assertTrue(String.valueOf(answer[1]), answer[0] != null);
        return answer;
    }

    @Test
    public void signedRequestReachesTheServerAndTAsksForAToken() throws Exception {
        String ads = "https://eccs.example/APECCS/ezway/v3/system/ads";
        // A token the server does not know gets an answer whose status is "T".
        JsonObject refused = JsonParser.parseString((String) send("stale", ads, "GET")[1]).getAsJsonObject();
        assertEquals("T", refused.get("status").getAsString());

        // A null token sends the token request with no credentials, and the line after checks that
        // no Authorization header was added.
        Object[] token = send(null, "https://eccs.example/APECCS/ezway/auth/token", "POST");
        String clientToken = JsonParser.parseString((String) token[1]).getAsJsonObject()
                .getAsJsonObject("data").get("token").getAsString();
        assertEquals(null, ((Request) token[0]).header("Authorization"));

        Object[] answer = send(clientToken, ads, "GET");
        assertEquals("Y", JsonParser.parseString((String) answer[1]).getAsJsonObject().get("status").getAsString());
        Request sent = (Request) answer[0];
        // The sent URL carries the stub's host and port and an added lang=TW query, even though
        // the caller never supplied one.
        assertEquals("http://127.0.0.1:" + server.port() + "/APECCS/ezway/v3/system/ads?lang=TW", sent.url().toString());
        assertEquals("Bearer " + clientToken, sent.header("Authorization"));
        assertEquals("com.dalverix.android.forms", sent.header("APIKEY"));
        // The sent request must carry ten-digit Timestamp digits, a 44-character lowercase hex
        // Sign and a 64-character lowercase hex Stamp.
        assertTrue(sent.header("Timestamp").matches("\\d{10}"));
        assertTrue(sent.header("Sign").matches("[0-9a-f]{44}"));
        assertTrue(sent.header("Stamp").matches("[0-9a-f]{64}"));
    }
}
