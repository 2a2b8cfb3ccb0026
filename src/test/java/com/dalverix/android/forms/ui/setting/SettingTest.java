/*
 * Tests the settings screens and the Q&A against a StubServer, logged in as the seeded user by
 * storing a client token, a login token and the login state in the application's secure store.
 * answer sends one request through the app's HTTP client and waits for its body, and token pulls
 * data.token out of that body. until pumps the main looper while polling a condition, and
 * dialogSaying waits for the latest message dialog whose content matches either language. Some
 * tests then call the server directly to check that a change made in the UI, a new password or a
 * logout, took effect there.
 */
package com.dalverix.android.forms.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.dalverix.android.forms.ui.EzwayApplication;
import com.dalverix.android.forms.ui.activity.MainActivity;
import com.dalverix.android.forms.ui.activity.moreFunction.MoreFunctionQAActivity;
import com.dalverix.android.forms.ui.activity.setting.SettingActivity;
import com.dalverix.android.forms.ui.activity.setting.SettingChangePasswordActivity;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import ixravio.PaymentEndpoints;
import ixravio.QaTypeAdapter;
import ixravio.SecureAppInfo;
import ixravio.SendRequestKt;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import stubserver.StubServer;

/** The settings area and the Q&A against the stub server, as the seeded user demo. */
@RunWith(RobolectricTestRunner.class)
public class SettingTest {
    /** Each test gets a new application in one process: its named Firebase apps must go. */
    @After
    public void clearFirebaseApps() {
        com.google.firebase.FirebaseApp.clearInstancesForTest();
    }

    private StubServer server;
    private SecureAppInfo store;

    @Before
    public void logIn() throws Exception {
        server = StubServer.start(0);
        // The base URL comes from the server's port and is passed as a system property, which
        // stopServer clears.
        System.setProperty("ezway.server", "http://127.0.0.1:" + server.port());
        EzwayApplication app = (EzwayApplication) RuntimeEnvironment.getApplication();
        until(() -> app.secureAppInfo != null);
        store = app.secureAppInfo;
        String client = token(null, "https://api.example/APECCS/ezway/auth/token", Map.of());
        // The client token is kept in the store as well as the login token.
        store.putString("clientToken", client);
        store.putString("loginToken", token(client, "https://api.example/APECCS/ezway/login", Map.of("userId", "demo", "userPwd", "Demo1234")));
        store.putString("loginStatus", "Y");
        store.putString("account", "demo");
    }

    @After
    public void stopServer() {
        System.clearProperty("ezway.server");
        server.stop();
    }

    /**
     * The request runs asynchronously: its callback queues the response body or, on failure, the
     * exception text. The caller waits up to 20 seconds and gets null on timeout. Returning the
     * raw text lets tests search the body for a status value as well as parse it.
     */
    static String answer(String token, String url, Map<String, String> params) throws InterruptedException {
        BlockingQueue<String> answers = new LinkedBlockingQueue<>();
        SendRequestKt.sendRequest(PaymentEndpoints.HTTP_CLIENT, token, url, "POST", params, new Callback() {
            @Override public void onFailure(Call call, IOException e) { answers.add(e.toString()); }
            @Override public void onResponse(Call call, Response response) throws IOException { answers.add(response.body().string()); }
        });
        return answers.poll(20, TimeUnit.SECONDS);
    }

    /**
     * Parses answer's text and returns data.token; a failure text or a null from a timeout makes
     * this throw, which fails the test.
     */
    static String token(String token, String url, Map<String, String> params) throws InterruptedException {
        return JsonParser.parseString(answer(token, url, params)).getAsJsonObject().getAsJsonObject("data").get("token").getAsString();
    }

    /**
     * Up to 400 rounds of idling the main looper and a 25 ms sleep, about 10 s in all, then an
     * assertion that the condition holds.
     */
    static void until(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }

    /** The message dialog showing the server's msg, in either of its languages. */
    static MaterialDialog dialogSaying(String zh, String en) throws InterruptedException {
        // Polls until a MaterialDialog is showing whose content matches a regular expression built
        // from both strings. The dialog may therefore be in either language, and both arguments
        // are read as pattern text.
        until(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog && ShadowDialog.getLatestDialog().isShowing()
                && String.valueOf(((MaterialDialog) ShadowDialog.getLatestDialog()).getContentView().getText()).matches(".*(" + zh + "|" + en + ").*"));
        return (MaterialDialog) ShadowDialog.getLatestDialog();
    }

