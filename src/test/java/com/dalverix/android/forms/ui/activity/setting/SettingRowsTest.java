/*
 * Runs the settings screens under Robolectric against a StubServer started for each test, whose
 * local address goes into the "ezway.server" system property before any request is sent. Setup
 * asks the server for a client token and then a login token for demo, and writes both into the
 * application's secure store, so the screens start logged in. Each test taps through the screens
 * and uses started() to follow the intent a tap recorded. It then checks what the server kept
 * through direct requests made with answer(). until() drives the main looper and polls, because
 * the screens' server answers come back through posted work.
 */
package com.dalverix.android.forms.ui.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.dalverix.android.forms.R;
import com.dalverix.android.forms.ui.EzwayApplication;
import com.dalverix.android.forms.ui.activity.BaseActivity;
import com.dalverix.android.forms.ui.activity.messageCenter.MessageCenterActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import ixravio.PaymentEndpoints;
import ixravio.SecureAppInfo;
import ixravio.SendRequestKt;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import stubserver.StubServer;

/** Settings rows 1 (the kept payment accounts) and 6 (notifications), as the user demo against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class SettingRowsTest {
    /**
     * Created fresh in setup on port 0; the port actually bound is read back through port() for
     * the system property, and the server is stopped after each test.
     */
    private StubServer server;
    /**
     * The application's secure store, written in setup and read again by keptAccounts() and by the
     * alert test's assertion.
     */
    private SecureAppInfo store;

    @Before
    public void logIn() throws Exception {
        server = StubServer.start(0);
        // Set before the first request and cleared in stopServer(), so no test sees a previous
        // test's address.
        System.setProperty("ezway.server", "http://127.0.0.1:" + server.port());
        EzwayApplication app = (EzwayApplication) RuntimeEnvironment.getApplication();
        // The application's store can still be null right after the application is obtained, so
        // the test waits (up to about 10 s) before using it.
        until(() -> app.secureAppInfo != null);
        store = app.secureAppInfo;
        // The token request goes out with a null token; its "data.token" is the client token that
        // authenticates the login request below.
        String client = data(answer(null, "auth/token", "POST", Map.of())).getAsJsonObject().get("token").getAsString();
        store.putString("clientToken", client);
        // The login token from this answer is the one keptAccounts() and the notification poll
        // send later.
        store.putString("loginToken", data(answer(client, "login", "POST", Map.of("userId", "demo", "userPwd", "Demo1234")))
                .getAsJsonObject().get("token").getAsString());
        // These keys are written as a logged-in state for the screens to read, in place of a login
        // done through the login screen.
        store.putString("loginStatus", "Y");
        store.putString("account", "demo");
    }

    @After
    public void stopServer() {
        // The property is cleared before stopping the server, so nothing started afterwards picks
        // up a dead address.
        System.clearProperty("ezway.server");
        server.stop();
        // A new application is created for each test in the same process, so Firebase instances
        // registered by the last one have to be dropped here.
        com.google.firebase.FirebaseApp.clearInstancesForTest();
    }

    /**
     * Sends one request and blocks the test thread for its outcome: the body on success, the
     * exception's toString() on failure, or null if nothing arrives within 20 seconds.
     */
    private static String answer(String token, String path, String method, Map<String, String> params) throws InterruptedException {
        // The OkHttp callback runs on another thread; the blocking queue hands its single string
        // back to the waiting test thread.
        BlockingQueue<String> answers = new LinkedBlockingQueue<>();
        SendRequestKt.sendRequest(PaymentEndpoints.HTTP_CLIENT, token, "https://api.example/APECCS/ezway/" + path, method, params, new Callback() {
            @Override public void onFailure(Call call, IOException e) { answers.add(e.toString()); }
            @Override public void onResponse(Call call, Response response) throws IOException { answers.add(response.body().string()); }
        });
        return answers.poll(20, TimeUnit.SECONDS);
    }

    /**
     * Returns the "data" member of the server's JSON envelope, for example the object holding
     * "token" or the array of accounts.
     */
    private static com.google.gson.JsonElement data(String answer) {
        return JsonParser.parseString(answer).getAsJsonObject().get("data");
    }

    /** The accounts the server keeps for demo. */
    private JsonArray keptAccounts() throws InterruptedException {
        // Asks the server directly, bypassing the screens, so the assertions check what the server
        // holds and not what a screen shows.
        return data(answer(store.getString("loginToken", ""), "v1/user/account", "POST", Map.of("userId", "demo"))).getAsJsonArray();
    }

    /**
     * Polls for up to 400 rounds of 25 ms, about 10 seconds plus idle time. It then asserts the
     * condition, so a timeout fails the test instead of returning quietly.
     */
    private static void until(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            // Posted work on the main looper runs only when the test idles it; without this, the
            // screens' answers would never be handled while the test waits.
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }

    /** The screen a tap started, built as the system would start it. */
    private static <T extends BaseActivity> ActivityController<T> started(BaseActivity from, Class<T> type) throws InterruptedException {
        // peek leaves the intent in place while waiting; getNextStartedActivity below then
        // consumes it, so a later call sees only the next start.
        until(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        // setup() runs create, start and resume with the recorded intent, so its extras reach the
        // new screen just as a real start would deliver them.
        return Robolectric.buildActivity(type, next).setup();
    }

    /** The question dialog's confirm, then the OK of the server's answer: the edit screen closes. */
    private static void confirmAndClose(SettingPaymentEditActivity edit) throws InterruptedException {
        // The first dialog is the screen's own question, whose right button confirms; the second
        // is the MaterialDialog carrying the server's answer, and its OK finishes the screen.
        until(() -> edit.messageDialog != null && edit.messageDialog.isShowing());
        edit.messageDialog.findViewById(R.id.message_right).performClick();
        until(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog && ShadowDialog.getLatestDialog().isShowing());
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        // Checked immediately after the OK click with no wait, so finishing has to happen
        // synchronously in that click.
        assertTrue(edit.isFinishing());
    }

    /**
     * A detached RecyclerView creates no view holders until it is measured and laid out; the fixed
     * 1000×2000 bounds give it room for the first rows, otherwise findViewHolderForAdapterPosition
     * returns null.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Row 1: no accounts yet; one added with a bank from the server's list is kept by the server and
     * listed with its bank's name; its name changed, then deleted, the server holds each change.
     */
    @Test
    public void paymentAccountsAreAddedChangedAndDeletedOnTheServer() throws Exception {
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // rowOutput is the settings row that opens the payment account list (row 1).
        setting.loginBinding.rowOutput.performClick();
        ActivityController<SettingPaymentActivity> shownList = started(setting, SettingPaymentActivity.class);
        SettingPaymentActivity accounts = shownList.get();
        RecyclerView list = accounts.findViewById(R.id.setting_list);
        // The adapter is set only once the list's server answer has been handled.
        until(() -> list.getAdapter() != null);
        // Demo starts each test with no accounts, because the server is new for each test.
        assertEquals(0, list.getAdapter().getItemCount());

        accounts.findViewById(R.id.btn_add).performClick();
        SettingPaymentEditActivity add = started(accounts, SettingPaymentEditActivity.class).get();
        add.findViewById(R.id.ed_payment_bank).performClick();
        until(() -> add.messageDialog != null && add.messageDialog.isShowing());
        // Picks the first bank in the server's list shown in the picker dialog; its code "004" is
        // what the server later stores as bankCode.
        row(add.messageDialog.findViewById(R.id.message_list), 0).performClick();
        assertEquals("004 臺灣銀行", ((EditText) add.findViewById(R.id.ed_payment_bank)).getText().toString());
        ((EditText) add.findViewById(R.id.ed_payment_name)).setText("Salary");
        ((EditText) add.findViewById(R.id.ed_payment_account)).setText("12345678901");
        // All three fields are filled, so validation lets the question dialog show, unlike in
        // addingNamesTheFirstEmptyField.
        add.findViewById(R.id.btn_add).performClick();
        confirmAndClose(add);
        // Index 0 is the only account, because the list was empty before the add.
        JsonObject kept = keptAccounts().get(0).getAsJsonObject();
        assertEquals("004/12345678901/Salary", kept.get("bankCode").getAsString() + "/" + kept.get("bankAccount").getAsString()
                + "/" + kept.get("accountDesc").getAsString());

        // Back on the list, it asks again: the row shows the kept account with its bank's name.
        shownList.pause().resume();
        // The resumed list sends its request again, and the wait ends when the new answer holds
        // the added account.
        until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        View shown = row(list, 0);
        assertEquals("004 臺灣銀行", ((TextView) shown.findViewById(R.id.payment_bank)).getText().toString());
        // Tapping a row opens the edit screen for that account, with its fields filled in.
        shown.performClick();
        SettingPaymentEditActivity change = started(accounts, SettingPaymentEditActivity.class).get();
        assertEquals("12345678901", ((EditText) change.findViewById(R.id.ed_payment_account)).getText().toString());
        // In edit mode the add button's area is hidden; btn_edit and btn_del are used instead.
        assertEquals(View.GONE, change.findViewById(R.id.setting_add_btn_area).getVisibility());
        ((EditText) change.findViewById(R.id.ed_payment_name)).setText("Rent");
        // Only the name changes; the account number asserted below must stay "12345678901".
        change.findViewById(R.id.btn_edit).performClick();
        confirmAndClose(change);
        kept = keptAccounts().get(0).getAsJsonObject();
        assertEquals("12345678901/Rent", kept.get("bankAccount").getAsString() + "/" + kept.get("accountDesc").getAsString());

        // The delete screen is built from a hand-made intent whose "paymentAccountData" extra
        // carries the account as the change screen held it.
        Intent again = new Intent(RuntimeEnvironment.getApplication(), SettingPaymentEditActivity.class);
        again.putExtra("paymentAccountData", change.paymentAccount);
        SettingPaymentEditActivity delete = Robolectric.buildActivity(SettingPaymentEditActivity.class, again).setup().get();
        delete.findViewById(R.id.btn_del).performClick();
        confirmAndClose(delete);
        // An empty array from the server shows the delete reached it.
        assertEquals(0, keptAccounts().size());
    }

    /** Adding stops at the first empty field, names it, and sends nothing. */
    @Test
    public void addingNamesTheFirstEmptyField() throws Exception {
        // Built with no extras, the screen is in add mode with all fields empty.
        SettingPaymentEditActivity add = Robolectric.buildActivity(SettingPaymentEditActivity.class).setup().get();
        ((EditText) add.findViewById(R.id.ed_payment_name)).setText("Salary");
        ((EditText) add.findViewById(R.id.ed_payment_bank)).setText("004 臺灣銀行");
        // Name and bank are filled but the account number is not, so the account field is the
        // first empty one.
        add.findViewById(R.id.btn_add).performClick();
        until(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog && ShadowDialog.getLatestDialog().isShowing());
        // The MaterialDialog text equals the account field's hint string, which identifies the
        // missing field.
        assertEquals(add.getString(R.string.hint_account), ((MaterialDialog) ShadowDialog.getLatestDialog()).getContentView().getText().toString());
        // The confirm question must not have shown, because validation stops before it.
        assertTrue(add.messageDialog == null || !add.messageDialog.isShowing());
        // The server still holds no account, so nothing was sent.
        assertEquals(0, keptAccounts().size());
    }

    /**
     * Row 6: with notifications on, the button sends a test notification, which the server files
     * among demo's messages; with them off, the screen says so and the button opens the system page.
     */
    @Test
    public void notificationsSendATestOrOpenTheSystemPage() throws Exception {
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // dividerBottom is the view the test taps to reach row 6, the notification settings.
        setting.loginBinding.dividerBottom.performClick();
        ActivityController<SettingNotifyActivity> shown = started(setting, SettingNotifyActivity.class);
        SettingNotifyActivity notify = shown.get();
        // Robolectric's NotificationManager reports notifications as enabled by default, so the
        // screen starts in the "on" state.
        assertEquals(notify.getString(R.string.setting_notify_on), ((TextView) notify.findViewById(R.id.notify_state)).getText().toString());
        notify.findViewById(R.id.btn_notify).performClick();
        // Polls the server's message list until the test notification shows up, matching either of
        // two phrasings of its text.
        until(() -> {
            try {
                // Each round sends a fresh GET; until() idles the looper between rounds so the
                // screen's own send can finish.
                return answer(store.getString("loginToken", ""), "v1/notification", "GET", Map.of()).matches(".*(這是一則測試通知|test notification).*");
            } catch (InterruptedException e) {
                // BooleanSupplier cannot throw checked exceptions, so an interrupt is rethrown
                // unchecked.
                throw new RuntimeException(e);
            }
        });

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // Turns notifications off through the shadow; the screen reads the new state only when it
        // resumes.
        shadowOf(manager).setNotificationsEnabled(false);
        shown.pause().resume();
        assertEquals(notify.getString(R.string.setting_notify_off), ((TextView) notify.findViewById(R.id.notify_state)).getText().toString());
        notify.findViewById(R.id.btn_notify).performClick();
        // Read without waiting: in the off state the click starts the system page synchronously.
        Intent page = shadowOf(notify).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", page.getAction());
        // The data URI names this app's package, so the system page opens for this app.
        assertEquals("package:" + notify.getPackageName(), page.getDataString());
    }

    /** Notifications off: the message center opens the alert; "don't ask again" ticked there, it no longer does. */
    @Test
    public void theAlertIsShownUntilItsDoNotAskIsTicked() throws Exception {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // Notifications are turned off before the message center is created, so it sees the off
        // state when it starts.
        shadowOf(manager).setNotificationsEnabled(false);
        MessageCenterActivity messages = Robolectric.buildActivity(MessageCenterActivity.class).setup().get();
        // Creating the message center starts the alert screen by itself; no tap is involved.
        SettingNotifyAlertActivity alert = started(messages, SettingNotifyAlertActivity.class).get();
        assertEquals(alert.getString(R.string.setting_notify_off), ((TextView) alert.findViewById(R.id.notify_state)).getText().toString());
        // linearLayout5 is the "don't ask again" box; ticking it writes "Y" under notifyNoPrompt
        // at once.
        alert.findViewById(R.id.linearLayout5).performClick();
        assertEquals("Y", store.getString("notifyNoPrompt", ""));

        MessageCenterActivity later = Robolectric.buildActivity(MessageCenterActivity.class).setup().get();
        // With the key set, a new message center records no started activity, so
        // getNextStartedActivity returns null.
        assertEquals(null, shadowOf(later).getNextStartedActivity());
    }
}
