/*
 * Runs the automatic-payment settings screens under Robolectric against a local StubServer. logIn
 * starts the server, waits for the app's secure store, then fetches a client token and logs in as
 * demo through HttpApi directly, storing both tokens so the screens act for a logged-in user.
 * Tests move from the settings row to the auto-pay form, the receipt page and the result page by
 * taking each started intent and building the next activity from it. They check what the server
 * kept by querying the eACH-account endpoint with the same helper, while until() runs the main
 * looper so asynchronous responses reach the views.
 */
package com.dalverix.android.forms.ui.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.dalverix.android.forms.R;
import com.dalverix.android.forms.databinding.LayoutButtonArea2Binding;
import com.dalverix.android.forms.databinding.LayoutButtonArea3Binding;
import com.dalverix.android.forms.databinding.LayoutButtonArea4Binding;
import com.dalverix.android.forms.ui.EzwayApplication;
import com.dalverix.android.forms.ui.activity.setting.viewmodel.DataAutoPay;
import com.google.firebase.FirebaseApp;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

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

import ixravio.HttpApi;
import ixravio.SecureAppInfo;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import stubserver.StubServer;

/**
 * Automatic payment from the settings, as the seeded user demo: the account and limit, the receipt
 * choice, the server keeps the binding, the result page and the auto-pay screen show it, and the
 * receipt page's delete makes the server forget it.
 */
@RunWith(RobolectricTestRunner.class)
public class AutoPayTest {
    /**
     * Started fresh for each test in logIn and stopped in stopServer.
     */
    private StubServer server;
    /**
     * The app's secure store, which holds the tokens and account the screens read.
     */
    private SecureAppInfo store;

    @After
    public void clearFirebaseApps() {
        FirebaseApp.clearInstancesForTest();
    }

    @Before
    public void logIn() throws Exception {
        // Port 0 lets the system pick a free port, which port() reports for the base URL.
        server = StubServer.start(0);
        System.setProperty("ezway.server", "http://127.0.0.1:" + server.port());
        EzwayApplication app = (EzwayApplication) RuntimeEnvironment.getApplication();
        // The test waits until the store exists before reading it.
        until(() -> app.secureAppInfo != null);
        store = app.secureAppInfo;
        // A client token is fetched with no token, then used to log in as the seeded demo user.
        // Both tokens are read from the data.token field of their responses.
        String client = answer(null, "auth/token", Map.of()).getAsJsonObject("data").get("token").getAsString();
        store.putString("clientToken", client);
        store.putString("loginToken", answer(client, "login", Map.of("userId", "demo", "userPwd", "Demo1234"))
                .getAsJsonObject("data").get("token").getAsString());
        // loginStatus and account are stored alongside the token, so the settings screen shows its
        // logged-in rows.
        store.putString("loginStatus", "Y");
        store.putString("account", "demo");
    }

    @After
    public void stopServer() {
        System.clearProperty("ezway.server");
        server.stop();
    }

    /**
     * Sends the request as POST.
     */
    private static JsonObject answer(String token, String path, Map<String, String> params) throws Exception {
        return answer(token, path, "POST", params);
    }

    private static JsonObject answer(String token, String path, String method, Map<String, String> params) throws Exception {
        // The callback runs on OkHttp's thread; the queue hands its body, or the exception text,
        // back to the test thread.
        BlockingQueue<String> answers = new LinkedBlockingQueue<>();
        HttpApi.sendRequest(token, null, null, "https://eccs.example/APECCS/ezway/" + path, method, params, new Callback() {
            @Override public void onFailure(Call call, IOException e) { answers.add(e.toString()); }
            @Override public void onResponse(Call call, Response response) throws IOException { answers.add(response.body().string()); }
        }, 6);
        // Waits up to 20 seconds. A timeout gives null and a failure gives exception text; neither
        // parses to a JSON object, so the test stops with an exception instead of asserting on it.
        return JsonParser.parseString(answers.poll(20, TimeUnit.SECONDS)).getAsJsonObject();
    }

    /**
     * Idles first, then sleeps, for up to 400 rounds of 25 ms (about 10 seconds), then asserts so
     * a condition that is never met fails the test.
     */
    private static void until(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }

