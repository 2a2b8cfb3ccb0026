/*
 * Drives the launch sequence against a StubServer whose seed sets the minimum app version. start
 * writes a temporary copy of stubs/server/seed.json with minVersion swapped in, starts the server
 * on it, points "ezway.server" at it and waits for the application's store. Each test then writes
 * session keys into that store and calls launch, which follows the LaunchActivity intent through
 * StartApp.follow with its output thrown away. The tests check that an expired session is wiped
 * and routed to login, that a higher minimum version sends the user to the market, and that a
 * logged-in user is routed by the biometric state.
 */
package com.dalverix.android.forms.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.dalverix.android.forms.ui.EzwayApplication;
import com.dalverix.android.forms.ui.activity.LaunchActivity;
import com.dalverix.android.forms.ui.activity.MainActivity;
import com.google.firebase.FirebaseApp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import ixravio.SecureAppInfo;
import stubserver.StubServer;

/** The launch's rules: an expired session wiped, a forced update, the route of a logged-in user. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    private StubServer server;

    @After
    public void stopServer() {
        // The server is created in start, not in a @Before method, so every test has to call start
        // first, or this line throws.
        server.stop();
        FirebaseApp.clearInstancesForTest();
    }

    private SecureAppInfo start(String minVersion) throws Exception {
        Path seed = Files.createTempFile("seed", ".json");
        // The replace matches only the exact text "minVersion": "3.1.0". Passing "3.1.0" leaves
        // the seed unchanged, and a seed formatted differently would be left unchanged without any
        // error.
        Files.writeString(seed, Files.readString(Paths.get("stubs/server/seed.json"))
                .replace("\"minVersion\": \"3.1.0\"", "\"minVersion\": \"" + minVersion + "\""));
        server = StubServer.start(0, seed);
        System.setProperty("ezway.server", "http://127.0.0.1:" + server.port());
        EzwayApplication app = (EzwayApplication) RuntimeEnvironment.getApplication();
        // Waits up to 200 × 50 ms = 10 s for the application to open its store.
        for (int i = 0; i < 200 && app.secureAppInfo == null; i++) {
            Thread.sleep(50);
        }
        return app.secureAppInfo;
    }

    private static List<Activity> launch() throws Exception {
        return StartApp.follow(new Intent(RuntimeEnvironment.getApplication(), LaunchActivity.class),
                new PrintStream(OutputStream.nullOutputStream()));
    }

    @Test
    public void expiredSessionIsWipedAndABiometricUserSignsInAgain() throws Exception {
        SecureAppInfo store = start("3.1.0");
        store.putString("loginStatus", "Y");
        store.putString("loginToken", "old");
        // expireTime is compared as epoch milliseconds, as the one-hour value below shows, so "1"
        // is long past and makes the session expired.
        store.putString("expireTime", "1");
        store.putString("com.dalverix.android.forms.b.a", "A123456789");
        store.putString("com.dalverix.android.forms.bio.login", "Y");
        // The route must reach a MainActivity, or the get on the empty Optional throws.
        Activity home = launch().stream().filter(s -> s instanceof MainActivity).findFirst().get();
        assertEquals("login", home.getIntent().getStringExtra("com.dalverix.android.forms.page"));
        // The wipe clears loginToken and loginStatus but keeps the value under
        // com.dalverix.android.forms.b.a, which the biometric login relies on.
        assertEquals("", store.getString("loginToken", ""));
        assertEquals("", store.getString("loginStatus", ""));
        assertEquals("A123456789", store.getString("com.dalverix.android.forms.b.a", ""));
    }

    @Test
    public void forcedUpdateOpensTheStore() throws Exception {
        // A minimum of "9.0.0" is above the installed version, so launch stops at the update
        // dialog, and get(0) is the LaunchActivity showing it.
        start("9.0.0");
        Activity launch = launch().get(0);
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.getContentView().getText().toString().contains("3.1.67"));
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        Intent store = shadowOf(launch).getNextStartedActivity();
        // Other activities may be started first, so started intents are skipped until the
        // ACTION_VIEW that opens the market.
        while (!Intent.ACTION_VIEW.equals(store.getAction())) {
            store = shadowOf(launch).getNextStartedActivity();
        }
        assertEquals("market://details?id=com.dalverix.android.forms", store.getDataString());
        assertTrue(launch.isFinishing());
    }

    @Test
    public void loggedInUserGoesToBiometricsOrCustoms() throws Exception {
        SecureAppInfo store = start("3.1.0");
        store.putString("loginStatus", "Y");
        // The expiry is set to now plus 3_600_000 ms, which is one hour ahead, so the session
        // counts as valid.
        store.putString("expireTime", String.valueOf(System.currentTimeMillis() + 3_600_000L));
        // With bio.state "Y" the route includes BiometricVerifyActivity; once it is cleared to "",
        // the route reaches CustomsActivity.
        store.putString("com.dalverix.android.forms.bio.state", "Y");
        assertTrue(routes().contains("com.dalverix.android.forms.ui.activity.BiometricVerifyActivity"));
        store.putString("com.dalverix.android.forms.bio.state", "");
        assertTrue(routes().contains("com.dalverix.android.forms.ui.activity.customs.CustomsActivity"));
    }

    /** The screens that a launch reaches, with the one that is not in the build yet. */
    private static List<String> routes() throws Exception {
        List<String> names = new ArrayList<>();
        for (Activity screen : launch()) {
            names.add(screen.getClass().getName());
        }
        // When StartApp.left is set, the class that its intent targets counts as reached, even
        // though no Activity instance was created for it.
        if (StartApp.left != null) {
            names.add(StartApp.left.intent.getComponent().getClassName());
        }
        return names;
    }
}
