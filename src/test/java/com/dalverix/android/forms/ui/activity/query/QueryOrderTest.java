/*
 * Exercises the order screens of an Android app under Robolectric against a local HTTP server: the
 * order list, an order's detail and goods, and the scanner that turns a read link into an order or
 * sign screen. startServer starts the server and waits for the app's secure store. Most tests then
 * call logIn, which stores a client token, a login token fetched with it, and the account. Screens
 * are followed by reading the intent an activity recorded and building the next one from it, and
 * loads are awaited by polling while the main looper is drained.
 */
package com.dalverix.android.forms.ui.activity.query;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalverix.android.forms.R;
import com.afollestad.materialdialogs.DialogAction;
import com.dalverix.android.forms.ui.EzwayApplication;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import ixravio.ItemQueryOrderDetailGoodBinding;
import ixravio.PaymentEndpoints;
import ixravio.QueryOrderDetailBindingImpl;
import ixravio.SecureAppInfo;
import ixravio.SendRequestKt;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import stubserver.StubServer;

/** The query menu's order area against the stub server, as the seeded user demo. */
@RunWith(RobolectricTestRunner.class)
public class QueryOrderTest {
    /**
     * One local HTTP server per test, started on port 0 and stopped in stopServer.
     */
    private StubServer server;
    /**
     * Application store that logIn writes tokens into; tests also read back what screens keep
     * there, such as queryOrder.
     */
    private SecureAppInfo store;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(0);
        // The address is set before any request or screen and is cleared again in stopServer, so
        // no later test inherits a stopped server's port.
        System.setProperty("ezway.server", "http://127.0.0.1:" + server.port());
        EzwayApplication app = (EzwayApplication) RuntimeEnvironment.getApplication();
        // Waits up to about 10 s for the application's secureAppInfo before it is used.
        until(() -> app.secureAppInfo != null);
        store = app.secureAppInfo;
    }

    /**
     * Kept out of startServer so each test can pick its user or skip logging in; it must run
     * before the first screen is built, so that screen starts logged in.
     */
    private void logIn(String user, String password) throws Exception {
        // The client token is fetched first because the login request below is sent with it.
        String client = token(null, "https://api.example/APECCS/ezway/auth/token", Map.of());
        store.putString("clientToken", client);
        store.putString("loginToken", token(client, "https://api.example/APECCS/ezway/login", Map.of("userId", user, "userPwd", password)));
        store.putString("loginStatus", "Y");
        store.putString("account", user);
    }

    @After
    public void stopServer() {
        System.clearProperty("ezway.server");
        server.stop();
        com.google.firebase.FirebaseApp.clearInstancesForTest();
    }

    /**
     * Blocks until the HTTP callback hands over the body or the failure text, at most 20 s, then
     * returns data.token from the JSON body; for example, {"data":{"token":"abc"}} gives abc.
     */
    private static String token(String token, String url, Map<String, String> params) throws InterruptedException {
        BlockingQueue<String> answers = new LinkedBlockingQueue<>();
        SendRequestKt.sendRequest(PaymentEndpoints.HTTP_CLIENT, token, url, "POST", params, new Callback() {
            @Override public void onFailure(Call call, IOException e) { answers.add(e.toString()); }
            @Override public void onResponse(Call call, Response response) throws IOException { answers.add(response.body().string()); }
        });
        return JsonParser.parseString(answers.poll(20, TimeUnit.SECONDS)).getAsJsonObject().getAsJsonObject("data").get("token").getAsString();
    }

    /**
     * Checks done up to 400 times, draining main-looper tasks and sleeping 25 ms between checks,
     * about 10 s in all, and fails the test if done is still false.
     */
    private static void until(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Lays out the list in a 1000×3000 box so Robolectric creates view holders, then returns the
     * row's view; a row outside the laid-out area has no holder and fails with a
     * NullPointerException.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /**
     * Query menu → orders: the orders of the last 7 days (one seeded), kept as "queryOrder"; its
     * row opens the detail (orderinfo-dtl), whose sections open on a tap; the goods button lists
     * the order's two goods lines, whose row opens its details.
     */
    @Test
    public void ordersListOpensTheDetailAndItsGoods() throws Exception {
        // This user has one order in the last 7 days.
        logIn("demo", "Demo1234");
        QueryActivity menu = Robolectric.buildActivity(QueryActivity.class).setup().get();
        ((View) menu.binding.fourth).performClick();
        Intent toOrders = shadowOf(menu).getNextStartedActivity();
        assertEquals(QueryOrderActivity.class.getName(), toOrders.getComponent().getClassName());
        QueryOrderActivity orders = Robolectric.buildActivity(QueryOrderActivity.class, toOrders).setup().get();
        RecyclerView list = orders.binding.recyclerView;
        // Waits until the adapter exists and holds exactly the one order.
        until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        // One more drain so that visibility changes posted after the list is filled have run.
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, orders.binding.scrollView.getVisibility());
        assertEquals(View.GONE, orders.binding.group.getVisibility());
        // The list's answer is kept under queryOrder, so the order's id appears in the stored
        // text.
        assertTrue(store.getString("queryOrder", "").contains("OD0001"));
        View first = row(list, 0);
        // The expected title is built from the same format resource with the order number, so only
        // the argument is really compared.
        assertEquals(orders.getString(R.string.order_item_title, "EC20240001"), text(first.findViewById(R.id.query_order_id)));
        assertEquals("範例購物", text(first.findViewById(R.id.ec_order)));

        first.performClick();
        // The row's intent carries transaction id OD0001, and the detail screen is built from that
        // intent.
        Intent toDetail = shadowOf(orders).getNextStartedActivity();
        assertEquals("OD0001", toDetail.getStringExtra("transactionId"));
        QueryOrderDetailActivity detail = Robolectric.buildActivity(QueryOrderDetailActivity.class, toDetail).setup().get();
        // An empty JSON string means the detail answer hasn't arrived yet.
        until(() -> !detail.getViewModel().getJson().isEmpty());
        ShadowLooper.idleMainLooper();
        QueryOrderDetailBindingImpl shown = (QueryOrderDetailBindingImpl) detail.binding;
        assertEquals(detail.getString(R.string.order_item_title_hawb, "HAWB1001"), text(shown.orderItemHawbText));
        assertEquals(detail.getString(R.string.order_item_origin, "範例購物"), text(shown.orderItemOriginText));
        // The consignee section starts collapsed; a tap on its toggle followed by a looper drain
        // opens it.
        assertEquals(View.GONE, detail.binding.consigneeContentView.getVisibility());
        detail.binding.consigneeToggleView.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, detail.binding.consigneeContentView.getVisibility());
        assertEquals("王小明", text(detail.binding.consigneeNameRow.valueText));

        // The goods screen gets its data through its intent, as the empty-goods test below shows,
        // so only a looper drain precedes the checks.
        detail.binding.thirdClickableView.performClick();
        Intent toGoods = shadowOf(detail).getNextStartedActivity();
        QueryOrderDetailGoodsActivity goods = Robolectric.buildActivity(QueryOrderDetailGoodsActivity.class, toGoods).setup().get();
        ShadowLooper.idleMainLooper();
        RecyclerView goodsList = goods.binding.recyclerView;
        assertEquals(2, goodsList.getAdapter().getItemCount());
        // The title shows the number of goods lines, here 2.
        assertEquals("2", text(goods.binding.titleText));
        // DataBindingUtil returns the row's generated binding, so the row's views are reached by
        // field.
        ItemQueryOrderDetailGoodBinding good = (ItemQueryOrderDetailGoodBinding) androidx.databinding.DataBindingUtil.getBinding(row(goodsList, 0));
        assertEquals("運動鞋", text(good.descText));
        assertEquals(View.GONE, good.detailLayout.getVisibility());
        ixravio.ViewActions.lastClickTime = 0;
        good.rootLayout.performClick();
        ShadowLooper.idleMainLooper();
        // The binding is fetched again from a freshly laid-out row, because the tap may have
        // rebound or replaced the row's view.
        good = (ItemQueryOrderDetailGoodBinding) androidx.databinding.DataBindingUtil.getBinding(row(goodsList, 0));
        assertEquals(View.VISIBLE, good.detailLayout.getVisibility());
        // The amount, with its currency, appears once the details are expanded.
        assertEquals("TWD 2400", text(good.amountText));
    }

    /** A user without orders of the last 7 days gets the empty notice instead of the list, and nothing is kept. */
    @Test
    public void noOrdersShowTheEmptyNotice() throws Exception {
        // This user has no orders in the last 7 days.
        logIn("mobile", "Mobile1234");
        QueryOrderActivity orders = Robolectric.buildActivity(QueryOrderActivity.class).setup().get();
        RecyclerView list = orders.binding.recyclerView;
        // The loading dialog closes when the server's answer is in.
        until(() -> orders.loadingDialog != null && !orders.loadingDialog.isShowing());
        ShadowLooper.idleMainLooper();
        // The adapter is set but empty; the notice group shows and the list area is hidden.
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, orders.binding.group.getVisibility());
        assertEquals(View.GONE, orders.binding.scrollView.getVisibility());
        // Nothing was stored under queryOrder, so the read falls back to its empty default.
        assertEquals("", store.getString("queryOrder", ""));
    }

    /**
     * Orders → scan: the camera permission is asked for and the tips show in the camera area. The
     * scanner's reading goes to ezway/v1/other/orderinfo-mapping-dtl: a code the server doesn't know
     * gets its message, whose OK lets the next reading through; the order's link opens that order's
     * detail; a sign link on the service host opens ezway://affSign in this app.
     */
    @Test
    public void scannedOrderLinkOpensTheOrder() throws Exception {
        logIn("demo", "Demo1234");
        QueryOrderActivity orders = Robolectric.buildActivity(QueryOrderActivity.class).setup().get();
        orders.findViewById(R.id.btn_scan).performClick();
        Intent toScan = shadowOf(orders).getNextStartedActivity();
        assertEquals(QueryOrderScanActivity.class.getName(), toScan.getComponent().getClassName());
        QueryOrderScanActivity scan = Robolectric.buildActivity(QueryOrderScanActivity.class, toScan).setup().get();
        // Creating the scanner requests only the camera permission.
        assertArrayEquals(new String[]{Manifest.permission.CAMERA}, shadowOf(scan).getLastRequestedPermission().requestedPermissions);
        shadowOf(scan).clearNextStartedActivities(); // the permission request's start
        ShadowLooper.idleMainLooper();
        // requestLayout followed by a drain runs a layout pass over the camera area before the tip
        // button is looked up.
        scan.binding.cameraMask.requestLayout();
        ShadowLooper.idleMainLooper();
        assertNotNull(scan.binding.scrollView.findViewById(R.id.btn_tip));

        // As the camera's analyzer hands over each reading.
        scan.handleScanResult("https://shop.example/orders/EC20999999");
        // The dialog text is accepted in either of two languages, so the check holds in any
        // locale.
        until(() -> scan.dialog != null && scan.dialog.isShowing());
        assertTrue(scan.dialog.getContentView().getText().toString().matches("查無此訂單|No such order"));
        scan.dialog.getActionButton(DialogAction.POSITIVE).performClick();
        scan.handleScanResult("https://shop.example/orders/EC20240001");
        // The order reading is looked up on the server before anything starts, so the start is
        // awaited.
        until(() -> shadowOf(scan).peekNextStartedActivity() != null);
        Intent toDetail = shadowOf(scan).getNextStartedActivity();
        assertEquals(QueryOrderDetailActivity.class.getName(), toDetail.getComponent().getClassName());
        QueryOrderDetailActivity detail = Robolectric.buildActivity(QueryOrderDetailActivity.class, toDetail).setup().get();
        until(() -> !detail.getViewModel().getJson().isEmpty());
        ShadowLooper.idleMainLooper();
        assertEquals(detail.getString(R.string.order_item_title_hawb, "HAWB1001"), text(((QueryOrderDetailBindingImpl) detail.binding).orderItemHawbText));

        scan.handleScanResult("https://service.example/affSign.html?msg=AS0001");
        // No wait here: the sign link is turned into an intent at once, without a server call.
        Intent sign = shadowOf(scan).getNextStartedActivity();
        // The link is rewritten to the app's own scheme with the msg parameter kept, and the
        // intent is restricted to this package.
        assertEquals("ezway://affSign?msg=AS0001", sign.getDataString());
        assertEquals(scan.getPackageName(), sign.getPackage());
    }

    /** An order without goods lines: its goods screen opens on an empty list. */
    @Test
    public void orderWithoutGoodsOpensAnEmptyGoodsList() {
        // Goods arrive as a JSON array in the intentObject extra; an empty array needs neither a
        // login nor a server answer.
        Intent toGoods = new Intent(RuntimeEnvironment.getApplication(), QueryOrderDetailGoodsActivity.class).putExtra("intentObject", "[]");
        QueryOrderDetailGoodsActivity goods = Robolectric.buildActivity(QueryOrderDetailGoodsActivity.class, toGoods).setup().get();
        assertEquals(0, goods.binding.recyclerView.getAdapter().getItemCount());
    }

    /** A sign link's reading opens the sign screen; the next reading, an order's link, still opens its order. */
    @Test
    public void orderLinkAfterASignLinkOpensTheOrder() throws Exception {
        logIn("demo", "Demo1234");
        QueryOrderScanActivity scan = Robolectric.buildActivity(QueryOrderScanActivity.class).setup().get();
        scan.handleScanResult("https://service.example/affSign.html?msg=AS0001");
        // Clearing drops the sign screen's start, so the peek below can only see what the order
        // reading starts.
        shadowOf(scan).clearNextStartedActivities();
        scan.handleScanResult("https://shop.example/orders/EC20240001");
        // A recorded order start shows that the earlier sign link did not stop later readings from
        // being handled.
        until(() -> shadowOf(scan).peekNextStartedActivity() != null);
        assertEquals(QueryOrderDetailActivity.class.getName(), shadowOf(scan).getNextStartedActivity().getComponent().getClassName());
    }
}
