/*
 * Each test first makes a logged-in user with biometrics on through biometricUser, which also
 * starts the stub server that the @After methods stop. It then follows the screens from
 * LaunchActivity with StartApp.follow until BiometricVerifyActivity is left waiting. With a
 * passkey registered through the app's FIDO client, the tests complete the biometric prompt; with
 * two passkeys they use the account picker; without one they go through the secret field and its
 * dialogs. assertLaunchGoesOn feeds the unlock's result to the launch screen and reads which
 * screen it starts next. The HTTP helpers call the server directly, outside the screens, to get
 * tokens and register passkeys.
 */
package com.dalverix.android.forms.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.hardware.biometrics.BiometricManager;
import android.view.View;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.dalverix.android.forms.start.StartApp;
import com.dalverix.android.forms.ui.EzwayApplication;
import com.dalverix.android.forms.ui.activity.customs.CustomsActivity;
import com.google.firebase.FirebaseApp;
import com.dalverix.mobile.authentication.protocol.AuthResult;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import androidx.fragment.app.FragmentActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import androidx.recyclerview.widget.RecyclerView;

import ixravio.AccountPickerSheet;
import ixravio.AppConstants2;
import ixravio.ArchiveStore;
import ixravio.CredentialArchiver;
import ixravio.CredentialData;
import ixravio.HttpApi;
import ixravio.SecureAppInfo;
import ixravio.ViewIds2;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import ralvetro.AuthClient;
import stubserver.StubServer;

/**
 * The launch of a user logged in with biometrics on: BiometricVerifyActivity, whose biometric login
 * answers the server's challenge with this device's passkey after the biometric check, or, with no
 * passkey on this device, turns to the secret, which the stub server checks.
 */
@RunWith(RobolectricTestRunner.class)
public class BiometricVerifyTest {
    /**
     * Started in biometricUser, which every test calls first, so stopServer always finds it set.
     */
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

    private static String post(String token, String path, Map<String, String> params) throws Exception {
        // Returns the data.token field of the answer; it is used for the auth token and then for
        // the login token.
        return answer(token, path, params).getAsJsonObject("data").get("token").getAsString();
    }

    private static JsonObject answer(String token, String path, Map<String, String> params) throws Exception {
        // The callback puts either the body or the exception's text into the queue. poll then
        // waits up to 20 seconds for it on the test thread.
        BlockingQueue<String> answers = new LinkedBlockingQueue<>();
        HttpApi.sendRequest(token, null, null, "https://eccs.example/APECCS/ezway/" + path, "POST", params, new Callback() {
            @Override public void onFailure(Call call, IOException e) { answers.add(e.toString()); }
            @Override public void onResponse(Call call, Response response) throws IOException { answers.add(response.body().string()); }
        }, 6);
        return JsonParser.parseString(answers.poll(20, TimeUnit.SECONDS)).getAsJsonObject();
    }

    private static String dialogText() {
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        // An empty string means no MaterialDialog is showing, which the wait loops treat as not
        // yet answered.
        return dialog instanceof MaterialDialog && dialog.isShowing() ? ((MaterialDialog) dialog).getContentView().getText().toString() : "";
    }

    private static void confirm(BiometricVerifyActivity screen, String secret) throws InterruptedException {
        Thread.sleep(700); // the button takes one click in 600 ms
        ((TextView) screen.findViewById(ViewIds2.editSecret)).setText(secret);
        screen.findViewById(ViewIds2.btn_confirm).performClick();
        // Waits up to 100 settle rounds for either outcome: the screen finishing, or a dialog with
        // the server's answer.
        for (int i = 0; i < 100 && !screen.isFinishing() && dialogText().isEmpty(); i++) {
            StartApp.settle();
        }
    }

    /** A logged-in user with biometrics on, against a fresh stub server. */
    private SecureAppInfo biometricUser() throws Exception {
        server = StubServer.start(0);
        System.setProperty("ezway.server", "http://127.0.0.1:" + server.port());
        EzwayApplication app = (EzwayApplication) RuntimeEnvironment.getApplication();
        // Only sleeps, without idling the looper, until the application has opened its store.
        for (int i = 0; i < 200 && app.secureAppInfo == null; i++) {
            Thread.sleep(50);
        }
        SecureAppInfo store = app.secureAppInfo;
        store.putString("loginStatus", "Y");
        // expireTime is set to now plus 3,600,000 ms, which is one hour.
        store.putString("expireTime", String.valueOf(System.currentTimeMillis() + 3_600_000L));
        store.putString("com.dalverix.android.forms.bio.state", "Y");
        store.putString("account", "demo");
        // The inner call gets a token from auth/token without one. The outer call logs demo in
        // with that token, and its answer's token is stored as the login token.
        store.putString("loginToken", post(post(null, "auth/token", Map.of()), "login",
                Map.of("userId", "demo", "userPwd", "Demo1234", "userType", "EZWAY")));
        return store;
    }

