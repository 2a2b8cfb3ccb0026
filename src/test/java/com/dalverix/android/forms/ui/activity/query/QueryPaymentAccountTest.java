package com.dalverix.android.forms.ui.activity.query;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalverix.android.forms.R;
import com.dalverix.android.forms.ui.EzwayApplication;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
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

/** The bank account payment of a bill (QueryPaymentAccountActivity), reached from the payment list's method choice, as the user demo. */
@RunWith(RobolectricTestRunner.class)
public class QueryPaymentAccountTest {
    private StubServer server;
    private SecureAppInfo store;

    @Before
    public void logIn() throws Exception {
        server = StubServer.start(0);
        System.setProperty("ezway.server", "http://127.0.0.1:" + server.port());
        EzwayApplication app = (EzwayApplication) RuntimeEnvironment.getApplication();
        until(() -> app.secureAppInfo != null);
        store = app.secureAppInfo;
        String client = token(null, "https://api.example/APECCS/ezway/auth/token", Map.of());
        store.putString("clientToken", client);
        store.putString("loginToken", token(client, "https://api.example/APECCS/ezway/login", Map.of("userId", "demo", "userPwd", "Demo1234")));
        store.putString("loginStatus", "Y");
        store.putString("account", "demo");
    }

    @After
    public void stopServer() {
        System.clearProperty("ezway.server");
        server.stop();
        com.google.firebase.FirebaseApp.clearInstancesForTest();
    }

    private static String token(String token, String url, Map<String, String> params) throws InterruptedException {
        BlockingQueue<String> answers = new LinkedBlockingQueue<>();
        SendRequestKt.sendRequest(PaymentEndpoints.HTTP_CLIENT, token, url, "POST", params, new Callback() {
            @Override public void onFailure(Call call, IOException e) { answers.add(e.toString()); }
            @Override public void onResponse(Call call, Response response) throws IOException { answers.add(response.body().string()); }
        });
        return JsonParser.parseString(answers.poll(20, TimeUnit.SECONDS)).getAsJsonObject().getAsJsonObject("data").get("token").getAsString();
    }

