/*
 * Robolectric tests that log a demo account in against a local StubServer, open the logged-in home
 * screen and tap each of three tiles, checking the screen each tile starts and the rows it shows
 * from the server's seeded data. logInAtHome gets a client token first and then a login token that
 * carries it, fills the app's secure store, and only then builds MainActivity so the home sees a
 * logged-in user. tap, row and text turn each tile click into a started screen, a laid-out row and
 * a row's text, and until polls the main looper while the network answers arrive.
 */
package com.dalverix.android.forms.ui.activity.query;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalverix.android.forms.R;
import com.dalverix.android.forms.databinding.LayoutMainFunScaleBinding;
import com.dalverix.android.forms.ui.EzwayApplication;
import com.dalverix.android.forms.ui.activity.MainActivity;
import com.dalverix.android.forms.ui.activity.sendMask.DeliveryListActivity;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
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

/** The home's appointment, declaration and mask tiles, each to its screen and the seeded list, as the user demo. */
@RunWith(RobolectricTestRunner.class)
public class QueryTilesTest {
    /**
     * Started fresh for each test and stopped in stopServer, so no server state carries from one
     * test to the next.
     */
    private StubServer server;
    private SecureAppInfo store;
    private LayoutMainFunScaleBinding tiles;
    private MainActivity home;

    @Before
    public void logInAtHome() throws Exception {
        // Port 0 lets the server pick any free port; the real port is read back through port().
        server = StubServer.start(0);
        // The property holds the local server's address; stopServer clears it again after the
        // test.
        System.setProperty("ezway.server", "http://127.0.0.1:" + server.port());
        EzwayApplication app = (EzwayApplication) RuntimeEnvironment.getApplication();
        // Waits, while driving the main looper, until the application has built its secure store,
        // because the tokens below are written into it.
        until(() -> app.secureAppInfo != null);
        store = app.secureAppInfo;
        // The client token is asked for with no token and no parameters; it must come first
        // because the login request below sends it.
        String client = token(null, "https://api.example/APECCS/ezway/auth/token", Map.of());
        store.putString("clientToken", client);
        // The login request carries the client token, and its answer's token becomes the stored
        // login token.
        store.putString("loginToken", token(client, "https://api.example/APECCS/ezway/login", Map.of("userId", "demo", "userPwd", "Demo1234")));
        store.putString("loginStatus", "Y");
        store.putString("account", "demo");
        // Built only after the store holds the tokens and the login status, so the home's setup
        // sees a logged-in account; the tiles are read from its login binding.
        home = Robolectric.buildActivity(MainActivity.class).setup().get();
        tiles = home.loginBinding.layoutButton;
    }

    @After
    public void stopServer() {
        System.clearProperty("ezway.server");
        server.stop();
        // Firebase instances are cleared so the next test's application can set Firebase up again.
        com.google.firebase.FirebaseApp.clearInstancesForTest();
    }

    /**
     * Sends a POST and blocks until OkHttp's callback thread answers through the queue; on failure
     * the exception text is queued, so the parse below throws at once instead of waiting out the
     * timeout.
     */
    private static String token(String token, String url, Map<String, String> params) throws InterruptedException {
        BlockingQueue<String> answers = new LinkedBlockingQueue<>();
        SendRequestKt.sendRequest(PaymentEndpoints.HTTP_CLIENT, token, url, "POST", params, new Callback() {
            @Override public void onFailure(Call call, IOException e) { answers.add(e.toString()); }
            @Override public void onResponse(Call call, Response response) throws IOException { answers.add(response.body().string()); }
        });
        // Waits at most 20 seconds, then reads the token from the response's data object.
        return JsonParser.parseString(answers.poll(20, TimeUnit.SECONDS)).getAsJsonObject().getAsJsonObject("data").get("token").getAsString();
    }

    private static void until(java.util.function.BooleanSupplier done) throws InterruptedException {
        // At most 400 rounds of 25 ms, about 10 seconds; a condition that already holds costs no
        // round.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        // Checks once more after the loop, so a timeout fails the test instead of letting it go
        // on.
        assertTrue(done.getAsBoolean());
    }

    /** The tile's started screen, built from the intent the home sent. */
    private <T extends android.app.Activity> ActivityController<T> tap(View tile, Class<T> screen) {
        tile.performClick();
        // Takes the next started intent from the home's shadow, so each tap uses up exactly the
        // intent it caused.
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // The screen is built from that same intent, so any extras the home put on it reach the
        // screen.
        return Robolectric.buildActivity(screen, intent).setup();
    }

