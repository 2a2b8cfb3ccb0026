/*
 * Robolectric tests drive the settings screens that bind and unbind biometrics, and the screens
 * talk to a StubServer that each test starts on a free port. The server's address reaches the app
 * through the ezway.server system property, which is set before any request and cleared after each
 * test. answer posts straight to that server and blocks for the reply, so a test can log a user in
 * and then check what the server holds after a screen acts. Screens hand work to other threads, so
 * the tests poll StartApp.settle with bounded loops until the expected activity start, dialog or
 * permission request shows up. ViewActions.lastClickTime is static and shared by every screen, so
 * it is reset to 0 before a tap that must not count as a double tap.
 */
package com.dalverix.android.forms.ui.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.EditText;

import com.dalverix.android.forms.activity.OldAccountTest;
import com.dalverix.android.forms.start.StartApp;
import com.dalverix.android.forms.ui.activity.PublishActivity;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import ixravio.HttpApi;
import ixravio.SecureAppInfo;
import ixravio.ViewActions;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import stubserver.OldStore;
import stubserver.StubServer;

/**
 * Binding biometrics from the settings: the settings' biometric entry checks the user and asks for
 * the terms, the registration screen asks the server for the creation options, the app makes a
 * passkey on this device, the server keeps its public key, and the complete screen keeps the
 * biometric account. Unbinding from the same screen makes the server forget it.
 */
@RunWith(RobolectricTestRunner.class)
public class BiometricBindTest {
    /**
     * Set by logIn or by the SMS test before anything else runs, so stopServer always finds a
     * server to stop.
     */
    private StubServer server;

    @After
    public void stopServer() {
        server.stop();
        // Clearing the property means nothing after this test reads the address of a server that
        // is no longer listening.
        System.clearProperty("ezway.server");
    }

    @After
    public void clearFirebaseApps() {
        // FirebaseApp instances are static and outlive each test's Robolectric application;
        // clearing them lets the next test's application set Firebase up again.
        FirebaseApp.clearInstancesForTest();
    }

    /**
     * Posts params with the given token and waits for the single callback: the body on a response,
     * or the exception's text on a failure. The exception text is not a JSON object, so a failed
     * call ends in an exception here.
     */
    private static JsonObject answer(String token, String path, Map<String, String> params) throws Exception {
        BlockingQueue<String> answers = new LinkedBlockingQueue<>();
        HttpApi.sendRequest(token, null, null, "https://eccs.example/APECCS/ezway/" + path, "POST", params, new Callback() {
            @Override public void onFailure(Call call, IOException e) { answers.add(e.toString()); }
            @Override public void onResponse(Call call, Response response) throws IOException { answers.add(response.body().string()); }
        }, 6);
        // If nothing arrives within 20 s, poll returns null and the parse throws, so a lost answer
        // fails the test instead of hanging it.
        return JsonParser.parseString(answers.poll(20, TimeUnit.SECONDS)).getAsJsonObject();
    }

    /** demo logged in on this device; the store that the screens read. */
    private SecureAppInfo logIn() throws Exception {
        return logIn("demo", "Demo1234");
    }

    /**
     * Port 0 lets the stub server take any free port, and that port is written into ezway.server
     * before the first request. The four keys written at the end are what the settings screens
     * read as a logged-in session.
     */
    private SecureAppInfo logIn(String userId, String password) throws Exception {
        server = StubServer.start(0);
        System.setProperty("ezway.server", "http://127.0.0.1:" + server.port());
        EzwayApplication app = (EzwayApplication) RuntimeEnvironment.getApplication();
        // The application fills secureAppInfo on its own, so this waits up to 200 × 50 ms = 10 s;
        // if it is still null, the putString calls below throw.
        for (int i = 0; i < 200 && app.secureAppInfo == null; i++) {
            Thread.sleep(50);
        }
        SecureAppInfo store = app.secureAppInfo;
        // The client token comes from auth/token with no token, and the login is then sent with
        // that client token.
        String client = answer(null, "auth/token", Map.of()).getAsJsonObject("data").get("token").getAsString();
        String token = answer(client, "login", Map.of("userId", userId, "userPwd", password, "userType", "EZWAY"))
                .getAsJsonObject("data").get("token").getAsString();
        store.putString("clientToken", client);
        store.putString("loginStatus", "Y");
        store.putString("account", userId);
        store.putString("loginToken", token);
        return store;
    }

    /**
     * Each loop iteration settles first and then takes the next started activity, for up to 600
     * tries. The intent is consumed here, so two calls return two different starts.
     */
    private static Intent next(Activity screen) {
        Intent next = null;
        for (int i = 0; i < 600 && next == null; i++) {
            StartApp.settle();
            next = shadowOf(screen).getNextStartedActivity();
        }
        assertNotNull(next);
        return next;
    }

