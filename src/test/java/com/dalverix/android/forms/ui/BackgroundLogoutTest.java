/*
 * Logs in through LoginActivity against a stub server and saves a sign-in credential archive. It
 * then fakes a return from the background by calling the application's onStop, backdating
 * lastBackgroundTime and calling onStart. statusFor asks the server about the login token before
 * and after, so the tests see whether the logout reached the server. The started intent, the front
 * screen's finishing and loginStatus show the app's side. Both await and the fixed idle loops pump
 * the main looper between short sleeps, because the server answers on other threads.
 */
package com.dalverix.android.forms.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceManager;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.dalverix.android.forms.ui.activity.login.LoginActivity;
import com.google.firebase.FirebaseApp;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import ixravio.AppConstants2;
import ixravio.ArchiveStore;
import ixravio.CredentialArchiver;
import ixravio.CredentialData;
import ixravio.HttpApi;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import stubserver.StubServer;

/** A logged-in user back after 30 minutes in the background is logged out on the server and starts over at launch. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundLogoutTest {
    private StubServer server;
    private EzwayApplication app;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(0);
        System.setProperty("ezway.server", "http://127.0.0.1:" + server.port());
        app = (EzwayApplication) RuntimeEnvironment.getApplication();
        // The encrypted store opens after the application starts, and every test reads or writes
        // it, so setup waits for it.
        await(() -> app.secureAppInfo != null);
    }

    @After
    public void clearFirebaseApps() {
        // Clearing the property keeps this stub's address from reaching a later test.
        System.clearProperty("ezway.server");
        server.stop();
        FirebaseApp.clearInstancesForTest();
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        // Runs up to 400 rounds of 25 ms, about ten seconds. The final assert fails the test if
        // the condition never held.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }

    /** The status the server gives a login token on the personal messages. */
    static String statusFor(String loginToken) throws Exception {
        CompletableFuture<String> status = new CompletableFuture<>();
        // The callback runs off the test thread, so the future carries the status or the failure
        // back to it.
        HttpApi.sendRequest(loginToken, null, null, "https://eccs.example/APECCS/ezway/v1/notification", "GET", Collections.emptyMap(), new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                status.completeExceptionally(e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                status.complete(JsonParser.parseString(response.body().string()).getAsJsonObject().get("status").getAsString());
            }
        }, 6);
        // Bounded at ten seconds so that a silent server fails the test instead of hanging it.
        return status.get(10, TimeUnit.SECONDS);
    }

    private LoginActivity logInWithARegisteredDevice() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.binding.edLoginAccount.setText("demo");
        login.binding.edLoginPassword.setText("Demo1234");
        login.binding.btnLogin.performClick();
        // The first login screen finishes once the login completes; only after that is the
        // credential archive saved.
        await(login::isFinishing);
        // The device holds a sign-in credential of the app's client.
        ArrayList<CredentialData> credentials = new ArrayList<>();
        credentials.add(new CredentialData("EZWAY_demo", "demo", "c", "demo@example.com", "k", 0L));
        new ArchiveStore(app, AppConstants2.SYSTEM_CODE).saveArchive(new CredentialArchiver(credentials));
        // A fresh login screen stands in front during the background round trip, so its finishing
        // can be checked.
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    private void backAfter(long minutes) {
        // onStop runs first, and only then is lastBackgroundTime overwritten. For 30 minutes, the
        // stored value is now minus 1,800,000 ms.
        app.onStop(ProcessLifecycleOwner.get());
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString("lastBackgroundTime", String.valueOf(System.currentTimeMillis() - minutes * 60_000)).commit();
        // onStart then runs with isFirstStart false, as on a return rather than a first start.
        app.isFirstStart = false;
        app.onStart(ProcessLifecycleOwner.get());
    }

    @Test
    public void thirtyMinutesAwayLogsOutAndLaunches() throws Exception {
        LoginActivity front = logInWithARegisteredDevice();
        String loginToken = app.secureAppInfo.getString("loginToken", "");
        assertEquals("Y", statusFor(loginToken));
        backAfter(30);
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent launch = shadowOf(app).getNextStartedActivity();
        assertEquals("com.dalverix.android.forms.ui.activity.LaunchActivity", launch.getComponent().getClassName());
        // The two flags together start the launch in a fresh task with the old screens cleared.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, launch.getFlags());
        assertTrue(front.isFinishing());
        assertEquals("", app.secureAppInfo.getString("loginStatus", ""));
        // The server no longer knows the token.
        assertEquals("L", statusFor(loginToken));
    }

    /** 29 minutes away keep the login; so does a device without a sign-in credential after 30. */
    @Test
    public void shorterOrWithoutCredentialStaysLoggedIn() throws Exception {
        LoginActivity front = logInWithARegisteredDevice();
        backAfter(29);
        // There is no event to await here, so a fixed twenty rounds, about half a second, give the
        // app time to start a screen if it were going to.
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        assertNull(shadowOf(app).peekNextStartedActivity());
        // An empty archive removes the credential. Then even 31 minutes, past the 30 that logs out
        // in the other test, must keep the login.
        new ArchiveStore(app, AppConstants2.SYSTEM_CODE).saveArchive(new CredentialArchiver(new ArrayList<>()));
        backAfter(31);
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        assertNull(shadowOf(app).peekNextStartedActivity());
        assertEquals("Y", app.secureAppInfo.getString("loginStatus", ""));
        assertTrue(!front.isFinishing());
    }
}
