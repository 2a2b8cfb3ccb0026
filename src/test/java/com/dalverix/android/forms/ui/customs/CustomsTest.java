/*
 * Tests demo's customs items under Robolectric against a StubServer started for each test. Setup
 * logs demo in through send() and writes profile keys into the secure store, so a yes goes
 * straight to the question dialog. Individual tests remove some of those keys to reach the NHI
 * dialog or the mobile-ID check. openItem() builds the list, waits for its three rows, taps one
 * and builds the confirm screen from the recorded intent. stateOf() reads an item's isReply back
 * from the server. Across the tests, "W" means unanswered, "Y" confirmed and "Z" rejected.
 */
package com.dalverix.android.forms.ui.customs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalverix.android.forms.ui.EzwayApplication;
import com.dalverix.android.forms.ui.activity.customs.CustomsActivity;
import com.dalverix.android.forms.ui.activity.customs.CustomsConfirmActivity;
import com.dalverix.android.forms.ui.activity.customs.CustomsConfirmFinishActivity;
import com.dalverix.android.forms.ui.activity.customs.CustomsConfirmNoActivity;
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
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import ixravio.PaymentEndpoints;
import ixravio.SecureAppInfo;
import ixravio.SendRequestKt;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import stubserver.StubServer;

/** The customs items of the seeded user demo: the list, an item confirmed, an item rejected with a reason. */
@RunWith(RobolectricTestRunner.class)
public class CustomsTest {
    /** Each test gets a new application in one process: its named Firebase apps must go. */
    @After
    public void clearFirebaseApps() {
        // A new application is created for each test in the same process, so Firebase instances
        // left by the last one are cleared.
        com.google.firebase.FirebaseApp.clearInstancesForTest();
    }

    /**
     * Started in logIn() and stopped in stopServer(); each test therefore starts from the server's
     * seed.
     */
    private StubServer server;
    private SecureAppInfo store;

    /** demo logs in; its profile (verified by SMS, NHI card on file) is kept as the login's user-info step keeps it. */
    @Before
    public void logIn() throws Exception {
        // Port 0 is passed, and the bound port is read back for the property below.
        server = StubServer.start(0);
        System.setProperty("ezway.server", "http://127.0.0.1:" + server.port());
        EzwayApplication app = (EzwayApplication) RuntimeEnvironment.getApplication();
        // The secure store may still be null right after the application is obtained; until()
        // waits for it.
        until(() -> app.secureAppInfo != null);
        store = app.secureAppInfo;
        // A null token fetches the client token, which then authenticates the login request.
        String client = send(null, "https://api.example/APECCS/ezway/auth/token", Map.of()).getAsJsonObject("data").get("token").getAsString();
        String login = send(client, "https://api.example/APECCS/ezway/login", Map.of("userId", "demo", "userPwd", "Demo1234"))
                .getAsJsonObject("data").get("token").getAsString();
        store.putString("clientToken", client);
        store.putString("loginToken", login);
        store.putString("loginStatus", "Y");
        store.putString("account", "demo");
        // The SMS verification flag and the NHI card on file let a yes skip the mobile-ID check
        // and the NHI dialog; the tests below clear them to reach those paths.
        store.putString("verifyFlag", "Y");
        store.putString("verifyType", "S");
        store.putString("accountNnhiCard", "000012345678");
        // The same key the notification alert's "don't ask again" box writes.
        store.putString("notifyNoPrompt", "Y");
        // The app id this phone got when demo verified it by SMS (the seed's device).
        store.putString("appverifyid", "APDEMO0001");
    }

    @After
    public void stopServer() {
        System.clearProperty("ezway.server");
        server.stop();
    }

    /**
     * Sends a POST, waits up to 20 seconds and parses the answer as a JSON object; a failed call
     * hands back the exception text in place of a body.
     */
    public static JsonObject send(String token, String url, Map<String, String> params) throws InterruptedException {
        BlockingQueue<String> answers = new LinkedBlockingQueue<>();
        SendRequestKt.sendRequest(PaymentEndpoints.HTTP_CLIENT, token, url, "POST", params, new Callback() {
            @Override public void onFailure(Call call, IOException e) { answers.add(e.toString()); }
            @Override public void onResponse(Call call, Response response) throws IOException { answers.add(response.body().string()); }
        });
        return JsonParser.parseString(answers.poll(20, TimeUnit.SECONDS)).getAsJsonObject();
    }