    /** The Q&A lists the server's FAQ by category; a search keeps only the categories with a match. */
    @Test
    public void qaListsTheFaqAndSearchFiltersIt() throws Exception {
        MoreFunctionQAActivity qa = Robolectric.buildActivity(MoreFunctionQAActivity.class).setup().get();
        RecyclerView list = (RecyclerView) qa.binding.sixthView;
        QaTypeAdapter adapter = (QaTypeAdapter) list.getAdapter();
        // The seed gives two category titles; getItemCount reports 3, and category A holds two
        // items.
        until(() -> adapter.getTitles().size() == 2);
        assertEquals(3, adapter.getItemCount());
        assertEquals(2, adapter.getQaItemMap().get("A").size());
        ((EditText) qa.binding.secondView).setText("稅費");
        ((ImageView) qa.binding.fourthView).performClick();
        // Clicking the fourth view searches for the second view's text; only category B has a
        // match.
        assertEquals(java.util.List.of("B"), adapter.getTitles());
        ((ImageView) qa.binding.thirdView).performClick();
        // Clicking the third view brings back both categories.
        assertEquals(2, adapter.getTitles().size());
    }

    /** Change password: a wrong current password is refused by the server; the right one changes it. */
    @Test
    public void changePasswordChecksTheOldOne() throws Exception {
        SettingChangePasswordActivity screen = Robolectric.buildActivity(SettingChangePasswordActivity.class).setup().get();
        // The views are taken by position from the binding: sixth is the new password, seventh its
        // repeat, eighth the current password, and first the submit button.
        EditText newPass = (EditText) screen.binding.sixthView, again = (EditText) screen.binding.seventhView, old = (EditText) screen.binding.eighthView;
        newPass.setText("Newpass123");
        again.setText("Newpass123");
        old.setText("Wrong1234");
        ((Button) screen.binding.firstView).performClick();
        // The server refuses the wrong current password, and after its dialog is confirmed the
        // screen stays open.
        dialogSaying("原密碼錯誤", "Wrong current password").getActionButton(DialogAction.POSITIVE).performClick();
        assertFalse(screen.isFinishing());

        // Same new password, now with the correct current one.
        old.setText("Demo1234");
        ((Button) screen.binding.firstView).performClick();
        dialogSaying("密碼已變更", "Password changed").getActionButton(DialogAction.POSITIVE).performClick();
        // Confirming the success dialog finishes the screen.
        assertTrue(screen.isFinishing());
        // A fresh client token and a login with the new password; the test expects the quoted Y in
        // the reply.
        String client = token(null, "https://api.example/APECCS/ezway/auth/token", Map.of());
        assertTrue(answer(client, "https://api.example/APECCS/ezway/login", Map.of("userId", "demo", "userPwd", "Newpass123")).contains("\"Y\""));
    }

    /** Settings for a logged-in user: the account rows; the close toggle asks the home screen to close the app. */
    @Test
    public void settingShowsTheAccountAndItsCloseToggleExits() throws Exception {
        // A three-character name is stored before the screen is built, and the work row shows it
        // with the middle character replaced by an asterisk.
        store.putString("name", "王小明");
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals("王*明", setting.loginBinding.valueWork.getText().toString());
        ((View) setting.loginBinding.iconSecondary).performClick();
        // The secondary icon's click starts the home activity and stores close under closeApp.
        Intent home = shadowOf(setting).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("close", store.getString("closeApp", ""));
    }

    /** A guest gets the short settings layout (language, screen, notifications) with the same close toggle. */
    @Test
    public void guestSettingsHaveTheCloseToggle() throws Exception {
        // An empty loginStatus gives the guest binding and leaves the login binding null.
        store.putString("loginStatus", "");
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertTrue(setting.loginBinding == null && setting.guestBinding != null);
        ((View) setting.guestBinding.iconSecondary).performClick();
        // The guest layout's close toggle writes the same closeApp value.
        assertEquals("close", store.getString("closeApp", ""));
    }

    /** The logout row: the server ends the login token, the stored login is cleared, the home screen opens. */
    @Test
    public void logoutRowLogsOut() throws Exception {
        // The token is read before logging out, because the logout clears it from the store.
        String token = store.getString("loginToken", "");
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        setting.loginBinding.dividerTop.performClick();
        // peekNextStartedActivity leaves the intent queued for the get below, and the wait covers
        // the server call before the home screen starts.
        until(() -> shadowOf(setting).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(setting).getNextStartedActivity().getComponent().getClassName());
        // The default "x" separates a value cleared to "" from a missing key.
        assertEquals("", store.getString("loginToken", "x"));
        // The old token, sent to the validation call, must get a reply containing the quoted L.
        assertTrue(answer(token, "https://api.example/APECCS/ezway/v2/user/validate", Map.of("pwd", "Demo1234")).contains("\"L\""));
    }
}
