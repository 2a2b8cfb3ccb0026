/*
 * Runs demo as a certificate-verified user, by editing a copy of the seed and setting verifyType C
 * in the store. Confirming then makes the screens open the telecom terms and ask for phone-state
 * permission. The tests drive the single confirm, the multiple confirm and reject, the
 * house-number query, and the process diagram. stateOf reads each item's reply state back from the
 * server to check the result. The helpers acceptTermsAndAllowPhoneState and untilStarted carry the
 * shared steps, in order: terms first, then the permission, then the started screen.
 */
package com.dalverix.android.forms.ui.activity.customs;

import static com.dalverix.android.forms.ui.customs.CustomsTest.answerYes;
import static com.dalverix.android.forms.ui.customs.CustomsTest.send;
import static com.dalverix.android.forms.ui.customs.CustomsTest.until;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.recyclerview.widget.RecyclerView;

import com.dalverix.android.forms.ui.EzwayApplication;
import com.dalverix.android.forms.ui.activity.PublishActivity;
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
import org.robolectric.shadows.ShadowActivity;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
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

/**
 * demo, verified by certificate (verify type C in a copy of the seed), confirms customs items on a
 * phone it has not verified: the telecom terms ("R") come first, then the mobile-ID check. Several
 * items picked from the list are also rejected together, and the list's more button queries one item. An item's
 * query button shows its customs steps from the server.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomsVerifyTest {
    /**
     * Firebase instances are cleared so the next test's application can register them again.
     */
    @After
    public void clearFirebaseApps() {
        com.google.firebase.FirebaseApp.clearInstancesForTest();
    }

    /**
     * The stub server, started on a copy of the seed with port 0.
     */
    private StubServer server;
    /**
     * The app's secure store. logIn fills it, and stateOf takes the login token from it.
     */
    private SecureAppInfo store;

    @Before
    public void logIn() throws Exception {
        // The first user in the seed gets verifyType C. The copy goes to a temporary file, so the
        // shared seed file stays unchanged.
        JsonObject seed = JsonParser.parseString(Files.readString(Path.of("stubs/server/seed.json"))).getAsJsonObject();
        seed.getAsJsonArray("users").get(0).getAsJsonObject().addProperty("verifyType", "C");
        Path copy = Files.createTempFile("seed", ".json");
        Files.writeString(copy, seed.toString());
        server = StubServer.start(0, copy);
        System.setProperty("ezway.server", "http://127.0.0.1:" + server.port());
        EzwayApplication app = (EzwayApplication) RuntimeEnvironment.getApplication();
        until(() -> app.secureAppInfo != null);
        store = app.secureAppInfo;
        String client = send(null, "https://api.example/APECCS/ezway/auth/token", Map.of()).getAsJsonObject("data").get("token").getAsString();
        String login = send(client, "https://api.example/APECCS/ezway/login", Map.of("userId", "demo", "userPwd", "Demo1234"))
                .getAsJsonObject("data").get("token").getAsString();
        // Besides the session, appverifyid is left empty and the identity number and phone are
        // set, matching the certificate-verified case.
        for (String[] kv : new String[][]{{"clientToken", client}, {"loginToken", login}, {"loginStatus", "Y"}, {"account", "demo"},
                {"verifyFlag", "Y"}, {"verifyType", "C"}, {"accountNnhiCard", "000012345678"}, {"notifyNoPrompt", "Y"},
                {"appverifyid", ""}, {"name", "王小明"}, {"idNumber", "A123456789"}, {"phone", "0912345678"}}) {
            store.putString(kv[0], kv[1]);
        }
    }

    @After
    public void stopServer() {
        System.clearProperty("ezway.server");
        server.stop();
    }

    /** The item's state as the server keeps it, through the list the app asks for. */
    String stateOf(String transactionId) throws InterruptedException {
        BlockingQueue<String> answers = new LinkedBlockingQueue<>();
        SendRequestKt.sendRequest(PaymentEndpoints.HTTP_CLIENT, store.getString("loginToken", ""),
                "https://api.example/APECCS/ezway/v2/realname/verify", "GET", Map.of("hawbNo", ""), new Callback() {
                    @Override public void onFailure(Call call, IOException e) { answers.add(e.toString()); }
                    @Override public void onResponse(Call call, Response response) throws IOException { answers.add(response.body().string()); }
                });
        JsonArray items = JsonParser.parseString(answers.poll(20, TimeUnit.SECONDS)).getAsJsonObject().getAsJsonArray("data");
        for (int i = 0; i < items.size(); i++) {
            if (transactionId.equals(items.get(i).getAsJsonObject().get("transactionId").getAsString())) {
                return items.get(i).getAsJsonObject().get("isReply").getAsString();
            }
        }
        return "";
    }

    /** The terms the screen opened (publish type R, request 1026) are accepted; the phone state is allowed. */
    static void acceptTermsAndAllowPhoneState(Activity screen) throws InterruptedException {
        ShadowActivity shadow = Shadows.shadowOf(screen);
        // The terms screen is started for a result, so the test checks the for-result queue, not
        // the plain started list.
        until(() -> shadow.peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult terms = shadow.getNextStartedActivityForResult();
        assertEquals(PublishActivity.class.getName(), terms.intent.getComponent().getClassName());
        assertEquals("R", terms.intent.getStringExtra("publishType"));
        assertEquals(1026, terms.requestCode);
        // Handing RESULT_OK back is what lets the screen go on to request the phone-state
        // permission.
        shadow.receiveResult(terms.intent, Activity.RESULT_OK, null);
        until(() -> shadow.getLastRequestedPermission() != null);
        assertEquals(1001, shadow.getLastRequestedPermission().requestCode);
        // Permissions are granted on the application's shadow, and then the callback is invoked by
        // hand. Robolectric does not answer a permission request by itself.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_WIFI_STATE,
                android.Manifest.permission.ACCESS_NETWORK_STATE, android.Manifest.permission.INTERNET, android.Manifest.permission.READ_PHONE_STATE);
        screen.onRequestPermissionsResult(1001, new String[]{android.Manifest.permission.READ_PHONE_STATE},
                new int[]{PackageManager.PERMISSION_GRANTED});
    }

    /**
     * getNextStartedActivity removes each intent it returns, so every check drains one intent. The
     * seen flag keeps a match found on an earlier check, and it lives in an array so the lambda
     * can change it.
     */
    static void untilStarted(Activity screen, Class<?> next) throws InterruptedException {
        boolean[] seen = {false};
        until(() -> {
            Intent started = Shadows.shadowOf(screen).getNextStartedActivity();
            seen[0] |= started != null && started.getComponent() != null && next.getName().equals(started.getComponent().getClassName());
            return seen[0];
        });
    }

    @Test
    public void confirmingAnItemShowsTheTelecomTermsThenRunsTheMobileIdCheck() throws Exception {
        CustomsActivity list = Robolectric.buildActivity(CustomsActivity.class).setup().get();
        RecyclerView rows = list.findViewById(ixravio.ViewIds2.customs_list);
        until(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 3);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 3000);
        // Row 0 of the list is HAWB1002, transaction CV0002.
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        CustomsConfirmActivity item = Robolectric.buildActivity(CustomsConfirmActivity.class,
                Shadows.shadowOf(list).getNextStartedActivity()).setup().get();
        until(() -> item.confirmBinding.hawbNoText.getText().toString().equals("HAWB1002"));
        // Intents started before this point are cleared, so the steps after the Yes click only see
        // what the confirm starts.
        Shadows.shadowOf(item).clearNextStartedActivities();
        item.confirmBinding.binding.btnConfirmYes.performClick();
        answerYes();
        // The terms and the permission come before the mobile-ID check that leads to the finish
        // screen.
        acceptTermsAndAllowPhoneState(item);
        untilStarted(item, CustomsConfirmFinishActivity.class);
        assertEquals("Y", stateOf("CV0002"));
    }

    /** Both items still to answer are picked from the list and confirmed in one answer. */
    @Test
    public void severalItemsPickedFromTheListAreConfirmedTogether() throws Exception {
        CustomsActivity list = Robolectric.buildActivity(CustomsActivity.class).setup().get();
        RecyclerView rows = list.findViewById(ixravio.ViewIds2.customs_list);
        until(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 3);
        // The selected-more button opens the pick screen. It lists only the 2 items still to
        // answer, out of the 3 in the list.
        list.findViewById(ixravio.ViewIds2.btn_customs_selected_more).performClick();
        CustomsMultipleActivity pick = Robolectric.buildActivity(CustomsMultipleActivity.class,
                Shadows.shadowOf(list).getNextStartedActivity()).setup().get();
        assertEquals(2, pick.binding.customsList.getAdapter().getItemCount());
        pick.binding.customsList.measure(0, 0);
        pick.binding.customsList.layout(0, 0, 1000, 3000);
        // Each click selects one item, so both items are picked before Yes.
        pick.binding.customsList.findViewHolderForAdapterPosition(0).itemView.performClick();
        pick.binding.customsList.findViewHolderForAdapterPosition(1).itemView.performClick();
        pick.binding.btnConfirmYes.performClick();
        CustomsMultipleConfirmActivity confirm = Robolectric.buildActivity(CustomsMultipleConfirmActivity.class,
                Shadows.shadowOf(pick).getNextStartedActivity()).setup().get();
        // The confirm screen shows how many items were picked.
        assertEquals("2", confirm.binding.firstCountView.getText().toString());
        Shadows.shadowOf(confirm).clearNextStartedActivities();
        confirm.binding.confirmButton.performClick();
        answerYes();
        acceptTermsAndAllowPhoneState(confirm);
        // HAWB1001 still has taxes to pay: the server marks it P, the other one Y, and says so.
        until(() -> confirm.dialog != null && confirm.dialog.isShowing());
        // The server's reply text says the items are confirmed but taxes are still due, because
        // HAWB1001 has taxes.
        assertEquals("已確認，尚有稅費待繳納", confirm.dialog.getContentView().getText().toString());
        // The positive button takes the user back to the customs list.
        confirm.dialog.getActionButton(com.afollestad.materialdialogs.DialogAction.POSITIVE).performClick();
        untilStarted(confirm, CustomsActivity.class);
        assertEquals("P", stateOf("CV0001"));
        assertEquals("Y", stateOf("CV0002"));
    }

    /** Both items still to answer are picked from the list and rejected with one reason: the server marks each rejected. */
    @Test
    public void severalItemsPickedFromTheListAreRejectedWithAReason() throws Exception {
        CustomsActivity list = Robolectric.buildActivity(CustomsActivity.class).setup().get();
        RecyclerView rows = list.findViewById(ixravio.ViewIds2.customs_list);
        until(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 3);
        list.findViewById(ixravio.ViewIds2.btn_customs_selected_more).performClick();
        CustomsMultipleActivity pick = Robolectric.buildActivity(CustomsMultipleActivity.class,
                Shadows.shadowOf(list).getNextStartedActivity()).setup().get();
        pick.binding.customsList.measure(0, 0);
        pick.binding.customsList.layout(0, 0, 1000, 3000);
        pick.binding.customsList.findViewHolderForAdapterPosition(0).itemView.performClick();
        pick.binding.customsList.findViewHolderForAdapterPosition(1).itemView.performClick();
        // No leads to the multiple confirm screen, whose button then opens the reject screen for
        // the picked items.
        pick.binding.btnConfirmNo.performClick();
        CustomsMultipleConfirmActivity answer = Robolectric.buildActivity(CustomsMultipleConfirmActivity.class,
                Shadows.shadowOf(pick).getNextStartedActivity()).setup().get();
        answer.binding.confirmButton.performClick();
        CustomsMultipleConfirmNoActivity reject = Robolectric.buildActivity(CustomsMultipleConfirmNoActivity.class,
                Shadows.shadowOf(answer).getNextStartedActivity()).setup().get();
        // The reject screen counts the picked items as "2".
        assertEquals("2", reject.binding.confirmHawbNoAmount.getText().toString());
        // No reason yet: nothing is sent.
        reject.binding.btnConfirmSend.performClick();
        until(() -> reject.dialog != null && reject.dialog.isShowing());
        assertEquals(reject.getString(ixravio.StringIds2.confirm_reject_reason_empty), reject.dialog.getContentView().getText().toString());
        reject.binding.reasonGoods.performClick();
        // Picking the goods reason makes getLoginId return the reason code 02.
        assertEquals("02", reject.getLoginId());
        reject.binding.btnConfirmSend.performClick();
        answerYes();
        // The condition requires the message dialog to be showing with the reply message text, not
        // just showing.
        until(() -> reject.messageDialog != null && reject.messageDialog.isShowing()
                && reject.getString(ixravio.StringIds2.customs_reply_msg).equals(
                        ((android.widget.TextView) reject.messageDialog.findViewById(ixravio.ViewIds2.message_content)).getText().toString()));
        reject.messageDialog.findViewById(ixravio.ViewIds2.message_close).performClick();
        untilStarted(reject, CustomsConfirmFinishActivity.class);
        // Both transactions end in state Z.
        assertEquals("Z", stateOf("CV0001"));
        assertEquals("Z", stateOf("CV0002"));
    }

    /** The list's more button opens the customs query; the house number asked for replaces the list shown. */
    @Test
    public void theMoreButtonQueriesAHouseNumberAndTheListShowsTheAnswer() throws Exception {
        // The controller is kept so the list can be paused and resumed after the query closes.
        org.robolectric.android.controller.ActivityController<CustomsActivity> shown = Robolectric.buildActivity(CustomsActivity.class).setup();
        CustomsActivity list = shown.get();
        RecyclerView rows = list.findViewById(ixravio.ViewIds2.customs_list);
        until(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 3);
        list.findViewById(ixravio.ViewIds2.btn_customs_more).performClick();
        CustomsQueryActivity query = Robolectric.buildActivity(CustomsQueryActivity.class,
                Shadows.shadowOf(list).getNextStartedActivity()).setup().get();
        // The house-number query is chosen before the query button is pressed.
        query.findViewById(ixravio.ViewIds2.btn_query_hawbno).performClick();
        // No house number yet: the hint, and nothing is asked.
        query.findViewById(ixravio.ViewIds2.btn_query).performClick();
        // With the field empty, the house-number hint shows.
        until(() -> query.dialog != null && query.dialog.isShowing());
        assertEquals(query.getString(ixravio.StringIds2.query_hint_hawbno), query.dialog.getContentView().getText().toString());
        ((android.widget.EditText) query.findViewById(ixravio.ViewIds2.ed_query_hawbNo)).setText("HAWB1001");
        query.findViewById(ixravio.ViewIds2.btn_query).performClick();
        // A valid house number makes the query screen finish.
        until(query::isFinishing);
        // Pause and resume make the list show the query's answer, which is the single item
        // HAWB1001.
        shown.pause().resume();
        until(() -> rows.getAdapter().getItemCount() == 1);
    }

    /** The item's query button opens the diagram: the server's steps XX and E1 are marked with their times, and E1 as second step shows the broker tip. */
    @Test
    public void theQueryButtonShowsTheItemsStepsFromTheServer() throws Exception {
        CustomsActivity list = Robolectric.buildActivity(CustomsActivity.class).setup().get();
        RecyclerView rows = list.findViewById(ixravio.ViewIds2.customs_list);
        until(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 3);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 3000);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        CustomsConfirmActivity item = Robolectric.buildActivity(CustomsConfirmActivity.class,
                Shadows.shadowOf(list).getNextStartedActivity()).setup().get();
        until(() -> item.confirmBinding.hawbNoText.getText().toString().equals("HAWB1002"));
        Shadows.shadowOf(item).clearNextStartedActivities();
        // The query button starts the diagram, and its intent carries the item's hawbNo.
        item.confirmBinding.binding.btnConfirmQuery.performClick();
        Intent started = Shadows.shadowOf(item).getNextStartedActivity();
        assertEquals("HAWB1002", started.getStringExtra("hawbNo"));
        CustomsProcessDiagramActivity diagram = Robolectric.buildActivity(CustomsProcessDiagramActivity.class, started).setup().get();
        // createRequest returns the binding that holds the diagram's step views.
        ixravio.CustomsProcessBinding steps = diagram.createRequest();
        // Step times show the day as yyyyMMdd, a newline, then HHmmss. The day is yesterday
        // because of how the seed dates these steps.
        String day = java.time.LocalDate.now().minusDays(1).format(java.time.format.DateTimeFormatter.BASIC_ISO_DATE);
        until(() -> ((android.widget.TextView) steps.textCustomsTimeStep2).getText().toString().equals(day + "\n140500"));
        assertEquals(day + "\n140000", ((android.widget.TextView) steps.textCustomsTimeStep1).getText().toString());
        // The second step's tip is the step2 tip string, formatted with the brokerName and
        // brokerTel extras from the started intent.
        assertEquals(diagram.getString(ixravio.StringResources.customs_process_step2_tip, started.getStringExtra("brokerName"),
                started.getStringExtra("brokerTel")), ((android.widget.TextView) steps.textCustomProcessTip).getText().toString());
        // Only the first two steps get times, so step 3 keeps its text from the layout.
        assertEquals("Text customs time step3", ((android.widget.TextView) steps.textCustomsTimeStep3).getText().toString());
    }
}