    private static View row(RecyclerView list, int position) {
        // RecyclerView binds view holders only when it is laid out; without measure and layout,
        // findViewHolderForAdapterPosition would find nothing.
        list.measure(0, 0);
        // A 1000 x 3000 area is tall enough for the test's few rows to be bound.
        list.layout(0, 0, 1000, 3000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Appointments of the last 30 days, newest first; the list is kept for the screen's life and dropped with it. */
    @Test
    public void appointmentTileListsTheAppointmentsNewestFirst() throws Exception {
        ActivityController<QueryAppointActivity> controller = tap(tiles.mainItemAppointment, QueryAppointActivity.class);
        QueryAppointActivity screen = controller.get();
        RecyclerView list = (RecyclerView) screen.binding.fifthView;
        // The adapter is set only once the screen has its data, so the test waits for it before
        // counting rows.
        until(() -> list.getAdapter() != null);
        // Two appointments come from the server's seeded data; the first row holds the newer one.
        assertEquals(2, list.getAdapter().getItemCount());
        // With rows present, fourthView is shown and thirdView is hidden.
        assertEquals(View.VISIBLE, ((View) screen.binding.fourthView).getVisibility());
        assertEquals(View.GONE, ((View) screen.binding.thirdView).getVisibility());
        View first = row(list, 0);
        assertEquals(screen.getString(R.string.message_person_title_import, "HAWB1001"), text(first, R.id.query_appoint_title));
        assertEquals("順達報關股份有限公司", text(first, R.id.query_appoint_broker));
        assertEquals(screen.getString(R.string.query_appont_state_y), text(first, R.id.query_appoint_state));
        assertEquals(screen.getString(R.string.query_appont_state_w), text(row(list, 1), R.id.query_appoint_state));
        // While the screen lives, its list is kept in the store under queryAppoint.
        assertTrue(store.getString("queryAppoint", "").contains("AT0002"));
        // Destroying the screen empties that stored entry, which the next line checks.
        controller.pause().stop().destroy();
        assertEquals("", store.getString("queryAppoint", ""));
    }

    /** The declaration tile (MainActionLambda) lists the user's declarations with broker, type and state. */
    @Test
    public void declarationTileListsTheDeclarations() throws Exception {
        QueryDeclActivity screen = tap(tiles.mainItemDeclaration, QueryDeclActivity.class).get();
        RecyclerView list = (RecyclerView) screen.binding.fifthView;
        until(() -> list.getAdapter() != null);
        assertEquals(1, list.getAdapter().getItemCount());
        // sixthView carries the declaration title string.
        assertEquals(screen.getString(R.string.query_declaration), ((TextView) screen.binding.sixthView).getText().toString());
        View first = row(list, 0);
        assertEquals(screen.getString(R.string.query_declaration_title, "HAWB1001"), text(first, R.id.query_decl_title));
        assertEquals("順達報關股份有限公司", text(first, R.id.query_decl_broker));
        assertEquals(screen.getString(R.string.query_declaration_type_person), text(first, R.id.query_decl_type));
        assertEquals(screen.getString(R.string.query_declaration_state_t), text(first, R.id.query_decl_state));
    }

    /** The mask tile lists the carriers (ezway/v1/broker/send); a carrier's row opens its page for a result. */
    @Test
    public void maskTileListsTheCarriersAndOpensOne() throws Exception {
        DeliveryListActivity screen = tap(tiles.mainItemMask, DeliveryListActivity.class).get();
        RecyclerView list = screen.findViewById(R.id.delivery_list);
        // The list fills from the server, so the test waits until all three carrier rows are
        // bound.
        until(() -> list.getAdapter().getItemCount() == 3);
        View first = row(list, 0);
        assertEquals("順達報關股份有限公司", text(first, R.id.broker));
        assertEquals(screen.getString(R.string.deliver_tel, "順達報關股份有限公司", "02-2345-6789"), text(first, R.id.tel));
        // Tapping a carrier's row starts an ACTION_VIEW for a result, with the carrier's page as
        // the intent's data and request code 1032.
        first.findViewById(R.id.broker_bg).performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult page = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_VIEW, page.intent.getAction());
        assertEquals("https://broker.example/shunda", page.intent.getDataString());
        assertEquals(1032, page.requestCode);

        // A DHL or FedEx carrier's page is logged on the server (sendAPILog → SendApiLogCoroutine, api-log).
        row(list, 2).findViewById(R.id.broker_bg).performClick();
        // Polls the server's apiLogs until an entry with function code M01 turns up; find answers
        // the string "null" while there is none.
        until(() -> !"null".equals(stubserver.OldStore.find(server, "apiLogs", "functionCode", "M01")));
    }
}