    private static void assertLaunchGoesOnToCustoms(Activity launch, BiometricVerifyActivity screen) {
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertLaunchGoesOn(launch, Activity.RESULT_OK, CustomsActivity.class);
    }

    /** The launch, given the unlock's result, starts the screen. */
    private static void assertLaunchGoesOn(Activity launch, int result, Class<?> screen) {
        // The launch receives the result as if BiometricVerifyActivity had returned it; the intent
        // only names that screen.
        shadowOf(launch).receiveResult(new Intent(launch, BiometricVerifyActivity.class), result, null);
        Intent next = shadowOf(launch).getNextStartedActivity();
        // Skips other started screens until one names the expected class. If none does, next ends
        // up null and the assert that follows fails the test.
        while (next != null && next.getComponent() != null && !screen.getName().equals(next.getComponent().getClassName())) {
            next = shadowOf(launch).getNextStartedActivity();
        }
        assertEquals(screen.getName(), next.getComponent().getClassName());
    }

    /** A passkey made on this device by the app's FIDO client and registered on the server, and biometrics ready. */
    private void passkeyHere(SecureAppInfo store) throws Exception {
        String token = store.getString("loginToken", "");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AuthClient client = new AuthClient(host, AppConstants2.SYSTEM_CODE);
        // regiStart answers with the creation options, which the client's authenticator turns into
        // a credential. createCredential is a suspending call, so it runs inside runBlocking.
        String options = answer(token, "v1/user/tvfido/regiStart", Map.of("userId", "demo", "email", "")).get("credentialCreateJson").getAsString();
        AuthResult made = (AuthResult) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> client.authenticator.createCredential(client.applicationId, options, continuation));
        // The Success value is JSON whose publicKeyCredentialJsonString is sent to regiFinish. A
        // failed creation would fail the cast here.
        String credential = JsonParser.parseString((String) ((AuthResult.Success) made).getValue()).getAsJsonObject().get("publicKeyCredentialJsonString").getAsString();
        assertEquals("Y", answer(token, "v1/user/tvfido/regiFinish", Map.of("userId", "demo", "publicKeyCredential", credential)).get("status").getAsString());
        BiometricManager biometrics = RuntimeEnvironment.getApplication().getSystemService(BiometricManager.class);
        ((ShadowBiometricManager) Shadow.extract(biometrics)).setCanAuthenticate(true);
    }

    @Test
    public void biometricUserAnswersTheChallengeWithThisDevicesPasskey() throws Exception {
        passkeyHere(biometricUser());

        List<Activity> screens = StartApp.follow(new Intent(RuntimeEnvironment.getApplication(), LaunchActivity.class), new PrintStream(OutputStream.nullOutputStream()));
        // follow stops once nothing new happens, so the last screen is the unlock waiting for the
        // user.
        BiometricVerifyActivity screen = (BiometricVerifyActivity) screens.get(screens.size() - 1);
        // The biometric prompt unlocks the passkey; its signed answer passes the server's check.
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        // Allows up to 100 settle rounds for the signed answer's round trip to finish the screen.
        for (int i = 0; i < 100 && !screen.isFinishing(); i++) {
            StartApp.settle();
        }
        assertLaunchGoesOnToCustoms(screens.get(0), screen);
    }

    /** The account picker, once it shows. */
    private static AccountPickerSheet picker(BiometricVerifyActivity screen) {
        AccountPickerSheet sheet = null;
        // The sheet is looked up by its tag after each settle, up to 100 times. This returns null
        // if it never shows.
        for (int i = 0; i < 100 && sheet == null; i++) {
            StartApp.settle();
            sheet = (AccountPickerSheet) screen.getSupportFragmentManager().findFragmentByTag("ModalBottomSheet");
        }
        return sheet;
    }

    /** The account picker's row of the account, once it shows, is clicked. */
    private static void pick(BiometricVerifyActivity screen, String account) {
        AccountPickerSheet sheet = picker(screen);
        RecyclerView list = sheet.requireView().findViewById(ixravio.R.id.list_accounts);
        // Measuring and laying out at 1080 by 1920 makes the RecyclerView create its rows; before
        // a layout, getChildCount reports none.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            shown.add(((TextView) list.getChildAt(i).findViewById(ixravio.R.id.tv_account)).getText().toString());
        }
        // The accounts are listed by their passkeys' bind time, the earliest first.
        assertEquals(List.of("EZWAY_demo", "EZWAY_twostep"), shown);
        // The row is found by its position among the shown account names.
        list.getChildAt(shown.indexOf(account)).performClick();
        StartApp.settle();
    }

    /** demo's passkey, and a second account's passkey on this device, bound later. */
    private void passkeysOfTwoAccountsHere() throws Exception {
        passkeyHere(biometricUser());
        ArchiveStore archives = new ArchiveStore(RuntimeEnvironment.getApplication(), AppConstants2.SYSTEM_CODE);
        // The archive already holds demo's passkey from passkeyHere. The copy keeps it and adds
        // the second account.
        ArrayList<Object> both = new ArrayList<>(archives.getArchives());
        // A time one minute after now puts this passkey after demo's in the picker's bind-time
        // order.
        both.add(new CredentialData("twostep-id", "EZWAY_twostep", "", "", "twostep-credential", System.currentTimeMillis() + 60_000L));
        archives.saveArchive(new CredentialArchiver(both));
    }

    @Test
    public void withPasskeysOfTwoAccountsHereTheUserPicksTheAccount() throws Exception {
        passkeysOfTwoAccountsHere();

        List<Activity> screens = StartApp.follow(new Intent(RuntimeEnvironment.getApplication(), LaunchActivity.class), new PrintStream(OutputStream.nullOutputStream()));
        BiometricVerifyActivity screen = (BiometricVerifyActivity) screens.get(screens.size() - 1);
        // The picked account starts the server's FIDO login, and its passkey answers the challenge.
        pick(screen, "EZWAY_demo");
        pick(screen, "EZWAY_demo");
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        for (int i = 0; i < 100 && !screen.isFinishing(); i++) {
            StartApp.settle();
        }
        assertLaunchGoesOnToCustoms(screens.get(0), screen);
    }

    @Test
    public void closingTheAccountPickerTurnsToTheSecret() throws Exception {
        passkeysOfTwoAccountsHere();

        List<Activity> screens = StartApp.follow(new Intent(RuntimeEnvironment.getApplication(), LaunchActivity.class), new PrintStream(OutputStream.nullOutputStream()));
        BiometricVerifyActivity screen = (BiometricVerifyActivity) screens.get(screens.size() - 1);
        // No account picked: the user's cancel, and the secret's entry instead.
        picker(screen).dismiss();
        // Waits for the dialog that the cancel brings, then checks that the secret field shows and
        // the screen stays open.
        for (int i = 0; i < 100 && dialogText().isEmpty(); i++) {
            StartApp.settle();
        }
        assertFalse(dialogText().isEmpty());
        assertEquals(View.VISIBLE, screen.findViewById(ViewIds2.layout_secret).getVisibility());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void biometricUserWithoutAPasskeyHereGoesOnByTheSecret() throws Exception {
        biometricUser();
        EzwayApplication app = (EzwayApplication) RuntimeEnvironment.getApplication();

        List<Activity> screens = StartApp.follow(new Intent(app, LaunchActivity.class), new PrintStream(OutputStream.nullOutputStream()));
        Activity launch = screens.get(0);
        BiometricVerifyActivity screen = (BiometricVerifyActivity) screens.get(screens.size() - 1);
        // No passkey on this device: the error, and the secret's entry instead of the biometric button.
        assertFalse(dialogText().isEmpty());
        assertEquals(View.GONE, screen.findViewById(ViewIds2.btn_biometric).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(ViewIds2.layout_secret).getVisibility());

        // The no-passkey dialog is dismissed first, so that confirm's wait does not stop at once
        // on it and instead waits for the answer to the secret.
        ShadowDialog.getLatestDialog().dismiss();
        confirm(screen, "Wrong1234");
        // The wrong secret's message may come in either language; the dialog text is passed as the
        // failure message.
        assertTrue(dialogText(), dialogText().contains("Wrong password") || dialogText().contains("密碼錯誤"));
        assertFalse(screen.isFinishing());

        // The wrong-secret dialog is dismissed before the second try, for the same reason as the
        // first dismissal.
        ShadowDialog.getLatestDialog().dismiss();
        confirm(screen, "Demo1234");
        assertLaunchGoesOnToCustoms(launch, screen);
    }

    @Test
    public void closingTheUnlockGoesHomeWithoutTheLogin() throws Exception {
        biometricUser();

        List<Activity> screens = StartApp.follow(new Intent(RuntimeEnvironment.getApplication(), LaunchActivity.class), new PrintStream(OutputStream.nullOutputStream()));
        Activity launch = screens.get(0);
        BiometricVerifyActivity screen = (BiometricVerifyActivity) screens.get(screens.size() - 1);
        // The no-passkey dialog is dismissed before the close button is clicked.
        ShadowDialog.getLatestDialog().dismiss();
        // The close button leaves the unlock unanswered, and the launch turns to the home screen.
        screen.findViewById(ViewIds2.btn_close).performClick();
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());
        assertLaunchGoesOn(launch, Activity.RESULT_CANCELED, MainActivity.class);
    }
}
