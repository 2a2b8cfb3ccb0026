/*
 * Tests the login screen under Robolectric against a StubServer started on a free port, whose
 * address is passed through the "ezway.server" system property. open() waits for the application's
 * secure store and then builds the screen. logIn() fills the fields and taps the button without
 * waiting, so each test uses await() to wait for the outcome. The assertions check the screen's
 * result and dialogs, and what it kept in the secure store.
 */
package com.dalverix.android.forms.ui.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.dalverix.android.forms.ui.EzwayApplication;
import com.dalverix.android.forms.ui.activity.login.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import ixravio.ViewIds2;
import stubserver.StubServer;

/** The login screen against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * Started for each test and stopped in stopServer(), so every test sees the server's seeded
     * state.
     */
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 is passed, and the bound port is read back through port().
        server = StubServer.start(0);
        System.setProperty("ezway.server", "http://127.0.0.1:" + server.port());
    }

    @After
    public void stopServer() {
        System.clearProperty("ezway.server");
        server.stop();
        // The application names its Firebase apps once per process; each test makes a new application.
        com.google.firebase.FirebaseApp.clearInstancesForTest();
    }

    /**
     * Runs up to 400 rounds of idling the main looper and sleeping 25 ms, about 10 seconds. It
     * then asserts the condition, so a timeout fails the test.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * The screen reads the secure store, so the test waits for the application to create it before
     * building the screen.
     */
    static LoginActivity open() throws InterruptedException {
        EzwayApplication app = (EzwayApplication) RuntimeEnvironment.getApplication();
        await(() -> app.secureAppInfo != null);
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    /**
     * Only types and taps: any server answer arrives later through the main looper, which the
     * caller has to idle with await().
     */
    static void logIn(LoginActivity activity, String account, String password) {
        activity.binding.edLoginAccount.setText(account);
        activity.binding.edLoginPassword.setText(password);
        activity.binding.btnLogin.performClick();
    }

    /** A first login has no client token: the T answer fetches one, the login is sent again and succeeds. */
    @Test
    public void passwordLoginKeepsTheTokenAndReturnsOk() throws Exception {
        LoginActivity activity = open();
        // The store starts with no client token, so the first login attempt goes out without one.
        assertEquals("", activity.getSecureValue("clientToken", ""));
        logIn(activity, "demo", "Demo1234");
        await(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(activity).getResultCode());
        // A client token is now kept, which shows the token was fetched during the login.
        assertFalse(activity.getSecureValue("clientToken", "").isEmpty());
        assertFalse(activity.getSecureValue("loginToken", "").isEmpty());
        // The account is kept with a prefix added to the typed "demo".
        assertEquals("EZWAY_demo", activity.getSecureValue("account", ""));
        assertEquals("Y", activity.getSecureValue("loginStatus", ""));
    }

    @Test
    public void wrongPasswordShowsTheServerMessageAndBadAccountsSendNothing() throws Exception {
        LoginActivity activity = open();
        // "ab" and "x" are refused before anything is sent: the error text is asserted right away,
        // with no await.
        logIn(activity, "ab", "x");
        assertEquals(activity.getString(ixravio.StringIds2.account_error), activity.dialog.getContentView().getText().toString());
        logIn(activity, "demo", "wrong");
        // The text asserted is the message the server returns for a wrong password, shown as the
        // dialog's content.
        await(() -> activity.dialog.getContentView().getText().toString().equals("帳號或密碼錯誤"));
        assertFalse(activity.isFinishing());
        // A refused login keeps no login token.
        assertEquals("", activity.getSecureValue("loginToken", ""));
    }

    /** Status S (a second step is needed) opens the login dialog with the server's message. */
    @Test
    public void secondStepAccountGetsTheDialog() throws Exception {
        LoginActivity activity = open();
        // The seeded "twostep" account is the one the server answers with status S.
        logIn(activity, "twostep", "Twostep1234");
        await(() -> activity.messageDialog != null && activity.messageDialog.isShowing());
        TextView content = activity.messageDialog.findViewById(ViewIds2.message_content);
        assertEquals("請完成身分驗證", content.getText().toString());
        // The left button closes the dialog and clears the typed account, as the assertions below
        // check.
        activity.messageDialog.findViewById(ViewIds2.message_left).performClick();
        assertFalse(activity.messageDialog.isShowing());
        assertEquals("", activity.binding.edLoginAccount.getText().toString());
    }
}
