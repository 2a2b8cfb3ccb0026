/*
 * Drives the settings delete-account flow in Robolectric against a local stub server, as a seeded
 * user. `logIn` starts the server, points the app at it through the `ezway.server` system
 * property, fetches client and login tokens over real HTTP, and seeds the app's secure store. Each
 * test then builds the delete, verify and complete screens in turn from the intents each one
 * starts. Between steps it pumps work with `StartApp.settle` until an expected state appears, and
 * checks the server's profile to confirm what the screens did.
 */
package com.dalverix.android.forms.ui.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.hardware.biometrics.BiometricManager;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.dalverix.mobile.authentication.protocol.AuthResult;
import com.dalverix.android.forms.R;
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
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import ixravio.AppConstants2;
import ixravio.HttpApi;
import ixravio.SecureAppInfo;
import ixravio.ViewActions;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import ralvetro.AuthClient;
import stubserver.StubServer;

/**
 * Settings row 3 against the stub server, as the seeded user demo: the delete screen asks for a
 * reason (and, to delete, a yes), the verify screen for the password, the server marks the account
 * deleted (or cancels the pending delete), and the complete screen shows the date.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingAccountDeleteTest {
    /**
     * Created fresh by `logIn` on every test and stopped by `stopServer` after it.
     */
    private StubServer server;
    /**
     * The application's own secure store, so values put here are the ones the screens read.
     */
    private SecureAppInfo store;

    /**
     * Clearing the property stops a later test from inheriting this test's now-closed port.
     */
    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("ezway.server");
    }

    /**
     * Removes Firebase app instances after each test so the next test's application setup can
     * initialise them again.
     */
    @After
    public void clearFirebaseApps() {
        FirebaseApp.clearInstancesForTest();
    }

    /**
     * Turns the asynchronous `HttpApi` callback into a blocking call: the callback queues the
     * response body, and the caller waits up to 20 seconds for it and parses it as a JSON object.
     * On failure the exception text is queued instead, so the parse or `getAsJsonObject` throws
     * rather than the test hanging.
     */
    private static JsonObject answer(String token, String path, Map<String, String> params) throws Exception {
        BlockingQueue<String> answers = new LinkedBlockingQueue<>();
        HttpApi.sendRequest(token, null, null, "https://eccs.example/APECCS/ezway/" + path, "POST", params, new Callback() {
            @Override public void onFailure(Call call, IOException e) { answers.add(e.toString()); }
            @Override public void onResponse(Call call, Response response) throws IOException { answers.add(response.body().string()); }
        }, 6);
        return JsonParser.parseString(answers.poll(20, TimeUnit.SECONDS)).getAsJsonObject();
    }

    /**
     * Port 0 lets the stub server take any free port, which is then published through the property
     * for the app's requests.
     */
    private void logIn(String loginStatus) throws Exception {
        server = StubServer.start(0);
        System.setProperty("ezway.server", "http://127.0.0.1:" + server.port());
        EzwayApplication app = (EzwayApplication) RuntimeEnvironment.getApplication();
        // Waits at most 200 × 50 ms = 10 s for the application to create its secure store.
        for (int i = 0; i < 200 && app.secureAppInfo == null; i++) {
            Thread.sleep(50);
        }
        store = app.secureAppInfo;
        // The client token is fetched first because the login request is sent with it.
        String client = answer(null, "auth/token", Map.of()).getAsJsonObject("data").get("token").getAsString();
        store.putString("clientToken", client);
        store.putString("loginToken", answer(client, "login", Map.of("userId", "demo", "userPwd", "Demo1234", "userType", "EZWAY"))
                .getAsJsonObject("data").get("token").getAsString());
        // The status chosen here decides what row 3 opens: the tests expect "Y" to open DELETE and
        // "R" to open CANCEL.
        store.putString("loginStatus", loginStatus);
        store.putString("account", "demo");
        store.putString("name", "王小明");
    }

    /**
     * Reads the server's profile with the stored login token, to check state independently of the
     * screens.
     */
    private JsonObject userInfo() throws Exception {
        return answer(store.getString("loginToken", ""), "v4/user/userdtl", Map.of()).getAsJsonObject("data");
    }

    /**
     * Runs up to 600 settle passes until the screen has started an activity, fails if none was
     * started, and returns the intent of the first one.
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
     * Same bounded polling for any condition; the final assert fails the test if 600 passes were
     * not enough.
     */
    private static void until(java.util.function.BooleanSupplier done) {
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
            StartApp.settle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** The open message dialog's text (the screens' error messages). */
    private static String message() {
        // Dismissing the dialog below matters: the latest dialog stays the same object, so a later
        // call waits for a new dialog instead of reading this one again.
        until(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog && ShadowDialog.getLatestDialog().isShowing());
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        String text = String.valueOf(dialog.getContentView().getText());
        dialog.dismiss();
        return text;
    }

    /** Settings row 3 opens the delete screen; its intent is returned. */
    private static Intent openRow3() {
        // Builds the real settings screen and clicks row 3; its started intent is returned
        // unlaunched so each test can check its extras first.
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.setting_delete_account).performClick();
        Intent open = shadowOf(settings).getNextStartedActivity();
        assertEquals(SettingAccountDeleteActivity.class.getName(), open.getComponent().getClassName());
        return open;
    }

    /** The verify screen: a password, then its confirm button (the double-tap guard cleared). */
    private static void confirmWith(SettingAccountDeleteVerifyActivity verify, String password) {
        verify.binding.inputField.setText(password);
        // Reset so repeated confirms in one test are not swallowed as a double tap.
        ViewActions.lastClickTime = 0;
        verify.binding.thirdLayout.performClick();
    }

    /**
     * Delete: row 3 opens the screen as DELETE; a reason and the dialog's yes lead to the verify
     * screen, which refuses a wrong password (the server's message) and with the right one has the
     * server mark the account deleted; the complete screen shows the delete date, and its back to
     * settings refreshes the profile, which now reads a pending delete (R).
     */
    @Test
    public void deleteAccountWithPassword() throws Exception {
        logIn("Y");
        Intent open = openRow3();
        assertEquals(SettingAccountDeleteActivity.DeleteAccountType.DELETE, open.getSerializableExtra("com.dalverix.android.forms.type"));
        SettingAccountDeleteActivity screen = Robolectric.buildActivity(SettingAccountDeleteActivity.class, open).setup().get();
        // The padding is deliberate: the verify intent is expected to carry the reason trimmed to
        // "moving abroad".
        screen.binding.edReason.setText("  moving abroad ");
        screen.binding.btnSend.performClick();
        // One settle lets the confirmation dialog appear before its state is read.
        StartApp.settle();
        AlertDialog question = screen.dialogHolder.dialog;
        assertTrue(question.isShowing());
        // `message_left` is the dialog's yes button.
        question.findViewById(R.id.message_left).performClick();

        Intent toVerify = next(screen);
        assertEquals(SettingAccountDeleteVerifyActivity.class.getName(), toVerify.getComponent().getClassName());
        assertEquals("moving abroad", toVerify.getStringExtra("com.dalverix.android.forms.msg"));
        SettingAccountDeleteVerifyActivity verify = Robolectric.buildActivity(SettingAccountDeleteVerifyActivity.class, toVerify).setup().get();
        confirmWith(verify, "Wrong1234");
        // The pattern accepts the server's wrong-password message in either language.
        assertTrue(message().matches(".*(密碼錯誤|Wrong password).*"));
        assertFalse(verify.isFinishing());
        // After the refused password the account must not be marked deleted, meaning `deleteDate`
        // is absent or empty.
        assertFalse(userInfo().getAsJsonObject("ezway").has("deleteDate") && !userInfo().getAsJsonObject("ezway").get("deleteDate").getAsString().isEmpty());

        confirmWith(verify, "Demo1234");
        Intent toComplete = next(verify);
        assertEquals(SettingAccountDeleteCompleteActivity.class.getName(), toComplete.getComponent().getClassName());
        assertTrue(verify.isFinishing());
        JsonObject info = userInfo();
        assertEquals("R", info.get("userStatus").getAsString());
        String deleteDate = info.getAsJsonObject("ezway").get("deleteDate").getAsString();
        // Takes an 8-character `deleteDate` and joins characters 0–3, 4–5 and 6–7 with slashes,
        // the form the complete screen is expected to show.
        String shown = deleteDate.substring(0, 4) + "/" + deleteDate.substring(4, 6) + "/" + deleteDate.substring(6, 8);

        SettingAccountDeleteCompleteActivity complete = Robolectric.buildActivity(SettingAccountDeleteCompleteActivity.class, toComplete).setup().get();
        until(() -> complete.binding.settingDeleteAccountMsg.getText().toString().contains(shown));
        assertTrue(complete.binding.settingDeleteAccountMsg.getText().toString().contains("王小明"));
        complete.binding.btnBackSetting.performClick();
        Intent back = next(complete);
        assertEquals(SettingActivity.class.getName(), back.getComponent().getClassName());
        // Going back to settings must also have updated the stored login status to the
        // pending-delete "R".
        assertEquals("R", store.getString("loginStatus", ""));
    }

    /**
     * Cancel: with a delete pending (loginStatus R) row 3 opens the screen as CANCEL, which shows
     * the delete date and asks for a reason (an empty one is refused) but no yes; after the password
     * the server drops the pending delete and the complete screen hides its cancel button.
     */
    @Test
    public void cancelPendingDelete() throws Exception {
        logIn("R");
        // Creates the pending delete directly through the API, so this test starts from a
        // server-side state of "R".
        assertEquals("Y", answer(store.getString("loginToken", ""), "v3/user/delete",
                Map.of("userId", "demo", "description", "test", "pwd", "Demo1234")).get("status").getAsString());
        String deleteDate = userInfo().getAsJsonObject("ezway").get("deleteDate").getAsString();
        Intent open = openRow3();
        assertEquals(SettingAccountDeleteActivity.DeleteAccountType.CANCEL, open.getSerializableExtra("com.dalverix.android.forms.type"));
        SettingAccountDeleteActivity screen = Robolectric.buildActivity(SettingAccountDeleteActivity.class, open).setup().get();
        assertEquals(View.GONE, screen.binding.groupDeleteAccount.getVisibility());
        // Only the year and slash are awaited, which is enough to show the date came from the
        // server.
        until(() -> screen.binding.settingDeleteAccountMsg.getText().toString().contains(deleteDate.substring(0, 4) + "/"));
        // Sending with an empty reason must show the reason hint as an error and start no
        // activity.
        screen.binding.btnSend.performClick();
        assertTrue(message().contains(screen.getString(R.string.setting_delete_account_reason_hint_2)));
        assertTrue(shadowOf(screen).getNextStartedActivity() == null);
        screen.binding.edReason.setText("changed my mind");
        screen.binding.btnSend.performClick();

        Intent toVerify = next(screen);
        SettingAccountDeleteVerifyActivity verify = Robolectric.buildActivity(SettingAccountDeleteVerifyActivity.class, toVerify).setup().get();
        confirmWith(verify, "Demo1234");
        Intent toComplete = next(verify);
        assertEquals(SettingAccountDeleteCompleteActivity.class.getName(), toComplete.getComponent().getClassName());
        JsonObject info = userInfo();
        assertEquals("Y", info.get("userStatus").getAsString());
        // After the cancel, the `deleteDate` checked before must be gone or empty and the status
        // must be back to "Y".
        assertFalse(info.getAsJsonObject("ezway").has("deleteDate") && !info.getAsJsonObject("ezway").get("deleteDate").getAsString().isEmpty());

        SettingAccountDeleteCompleteActivity complete = Robolectric.buildActivity(SettingAccountDeleteCompleteActivity.class, toComplete).setup().get();
        assertEquals(View.GONE, complete.binding.groupCancelDelete.getVisibility());
        // In cancel mode the complete screen's text is exactly the second result string, formatted
        // with the seeded display name.
        assertEquals(complete.getString(R.string.setting_delete_account_result_2, "王小明"), ((TextView) complete.binding.settingDeleteAccountMsg).getText().toString());
    }

    /**
     * With biometrics on and demo's passkey on this device, the verify screen asks at once: the
     * passkey is picked, the server's challenge is signed after the biometric prompt, and the server
     * takes the signed answer for the delete instead of a password.
     */
    @Test
    public void deleteAccountWithThisDevicesPasskey() throws Exception {
        logIn("Y");
        // Turns the app's biometric setting on, which the verify screen is expected to act on at
        // once.
        store.putString("com.dalverix.android.forms.bio.state", "Y");
        String token = store.getString("loginToken", "");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Registers a passkey for the user: the server's creation options go to the authenticator,
        // and its result's `publicKeyCredentialJsonString` is sent back to finish registration.
        AuthClient client = new AuthClient(host, AppConstants2.SYSTEM_CODE);
        String options = answer(token, "v1/user/tvfido/regiStart", Map.of("userId", "demo", "email", "")).get("credentialCreateJson").getAsString();
        // `runBlocking` waits for the suspend `createCredential` call so the test stays on one
        // thread.
        AuthResult made = (AuthResult) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> client.authenticator.createCredential(client.applicationId, options, continuation));
        String credential = JsonParser.parseString((String) ((AuthResult.Success) made).getValue()).getAsJsonObject().get("publicKeyCredentialJsonString").getAsString();
        assertEquals("Y", answer(token, "v1/user/tvfido/regiFinish", Map.of("userId", "demo", "publicKeyCredential", credential)).get("status").getAsString());
        ((ShadowBiometricManager) Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(BiometricManager.class))).setCanAuthenticate(true);

        // Marking the device able to authenticate just above lets the verify screen's biometric
        // prompt be shown.
        Intent open = openRow3();
        SettingAccountDeleteActivity screen = Robolectric.buildActivity(SettingAccountDeleteActivity.class, open).setup().get();
        screen.binding.edReason.setText("moving abroad");
        screen.binding.btnSend.performClick();
        StartApp.settle();
        // Yes on the confirmation dialog, as in the password test.
        screen.dialogHolder.dialog.findViewById(R.id.message_left).performClick();
        SettingAccountDeleteVerifyActivity verify = Robolectric.buildActivity(SettingAccountDeleteVerifyActivity.class, next(screen)).setup().get();
        // The biometric prompt, once the server's challenge has reached it, unlocks the passkey.
        for (int i = 0; i < 200 && !verify.isFinishing(); i++) {
            // Each pass settles work and then tries to pass the current biometric session.
            StartApp.settle();
            try {
                // This throws `IllegalStateException` until a prompt is showing; that is caught
                // and retried, for at most 200 passes or until verify finishes.
                ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
            } catch (IllegalStateException noPromptYet) {
                // not shown yet
            }
        }
        assertEquals(SettingAccountDeleteCompleteActivity.class.getName(), next(verify).getComponent().getClassName());
        // The "R" status shows the server accepted the signed answer in place of a password.
        assertEquals("R", userInfo().get("userStatus").getAsString());
    }
}