    private static void until(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * The bill PN0001 (PY0001, TWD 480): the payment list's row, pay, the method choice's bank account
     * (03) or eACH account (06, the server's tools), its terms ticked, pay, the method's terms answered
     * OK: the choice hands the bill on to the account screen (eACH with its tool).
     */
    private QueryPaymentAccountActivity open(boolean each) throws Exception {
        QueryPaymentSelectActivity select = QueryPaymentTest.chooseMethod(each ? 5 : 4);
        assertEquals(each ? "eACH 帳戶扣款" : "銀行帳戶扣款", select.binding.textPaymentType.getText().toString());
        select.findViewById(R.id.layout_check_account_agree).performClick();
        ShadowLooper.idleMainLooper();
        ShadowActivity shadow = shadowOf(select);
        shadow.clearNextStartedActivities();
        select.binding.btnPay.performClick();
        until(() -> shadow.peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult terms = shadow.getNextStartedActivityForResult();
        assertEquals(1026, terms.requestCode);
        shadow.clearNextStartedActivities();
        QueryPaymentTest.agreeToNotice(shadow, terms.intent);
        Intent account = shadow.getNextStartedActivity();
        assertEquals(QueryPaymentAccountActivity.class.getName(), account.getComponent().getClassName());
        while (shadow.getNextStartedActivityForResult() != null) {
            // the same start, kept in both lists
        }
        return Robolectric.buildActivity(QueryPaymentAccountActivity.class, account).setup().get();
    }

    /** The debit's result as the finish screen shows it: not paid, with the stand-in's answer and the order. */
    private static void showsUnpaid(Intent result, String message, String order) {
        QueryPaymentFinishActivity finish = Robolectric.buildActivity(QueryPaymentFinishActivity.class, result).setup().get();
        assertEquals(finish.getString(R.string.payment_finish_cancel), ((TextView) finish.findViewById(R.id.query_payment_state)).getText().toString());
        assertEquals(message, ((TextView) finish.findViewById(R.id.query_payment_msg)).getText().toString());
        String shown = ((TextView) finish.findViewById(R.id.payment_finish)).getText().toString();
        assertTrue(shown, shown.startsWith(order));
    }

    /** The bank field opens the server's bank list; the row picked fills the field as "code name". */
    private static void pickBank(QueryPaymentAccountActivity screen, int row) throws InterruptedException {
        until(() -> !screen.bankList2.isEmpty());
        screen.findViewById(R.id.ed_payment_bank).performClick();
        until(() -> screen.messageDialog != null && screen.messageDialog.isShowing());
        RecyclerView list = screen.messageDialog.findViewById(R.id.message_list);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
    }

    /**
     * A plain account payment: bank and account typed, pay takes the identity check (this device is
     * unknown, demo's own phone passes the telecom check), then the transfer confirmation: its code
     * typed back, the countdown ends and the debit goes out; the stand-in debits nothing, and its
     * answer shows on the finish screen.
     */
    @Test
    public void accountPaymentRunsTheCheckAndTheTransferConfirmation() throws Exception {
        store.putString("verifyType", "S");
        store.putString("idNumber", "A123456789");
        store.putString("phone", "0912345678");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_WIFI_STATE,
                Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.INTERNET);
        QueryPaymentAccountActivity screen = open(false);
        assertEquals("TWD $480", ((TextView) screen.findViewById(R.id.layout_payment_normal).findViewById(R.id.payment_amount_value)).getText().toString());
        pickBank(screen, 0);
        EditText bank = screen.findViewById(R.id.ed_payment_bank);
        assertEquals("004 臺灣銀行", bank.getText().toString());
        ((EditText) screen.findViewById(R.id.ed_payment_account)).setText("12345678901");
        ShadowActivity shadow = shadowOf(screen);
        screen.findViewById(R.id.layout_payment_normal).findViewById(R.id.btn_pay).performClick();

        // The identity check: the "R" announcement, then the phone state, then the telecom check.
        until(() -> shadow.peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult publish = shadow.getNextStartedActivityForResult();
        assertEquals(1044, publish.requestCode);
        QueryPaymentTest.agreeToNotice(shadow, publish.intent);
        ShadowActivity.PermissionsRequest asked = shadow.getLastRequestedPermission();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        screen.onRequestPermissionsResult(1001, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        until(() -> screen.dialogHolder.dialog != null && screen.dialogHolder.dialog.isShowing());
        assertTrue(store.getString("appverifyid", "").length() > 0);
        shadow.clearNextStartedActivities();

        android.app.Dialog confirm = screen.dialogHolder.dialog;
        assertEquals("TWD $480", ((TextView) confirm.findViewById(R.id.textAmount)).getText().toString());
        assertEquals("12345678901", ((TextView) confirm.findViewById(R.id.textAccount)).getText().toString());
        String code = ((TextView) confirm.findViewById(R.id.ed_verify_code)).getText().toString();
        int[] boxes = {R.id.ed_verify_code_1, R.id.ed_verify_code_2, R.id.ed_verify_code_3, R.id.ed_verify_code_4};
        // A wrong code says so and does not start the countdown.
        String wrong = code.equals("1111") ? "2222" : "1111";
        for (int i = 0; i < 4; i++) ((EditText) confirm.findViewById(boxes[i])).setText(wrong.substring(i, i + 1));
        TextView message = confirm.findViewById(R.id.text_msg);
        assertEquals(screen.getString(R.string.payment_confirm_verify_code_wrong), message.getText().toString());
        for (int i = 0; i < 4; i++) ((EditText) confirm.findViewById(boxes[i])).setText(code.substring(i, i + 1));
        assertFalse(confirm.findViewById(boxes[0]).isEnabled());
        ShadowLooper.idleMainLooper(11, TimeUnit.SECONDS);

        until(() -> shadow.peekNextStartedActivity() != null);
        Intent result = shadow.getNextStartedActivity();
        assertEquals(QueryPaymentFinishActivity.class.getName(), result.getComponent().getClassName());
        assertFalse(result.getBooleanExtra("paymentResult", true));
        showsUnpaid(result, "扣款服務為替代品，未扣款", "MPP");
    }

    /**
     * An eACH payment: the eACH banks, the account typed and kept ("add this account" ticked, its
     * name given): the server keeps it in the user's eACH accounts, and the ACH screen opens with
     * the bank and the account; the next payment picks it from the kept accounts.
     */
    @Test
    public void eachAccountIsKeptAndHandedToTheAchScreen() throws Exception {
        QueryPaymentAccountActivity screen = open(true);
        pickBank(screen, 1);
        assertEquals("700 中華郵政", ((EditText) screen.findViewById(R.id.ed_payment_bank)).getText().toString());
        ((EditText) screen.findViewById(R.id.ed_payment_account)).setText("00012345678901");
        ((EditText) screen.findViewById(R.id.ed_payment_name)).setText("My post office");
        screen.findViewById(R.id.layout_account_check).performClick();
        screen.findViewById(R.id.layout_payment_normal).findViewById(R.id.btn_pay).performClick();
        ShadowActivity shadow = shadowOf(screen);
        until(() -> shadow.peekNextStartedActivity() != null);
        Intent ach = shadow.getNextStartedActivity();
        assertEquals("com.dalverix.android.forms.ui.activity.query.QueryPaymentSelectAchActivity", ach.getComponent().getClassName());
        assertEquals("700 中華郵政", ach.getStringExtra("bankCode"));
        assertEquals("00012345678901", ach.getStringExtra("bankAccount"));
        assertEquals("PY0001", ach.getStringArrayExtra("transactionIds")[0]);

        // The next eACH payment offers the kept account on the "use" panel; picked, it goes to the ACH screen the same way.
        QueryPaymentAccountActivity next = open(true);
        until(() -> !next.emptyBankList.isEmpty() && !next.bankList2.isEmpty());
        next.findViewById(R.id.toggle_payment_use).performClick();
        EditText use = next.findViewById(R.id.ed_payment_use);
        use.performClick();
        until(() -> next.messageDialog != null && next.messageDialog.isShowing());
        RecyclerView accounts = next.messageDialog.findViewById(R.id.message_list);
        accounts.measure(0, 0);
        accounts.layout(0, 0, 1000, 2000);
        accounts.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("00012345678901 (My post office)", use.getText().toString());
        next.findViewById(R.id.layout_payment_use).findViewById(R.id.btn_pay).performClick();
        Intent again = shadowOf(next).getNextStartedActivity();
        assertEquals("700 中華郵政", again.getStringExtra("bankCode"));
        assertEquals("00012345678901", again.getStringExtra("bankAccount"));
    }

    /**
     * The ACH screen as the eACH account choice opens it: the mobile barcode carrier typed and the
     * terms ticked, pay takes the identity check (demo's own phone passes the telecom check), then
     * the transfer confirmation with the bank and account; its code typed back, the countdown ends,
     * the eACH debit goes out and its result shows on the finish screen (the stand-in debits nothing).
     */
    @Test
    public void achScreenConfirmsAndSendsTheEachDebit() throws Exception {
        store.putString("verifyType", "S");
        store.putString("idNumber", "A123456789");
        store.putString("phone", "0912345678");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_WIFI_STATE,
                Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.INTERNET);
        QueryPaymentAccountActivity account = open(true);
        pickBank(account, 1);
        ((EditText) account.findViewById(R.id.ed_payment_account)).setText("00012345678901");
        account.findViewById(R.id.layout_payment_normal).findViewById(R.id.btn_pay).performClick();
        until(() -> shadowOf(account).peekNextStartedActivity() != null);
        Intent achIntent = shadowOf(account).getNextStartedActivity();
        shadowOf(account).clearNextStartedActivities();
        QueryPaymentSelectAchActivity screen = Robolectric.buildActivity(QueryPaymentSelectAchActivity.class, achIntent).setup().get();
        until(() -> screen.defaultCodes.containsKey("1"));
        ShadowLooper.idleMainLooper();
        ShadowActivity shadow = shadowOf(screen);
        EditText carrier = screen.receiptBinding.edPaymentCode;
        android.view.View pay = screen.binding.btnPay;
        // Without the terms ticked pay stays off; a barcode that is not one is refused.
        assertFalse(pay.isEnabled());
        screen.binding.checkJkosAgree.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(pay.isEnabled());
        carrier.setText("/AB12");
        pay.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(screen.getString(R.string.payment_receipt_fail, screen.getString(R.string.payment_receipt_person_code)),
                screen.dialog.getContentView().getText().toString());
        screen.dialog.dismiss();
        carrier.setText("/ab1+2.3");
        assertEquals("/AB1+2.3", carrier.getText().toString());
        pay.performClick();

        until(() -> shadow.peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult publish = shadow.getNextStartedActivityForResult();
        assertEquals(1044, publish.requestCode);
        QueryPaymentTest.agreeToNotice(shadow, publish.intent);
        ShadowActivity.PermissionsRequest asked = shadow.getLastRequestedPermission();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        screen.onRequestPermissionsResult(1001, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        until(() -> screen.dialogHolder.dialog != null && screen.dialogHolder.dialog.isShowing());
        shadow.clearNextStartedActivities();

        android.app.Dialog confirm = screen.dialogHolder.dialog;
        assertEquals(screen.getString(R.string.payment_nt, "480"), ((TextView) confirm.findViewById(R.id.text_payment_amount)).getText().toString());
        assertEquals("700 中華郵政", ((TextView) confirm.findViewById(R.id.text_payment_bank)).getText().toString());
        assertEquals("00012345678901", ((TextView) confirm.findViewById(R.id.text_payment_account)).getText().toString());
        String code = ((TextView) confirm.findViewById(R.id.ed_verify_code)).getText().toString();
        int[] boxes = {R.id.ed_verify_code_1, R.id.ed_verify_code_2, R.id.ed_verify_code_3, R.id.ed_verify_code_4};
        for (int i = 0; i < 4; i++) ((EditText) confirm.findViewById(boxes[i])).setText(code.substring(i, i + 1));
        ShadowLooper.idleMainLooper(11, TimeUnit.SECONDS);

        until(() -> shadow.peekNextStartedActivity() != null);
        Intent result = shadow.getNextStartedActivity();
        assertEquals(QueryPaymentFinishActivity.class.getName(), result.getComponent().getClassName());
        assertFalse(result.getBooleanExtra("paymentResult", true));
        showsUnpaid(result, screen.getString(R.string.payment_each_code02), "ACH");
    }

    /** The ACH screen takes the bill's amount (480) from the "TWD $480" the account screen hands on: the confirmation's total adds the fee to it. */
    @Test
    public void achScreenTakesTheBillAmount() throws Exception {
        QueryPaymentAccountActivity account = open(true);
        pickBank(account, 1);
        ((EditText) account.findViewById(R.id.ed_payment_account)).setText("00012345678901");
        account.findViewById(R.id.layout_payment_normal).findViewById(R.id.btn_pay).performClick();
        until(() -> shadowOf(account).peekNextStartedActivity() != null);
        QueryPaymentSelectAchActivity screen = Robolectric.buildActivity(QueryPaymentSelectAchActivity.class, shadowOf(account).getNextStartedActivity()).setup().get();
        assertEquals("TWD $480", screen.binding.textPaymentAmount.getText().toString());
        assertEquals(480, screen.getBaseFee());
    }

    /** Pay checks the form first, one field at a time: the name only when the account is to be kept, then the bank, then the account. */
    @Test
    public void payNamesTheFirstMissingField() throws Exception {
        QueryPaymentAccountActivity screen = open(false);
        android.view.View pay = screen.findViewById(R.id.layout_payment_normal).findViewById(R.id.btn_pay);
        String[] said = new String[1];
        Runnable payAndRead = () -> {
            pay.performClick();
            ShadowLooper.idleMainLooper();
            said[0] = screen.dialog.getContentView().getText().toString();
            screen.dialog.dismiss();
        };
        payAndRead.run();
        assertEquals(screen.getString(R.string.hint_bank_id), said[0]);
        screen.findViewById(R.id.layout_account_check).performClick();
        payAndRead.run();
        assertEquals(screen.getString(R.string.hint_display_name), said[0]);
        ((EditText) screen.findViewById(R.id.ed_payment_name)).setText("  ");
        payAndRead.run();
        assertEquals(screen.getString(R.string.hint_display_name), said[0]);
        ((EditText) screen.findViewById(R.id.ed_payment_name)).setText("Salary");
        ((EditText) screen.findViewById(R.id.ed_payment_bank)).setText("004 臺灣銀行");
        payAndRead.run();
        assertEquals(screen.getString(R.string.hint_account), said[0]);
    }
}
