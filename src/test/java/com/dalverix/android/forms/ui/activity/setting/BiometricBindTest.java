package com.dalverix.android.forms.ui.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.dalverix.android.forms.start.StartApp;
import com.dalverix.android.forms.ui.EzwayApplication;
import com.google.firebase.FirebaseApp;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import ixravio.HttpApi;
import ixravio.SecureAppInfo;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import stubserver.StubServer;

/**
 * Binding biometrics from the settings: the registration screen asks the server for the creation
 * options, the app makes a passkey on this device, the server keeps its public key, and the
 * complete screen keeps the biometric account.
 */
@RunWith(RobolectricTestRunner.class)
public class BiometricBindTest {
    private StubServer server;

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("ezway.server");
    }

    @After
    public void clearFirebaseApps() {
        FirebaseApp.clearInstancesForTest();
    }

    private static JsonObject answer(String token, String path, Map<String, String> params) throws Exception {
        BlockingQueue<String> answers = new LinkedBlockingQueue<>();
        HttpApi.sendRequest(token, null, null, "https://eccs.example/APECCS/ezway/" + path, "POST", params, new Callback() {
            @Override public void onFailure(Call call, IOException e) { answers.add(e.toString()); }
            @Override public void onResponse(Call call, Response response) throws IOException { answers.add(response.body().string()); }
        }, 6);
        return JsonParser.parseString(answers.poll(20, TimeUnit.SECONDS)).getAsJsonObject();
    }

    @Test
    public void registrationMakesAPasskeyTheServerKeeps() throws Exception {
        server = StubServer.start(0);
        System.setProperty("ezway.server", "http://127.0.0.1:" + server.port());
        EzwayApplication app = (EzwayApplication) RuntimeEnvironment.getApplication();
        for (int i = 0; i < 200 && app.secureAppInfo == null; i++) {
            Thread.sleep(50);
        }
        SecureAppInfo store = app.secureAppInfo;
        String client = answer(null, "auth/token", Map.of()).getAsJsonObject("data").get("token").getAsString();
        String token = answer(client, "login", Map.of("userId", "demo", "userPwd", "Demo1234", "userType", "EZWAY"))
                .getAsJsonObject("data").get("token").getAsString();
        store.putString("loginStatus", "Y");
        store.putString("account", "demo");
        store.putString("loginToken", token);

        SettingBiometricStartActivity screen = Robolectric.buildActivity(SettingBiometricStartActivity.class).setup().get();
        Intent next = null;
        for (int i = 0; i < 150 && next == null; i++) {
            StartApp.settle();
            next = shadowOf(screen).getNextStartedActivity();
        }
        assertNotNull(next);
        assertEquals(SettingBiometricCompleteActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(true, next.getBooleanExtra("com.dalverix.android.forms.result", false));
        assertEquals("Y", store.getString("com.dalverix.android.forms.bio.state", ""));
        // The server now asks this user's passkey for a login.
        assertEquals("Y", answer(token, "v1/user/tvfido/assStart", Map.of("userId", "demo")).get("status").getAsString());

        Robolectric.buildActivity(SettingBiometricCompleteActivity.class, next).setup();
        assertEquals("demo", store.getString("com.dalverix.android.forms.b.a", ""));
    }
}
