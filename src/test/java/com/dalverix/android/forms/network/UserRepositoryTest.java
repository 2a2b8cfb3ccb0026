/*
 * Calls the user repository and HttpApi against a local StubServer, in the same way that Kotlin
 * callers would. post uses HttpApi.sendRequest with a callback and waits on a queue for the body,
 * then parses it as a JSON object. secretCheck runs HashHelper.postBiometricVerify to completion
 * on the test thread, and status unwraps its Success result to the JSON status field. One test
 * chains a client token, a login token and two password checks; the other stops the server and
 * expects a Fail result.
 */
package com.dalverix.android.forms.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.dalverix.android.forms.model.ServerApiResponse;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import ixravio.HashHelper;
import ixravio.HttpApi;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import stubserver.StubServer;

/** The user repository (HashHelper) as its view models call it, against the stub server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UserRepositoryTest {
    private StubServer server;

    @Before
    public void startServer() throws IOException {
        server = StubServer.start(0);
        System.setProperty("ezway.server", "http://127.0.0.1:" + server.port());
    }

    @After
    public void stopServer() {
        System.clearProperty("ezway.server");
        server.stop();
    }

    /**
     * Either the body or the exception text goes into the queue. Only a JSON body parses into the
     * object that callers read.
     */
    private static JsonObject post(String token, String path, Map<String, String> params) throws Exception {
        BlockingQueue<String> answers = new LinkedBlockingQueue<>();
        HttpApi.sendRequest(token, null, null, "https://eccs.example/APECCS/ezway/" + path, "POST", params, new Callback() {
            @Override public void onFailure(Call call, IOException e) { answers.add(e.toString()); }
            @Override public void onResponse(Call call, Response response) throws IOException { answers.add(response.body().string()); }
        }, 6);
        return JsonParser.parseString(answers.poll(20, TimeUnit.SECONDS)).getAsJsonObject();
    }

    /**
     * runBlocking with an empty context runs the suspend call on the test thread until it
     * finishes. The lambda is the Java form of a suspend block, which passes its continuation
     * straight to postBiometricVerify.
     */
    private static ServerApiResponse secretCheck(String token, String pwd) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> new HashHelper().postBiometricVerify(token, Map.of("pwd", pwd), continuation));
    }

    private static String status(ServerApiResponse response) {
        // Any result other than Success fails here, and its toString becomes the message.
        assertTrue(String.valueOf(response), response instanceof ServerApiResponse.Success);
        Object body = ((ServerApiResponse.Success<?>) response).getResponse();
        // The Success payload is expected to be the raw body String, which is cast and then
        // parsed.
        return JsonParser.parseString((String) body).getAsJsonObject().get("status").getAsString();
    }

    @Test
    public void secretCheckOfALoggedInUserReachesTheServer() throws Exception {
        // The client token from auth/token authorises the login, and the login's token then
        // authorises the secret checks.
        String client = post(null, "auth/token", Map.of()).getAsJsonObject("data").get("token").getAsString();
        String token = post(client, "login", Map.of("userId", "demo", "userPwd", "Demo1234", "userType", "EZWAY"))
                .getAsJsonObject("data").get("token").getAsString();

        // The wrong password must give "N" and the seed password "Demo1234" must give "Y", both on
        // the same login token.
        assertEquals("N", status(secretCheck(token, "wrong")));
        assertEquals("Y", status(secretCheck(token, "Demo1234")));
    }

    @Test
    public void unreachableServerEndsInFail() throws Exception {
        // With the server stopped before the call, the request cannot connect, and the repository
        // must report Fail instead of throwing.
        server.stop();
        assertTrue(secretCheck("any", "Demo1234") instanceof ServerApiResponse.Fail);
    }
}
