/*
 * Tests the login and forgotten-account screens and the input validators against a StubServer
 * started on a fresh port for each test. The class also holds static helpers the other screen
 * tests share: await polls a condition while running main-thread work, deviceToken asks the server
 * for a device token, latestDialog returns the newest MaterialDialog, and click and logIn press
 * buttons despite ButterKnife's static click guard. Screens read their token from the "sti"
 * preference, so each test stores one before logging in.
 */
package com.dalverix.android.forms.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.dalverix.android.forms.R;
import com.dalverix.android.forms.network.ApiClient;
import com.dalverix.android.forms.parents.AttApplication;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/** The older login screen against the stand-in server, and the rules its checks rest on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AttApplication.class)
public class OldLoginTest {
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(0);
        System.setProperty("ezway.server", "http://127.0.0.1:" + server.port());
    }

    @After
    public void stopServer() {
        System.clearProperty("ezway.server");
        server.stop();
    }

    /**
     * Runs up to 400 rounds of idling the main looper and sleeping 25 ms, about 10 seconds in all.
     * The condition is checked once more afterwards, so a condition that never holds fails the
     * test instead of returning quietly.
     */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }

    /** A service token as the start-up screen gets it for this install. */
    public static String deviceToken() throws Exception {
        // Posts a fixed install ID and an empty phone ID to the verify endpoint. The server
        // address must already be set, because ApiClient posts to it.
        Map<String, String> fields = new HashMap<>();
        fields.put("appInstanceId", "test-install");
        fields.put("phoneId", "");
        return new JSONObject(ApiClient.post("app/phone/verify", fields)).getString("token");
    }

    /**
     * Returns the newest dialog cast to MaterialDialog. Callers compare the result with null
     * before showing anything, because no dialog may have appeared yet.
     */
    public static MaterialDialog latestDialog() {
        return (MaterialDialog) ShadowDialog.getLatestDialog();
    }

    /** A click through the listener ButterKnife binds; its one-click-a-frame guard is static and may stay shut after an earlier test. */
    public static void click(android.view.View view) throws ReflectiveOperationException {
        // The static "enabled" field is reopened by reflection before the click, so an earlier
        // test's unfinished frame cannot swallow this click.
        java.lang.reflect.Field open = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        open.setAccessible(true);
        open.set(null, true);
        view.performClick();
    }

    static void logIn(LoginActivity activity, String account, String password) {
        ((EditText) activity.findViewById(R.id.etACCT)).setText(account);
        ((EditText) activity.findViewById(R.id.etPWD)).setText(password);
        // The click handler that ButterKnife binds, called directly: ButterKnife's one-click-a-frame
        // guard is static and stays shut when an earlier test's frame never ended.
        activity.onViewClicked(activity.findViewById(R.id.btnLogin));
    }

    /**
     * A correct login marks the session, stores the customer's ID number and an expiry, then opens
     * home after a dialog.
     */
    @Test
    public void loginKeepsTheCustomerForAMonthAndOpensHome() throws Exception {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        activity.putPref("sti", deviceToken());
        activity.putPref("sl", "0");
        logIn(activity, "demo", "Demo1234");
        await(() -> "Y".equals(activity.getPref("sls", null)));
        assertEquals("A123456789", activity.getPref("sb", ""));
        // The expiry must be more than 27 days ahead: 27 × 24 × 3600 × 1000 = 2,332,800,000 ms.
        // This exceeds the int range, so 27L keeps the product in long.
        assertTrue(Long.parseLong(activity.getPref("VkFMVUVfRVhQSVJFX1RJTUU", "0")) > System.currentTimeMillis() + 27L * 24 * 3600 * 1000);
        // A verified customer is told so before home opens.
        latestDialog().getActionButton(DialogAction.POSITIVE).performClick();
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    /**
     * An account containing a space is rejected locally, so the message is checked without
     * waiting. The wrong password needs await for the server's reply, and afterwards there is no
     * session and the button stays enabled.
     */
    @Test
    public void wrongPasswordKeepsTheScreenAndBadInputSendsNothing() throws Exception {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        activity.putPref("sti", deviceToken());
        activity.putPref("sl", "0");
        logIn(activity, "de mo", "Demo1234");
        assertEquals(activity.getString(R.string.isValid), latestDialog().getContentView().getText().toString());
        logIn(activity, "demo", "wrong");
        await(() -> "帳號或密碼錯誤".equals(latestDialog().getContentView().getText().toString()));
        assertNull(activity.getPref("sls", null));
        assertTrue(activity.findViewById(R.id.btnLogin).isEnabled());
    }

    /** Status I (the device token is unknown): the stored session goes and the login starts over. */
    @Test
    public void invalidDeviceEndsTheSession() throws Exception {
        // The device token is one the server does not know, and a stored session is already
        // present.
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        activity.putPref("sti", "unknown");
        activity.putPref("sls", "Y");
        activity.putPref("sa", "demo");
        logIn(activity, "demo", "Demo1234");
        // "sl" is written after the click. The await below sees the reply only because the request
        // runs in the background.
        activity.putPref("sl", "0");
        await(() -> latestDialog() != null && "裝置驗證已失效，請重新驗證".equals(latestDialog().getContentView().getText().toString()));
        // Confirming the message clears the stored session and account, restarts LoginActivity and
        // finishes this one.
        latestDialog().getActionButton(DialogAction.POSITIVE).performClick();
        assertNull(activity.getPref("sls", null));
        assertNull(activity.getPref("sa", null));
        assertEquals(LoginActivity.class.getName(), Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aForgottenAccountIsSentOnlyForTheRightDetails() throws Exception {
        // Mismatched details (a wrong phone number and an empty ID) get a toast. The matching
        // phone number then gets the sent dialog.
        ForgetCustIdActivity activity = Robolectric.buildActivity(ForgetCustIdActivity.class).setup().get();
        activity.putPref("sti", deviceToken());
        activity.putPref("sl", "0");
        ((EditText) activity.findViewById(R.id.etEmail)).setText("demo@example.com");
        ((EditText) activity.findViewById(R.id.etIDNo)).setText("");
        ((EditText) activity.findViewById(R.id.etPhone)).setText("0900000000");
        activity.onViewClicked();
        await(() -> "查無符合的帳號".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        ((EditText) activity.findViewById(R.id.etPhone)).setText("0912345678");
        activity.onViewClicked();
        await(() -> "帳號已寄至您的電子郵件".equals(latestDialog().getContentView().getText().toString()));
    }

    @Test
    public void idNumbersAccountsAndPhonesFollowTheirRules() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Changing only the last digit makes an ID number invalid, and a lowercase first letter is
        // refused.
        assertTrue(activity.isValidIdNo("A123456789"));
        assertFalse(activity.isValidIdNo("A123456788"));
        assertFalse(activity.isValidIdNo("a123456789"));
        assertTrue(activity.isValidInput("abc123"));
        assertFalse(activity.isValidInput("abc 123"));
        // The nine-digit form without the leading 0 is refused.
        assertTrue(activity.isValidPhone("0912345678"));
        assertFalse(activity.isValidPhone("912345678"));
    }
}
