/*
 * Tests the query screens against a StubServer as the seeded user, without going through the login
 * screen. Setup fetches a client token, then exchanges it with the user's credentials for a login
 * token, using the app's own sendRequest and HTTP client. It writes that token, the login status,
 * the account and an ID number into the application's secure store. Each test then builds a
 * screen, pumps the main looper with until while data loads, and checks the lists and the intents
 * the screen starts.
 */
package com.dalverix.android.forms.ui.query;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.dalverix.android.forms.ui.EzwayApplication;
import com.dalverix.android.forms.ui.activity.query.QueryActivity;
import com.dalverix.android.forms.ui.activity.query.QueryGoodsActivity;
import com.dalverix.android.forms.ui.activity.query.QueryGoodsDetailActivity;
import com.dalverix.android.forms.ui.activity.query.QueryMoreActivity;
import com.dalverix.android.forms.ui.activity.query.QueryPaymentActivity;
import com.dalverix.android.forms.R;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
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

import ixravio.PaymentEndpoints;
import ixravio.SecureAppInfo;
import ixravio.SendRequestKt;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import stubserver.StubServer;

/** The query screens against the stub server, as the seeded user demo. */
@RunWith(RobolectricTestRunner.class)
public class QueryTest {
    /** Each test gets a new application in one process: its named Firebase apps must go. */
    @After
    public void clearFirebaseApps() {
        com.google.firebase.FirebaseApp.clearInstancesForTest();
    }

    private StubServer server;
    private SecureAppInfo store;

    @Before
    public void logIn() throws Exception {
        // The base URL comes from the port the server reports and goes into a system property,
        // which stopServer clears.
        server = StubServer.start(0);
        System.setProperty("ezway.server", "http://127.0.0.1:" + server.port());
        EzwayApplication app = (EzwayApplication) RuntimeEnvironment.getApplication();
        until(() -> app.secureAppInfo != null);
        store = app.secureAppInfo;
        // The first call goes without a token and returns a client token; the login call sends
        // that client token with the user id and password.
        String client = token(null, "https://api.example/APECCS/ezway/auth/token", Map.of());
        String login = token(client, "https://api.example/APECCS/ezway/login", Map.of("userId", "demo", "userPwd", "Demo1234"));
        // Writing the token and login state straight into the store starts each test logged in
        // without the login screen.
        store.putString("loginToken", login);
        store.putString("loginStatus", "Y");
        store.putString("account", "demo");
        store.putString("idNumber", "A123456789");
    }

    @After
    public void stopServer() {
        // Clears the property and stops the server; the Firebase cleanup runs as a separate
        // @After.
        System.clearProperty("ezway.server");
        server.stop();
    }

    /**
     * The request is asynchronous: its callback queues the body, or the exception text on failure,
     * and this thread waits up to 20 seconds. The body is read as JSON and data.token is returned.
     * A failure text or a timeout's null does not have that shape, so the chain throws and setup
     * fails.
     */
    static String token(String token, String url, Map<String, String> params) throws InterruptedException {
        BlockingQueue<String> answers = new LinkedBlockingQueue<>();
        SendRequestKt.sendRequest(PaymentEndpoints.HTTP_CLIENT, token, url, "POST", params, new Callback() {
            @Override public void onFailure(Call call, IOException e) { answers.add(e.toString()); }
            @Override public void onResponse(Call call, Response response) throws IOException { answers.add(response.body().string()); }
        });
        String body = answers.poll(20, TimeUnit.SECONDS);
        return JsonParser.parseString(body).getAsJsonObject().getAsJsonObject("data").get("token").getAsString();
    }

    /**
     * Up to 400 rounds of idling the main looper and sleeping 25 ms, about 10 s in all, followed
     * by an assertion that the condition holds.
     */
    static void until(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void queryMoreFindsGoodsOfTheLastNinetyDays() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QueryMoreActivity.class).putExtra("queryType", "GOODS");
        QueryMoreActivity activity = Robolectric.buildActivity(QueryMoreActivity.class, intent).setup().get();
        activity.binding.btnQueryTimeMonth.performClick();
        activity.binding.btnQuery.performClick();
        // The query screen finishes when it is done. The stored queryGoods value is also the
        // assertion's message, so a failure prints what was stored.
        until(activity::isFinishing);
        assertTrue(store.getString("queryGoods", ""), store.getString("queryGoods", "").contains("HAWB1001"));
    }

    /** The query tile's menu: the goods area lists the user's tracking records; a row opens its status history. */
    @Test
    public void queryMenuListsTrackingAndOpensItsHistory() throws Exception {
        QueryActivity menu = Robolectric.buildActivity(QueryActivity.class).setup().get();
        ((View) menu.binding.third).performClick();
        // The click on the third area starts the goods activity, and its recorded intent builds
        // the next screen.
        Intent goodsIntent = shadowOf(menu).getNextStartedActivity();
        QueryGoodsActivity goods = Robolectric.buildActivity(QueryGoodsActivity.class, goodsIntent).setup().get();
        RecyclerView list = (RecyclerView) goods.binding.sixthView;
        // The adapter is set only once the tracking data has loaded, so its presence marks the end
        // of the load; the seed has two records.
        until(() -> list.getAdapter() != null);
        assertEquals(2, list.getAdapter().getItemCount());
        // Measuring and laying out creates the rows, so the first view holder exists to be
        // clicked.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detailIntent = shadowOf(goods).getNextStartedActivity();
        // The first row passes its waybill number in the hawbNo extra.
        assertEquals("HAWB1001", detailIntent.getStringExtra("hawbNo"));
        QueryGoodsDetailActivity detail = Robolectric.buildActivity(QueryGoodsDetailActivity.class, detailIntent).setup().get();
        RecyclerView history = (RecyclerView) detail.binding.sixthView;
        until(() -> history.getAdapter() != null);
        assertEquals(2, history.getAdapter().getItemCount());
        // fifthView shows the number AA13TX123456 for the opened record.
        assertEquals("AA13TX123456", ((TextView) detail.binding.fifthView).getText().toString());
    }

    /** The payment tile's screen lists the taxes due of the last 30 days, newest first, each with its state. */
    @Test
    public void paymentsListTaxesDueNewestFirst() throws Exception {
        // Built without an intent extra; the list loads from the server as in the other tests.
        QueryPaymentActivity payments = Robolectric.buildActivity(QueryPaymentActivity.class).setup().get();
        RecyclerView list = payments.binding.queryPaymentList;
        until(() -> list.getAdapter() != null);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, payments.binding.queryPaymentArea.getVisibility());
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        // Row 0 is the newest entry: its title holds PN0001, and its state text equals the
        // payment_state_n string.
        assertTrue(((TextView) row.findViewById(R.id.query_appoint_title)).getText().toString().contains("PN0001"));
        assertEquals(payments.getString(R.string.payment_state_n), ((TextView) row.findViewById(R.id.query_appoint_state)).getText().toString());
    }
}