    /**
     * From the settings' biometric entry: the realname check passes, the biometric terms (type F) are
     * agreed, and the registration screen makes the passkey; its complete screen opens.
     */
    private Intent bindFromSettings(ActivityController<SettingBiometricActivity> controller) {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // The biometric row opens SettingBiometricActivity, but only as a recorded start; the
        // screen itself is built from the caller's controller.
        settings.loginBinding.rowWork.performClick();
        Intent open = shadowOf(settings).getNextStartedActivity();
        assertEquals(SettingBiometricActivity.class.getName(), open.getComponent().getClassName());
        shadowOf(settings).clearNextStartedActivities(); // the same start, kept in both lists
        // The controller comes from the caller so the test can later reach this same screen
        // instance through newIntent.
        SettingBiometricActivity screen = controller.setup().get();
        ViewActions.lastClickTime = 0; // an earlier test's tap within 600 ms would count as a double tap
        screen.binding.btnBiometric.performClick();
        ShadowActivity.IntentForResult terms = null;
        // The terms page is started for a result from work that finishes later, so this polls the
        // for-result list.
        for (int i = 0; i < 600 && terms == null; i++) {
            StartApp.settle();
            terms = shadowOf(screen).getNextStartedActivityForResult();
        }
        assertNotNull(terms);
        assertEquals(PublishActivity.class.getName(), terms.intent.getComponent().getClassName());
        assertTrue(terms.intent.getStringExtra("publish").contains("生物辨識"));
        shadowOf(screen).getNextStartedActivity(); // the same start, kept in both lists
        // Returning RESULT_OK stands for the user agreeing to the terms; the screen then starts
        // SettingBiometricStartActivity.
        shadowOf(screen).receiveResult(terms.intent, Activity.RESULT_OK, null);
        Intent start = next(screen);
        assertEquals(SettingBiometricStartActivity.class.getName(), start.getComponent().getClassName());
        // The intent returned is what the start screen opens after the passkey is made; the
        // callers check that it is the complete screen.
        return next(Robolectric.buildActivity(SettingBiometricStartActivity.class, start).setup().get());
    }

    @Test
    public void registrationFromSettingsMakesAPasskeyTheServerKeeps() throws Exception {
        SecureAppInfo store = logIn();
        Intent next = bindFromSettings(Robolectric.buildActivity(SettingBiometricActivity.class));
        assertEquals(SettingBiometricCompleteActivity.class.getName(), next.getComponent().getClassName());
        // The complete screen is told through this boolean extra whether the registration
        // succeeded.
        assertEquals(true, next.getBooleanExtra("com.dalverix.android.forms.result", false));
        assertEquals("Y", store.getString("com.dalverix.android.forms.bio.state", ""));
        // The server now asks this user's passkey for a login.
        assertEquals("Y", answer(store.getString("loginToken", ""), "v1/user/tvfido/assStart", Map.of("userId", "demo")).get("status").getAsString());

        // The complete screen is set up with the intent it was given, so its own work on the store
        // runs before the account key is checked.
        Robolectric.buildActivity(SettingBiometricCompleteActivity.class, next).setup();
        assertEquals("demo", store.getString("com.dalverix.android.forms.b.a", ""));
    }

    @Test
    public void unbindFromSettingsMakesTheServerForgetThePasskey() throws Exception {
        SecureAppInfo store = logIn();
        ActivityController<SettingBiometricActivity> controller = Robolectric.buildActivity(SettingBiometricActivity.class);
        bindFromSettings(controller);
        SettingBiometricActivity screen = controller.get();
        // Handing the existing screen a new intent makes it read its state again, and that is when
        // biometricEnabled shows the finished bind.
        controller.newIntent(new Intent(screen, SettingBiometricActivity.class));
        assertEquals(Boolean.TRUE, screen.binding.biometricEnabled);

        ViewActions.lastClickTime = 0; // the bind's tap was within 600 ms on a fast run
        screen.binding.btnBiometric.performClick();
        Intent unbind = shadowOf(screen).getNextStartedActivity();
        assertEquals(SettingBiometricUnbindActivity.class.getName(), unbind.getComponent().getClassName());
        SettingBiometricUnbindActivity unbindScreen = Robolectric.buildActivity(SettingBiometricUnbindActivity.class, unbind).setup().get();
        ViewActions.lastClickTime = 0; // a tap within 600 ms of the last one counts as a double tap
        ((View) unbindScreen.binding.third).performClick();
        // The unbind screen answers by starting SettingBiometricActivity again once the server
        // call returns.
        Intent back = next(unbindScreen);
        assertEquals(SettingBiometricActivity.class.getName(), back.getComponent().getClassName());
        assertEquals("N", store.getString("com.dalverix.android.forms.bio.state", ""));
        // The same assStart request that answered Y after the bind now answers N, which shows the
        // server dropped the passkey.
        assertEquals("N", answer(store.getString("loginToken", ""), "v1/user/tvfido/assStart", Map.of("userId", "demo")).get("status").getAsString());

        // The back intent is delivered to the original screen so that it refreshes and shows
        // biometrics off.
        controller.newIntent(back);
        assertEquals(Boolean.FALSE, screen.binding.biometricEnabled);
    }

