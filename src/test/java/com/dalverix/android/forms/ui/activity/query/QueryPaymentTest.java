package com.dalverix.android.forms.ui.activity.query;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalverix.android.forms.R;
import com.dalverix.android.forms.ui.EzwayApplication;
import com.dalverix.android.forms.ui.activity.MainActivity;
import com.dalverix.android.forms.ui.activity.PublishActivity;
import com.dalverix.android.forms.ui.activity.login.LoginActivity;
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

/** The payment screens behind the home's payment list, as the user demo. */
@RunWith(RobolectricTestRunner.class)
public class QueryPaymentTest {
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

    /** Taps the list's row, then lays the list out again; the row's holder after the tap. */
    private static RecyclerView.ViewHolder tap(RecyclerView list, int row) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list.findViewHolderForAdapterPosition(row);
    }

    private static String text(View screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Payment list → the unpaid row PN0001: its detail from ezway/v1/payment/paymentDtl. */
    static QueryPaymentDetailActivity openUnpaidBill() throws Exception {
        return openBill("PN0001");
    }

    /** Payment list → its first row, the bill paymentNo: its detail from ezway/v1/payment/paymentDtl. */
    static QueryPaymentDetailActivity openBill(String paymentNo) throws Exception {
        QueryPaymentActivity payments = Robolectric.buildActivity(QueryPaymentActivity.class).setup().get();
        RecyclerView list = payments.binding.queryPaymentList;
        until(() -> list.getAdapter() != null);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent open = shadowOf(payments).getNextStartedActivity();
        assertEquals(QueryPaymentDetailActivity.class.getName(), open.getComponent().getClassName());
        QueryPaymentDetailActivity detail = Robolectric.buildActivity(QueryPaymentDetailActivity.class, open).setup().get();
        until(() -> paymentNo.equals(text(detail, R.id.query_order_id)));
        return detail;
    }

    /**
     * The bill's detail, and pay: a bill with no method chosen yet goes to the method choice with its
     * ids and total; the choice lists the server's tools (ezway/v2/payment/payment_tool). Taiwan Pay
     * with its terms ticked starts the identity check of the bill (this device is not the one demo
     * verified: the "R" announcement, then the phone state for the telecom check through MidProxy to the
     * portal stand-in); once the check has passed, Taiwan Pay's page opens for the order the server opened.
     */
    @Test
    public void payByAChosenMethodAfterTheIdentityCheck() throws Exception {
        store.putString("verifyType", "S");
        store.putString("idNumber", "A123456789");
        store.putString("phone", "0912345678");
        QueryPaymentDetailActivity detail = openUnpaidBill();
        assertEquals("HAWB1001", text(detail, R.id.query_hawb_no));
        assertEquals(detail.getString(R.string.payment_nt, "480"), text(detail, R.id.confirm_payment_amount));
        assertEquals(detail.getString(R.string.payment_state_n), text(detail, R.id.query_payment_state));
        detail.findViewById(R.id.btn_pay).performClick();
        ShadowActivity.IntentForResult opened = shadowOf(detail).getNextStartedActivityForResult();
        shadowOf(detail).getNextStartedActivity(); // the same start, kept in both lists
        assertEquals(1039, opened.requestCode);
        Intent choice = opened.intent;
        assertEquals(QueryPaymentSelectActivity.class.getName(), choice.getComponent().getClassName());
        assertArrayEquals(new String[]{"PN0001"}, choice.getStringArrayExtra("paymentNo"));
        assertArrayEquals(new String[]{"PY0001"}, choice.getStringArrayExtra("transactionIds"));

        QueryPaymentSelectActivity select = Robolectric.buildActivity(QueryPaymentSelectActivity.class, choice).setup().get();
        assertEquals(detail.getString(R.string.payment_nt, "480"), text(select, R.id.textPaymentAmount));
        RecyclerView menu = toolMenu(select);
        assertEquals(6, menu.getAdapter().getItemCount());
        menu.findViewHolderForAdapterPosition(3).itemView.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("台灣Pay", text(select, R.id.textPaymentType));
        // Pay waits for the method's terms.
        assertFalse(select.binding.btnPay.isEnabled());
        select.findViewById(R.id.layout_check_account_agree).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(select.binding.btnPay.isEnabled());

        ShadowActivity shadow = shadowOf(select);
        shadow.clearNextStartedActivities();
        select.binding.btnPay.performClick();
        until(() -> shadow.peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult publish = shadow.getNextStartedActivityForResult();
        assertEquals(1044, publish.requestCode);
        shadow.getNextStartedActivity(); // the same start, kept in both lists
        agreeToNotice(shadow, publish.intent);
        ShadowActivity.PermissionsRequest asked = shadow.getLastRequestedPermission();
        assertEquals(1001, asked.requestCode);
        shadow.clearNextStartedActivities(); // the permission request's start
        // The phone state allowed: the telecom check passes for demo's own phone, then the payment goes out by Taiwan Pay.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_WIFI_STATE,
                Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.INTERNET, Manifest.permission.READ_PHONE_STATE);
        select.onRequestPermissionsResult(1001, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        until(() -> shadow.peekNextStartedActivity() != null);
        assertTrue(store.getString("appverifyid", "").startsWith("AP"));
        Intent page = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertTrue(page.getDataString(), page.getDataString().startsWith("http://127.0.0.1:" + server.port() + "/pay/TWPAY"));
        assertTrue(select.isFinishing());
        // Taiwan Pay sends the user back by the app's link: ezway/v1/payment/taiwanpay-update, then its result (unpaid).
        String back = text(providerReturn(shadow, "05", "PY0001"), R.id.query_payment_msg);
        assertTrue(back, back.matches("已自付款服務返回（訂單 TWPAY\\d+），尚未付款（付款服務為替代品）"));
    }

    /**
     * The payment provider's return: its deep link (ezway://payment?method=…&transactionId=…) opens the
     * app's first screen, which sends the provider's update and asks for the result; the finish screen
     * shows it (unpaid, with the bill's transaction id).
     */
    private static QueryPaymentFinishActivity providerReturn(ShadowActivity left, String method, String transactionId) throws Exception {
        left.clearNextStartedActivities();
        while (left.getNextStartedActivityForResult() != null) {
            // the provider's page, kept in both lists
        }
        android.content.Intent link = new Intent(Intent.ACTION_VIEW,
                android.net.Uri.parse("ezway://payment?method=" + method + "&transactionId=" + transactionId));
        android.content.pm.ResolveInfo opener = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0);
        link.setClassName(RuntimeEnvironment.getApplication(), opener.activityInfo.name);
        java.util.List<Activity> screens = com.dalverix.android.forms.start.StartApp.follow(link,
                new java.io.PrintStream(java.io.OutputStream.nullOutputStream()));
        assertEquals(com.dalverix.android.forms.ui.activity.SplashActivity.class, screens.get(0).getClass());
        QueryPaymentFinishActivity finish = (QueryPaymentFinishActivity) screens.get(screens.size() - 1);
        assertEquals(finish.getString(R.string.payment_finish_cancel), text(finish, R.id.query_payment_state));
        assertEquals(transactionId, text(finish, R.id.payment_finish));
        return finish;
    }

    /**
     * hosted (verified) logs in from the home; the payment tile's tip, yes → the payments, whose multiple area shows once
     * the server's remote config (the seed's AIR_CK, on) has reached the app → multiple payment: hosted's unpaid bills
     * with the server's limit (ezway/v1/payment/count). ATM for PN0202 and PN0203 together: the method choice sends the
     * first transaction id only (the first commit's choice), so ezway/v1/payment/virAcc opens its order for that bill
     * and the finish screen shows the account the server made. Its button leads back to the payments; the same two by
     * card, now without the telecom check (this device passed it): the card page of the order
     * ezway/v1/payment/creditcard opened ends on the finish screen with its result.
     */
    @Test
    public void payTwoBillsTogetherFromThePaymentTile() throws Exception {
        store.putString("loginStatus", ""); // logged out: the home's guest layout
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.guestBinding.btnLogin.performClick();
        Intent toLogin = shadowOf(home).getNextStartedActivity();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, toLogin).setup().get();
        login.binding.edLoginAccount.setText("hosted");
        login.binding.edLoginPassword.setText("Hosted1234");
        login.binding.btnLogin.performClick();
        until(login::isFinishing);
        shadowOf(home).receiveResult(toLogin, shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
        until(() -> "Y".equals(store.getString("verifyFlag", "")) && "K122334452".equals(store.getString("idNumber", "")));
        home.loginBinding.layoutButton.mainItemPayment.performClick();
        until(() -> home.messageDialog != null && home.messageDialog.isShowing());
        home.messageDialog.findViewById(ixravio.ViewIds2.message_right).performClick();
        Intent payments = shadowOf(home).getNextStartedActivity();
        until(() -> "true".equals(ixravio.FirebaseRecognizerProvider.getRecognizer().getString("AIR_CK")));

        QueryPaymentSelectActivity select = twoBillsToTheMethodChoice(payments, 0);
        assertEquals("ATM 轉帳", text(select, R.id.textPaymentType));
        ShadowActivity shadow = passTheIdentityCheck(select, R.id.layout_check_account_agree);
        until(() -> shadow.peekNextStartedActivity() != null);
        QueryPaymentVirtualFinishActivity atm = Robolectric.buildActivity(QueryPaymentVirtualFinishActivity.class, shadow.getNextStartedActivity()).setup().get();
        String account = text(atm, R.id.query_payment_virtual_account);
        assertTrue(account, account.matches("9999\\d+"));
        // The server received PY0203 alone: its order is for PN0203, which keeps the account.
        String order = stubserver.OldStore.find(server, "paymentOrders", "provider", "ATM");
        assertTrue(order, order.contains("\"paymentNo\":[\"PN0203\"]") && order.contains("\"amount\":\"150\""));
        assertTrue(stubserver.OldStore.find(server, "payments", "paymentNo", "PN0203").contains("\"virAccNo\":\"" + account + "\""));
        atm.findViewById(R.id.btn_next).performClick();

        select = twoBillsToTheMethodChoice(shadowOf(atm).getNextStartedActivity(), 1);
        assertEquals("信用卡", text(select, R.id.textPaymentType));
        // This device has passed hosted's telecom check: pay goes on at once, to the card page.
        select.findViewById(R.id.layout_check_account_agree).performClick();
        ShadowLooper.idleMainLooper();
        ShadowActivity card = shadowOf(select);
        card.clearNextStartedActivities();
        select.binding.btnPay.performClick();
        until(() -> card.peekNextStartedActivity() != null);
        QueryPaymentFinishActivity finish = cardPageResult(card.getNextStartedActivity());
        assertEquals("PY0203", text(finish, R.id.payment_finish));
        assertTrue(stubserver.OldStore.find(server, "paymentOrders", "provider", "CARD").contains("\"paymentNo\":[\"PN0203\"]"));
    }

    /**
     * The payments → multiple payment: hosted's three unpaid bills; confirm with none ticked is refused. PN0203 and PN0202
     * ("M", no method yet) ticked leave PN0201 ("N") unselectable → the multiple confirm screen with both and their total
     * → pay → the method choice for both, where the tool at position is picked.
     */
    private static QueryPaymentSelectActivity twoBillsToTheMethodChoice(Intent open, int position) throws Exception {
        assertEquals(QueryPaymentActivity.class.getName(), open.getComponent().getClassName());
        QueryPaymentActivity payments = Robolectric.buildActivity(QueryPaymentActivity.class, open).setup().get();
        until(() -> payments.binding.queryPaymentList.getAdapter() != null);
        assertEquals(View.VISIBLE, payments.binding.layoutMultiple.getVisibility());
        payments.binding.btnMultiple.performClick();
        QueryPaymentMultipleActivity multiple = Robolectric.buildActivity(QueryPaymentMultipleActivity.class,
                shadowOf(payments).getNextStartedActivity()).setup().get();
        RecyclerView list = multiple.binding.queryPaymentList;
        until(() -> list.getAdapter() != null);
        assertEquals(3, list.getAdapter().getItemCount());
        multiple.binding.btnConfirmYes.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(multiple.getString(R.string.confirm_multiple_empty), multiple.dialog.getContentView().getText().toString());
        tap(list, 0);
        tap(list, 1);
        assertEquals(View.INVISIBLE, tap(list, 2).itemView.findViewById(R.id.payment_check).getVisibility());
        multiple.binding.btnConfirmYes.performClick();
        Intent next = shadowOf(multiple).getNextStartedActivity();
        QueryPaymentMultipleConfirmActivity confirm = Robolectric.buildActivity(QueryPaymentMultipleConfirmActivity.class, next).setup().get();
        assertEquals("PN0203\nPN0202", text(confirm, R.id.confirm_hawb_name));
        assertEquals(confirm.getString(R.string.payment_nt, "450"), text(confirm, R.id.payment_amount_value));
        confirm.findViewById(R.id.btn_pay).performClick();
        Intent choice = shadowOf(confirm).getNextStartedActivity();
        assertArrayEquals(new String[]{"PY0203", "PY0202"}, choice.getStringArrayExtra("transactionIds"));
        QueryPaymentSelectActivity select = Robolectric.buildActivity(QueryPaymentSelectActivity.class, choice).setup().get();
        assertEquals(confirm.getString(R.string.payment_nt, "450"), text(select, R.id.textPaymentAmount));
        RecyclerView menu = toolMenu(select);
        menu.findViewHolderForAdapterPosition(position).itemView.performClick();
        ShadowLooper.idleMainLooper();
        return select;
    }

    /** The unpaid bill's pay → the method choice, which lists the server's tools; the one at position is picked. */
    static QueryPaymentSelectActivity chooseMethod(int position) throws Exception {
        QueryPaymentDetailActivity detail = openUnpaidBill();
        detail.findViewById(R.id.btn_pay).performClick();
        Intent choice = shadowOf(detail).getNextStartedActivityForResult().intent;
        QueryPaymentSelectActivity select = Robolectric.buildActivity(QueryPaymentSelectActivity.class, choice).setup().get();
        RecyclerView menu = toolMenu(select);
        menu.findViewHolderForAdapterPosition(position).itemView.performClick();
        ShadowLooper.idleMainLooper();
        return select;
    }

    /** The method's terms ticked and pay: the identity check on this device ("R" announcement, phone state, the telecom
     * check passing demo's phone 0912345678) starts. */
    private ShadowActivity payAfterTheIdentityCheck(QueryPaymentSelectActivity select, int terms) throws Exception {
        store.putString("verifyType", "S");
        store.putString("idNumber", "A123456789");
        store.putString("phone", "0912345678");
        return passTheIdentityCheck(select, terms);
    }

    /** The method's terms ticked and pay: the identity check of the logged-in user on this device; its announcement agreed to. */
    private static ShadowActivity passTheIdentityCheck(QueryPaymentSelectActivity select, int terms) throws Exception {
        select.findViewById(terms).performClick();
        ShadowLooper.idleMainLooper();
        ShadowActivity shadow = shadowOf(select);
        shadow.clearNextStartedActivities();
        select.binding.btnPay.performClick();
        until(() -> shadow.peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult publish = shadow.getNextStartedActivityForResult();
        assertEquals(1044, publish.requestCode);
        agreeToNotice(shadow, publish.intent);
        ShadowActivity.PermissionsRequest asked = shadow.getLastRequestedPermission();
        shadow.clearNextStartedActivities();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_WIFI_STATE,
                Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.INTERNET, Manifest.permission.READ_PHONE_STATE);
        select.onRequestPermissionsResult(1001, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        return shadow;
    }

    /**
     * Card (08): after the identity check ezway/v1/payment/creditcard opens an order and the card page
     * opens on its pay URL. The page's script hands the provider's result to the app's bridge
     * (showPointsAction): Robolectric's web view runs no script, so the test reads the page as the web
     * view would and passes its call on. The result (unpaid: no provider takes the money) ends the
     * payment on the finish screen.
     */
    @Test
    public void payByCardOnTheCardPage() throws Exception {
        QueryPaymentSelectActivity select = chooseMethod(1);
        assertEquals("信用卡", text(select, R.id.textPaymentType));
        ShadowActivity shadow = payAfterTheIdentityCheck(select, R.id.layout_check_account_agree);
        until(() -> shadow.peekNextStartedActivity() != null);
        Intent open = shadow.getNextStartedActivity();
        assertEquals(QueryPaymentDalverixPayWebActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("PY0001", open.getStringExtra("transactionId"));
        until(select::isFinishing);
        QueryPaymentFinishActivity finish = cardPageResult(open);
        assertEquals("PY0001", text(finish, R.id.payment_finish));
    }

    /** The method choice's tools, once the server's have come: its pay-method button opens their menu, laid out. */
    private static RecyclerView toolMenu(QueryPaymentSelectActivity select) throws Exception {
        until(() -> select.paymentTools != null);
        select.binding.btnSelectPay.performClick();
        until(() -> select.messageDialog != null && select.messageDialog.isShowing());
        RecyclerView menu = select.messageDialog.findViewById(R.id.message_list);
        menu.measure(0, 0);
        menu.layout(0, 0, 1000, 2000);
        return menu;
    }

    /** The notice screen the app opened, its agree tapped; its result goes back to the screen that opened it. */
    static void agreeToNotice(ShadowActivity opener, Intent notice) {
        PublishActivity screen = Robolectric.buildActivity(PublishActivity.class, notice).setup().get();
        screen.findViewById(R.id.btn_register_agree).performClick();
        opener.receiveResult(notice, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    /** The card page of the order: its script's call on the bridge, passed on as the web view would, opens the finish
     * screen with the provider's result (unpaid: no provider takes the money). */
    private QueryPaymentFinishActivity cardPageResult(Intent open) throws Exception {
        assertEquals(QueryPaymentDalverixPayWebActivity.class.getName(), open.getComponent().getClassName());
        QueryPaymentDalverixPayWebActivity card = Robolectric.buildActivity(QueryPaymentDalverixPayWebActivity.class, open).setup().get();
        WebView view = card.findViewById(R.id.web_view);
        String url = shadowOf(view).getLastLoadedUrl();
        assertTrue(url, url.startsWith("http://127.0.0.1:" + server.port() + "/pay/CARD"));
        String page = new String(new java.net.URL(url).openStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        String call = page.substring(page.indexOf("showPointsAction.showMessageInNative(") + 37, page.indexOf(");</script>"));
        ((QueryPaymentDalverixPayWebActivity.JsObject) shadowOf(view).getJavascriptInterface("showPointsAction"))
                .showMessageInNative(JsonParser.parseString(call).getAsString());
        Intent result = shadowOf(card).getNextStartedActivity();
        assertEquals(QueryPaymentFinishActivity.class.getName(), result.getComponent().getClassName());
        QueryPaymentFinishActivity finish = Robolectric.buildActivity(QueryPaymentFinishActivity.class, result).setup().get();
        assertEquals(finish.getString(R.string.payment_finish_cancel), text(finish, R.id.query_payment_state));
        assertEquals("未付款（信用卡服務為替代品）", text(finish, R.id.query_payment_msg));
        return finish;
    }

    /** ATM (09): after the identity check ezway/v1/payment/virAcc gives the bill a virtual account; the
     * finish screen shows it, the amount and the due date (yyyyMMdd shown as yyyy/MM/dd); its button
     * leads back to the payment list. */
    @Test
    public void payByAtmShowsTheVirtualAccount() throws Exception {
        QueryPaymentSelectActivity select = chooseMethod(0);
        assertEquals("ATM 轉帳", text(select, R.id.textPaymentType));
        ShadowActivity shadow = payAfterTheIdentityCheck(select, R.id.layout_check_account_agree);
        until(() -> shadow.peekNextStartedActivity() != null);
        Intent open = shadow.getNextStartedActivity();
        assertEquals(QueryPaymentVirtualFinishActivity.class.getName(), open.getComponent().getClassName());
        QueryPaymentVirtualFinishActivity atm = Robolectric.buildActivity(QueryPaymentVirtualFinishActivity.class, open).setup().get();
        assertTrue(text(atm, R.id.query_payment_virtual_account).matches("9999\\d+"));
        assertEquals("480", text(atm, R.id.query_payment_virtual_amount));
        assertTrue(text(atm, R.id.query_payment_virtual_deadline).matches("\\d{4}/\\d{2}/\\d{2}"));
        atm.findViewById(R.id.btn_next).performClick();
        assertEquals(QueryPaymentActivity.class.getName(), shadowOf(atm).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Donating the invoice: a method that issues an invoice here (JKO Pay, 04) shows the receipt section;
     * the receipt menu's "donate" shows the donation field, whose search icon opens the donation list
     * (ezway/v1/payment/code-list, the server's 3 codes). A search narrows the list; the ticked row's code
     * comes back into the field. Paying by JKO Pay then asks the fee question after the identity check,
     * and on yes ezway/v1/payment/jko-payments opens JKO Pay's page for the server's order.
     */
    @Test
    public void jkoPaymentWithTheInvoiceDonatedFromTheList() throws Exception {
        QueryPaymentSelectActivity select = chooseMethod(2);
        select.receiptBinding.btnPaymentReceipt.performClick();
        until(() -> select.messageDialog != null && select.messageDialog.isShowing());
        RecyclerView menu = select.messageDialog.findViewById(R.id.message_list);
        menu.measure(0, 0);
        menu.layout(0, 0, 1000, 2000);
        menu.findViewHolderForAdapterPosition(1).itemView.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(select.getString(R.string.payment_receipt_donate), select.receiptBinding.textPaymentReceipt.getText().toString());
        select.receiptBinding.ivQueryDonate.performClick();
        Intent open = shadowOf(select).getNextStartedActivityForResult().intent;
        assertEquals(DonateListActivity.class.getName(), open.getComponent().getClassName());

        DonateListActivity donate = Robolectric.buildActivity(DonateListActivity.class, open).setup().get();
        RecyclerView list = donate.findViewById(R.id.donate_list);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        until(() -> list.getAdapter().getItemCount() == 4); // 3 codes and the footer
        ((android.widget.EditText) donate.findViewById(R.id.ed_donate_search)).setText("伊甸");
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals(1, list.getAdapter().getItemCount());
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        assertEquals("25885", ((TextView) row.itemView.findViewById(R.id.payment_donate_code)).getText().toString());
        row.itemView.findViewById(R.id.payment_donate_check).performClick();
        donate.findViewById(R.id.btn_confirm).performClick();
        assertTrue(donate.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(donate).getResultCode());
        shadowOf(select).receiveResult(open, Activity.RESULT_OK, shadowOf(donate).getResultIntent());
        assertEquals("25885", select.receiptBinding.edPaymentDonate.getText().toString());

        ShadowActivity shadow = payAfterTheIdentityCheck(select, R.id.layoutCheckJkosAgree);
        until(() -> select.messageDialog != null && select.messageDialog.isShowing());
        assertEquals("TWD $0", ((TextView) select.messageDialog.findViewById(R.id.text_receipt_fee)).getText().toString());
        assertEquals(select.getString(R.string.payment_nt, "480"), ((TextView) select.messageDialog.findViewById(R.id.text_total)).getText().toString());
        shadow.clearNextStartedActivities();
        select.messageDialog.findViewById(R.id.message_right).performClick();
        until(() -> shadow.peekNextStartedActivity() != null);
        Intent page = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertTrue(page.getDataString(), page.getDataString().startsWith("http://127.0.0.1:" + server.port() + "/pay/JKO"));
        assertTrue(select.isFinishing());
        // JKO Pay sends the user back by the app's link: ezway/v1/payment/jko-update, then ezway/v2/payment/jko/result (unpaid).
        String back = text(providerReturn(shadow, "04", "PY0001"), R.id.query_payment_msg);
        assertTrue(back, back.matches("已自付款服務返回（訂單 JKO\\d+），尚未付款（付款服務為替代品）"));
    }

    /** hosted's bill PN0201, whose method is the hosted page ("01"): pay asks ezway/v1/payment/TSPG-payment for the page
     * and opens it; the page's answer (unpaid: no provider takes the money) shows on the finish screen. */
    @Test
    public void hostedPagePaymentOpensTheProvidersPage() throws Exception {
        String client = token(null, "https://api.example/APECCS/ezway/auth/token", Map.of());
        store.putString("loginToken", token(client, "https://api.example/APECCS/ezway/login", Map.of("userId", "hosted", "userPwd", "Hosted1234")));
        store.putString("account", "hosted");
        QueryPaymentDetailActivity detail = openBill("PN0201");
        assertEquals("01", detail.paymentMethod);
        detail.findViewById(R.id.btn_pay).performClick();
        until(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent page = shadowOf(detail).getNextStartedActivity();
        assertEquals(QueryPaymentWebActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("payUrl"), page.getStringExtra("payUrl").startsWith("http://127.0.0.1:" + server.port() + "/pay/"));
        assertEquals("PN0201", page.getStringExtra("paymentNo"));
        // The payment page screen loads the page; the page's answer comes back through its "ezway" bridge.
        QueryPaymentWebActivity web = Robolectric.buildActivity(QueryPaymentWebActivity.class, page).setup().get();
        WebView view = web.findViewById(R.id.web_view);
        assertEquals(page.getStringExtra("payUrl"), shadowOf(view).getLastLoadedUrl());
        QueryPaymentWebActivity.JsObject bridge = (QueryPaymentWebActivity.JsObject) shadowOf(view).getJavascriptInterface("ezway");
        assertTrue(bridge.postMessage("{\"status\":\"N\",\"date\":\"\",\"txnSeqNo\":\"TX9\",\"msg\":\"not paid\"}"));
        Intent result = shadowOf(web).getNextStartedActivity();
        assertEquals(QueryPaymentFinishActivity.class.getName(), result.getComponent().getClassName());
        QueryPaymentFinishActivity finish = Robolectric.buildActivity(QueryPaymentFinishActivity.class, result).setup().get();
        assertEquals(finish.getString(R.string.payment_finish_cancel), text(finish, R.id.query_payment_state));
        assertEquals("not paid", text(finish, R.id.query_payment_msg));
        assertEquals("TX9", text(finish, R.id.payment_finish));
        // Its button leads back to the payment list.
        finish.findViewById(R.id.btn_next).performClick();
        assertEquals(QueryPaymentActivity.class.getName(), shadowOf(finish).getNextStartedActivity().getComponent().getClassName());
    }

    /** The hosted page stays open when one of its images can't be loaded: only the page itself failing ends the payment. */
    @Test
    public void hostedPageStaysOpenWhenAnImageFailsToLoad() throws Exception {
        String client = token(null, "https://api.example/APECCS/ezway/auth/token", Map.of());
        store.putString("loginToken", token(client, "https://api.example/APECCS/ezway/login", Map.of("userId", "hosted", "userPwd", "Hosted1234")));
        store.putString("account", "hosted");
        QueryPaymentDetailActivity detail = openBill("PN0201");
        detail.findViewById(R.id.btn_pay).performClick();
        until(() -> shadowOf(detail).peekNextStartedActivity() != null);
        QueryPaymentWebActivity web = Robolectric.buildActivity(QueryPaymentWebActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        WebView view = web.findViewById(R.id.web_view);
        // The web view reports the image's failed load, as it does for a page's part.
        android.net.Uri image = android.net.Uri.parse(shadowOf(view).getLastLoadedUrl() + "/logo.png");
        shadowOf(view).getWebViewClient().onReceivedError(view, new WebResourceRequest() {
            @Override public android.net.Uri getUrl() { return image; }
            @Override public boolean isForMainFrame() { return false; }
            @Override public boolean isRedirect() { return false; }
            @Override public boolean hasGesture() { return false; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return Map.of(); }
        }, new WebResourceError() {
            @Override public int getErrorCode() { return WebViewClient.ERROR_CONNECT; }
            @Override public CharSequence getDescription() { return "net::ERR_CONNECTION_REFUSED"; }
        });
        assertNull(shadowOf(web).getNextStartedActivity());
        assertFalse(web.isFinishing());
    }

    /**
     * The identity check a payment takes (as the method choice starts it for the bill): this device is
     * not the one demo verified, so the "R" announcement shows, then (answered OK and the phone state
     * allowed) the telecom check goes through MidProxy to the stand-in portal, which refuses; its
     * answer is shown on the payment screen and the payment does not go on.
     */
    @Test
    public void unknownDeviceTakesTheTelecomCheckBeforePaying() throws Exception {
        store.putString("verifyType", "S");
        store.putString("idNumber", "A123456789");
        store.putString("phone", "0987654321");
        // The install-time permissions of the manifest; the phone state is asked for by the screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_WIFI_STATE,
                Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.INTERNET);
        QueryPaymentDetailActivity detail = openUnpaidBill();
        ShadowActivity shadow = shadowOf(detail);
        shadow.clearNextStartedActivities();
        detail.verifyIfRequired("PY0001");
        until(() -> shadow.peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult publish = shadow.getNextStartedActivityForResult();
        assertEquals(PublishActivity.class.getName(), publish.intent.getComponent().getClassName());
        assertEquals(1044, publish.requestCode);
        assertEquals("R", publish.intent.getStringExtra("publishType"));
        agreeToNotice(shadow, publish.intent);
        ShadowActivity.PermissionsRequest asked = shadow.getLastRequestedPermission();
        assertEquals(1001, asked.requestCode);
        assertEquals(Manifest.permission.READ_PHONE_STATE, asked.requestedPermissions[0]);
        shadow.clearNextStartedActivities();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        detail.onRequestPermissionsResult(1001, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        until(() -> detail.dialog != null && detail.dialog.isShowing());
        assertEquals("[N9999] 行動身分識別服務為替代品，無法完成驗證", detail.dialog.getContentView().getText().toString());
        assertEquals("", store.getString("appverifyid", ""));
        assertEquals(null, shadow.peekNextStartedActivity());
    }

    /** The bill's broker phone, a link: a tap opens the dialer with that number. */
    @Test
    public void brokerPhoneOpensTheDialer() throws Exception {
        QueryPaymentDetailActivity detail = openUnpaidBill();
        TextView tel = detail.findViewById(R.id.query_payment_broker_tel);
        assertFalse(tel.getText().toString().isEmpty());
        tel.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.AT_MOST));
        tel.layout(0, 0, 1000, tel.getMeasuredHeight());
        long now = SystemClock.uptimeMillis();
        tel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        tel.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 5, 5, 0));
        Intent dial = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + tel.getText(), dial.getDataString());
    }
}