    /** The settings' auto-pay row opens the auto-pay screen; it asks the server for the binding. */
    private SettingAutoPayActivity openAutoPay() throws Exception {
        // Built without an intent; it shows the logged-in rows because logIn stored the tokens and
        // status.
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // rowAmount is the row that leads to auto-pay, as the assertion below confirms.
        setting.loginBinding.rowAmount.performClick();
        Intent next = shadowOf(setting).getNextStartedActivity();
        assertEquals(SettingAutoPayActivity.class.getName(), next.getComponent().getClassName());
        // Its setup asks the server for any existing binding, so callers wait on its views for the
        // answer.
        return Robolectric.buildActivity(SettingAutoPayActivity.class, next).setup().get();
    }

    /** The auto-pay screen's next button: the receipt page, started with the form's data. */
    private SettingAutoPayReceiptActivity next(SettingAutoPayActivity autoPay) {
        // The started intent carries the form's data to the receipt page, which is built from that
        // intent.
        autoPay.findViewById(R.id.next).performClick();
        Intent intent = shadowOf(autoPay).getNextStartedActivity();
        assertEquals(SettingAutoPayReceiptActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(SettingAutoPayReceiptActivity.class, intent).setup().get();
    }

    private static String text(SettingAutoPayResultActivity result, TextView view) {
        // String.valueOf turns a null text into "null", so a missing value fails the comparison
        // instead of throwing.
        return String.valueOf(view.getText());
    }

    /** Sets up automatic payment with a donated receipt; the result page and the next visit show it. */
    @Test
    public void autoPaySetUpIsKeptAndShownNextTime() throws Exception {
        SettingAutoPayActivity autoPay = openAutoPay();
        // No binding yet: the active choice shows, the fields are empty.
        until(() -> autoPay.binding.layoutActive.getVisibility() == View.VISIBLE);
        assertEquals("", autoPay.binding.edPaymentAccount.getText().toString());

        // Without a bank and an account the receipt page does not open: both hints are listed.
        autoPay.findViewById(R.id.next).performClick();
        // Nothing was started, so this returns null.
        assertNull(shadowOf(autoPay).getNextStartedActivity());
        // The hints are shown in a dialog posted through the looper, so the test polls for it.
        until(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog && ShadowDialog.getLatestDialog().isShowing());
        String errors = String.valueOf(((MaterialDialog) ShadowDialog.getLatestDialog()).getContentView().getText());
        // Each missing field adds its hint on its own line, bank first and then account.
        assertEquals(autoPay.getString(R.string.hint_bank_id) + "\n" + autoPay.getString(R.string.hint_account), errors);

        // The arrow beside the bank lists the server's eACH banks; the first is picked.
        autoPay.binding.ivSelect.performClick();
        // The bank list comes from the server, so the dialog appears only after its answer
        // arrives.
        until(() -> autoPay.messageDialog != null && autoPay.messageDialog.isShowing());
        RecyclerView banks = autoPay.messageDialog.findViewById(R.id.message_list);
        // Robolectric does not lay out this list on its own; measuring and laying it out creates
        // the view holders so position 0 can be clicked.
        banks.measure(0, 0);
        banks.layout(0, 0, 1000, 2000);
        banks.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The bank field shows the code and the name together.
        until(() -> "004 臺灣銀行".equals(autoPay.binding.edPaymentBank.getText().toString()));
        autoPay.binding.edPaymentAccount.setText("0123456789");
        autoPay.binding.edPaymentLimit.setText("5000");
        // Chooses yes on the active choice, which is shown because there was no binding yet.
        autoPay.binding.btnAutopayYes.performClick();
        SettingAutoPayReceiptActivity receipt = next(autoPay);

        // A donated receipt: the donation's code.
        receipt.binding.btnDonate.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, receipt.binding.layoutDonate.getVisibility());
        // A four-digit code, inside the 3-to-7-digit range the receipt check accepts (see the last
        // test).
        receipt.binding.edPaymentDonate.setText("8585");
        // The footer is an included layout, so its binding is made from the first child of the
        // button area.
        LayoutButtonArea2Binding.bind(receipt.binding.settingBtnArea.getChildAt(0)).btnConfirm.performClick();

        // The server keeps the binding; the result page opens as a success and shows it.
        until(() -> shadowOf(receipt).peekNextStartedActivity() != null);
        // The result page is started only after the server has kept the binding.
        Intent resultIntent = shadowOf(receipt).getNextStartedActivity();
        assertEquals(SettingAutoPayResultActivity.class.getName(), resultIntent.getComponent().getClassName());
        SettingAutoPayResultActivity result = Robolectric.buildActivity(SettingAutoPayResultActivity.class, resultIntent).setup().get();
        // The result page loads the binding asynchronously, so the account is polled before the
        // other fields are read.
        until(() -> "0123456789".equals(text(result, result.binding.textAccount)));
        assertEquals("004 臺灣銀行", text(result, result.binding.textBankCode));
        assertEquals("5000", text(result, result.binding.textLimit));
        // The receipt type is shown as the donation label, not as a code.
        assertEquals(result.getString(R.string.payment_receipt_donate), text(result, result.binding.textReceiptType));
        assertEquals("8585", text(result, result.binding.textDonate));

        // Its confirm goes back to the auto-pay screen, which now shows the kept binding.
        LayoutButtonArea3Binding footer = DataBindingUtil.getBinding(result.binding.settingBtnArea.getChildAt(0));
        footer.btnConfirm.performClick();
        // Confirm starts the auto-pay screen again rather than only finishing this page.
        Intent back = shadowOf(result).getNextStartedActivity();
        assertEquals(SettingAutoPayActivity.class.getName(), back.getComponent().getClassName());
        SettingAutoPayActivity again = Robolectric.buildActivity(SettingAutoPayActivity.class, back).setup().get();
        // The new screen reloads from the server, so the kept values arrive asynchronously.
        until(() -> "0123456789".equals(again.binding.edPaymentAccount.getText().toString()));
        assertEquals("004 臺灣銀行", again.binding.edPaymentBank.getText().toString());
        assertEquals("5000", again.binding.edPaymentLimit.getText().toString());
    }