    /** Auth switched and at once switched back while the first change is still on its way: the server ends as shown. */
    @Test
    public void aSwitchTurnedAndTurnedBackEndsAsShownOnTheServer() throws Exception {
        logIn();
        ActivityController<SettingBiometricActivity> controller = Robolectric.buildActivity(SettingBiometricActivity.class);
        bindFromSettings(controller);
        SettingBiometricActivity screen = controller.get();
        controller.newIntent(new Intent(screen, SettingBiometricActivity.class));
        // The value shown before the two taps; both taps together must leave the screen and the
        // server at this value.
        Boolean before = screen.getViewModel().getBioAuth().getValue();
        screen.binding.authButton.performClick(); // the change is sent; its answer waits for the main thread
        screen.binding.authButton.performClick();
        // No exit condition fits here because the expected end state equals the start state, so a
        // fixed 100 settles give both requests time to finish.
        for (int i = 0; i < 100; i++) {
            StartApp.settle();
        }
        assertEquals(before, screen.getViewModel().getBioAuth().getValue());
        // The user record is looked up as EZWAY_demo, matching the userType used at login; for
        // example, before true expects fidoAuth Y. A null before would throw on unboxing.
        assertEquals(before ? "Y" : "N", JsonParser.parseString(OldStore.find(server, "users", "userId", "EZWAY_demo")).getAsJsonObject().get("fidoAuth").getAsString());
    }

    /**
     * The realname check asks mobile (identity checked by the telecom) for the telecom check: the
     * phone state is asked, the check goes through MidProxy to the stand-in portal, which refuses a
     * phone no user holds and passes the user's own; then the biometric terms and the passkey.
     */
    @Test
    public void aTelecomCheckedUserPassesTheMobileIdCheckBeforeTheTerms() throws Exception {
        // The mobile user goes through the telecom check, which reads the name, ID number and
        // phone written into the store below.
        SecureAppInfo store = logIn("mobile", "Mobile1234");
        store.putString("name", "陳志明");
        store.putString("idNumber", "F128765432");
        store.putString("phone", "0987654321");
        // Network permissions are granted but READ_PHONE_STATE is not, so tapping the button makes
        // the screen request it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_WIFI_STATE,
                Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.INTERNET);
        SettingBiometricActivity screen = Robolectric.buildActivity(SettingBiometricActivity.class).setup().get();
        ViewActions.lastClickTime = 0;
        screen.binding.btnBiometric.performClick();
        for (int i = 0; i < 600 && shadowOf(screen).getLastRequestedPermission() == null; i++) {
            StartApp.settle();
        }
        assertEquals(1001, shadowOf(screen).getLastRequestedPermission().requestCode);
        assertEquals(Manifest.permission.READ_PHONE_STATE, shadowOf(screen).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // Robolectric records a permission request but never answers it, so the test grants the
        // permission and calls the callback with the same request code, 1001.
        screen.onRequestPermissionsResult(1001, new String[]{Manifest.permission.READ_PHONE_STATE},
                new int[]{PackageManager.PERMISSION_GRANTED});
        // The refusal arrives as a dialog once the check's reply is back.
        for (int i = 0; i < 600 && (screen.dialog == null || !screen.dialog.isShowing()); i++) {
            StartApp.settle();
        }
        assertEquals("[N9999] 行動身分識別服務為替代品，無法完成驗證", screen.dialog.getContentView().getText().toString());
        // A refused check leaves appverifyid empty; the passing check below fills it.
        assertEquals("", store.getString("appverifyid", ""));
        // Both recorded lists are drained so the wait below only sees the start that follows the
        // second tap.
        shadowOf(screen).getNextStartedActivityForResult(); // the permission request, kept in both lists
        shadowOf(screen).clearNextStartedActivities();

        // With the user's own phone the check passes and the terms page comes next.
        store.putString("phone", "0933555777");
        ViewActions.lastClickTime = 0;
        screen.binding.btnBiometric.performClick();
        ShadowActivity.IntentForResult terms = null;
        for (int i = 0; i < 600 && terms == null; i++) {
            StartApp.settle();
            terms = shadowOf(screen).getNextStartedActivityForResult();
        }
        assertNotNull(terms);
        assertEquals(PublishActivity.class.getName(), terms.intent.getComponent().getClassName());
        // After a passed check, appverifyid holds a value starting with AP.
        assertTrue(store.getString("appverifyid", "").startsWith("AP"));
        shadowOf(screen).getNextStartedActivity(); // the same start, kept in both lists
        shadowOf(screen).receiveResult(terms.intent, Activity.RESULT_OK, null);
        Intent start = next(screen);
        assertEquals(SettingBiometricStartActivity.class.getName(), start.getComponent().getClassName());
        Intent done = next(Robolectric.buildActivity(SettingBiometricStartActivity.class, start).setup().get());
        assertEquals(true, done.getBooleanExtra("com.dalverix.android.forms.result", false));
    }