    /**
     * Up to 400 rounds of idling the main looper and sleeping 25 ms, about 10 seconds, then
     * asserts the condition, so a timeout fails the test.
     */
    public static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }

    /** The item's state as the server keeps it, through the list the app asks for. */
    String stateOf(String transactionId) throws InterruptedException {
        // Asks for the full list with an empty hawbNo. It returns the isReply of the entry whose
        // transactionId matches, or "" when no entry does.
        BlockingQueue<String> answers = new LinkedBlockingQueue<>();
        SendRequestKt.sendRequest(PaymentEndpoints.HTTP_CLIENT, store.getString("loginToken", ""),
                "https://api.example/APECCS/ezway/v2/realname/verify", "GET", Map.of("hawbNo", ""), new Callback() {
                    @Override public void onFailure(Call call, IOException e) { answers.add(e.toString()); }
                    @Override public void onResponse(Call call, Response response) throws IOException { answers.add(response.body().string()); }
                });
        // The answer's "data" array holds one object per item, each with transactionId and
        // isReply.
        JsonArray items = JsonParser.parseString(answers.poll(20, TimeUnit.SECONDS)).getAsJsonObject().getAsJsonArray("data");
        for (int i = 0; i < items.size(); i++) {
            JsonObject item = items.get(i).getAsJsonObject();
            if (transactionId.equals(item.get("transactionId").getAsString())) {
                return item.get("isReply").getAsString();
            }
        }
        return "";
    }

    /** The item opened from the list, as the list's row click opens it. */
    CustomsConfirmActivity openItem(int row) throws InterruptedException {
        CustomsActivity list = Robolectric.buildActivity(CustomsActivity.class).setup().get();
        RecyclerView rows = list.findViewById(ixravio.ViewIds2.customs_list);
        // The seeded user has three items; waiting for exactly three ensures the list's server
        // answer has been handled.
        until(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 3);
        // A detached RecyclerView builds no view holders until it is measured and laid out;
        // 1000×3000 leaves room for all three rows.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 3000);
        rows.findViewHolderForAdapterPosition(row).itemView.performClick();
        // The row click records the start synchronously, so the intent is read without waiting.
        Intent next = Shadows.shadowOf(list).getNextStartedActivity();
        CustomsConfirmActivity item = Robolectric.buildActivity(CustomsConfirmActivity.class, next).setup().get();
        // The HAWB number is filled only after the item's details arrive, so the returned screen
        // is ready to answer.
        until(() -> item.confirmBinding.hawbNoText.getText().toString().startsWith("HAWB"));
        return item;
    }

    @Test
    public void listShowsTheLastMonthsItemsNewestFirst() throws Exception {
        CustomsActivity list = Robolectric.buildActivity(CustomsActivity.class).setup().get();
        RecyclerView rows = list.findViewById(ixravio.ViewIds2.customs_list);
        until(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 3);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 3000);
        assertEquals(View.VISIBLE, rows.getVisibility());
        TextView first = rows.findViewHolderForAdapterPosition(0).itemView.findViewById(ixravio.ViewIds2.customs_title);
        // Row 0 is HAWB1002, the newest item; the text is passed as the message so a failure shows
        // what the row held.
        assertTrue(first.getText().toString(), first.getText().toString().contains("HAWB1002"));
        assertEquals(View.VISIBLE, list.findViewById(ixravio.ViewIds2.btn_customs_selected_more).getVisibility());
    }

    @Test
    public void confirmingAnItemAnswersCustomsAndShowsTheFinish() throws Exception {
        // Row 0 opens item CV0002 (HAWB1002), whose state stateOf("CV0002") reads below.
        CustomsConfirmActivity item = openItem(0);
        assertEquals("HAWB1002", item.confirmBinding.hawbNoText.getText().toString());
        item.confirmBinding.binding.btnConfirmYes.performClick();
        // The yes button opens a question dialog, and answerYes() clicks its right button.
        answerYes();
        until(() -> {
            Intent next = Shadows.shadowOf(item).peekNextStartedActivity();
            return next != null && CustomsConfirmFinishActivity.class.getName().equals(next.getComponent().getClassName());
        });
        // The finish screen is started with customConfirmPage set to true, marking it as shown
        // after a confirm.
        assertTrue(Shadows.shadowOf(item).getNextStartedActivity().getBooleanExtra("customConfirmPage", false));
        assertEquals("Y", stateOf("CV0002"));
    }

    /**
     * On a phone the user has not verified, yes asks for the phone state and then sends the telecom
     * mobile-ID check through MidProxy to the stand-in portal, which refuses a phone that is not the
     * user's: its answer shows on the confirm screen and the item stays unanswered. With the user's
     * own phone the check passes: the device's app id is kept and the confirmation goes out.
     */
    @Test
    public void confirmingOnAnotherPhoneRunsTheMobileIdCheckFirst() throws Exception {
        // An empty app id marks the phone as not yet verified, which leads the yes to the
        // permission request and the mobile-ID check.
        store.putString("appverifyid", "");
        // The name, ID number and phone are the profile the check sends; this first phone number
        // is not the user's, so the check is refused.
        store.putString("name", "王小明");
        store.putString("idNumber", "A123456789");
        store.putString("phone", "0987654321");
        CustomsConfirmActivity item = openItem(0);
        item.confirmBinding.binding.btnConfirmYes.performClick();
        answerYes();
        org.robolectric.shadows.ShadowActivity shadow = Shadows.shadowOf(item);
        until(() -> shadow.getLastRequestedPermission() != null);
        // The screen asks for READ_PHONE_STATE with request code 1001, the same code the test
        // passes back below.
        assertEquals(1001, shadow.getLastRequestedPermission().requestCode);
        assertEquals(android.Manifest.permission.READ_PHONE_STATE, shadow.getLastRequestedPermission().requestedPermissions[0]);
        // The manifest's install-time permissions, and the phone state the user allows.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_WIFI_STATE,
                android.Manifest.permission.ACCESS_NETWORK_STATE, android.Manifest.permission.INTERNET, android.Manifest.permission.READ_PHONE_STATE);
        // The test delivers the user's grant itself by calling the screen's result callback with
        // code 1001.
        item.onRequestPermissionsResult(1001, new String[]{android.Manifest.permission.READ_PHONE_STATE},
                new int[]{android.content.pm.PackageManager.PERMISSION_GRANTED});
        // Waits for the refusal text, which carries the code N9999, to appear in the screen's
        // dialog.
        until(() -> item.dialog != null && item.dialog.isShowing()
                && item.dialog.getContentView().getText().toString().contains("N9999"));
        assertEquals("[N9999] 行動身分識別服務為替代品，無法完成驗證", item.dialog.getContentView().getText().toString());
        // After the refusal no app id is kept and the item stays unanswered ("W").
        assertEquals("", store.getString("appverifyid", ""));
        assertEquals("W", stateOf("CV0002"));

        // The user's own number, for which the check passes.
        store.putString("phone", "0912345678");
        // Clears the starts recorded so far, so the wait below can only match a start made by this
        // second attempt.
        Shadows.shadowOf(item).clearNextStartedActivities();
        item.confirmBinding.binding.btnConfirmYes.performClick();
        answerYes();
        until(() -> {
            Intent next = Shadows.shadowOf(item).peekNextStartedActivity();
            return next != null && CustomsConfirmFinishActivity.class.getName().equals(next.getComponent().getClassName());
        });
        // A passed check keeps an app id starting with "AP" before the confirmation is sent.
        assertTrue(store.getString("appverifyid", "").startsWith("AP"));
        assertEquals("Y", stateOf("CV0002"));
    }

    /** The NHI dialog that yes opens when no card is on file, with its agree box checked. */
    android.app.AlertDialog openNhiDialog(CustomsConfirmActivity item) {
        // With the card and birth date empty, yes opens the NHI dialog in place of the question.
        store.putString("accountNnhiCard", "");
        store.putString("birth", "");
        item.confirmBinding.binding.btnConfirmYes.performClick();
        // One idle lets the dialog show before it is fetched as the latest AlertDialog.
        ShadowLooper.idleMainLooper();
        android.app.AlertDialog nhi = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        // The right button stays disabled until the agree box is checked.
        assertFalse(nhi.findViewById(ixravio.ViewIds2.message_right).isEnabled());
        nhi.findViewById(ixravio.ViewIds2.layout_check_agree).performClick();
        assertTrue(nhi.findViewById(ixravio.ViewIds2.message_right).isEnabled());
        return nhi;
    }

    /**
     * With no NHI card on file, yes first asks for the card and the birth date: 12 digits and a date
     * picked (shown in the Minguo year) update the user at the server and are kept, and the
     * confirmation goes on to the finish.
     */
    @Test
    public void confirmingWithoutAnNhiCardAsksForItFirst() throws Exception {
        CustomsConfirmActivity item = openItem(0);
        android.app.AlertDialog nhi = openNhiDialog(item);
        ((TextView) nhi.findViewById(ixravio.ViewIds2.ed_setting_nhi_1)).setText("1234");
        ((TextView) nhi.findViewById(ixravio.ViewIds2.ed_setting_nhi_2)).setText("5678");
        ((TextView) nhi.findViewById(ixravio.ViewIds2.ed_setting_nhi_3)).setText("9012");
        TextView birth = nhi.findViewById(ixravio.ViewIds2.ed_setting_birth);
        birth.performClick();
        android.app.DatePickerDialog picker = (android.app.DatePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // DatePicker months start at 0, so 2 is March: 15 March 1990.
        picker.updateDate(1990, 2, 15);
        picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // Minguo year 1990 − 1911 = 79, shown with three digits as "079", then month and day.
        assertEquals("079-03-15", birth.getText().toString());
        nhi.findViewById(ixravio.ViewIds2.message_right).performClick();
        // The card kept is the three 4-digit parts joined into "123456789012"; the wait ends once
        // the server update has been kept.
        until(() -> "123456789012".equals(store.getString("accountNnhiCard", "")));
        assertFalse(nhi.isShowing());
        // The birth date is kept in Gregorian yyyyMMdd form, even though it is shown in the Minguo
        // form.
        assertEquals("19900315", store.getString("birth", ""));
        // After the NHI dialog closes, the question dialog is a new AlertDialog; comparing
        // identity with nhi skips the closed one.
        until(() -> {
            ShadowLooper.idleMainLooper();
            android.app.AlertDialog question = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
            return question != nhi && question.findViewById(ixravio.ViewIds2.message_right) != null;
        });
        answerYes();
        until(() -> {
            Intent next = Shadows.shadowOf(item).peekNextStartedActivity();
            return next != null && CustomsConfirmFinishActivity.class.getName().equals(next.getComponent().getClassName());
        });
        assertEquals("Y", stateOf("CV0002"));
    }

    /**
     * The NHI dialog's rules: a number under 12 digits and no birth date are refused together in one
     * message, nothing is kept and the dialog stays; its left button only closes it.
     */
    @Test
    public void theNhiDialogRefusesAShortNumberAndAMissingBirthDate() throws Exception {
        CustomsConfirmActivity item = openItem(0);
        android.app.AlertDialog nhi = openNhiDialog(item);
        ((TextView) nhi.findViewById(ixravio.ViewIds2.ed_setting_nhi_1)).setText("1234");
        ((TextView) nhi.findViewById(ixravio.ViewIds2.ed_setting_nhi_3)).setText("9012");
        nhi.findViewById(ixravio.ViewIds2.message_right).performClick();
        ShadowLooper.idleMainLooper();
        com.afollestad.materialdialogs.MaterialDialog refused =
                (com.afollestad.materialdialogs.MaterialDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // Both refusals arrive in one MaterialDialog, the card message first and the birth message
        // second, joined by a newline.
        assertEquals(item.getString(ixravio.StringIds2.nhi_card_empty) + "\n" + item.getString(ixravio.StringIds2.birth_empty),
                refused.getContentView().getText().toString());
        // The NHI dialog stays open, so the user can correct the fields.
        assertTrue(nhi.isShowing());
        assertEquals("", store.getString("accountNnhiCard", ""));
        // The left button only closes the dialog: no card is kept and the item stays "W".
        nhi.findViewById(ixravio.ViewIds2.message_left).performClick();
        assertFalse(nhi.isShowing());
        assertEquals("W", stateOf("CV0002"));
    }

    /** The question dialog the screen shows last: its right button answers yes. */
    public static void answerYes() {
        // Idles once, with no polling, so this works only when the question is posted by the time
        // the looper is idle.
        ShadowLooper.idleMainLooper();
        android.app.AlertDialog dialog = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        // The right button of the latest AlertDialog is the yes.
        dialog.findViewById(ixravio.ViewIds2.message_right).performClick();
    }

    @Test
    public void rejectingAnItemSendsTheReason() throws Exception {
        CustomsConfirmActivity item = openItem(0);
        assertEquals("HAWB1002", item.confirmBinding.hawbNoText.getText().toString());
        // No starts the reject screen synchronously, so the intent is read without waiting.
        item.confirmBinding.binding.btnConfirmNo.performClick();
        Intent next = Shadows.shadowOf(item).getNextStartedActivity();
        assertEquals(CustomsConfirmNoActivity.class.getName(), next.getComponent().getClassName());
        CustomsConfirmNoActivity reject = Robolectric.buildActivity(CustomsConfirmNoActivity.class, next).setup().get();
        // Picks the price reason; its reply code "03" is asserted at the end.
        reject.binding.reasonPrice.performClick();
        reject.binding.btnConfirmSend.performClick();
        // Sending opens a question dialog, and its yes sends the rejection.
        answerYes();
        until(() -> {
            try {
                // Polls the server until CV0002 is rejected ("Z"); an interrupt counts as not yet
                // done, and the poll goes on.
                return "Z".equals(stateOf("CV0002"));
            } catch (InterruptedException e) {
                return false;
            }
        });
        assertEquals("03", reject.getReplyCode());
    }
}