    /** The message dialog now showing. */
    private static String message() throws InterruptedException {
        // Polls until the latest dialog is a MaterialDialog that is showing.
        until(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog && ShadowDialog.getLatestDialog().isShowing());
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        String text = String.valueOf(dialog.getContentView().getText());
        // Dismissed so the next call waits for a new dialog instead of reading this one again.
        dialog.dismiss();
        return text;
    }

    /** A kept binding opens the receipt page as an update; its delete makes the server forget it. */
    @Test
    public void deleteOnTheReceiptPageCancelsAutoPay() throws Exception {
        // The binding is created directly through the API, so the screens find it on their first
        // load. Status Y marks it active.
        JsonObject kept = answer(store.getString("loginToken", ""), "v1/user/eACH-account", Map.of("userId", "demo",
                "bankCode", "700", "bankAccount", "11112222", "maxAmount", "3000", "invoiceType", "02", "status", "Y"));
        assertEquals("Y", kept.get("status").getAsString());
        SettingAutoPayActivity autoPay = openAutoPay();
        // The form is filled from the server's binding once the answer arrives.
        until(() -> "11112222".equals(autoPay.binding.edPaymentAccount.getText().toString()));
        assertEquals("700 中華郵政", autoPay.binding.edPaymentBank.getText().toString());

        SettingAutoPayReceiptActivity receipt = next(autoPay);
        ShadowLooper.idleMainLooper();
        // With a kept binding, the receipt page shows the update footer with update and delete in
        // place of the confirm footer.
        assertEquals(View.VISIBLE, receipt.binding.settingUpdateBtnArea.getVisibility());
        assertEquals(View.GONE, receipt.binding.settingBtnArea.getVisibility());
        LayoutButtonArea4Binding.bind(receipt.binding.settingUpdateBtnArea.getChildAt(0)).btnDel.performClick();
        // The page finishes once the delete is done, so finishing is the signal the test waits
        // for.
        until(receipt::isFinishing);

        // A fresh auto-pay screen reloads from the server; the empty form shows the binding is
        // gone.
        SettingAutoPayActivity again = openAutoPay();
        until(() -> again.binding.layoutActive.getVisibility() == View.VISIBLE);
        assertEquals("", again.binding.edPaymentAccount.getText().toString());
    }