    @Test
    public void anUnverifiedUserPassesAnSmsCheckBeforeTheTerms() throws Exception {
        // The setup is done inline because this login answers with a flowTID instead of a token,
        // so logIn cannot be used.
        server = StubServer.start(0);
        System.setProperty("ezway.server", "http://127.0.0.1:" + server.port());
        EzwayApplication app = (EzwayApplication) RuntimeEnvironment.getApplication();
        for (int i = 0; i < 200 && app.secureAppInfo == null; i++) {
            Thread.sleep(50);
        }
        SecureAppInfo store = app.secureAppInfo;
        String client = answer(null, "auth/token", Map.of()).getAsJsonObject("data").get("token").getAsString();
        String flow = answer(client, "login", Map.of("userId", "twostep", "userPwd", "Twostep1234", "userType", "EZWAY"))
                .getAsJsonObject("data").get("flowTID").getAsString();
        // A lambda can only capture effectively final variables, so the transaction id is passed
        // out through a one-element array.
        String[] sent = new String[1];
        // The returned value is sent below as verCode together with the transaction id captured
        // during the call.
        String loginCode = OldAccountTest.codeSentTo("0922333444", () -> sent[0] = answer(client, "v1/user/accountCheck", Map.of("flowTID", flow))
                .getAsJsonObject("data").get("vercodeTransactionId").getAsString());
        // The login token only comes once the flow, transaction id and code match; no clientToken
        // is stored on this path.
        String token = answer(client, "v1/user/accountCheck/verify", Map.of("flowTID", flow, "vercodeTransactionId", sent[0], "verCode", loginCode))
                .getAsJsonObject("data").get("token").getAsString();
        store.putString("loginStatus", "Y");
        store.putString("account", "twostep");
        store.putString("loginToken", token);
        store.putString("phone", "0922333444");

        SettingBiometricActivity screen = Robolectric.buildActivity(SettingBiometricActivity.class).setup().get();
        ViewActions.lastClickTime = 0;
        // Tapping the button without a verified identity sends a code to the stored phone, and
        // that code is typed into the SMS screen below.
        String code = OldAccountTest.codeSentTo("0922333444", () -> screen.binding.btnBiometric.performClick());
        ShadowActivity.IntentForResult sms = null;
        for (int i = 0; i < 600 && sms == null; i++) {
            StartApp.settle();
            sms = shadowOf(screen).getNextStartedActivityForResult();
        }
        assertNotNull(sms);
        // The same start is recorded in both lists; this removes it from the plain one.
        shadowOf(screen).getNextStartedActivity();
        assertEquals(SettingBiometricSMSActivity.class.getName(), sms.intent.getComponent().getClassName());
        SettingBiometricSMSActivity smsScreen = Robolectric.buildActivity(SettingBiometricSMSActivity.class, sms.intent).setup().get();
        ((EditText) smsScreen.binding.separator).setText(code);
        ViewActions.lastClickTime = 0;
        ((View) smsScreen.binding.topicKey).performClick();
        // The SMS screen finishes once the server accepts the code, and then its result code can
        // be read.
        for (int i = 0; i < 600 && !smsScreen.isFinishing(); i++) {
            StartApp.settle();
        }
        assertEquals(Activity.RESULT_OK, shadowOf(smsScreen).getResultCode());

        // The SMS check passed: the biometric terms come next.
        shadowOf(screen).receiveResult(sms.intent, Activity.RESULT_OK, null);
        // Feeding RESULT_OK back to the settings screen (on the line above) makes it move on and
        // start the terms page for a result.
        ShadowActivity.IntentForResult terms = null;
        for (int i = 0; i < 600 && terms == null; i++) {
            StartApp.settle();
            terms = shadowOf(screen).getNextStartedActivityForResult();
        }
        assertNotNull(terms);
        assertEquals(PublishActivity.class.getName(), terms.intent.getComponent().getClassName());
    }
}
