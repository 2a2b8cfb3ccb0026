/*
 * Logs the demo user in against a local stub server and fills the app's secure store with the
 * session, then walks one item from the customs list through confirm, reject and the affidavit
 * screen. logIn sets the shared server and store fields, and the tests and get() read them. Every
 * screen is built from the intent its predecessor started, so the clicks have to run in this
 * order. Each test checks which answers the form requires, which dialogs appear, and finally what
 * the server stored for the item. stopServer undoes the server address and stops the server.
 */
package com.dalverix.android.forms.ui.activity.customs;

import static com.dalverix.android.forms.ui.customs.CustomsTest.send;
import static com.dalverix.android.forms.ui.customs.CustomsTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalverix.android.forms.databinding.LayoutCustomsAffidavitBinding;
import com.dalverix.android.forms.ui.EzwayApplication;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.Map;

import ixravio.SecureAppInfo;
import ixravio.StringIds2;
import ixravio.ViewIds2;
import stubserver.StubServer;

/**
 * demo rejects a pre-declared item (HAWB1001, no declaration type yet) as not bought by them: the
 * affidavit screen opens, is filled and sent, and the server keeps the answers.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomsAffidavitTest {
    /**
     * Firebase instances are cleared after each test, so the next test's application starts with
     * none already registered.
     */
    @After
    public void clearFirebaseApps() {
        com.google.firebase.FirebaseApp.clearInstancesForTest();
    }

    /**
     * The stub server is started for each test with port 0, and its real port is read back through
     * port().
     */
    private StubServer server;
    /**
     * The application's secure store. logIn writes the tokens and session values into it, the
     * second test adds the release values, and get() reads the login token from it.
     */
    private SecureAppInfo store;

    @Before
    public void logIn() throws Exception {
        // The server address goes into a system property, and stopServer clears it again so it
        // does not carry over to other test classes.
        server = StubServer.start(0);
        System.setProperty("ezway.server", "http://127.0.0.1:" + server.port());
        EzwayApplication app = (EzwayApplication) RuntimeEnvironment.getApplication();
        // The application's secure store may not be set yet when the test starts, so the store is
        // read only once the field is non-null.
        until(() -> app.secureAppInfo != null);
        store = app.secureAppInfo;
        // The client token is requested with no token. The login below is then sent with that
        // client token, and each token is taken from the reply's data.token.
        String client = send(null, "https://api.example/APECCS/ezway/auth/token", Map.of()).getAsJsonObject("data").get("token").getAsString();
        String login = send(client, "https://api.example/APECCS/ezway/login", Map.of("userId", "demo", "userPwd", "Demo1234"))
                .getAsJsonObject("data").get("token").getAsString();
        // Each pair is written into the store as a string, giving the screens a logged-in,
        // verified demo session that holds both tokens the server just issued.
        for (String[] kv : new String[][]{{"clientToken", client}, {"loginToken", login}, {"loginStatus", "Y"}, {"account", "demo"},
                {"verifyFlag", "Y"}, {"verifyType", "S"}, {"accountNnhiCard", "000012345678"}, {"notifyNoPrompt", "Y"},
                {"appverifyid", "APDEMO0001"}, {"name", "王小明"}}) {
            store.putString(kv[0], kv[1]);
        }
    }

    @After
    public void stopServer() {
        System.clearProperty("ezway.server");
        server.stop();
    }

    /** The reject screen of the list's item at row, reason 01 (not bought by me) chosen and sent. */
    CustomsAffidavitActivity rejectAsNotMine(int row) throws InterruptedException {
        // The customs list is the entry point, and its rows come from the stub server's seed.
        CustomsActivity list = Robolectric.buildActivity(CustomsActivity.class).setup().get();
        RecyclerView rows = list.findViewById(ViewIds2.customs_list);
        // The seed gives demo three items, so the rows are used only once the adapter reports
        // exactly 3.
        until(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 3);
        // A RecyclerView creates no view holders until it is measured and laid out. Without these
        // two calls, findViewHolderForAdapterPosition would find nothing to click.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 3000);
        rows.findViewHolderForAdapterPosition(row).itemView.performClick();
        // The row click only records an intent on the list's shadow, and that intent is used to
        // build the confirm screen.
        CustomsConfirmActivity item = Robolectric.buildActivity(CustomsConfirmActivity.class,
                Shadows.shadowOf(list).getNextStartedActivity()).setup().get();
        // The confirm screen fills in its house number once the server answers, so the No button
        // is pressed only after HAWB1001 shows. This also proves that the row picked was that
        // item.
        until(() -> item.confirmBinding.hawbNoText.getText().toString().equals("HAWB1001"));
        item.confirmBinding.binding.btnConfirmNo.performClick();
        CustomsConfirmNoActivity reject = Robolectric.buildActivity(CustomsConfirmNoActivity.class,
                Shadows.shadowOf(item).getNextStartedActivity()).setup().get();
        // Reason 01 is picked by its view before sending, and the send then starts the affidavit
        // screen rather than finishing the reject.
        reject.binding.reasonBuy.performClick();
        reject.binding.btnConfirmSend.performClick();
        Intent next = Shadows.shadowOf(reject).getNextStartedActivity();
        assertEquals(CustomsAffidavitActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(CustomsAffidavitActivity.class, next).setup().get();
    }

    @Test
    public void anItemRejectedAsNotMineTakesTheAffidavitWhichTheServerKeeps() throws Exception {
        // Row 1 of the list is demo's item HAWB1001.
        CustomsAffidavitActivity affidavit = rejectAsNotMine(1);
        LayoutCustomsAffidavitBinding form = affidavit.binding.constraintLayout3;
        // The server's copy of the item gives the declaration date (kept raw as the field's tag).
        until(() -> form.edCustomsAffidavitInputDate.getTag() != null);
        // The tag holds the declaration date as the server sent it, and it is compared below with
        // the date the server keeps.
        String declDate = form.edCustomsAffidavitInputDate.getTag().toString();
        // The goods and count fields of question 1 stay hidden until question 1 is answered yes.
        assertEquals(View.GONE, form.customsAffidavitGroupQ1.getVisibility());
        // Nothing answered yet: every missing answer is named, nothing is sent.
        affidavit.binding.btnConfirm.performClick();
        until(() -> affidavit.dialog != null && affidavit.dialog.isShowing());
        // With nothing answered, exactly three hints are joined with newlines: those of questions
        // 1, 3 and 4. Questions 2 and 5 are not named, so they are not required in this state.
        assertEquals(String.join("\n", affidavit.getString(StringIds2.customs_affidavit_q1_hint),
                        affidavit.getString(StringIds2.customs_affidavit_q3_hint), affidavit.getString(StringIds2.customs_affidavit_q4_hint)),
                affidavit.dialog.getContentView().getText().toString());
        // The dialog is closed so that later clicks reach the form.
        affidavit.dialog.dismiss();
        // Yes to question 1 opens its goods and count fields, which are then required.
        form.bgCustomsQ1End.performClick();
        assertEquals(View.VISIBLE, form.customsAffidavitGroupQ1.getVisibility());
        assertEquals(View.VISIBLE, form.imgCustomsQ1End.getVisibility());
        // Question 1 is now yes, so its goods and count fields are filled. The server stores the
        // count as the string "2".
        form.edCustomsAffidavitName.setText("耳機");
        form.edCustomsAffidavitCount.setText("2");
        form.edCustomsAffidavitQ2.setText("網購");
        // How each button maps to a stored reply, as checked below: Q1 End gives Y, Q3 Start gives
        // N, Q4 End gives Y and Q5 Start gives N.
        form.bgCustomsQ3Start.performClick();
        form.bgCustomsQ4End.performClick();
        form.bgCustomsQ5Start.performClick();
        affidavit.binding.btnConfirm.performClick();
        // A complete form is sent, and the reply shows the impersonated message in the message
        // dialog.
        until(() -> affidavit.messageDialog != null && affidavit.messageDialog.isShowing());
        assertEquals(affidavit.getString(StringIds2.customs_reply_impersonated_msg),
                ((TextView) affidavit.messageDialog.findViewById(ViewIds2.message_content)).getText().toString());
        // Closing that message starts the finish screen with customConfirmPage true and finishes
        // the affidavit.
        affidavit.messageDialog.findViewById(ViewIds2.message_close).performClick();
        Intent finish = Shadows.shadowOf(affidavit).getNextStartedActivity();
        assertEquals(CustomsConfirmFinishActivity.class.getName(), finish.getComponent().getClassName());
        assertTrue(finish.getBooleanExtra("customConfirmPage", false));
        assertTrue(affidavit.isFinishing());
        // The server marked the item rejected and keeps the affidavit as sent.
        JsonObject kept = get("https://api.example/APECCS/ezway/v1/realname/declaration/CV0001");
        assertEquals("Y", kept.get("reply1").getAsString());
        assertEquals(declDate, kept.get("declDate").getAsString());
        assertEquals("耳機", kept.get("goodsDesc").getAsString());
        assertEquals("2", kept.get("importQry").getAsString());
        assertEquals("網購", kept.get("reply2").getAsString());
        assertEquals("N", kept.get("reply3").getAsString());
        assertEquals("Y", kept.get("reply4").getAsString());
        assertEquals("N", kept.get("reply5").getAsString());
    }

    /**
     * While the customs release may still be changed (releaseModify Y, release flag not yet Y), the
     * sent affidavit asks first: sending it there sets the user's release flag on the server.
     */
    @Test
    public void whileTheReleaseMayChangeTheNoticeAsksAndSendingSetsTheReleaseFlag() throws Exception {
        // Both values are written before the screens are built, so the affidavit sees release
        // changes allowed and the flag not yet set.
        store.putString("releaseModify", "Y");
        store.putString("releaseFlag", "N");
        CustomsAffidavitActivity affidavit = rejectAsNotMine(1);
        LayoutCustomsAffidavitBinding form = affidavit.binding.constraintLayout3;
        until(() -> form.edCustomsAffidavitInputDate.getTag() != null);
        // Question 1 is answered no, so its group stays hidden and no goods or count are needed.
        form.bgCustomsQ1Start.performClick();
        assertEquals(View.GONE, form.customsAffidavitGroupQ1.getVisibility());
        // Questions 2 and 5 are left open. As the first test showed, only questions 1, 3 and 4 are
        // required.
        form.bgCustomsQ3End.performClick();
        form.bgCustomsQ4Start.performClick();
        affidavit.binding.btnConfirm.performClick();
        // In this case the first dialog is the notice in dialogHolder, not the message dialog.
        until(() -> affidavit.dialogHolder.dialog != null && affidavit.dialogHolder.dialog.isShowing());
        android.app.Dialog notice = affidavit.dialogHolder.dialog;
        // The notice's text is the msg2 string formatted with the impersonated message.
        assertEquals(affidavit.getString(StringIds2.customs_reply_impersonated_msg2, affidavit.getString(StringIds2.customs_reply_impersonated_msg)),
                ((TextView) notice.findViewById(ViewIds2.message_content)).getText().toString());
        // The right button of the notice goes on with the send, and its result is the release-flag
        // message.
        notice.findViewById(ViewIds2.message_right).performClick();
        until(() -> affidavit.messageDialog != null && affidavit.messageDialog.isShowing());
        assertEquals(affidavit.getString(StringIds2.customs_reply_impersonated_flag),
                ((TextView) affidavit.messageDialog.findViewById(ViewIds2.message_content)).getText().toString());
        affidavit.messageDialog.findViewById(ViewIds2.message_close).performClick();
        assertEquals(CustomsConfirmFinishActivity.class.getName(), Shadows.shadowOf(affidavit).getNextStartedActivity().getComponent().getClassName());
        // The user's details are fetched again with the current login token, to read the release
        // flag the server now holds.
        JsonObject user = send(store.getString("loginToken", ""), "https://api.example/APECCS/ezway/v5/user/userdtl", Map.of("userId", "demo"))
                .getAsJsonObject("data");
        assertEquals("Y", user.getAsJsonObject("ezway").get("releaseFlag").getAsString());
        // Because question 1 was answered no, reply1 is stored as N.
        assertEquals("N", get("https://api.example/APECCS/ezway/v1/realname/declaration/CV0001").get("reply1").getAsString());
    }

    /**
     * Sends a GET with the login token and userId demo. The callback queues either the response
     * body or the exception's text, and the first answer within 20 seconds is parsed and its data
     * object returned. If no answer arrives, poll returns null and the parsing throws. A queued
     * exception text is not JSON, so that parse fails the test too.
     */
    JsonObject get(String url) throws InterruptedException {
        java.util.concurrent.BlockingQueue<String> answers = new java.util.concurrent.LinkedBlockingQueue<>();
        ixravio.SendRequestKt.sendRequest(ixravio.PaymentEndpoints.HTTP_CLIENT, store.getString("loginToken", ""), url, "GET",
                Map.of("userId", "demo"), new okhttp3.Callback() {
                    @Override public void onFailure(okhttp3.Call call, java.io.IOException e) { answers.add(e.toString()); }
                    @Override public void onResponse(okhttp3.Call call, okhttp3.Response response) throws java.io.IOException { answers.add(response.body().string()); }
                });
        return com.google.gson.JsonParser.parseString(answers.poll(20, java.util.concurrent.TimeUnit.SECONDS)).getAsJsonObject().getAsJsonObject("data");
    }
}
