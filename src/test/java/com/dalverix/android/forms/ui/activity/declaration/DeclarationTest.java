package com.dalverix.android.forms.ui.activity.declaration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalverix.android.forms.R;
import com.dalverix.android.forms.ui.EzwayApplication;
import com.dalverix.android.forms.ui.activity.MainActivity;
import com.dalverix.android.forms.ui.activity.query.QueryDeclActivity;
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

/** A new declaration from the home's declaration tile, as the user demo. */
@RunWith(RobolectricTestRunner.class)
public class DeclarationTest {
    private StubServer server;
    private SecureAppInfo store;
    private MainActivity home;

    @Before
    public void logInAtHome() throws Exception {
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
        home = Robolectric.buildActivity(MainActivity.class).setup().get();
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

    /** The screen that from started, built from its intent. */
    private static <T extends Activity> T next(Activity from, Class<T> screen) throws InterruptedException {
        until(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Declarations → new → the notice's yes → the broker list, loaded from the server. */
    private DeclarationBrokerListActivity brokerList() throws Exception {
        home.loginBinding.layoutButton.mainItemDeclaration.performClick();
        QueryDeclActivity decl = next(home, QueryDeclActivity.class);
        ((android.view.View) decl.binding.firstView).performClick();
        until(() -> decl.messageDialog != null && decl.messageDialog.isShowing());
        decl.messageDialog.findViewById(R.id.message_right).performClick();
        DeclarationBrokerListActivity list = next(decl, DeclarationBrokerListActivity.class);
        until(() -> list.binding.recyclerView.getAdapter() != null);
        list.binding.recyclerView.measure(0, 0);
        list.binding.recyclerView.layout(0, 0, 1000, 3000);
        return list;
    }

    /** The broker list shows the server's declaration brokers (type C); a row opens its person screen. */
    @Test
    public void pickingABrokerOpensThePersonScreen() throws Exception {
        DeclarationBrokerListActivity list = brokerList();
        RecyclerView rows = list.binding.recyclerView;
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals("順達", ((TextView) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.broker)).getText().toString());
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        DeclarationPersonInfoActivity person = next(list, DeclarationPersonInfoActivity.class);
        assertEquals("海空", person.getIntent().getStringExtra("broker"));
        assertEquals("11223344", person.getIntent().getStringExtra("brokerBan"));
        assertEquals("BT0003", person.getIntent().getStringExtra("brokerTransactionId"));
    }
}
