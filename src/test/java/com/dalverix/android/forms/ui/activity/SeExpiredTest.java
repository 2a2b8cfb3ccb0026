/*
 * Runs a login against a local stub server whose clock has been moved past the password age limit,
 * then walks by hand through the screens the login opens. Robolectric records started intents and
 * results but does not deliver them. Each next screen is therefore built from its recorded intent,
 * and each result is passed back with receiveResult. A final login checks that keeping the
 * password reset its age on the stub.
 */
package com.dalverix.android.forms.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.dalverix.android.forms.R;
import com.dalverix.android.forms.ui.EzwayApplication;
import com.dalverix.android.forms.ui.activity.login.LoginActivity;
import com.google.firebase.FirebaseApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import ixravio.ViewActions;
import stubserver.OldStore;
import stubserver.StubServer;

/**
 * demo's password is older than the server's passwordDays: the login shows the expiry screen with
 * the server's message, and keeping the old password (ezway/v1/user/reUsesecret) ends the login.
 */
@RunWith(RobolectricTestRunner.class)
public class SeExpiredTest {
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        // The stub starts on port 0 and its real port is read back. The app finds the stub through
        // the ezway.server property, which must be set before any activity is built.
        server = StubServer.start(0);
        System.setProperty("ezway.server", "http://127.0.0.1:" + server.port());
    }

    @After
    public void stopServer() {
        // Cleared so that a later test does not inherit this test's address.
        System.clearProperty("ezway.server");
        server.stop();
        FirebaseApp.clearInstancesForTest();
    }

    /**
     * Polls up to 400 times with 25 ms pauses, about ten seconds of sleep, and idles the main
     * looper each round so callbacks posted from network threads run; the final assert fails the
     * test if the condition never held.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }

    private static LoginActivity logIn() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.binding.edLoginAccount.setText("demo");
        login.binding.edLoginPassword.setText("Demo1234");
        login.binding.btnLogin.performClick();
        // Either outcome ends the wait: a started screen (the expiry screen here) or the login
        // finishing.
        await(() -> shadowOf(login).peekNextStartedActivity() != null || login.isFinishing());
        return login;
    }

    @Test
    public void anExpiredPasswordIsKeptThenTheLoginEnds() throws Exception {
        EzwayApplication app = (EzwayApplication) RuntimeEnvironment.getApplication();
        // secureAppInfo is still null right after start, so the test waits for it before moving
        // the stub's clock.
        await(() -> app.secureAppInfo != null);
        // 181 days puts the password one day past the 180 named in the expected message.
        OldStore.moveClockDays(server, 181);
        LoginActivity login = logIn();
        Intent toTip = shadowOf(login).getNextStartedActivity();
        assertEquals(SeExpiredActivity.class.getName(), toTip.getComponent().getClassName());
        SeExpiredActivity tip = Robolectric.buildActivity(SeExpiredActivity.class, toTip).setup().get();
        assertEquals("您的密碼已超過 180 天未變更，請變更密碼", ((TextView) tip.findViewById(R.id.tip_text)).getText().toString());

        // lastClickTime is a static shared by every screen, so it is zeroed before each of the two
        // clicks.
        ViewActions.lastClickTime = 0;
        tip.binding.btnConfirm.performClick();
        Intent toConfirm = shadowOf(tip).getNextStartedActivity();
        SeExpiredConfirmActivity confirm = Robolectric.buildActivity(SeExpiredConfirmActivity.class, toConfirm).setup().get();
        ViewActions.lastClickTime = 0;
        confirm.binding.btnYes.performClick();
        await(confirm::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(confirm).getResultCode());

        // The confirm screen's RESULT_OK is handed to the tip screen, which finishes on it; the
        // tip's own result code is then handed to the login in the same way.
        shadowOf(tip).receiveResult(toConfirm, Activity.RESULT_OK, null);
        assertTrue(tip.isFinishing());
        shadowOf(login).receiveResult(toTip, shadowOf(tip).getResultCode(), null);
        assertTrue(login.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        // The server has the password's date anew: the next login goes straight on.
        LoginActivity again = logIn();
        assertTrue(again.isFinishing());
    }
}