    /** A kept binding opens the receipt page as an update; its update makes the server keep the new receipt. */
    @Test
    public void updateOnTheReceiptPageKeepsTheNewReceipt() throws Exception {
        JsonObject kept = answer(store.getString("loginToken", ""), "v1/user/eACH-account", Map.of("userId", "demo",
                "bankCode", "700", "bankAccount", "11112222", "maxAmount", "3000", "invoiceType", "02", "status", "Y"));
        assertEquals("Y", kept.get("status").getAsString());
        SettingAutoPayActivity autoPay = openAutoPay();
        until(() -> "11112222".equals(autoPay.binding.edPaymentAccount.getText().toString()));

        SettingAutoPayReceiptActivity receipt = next(autoPay);
        ShadowLooper.idleMainLooper();
        receipt.binding.btnDonate.performClick();
        receipt.binding.edPaymentDonate.setText("8585");
        // Update sends the new receipt choice for the existing binding.
        LayoutButtonArea4Binding.bind(receipt.binding.settingUpdateBtnArea.getChildAt(0)).btnUpdate.performClick();
        until(() -> shadowOf(receipt).peekNextStartedActivity() != null);
        assertEquals(SettingAutoPayResultActivity.class.getName(), shadowOf(receipt).getNextStartedActivity().getComponent().getClassName());
        // Reads the binding back with GET. A donation is kept as invoiceType 01, with the donation
        // number in code.
        JsonObject now = answer(store.getString("loginToken", ""), "v1/user/eACH-account", "GET", Map.of("userId", "demo")).getAsJsonObject("data");
        assertEquals("01", now.get("invoiceType").getAsString());
        assertEquals("8585", now.get("code").getAsString());
        // The receipt update leaves the account unchanged.
        assertEquals("11112222", now.get("bankAccount").getAsString());
    }

    /**
     * The receipt's codes are checked before anything is sent: a certificate carrier is two capitals
     * and 14 digits, a donation code 3 to 7 digits, a company a valid tax id; a right one goes on.
     */
    @Test
    public void receiptCodesAreCheckedBeforeTheAccountIsSent() throws Exception {
        // The page is built directly from a DataAutoPay holding the bank, account and limit,
        // skipping the auto-pay screen. With no kept binding, the confirm footer is shown.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingAutoPayReceiptActivity.class)
                .putExtra("intentObject", new DataAutoPay(true, "004", "004 臺灣銀行", "0123456789", "5000", "", "", ""));
        SettingAutoPayReceiptActivity receipt = Robolectric.buildActivity(SettingAutoPayReceiptActivity.class, intent).setup().get();
        // The same confirm button is pressed for every case below.
        View confirm = LayoutButtonArea2Binding.bind(receipt.binding.settingBtnArea.getChildAt(0)).btnConfirm;

        // Picks the certificate carrier.
        receipt.binding.layoutReceiptDuplicateUniform.layoutPaymentCert.performClick();
        ShadowLooper.idleMainLooper();
        EditText cert = receipt.binding.layoutReceiptDuplicateUniform.edPaymentCert;
        cert.setText("ab12345");
        // The field upper-cases the text as it is set.
        assertEquals("AB12345", cert.getText().toString());
        confirm.performClick();
        // Two letters and only 5 digits instead of 14, so the certificate's fail message is shown.
        assertEquals(receipt.getString(R.string.payment_receipt_fail, receipt.getString(R.string.payment_receipt_person_cert)), message());

        receipt.binding.btnDonate.performClick();
        // Two digits, below the 3-digit minimum for a donation code.
        receipt.binding.edPaymentDonate.setText("12");
        confirm.performClick();
        assertEquals(receipt.getString(R.string.payment_receipt_msg_donate), message());

        receipt.binding.btnCompany.performClick();
        receipt.binding.edPaymentCompany.setText("Dalverix");
        // Eight digits that fail the tax id check, so the company's fail message is shown.
        receipt.binding.edPaymentTaxid.setText("12345678");
        confirm.performClick();
        assertEquals(receipt.getString(R.string.payment_receipt_fail, receipt.getString(R.string.payment_receipt_company)), message());
        // None of the three bad codes reached the result page.
        assertNull(shadowOf(receipt).getNextStartedActivity());

        // The member choice uses the same certificate field set earlier.
        receipt.binding.btnMember.performClick();
        // Two capitals followed by 14 digits, the accepted form.
        cert.setText("AB12345678901234");
        confirm.performClick();
        until(() -> shadowOf(receipt).peekNextStartedActivity() != null);
        assertEquals(SettingAutoPayResultActivity.class.getName(), shadowOf(receipt).getNextStartedActivity().getComponent().getClassName());
        JsonObject kept = answer(store.getString("loginToken", ""), "v1/user/eACH-account", "GET", Map.of("userId", "demo")).getAsJsonObject("data");
        // This choice is kept as invoiceType 04, with the carrier number as its code.
        assertEquals("04", kept.get("invoiceType").getAsString());
        assertEquals("AB12345678901234", kept.get("code").getAsString());
    }
}
