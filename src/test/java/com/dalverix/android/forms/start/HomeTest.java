package com.dalverix.android.forms.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.dalverix.android.forms.ui.EzwayApplication;
import com.dalverix.android.forms.ui.activity.MainActivity;
import com.dalverix.android.forms.ui.activity.login.LoginActivity;
import com.dalverix.android.forms.util.DBManager;
import com.google.firebase.FirebaseApp;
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
import java.util.Collections;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import ixravio.HttpApi;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import stubserver.StubServer;

/** The guest home: the ads of ezway/v3/system/ads in the banner, an ad view logged, the login button. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(0);
        System.setProperty("ezway.server", "http://127.0.0.1:" + server.port());
    }

    @After
    public void stopServer() {
        server.stop();
        FirebaseApp.clearInstancesForTest();
    }

    @Test
    public void guestHomeShowsTheAdsAndOpensLogin() throws Exception {
        CompletableFuture<String> token = new CompletableFuture<>();
        HttpApi.sendRequest(null, null, null, "https://api.example/APECCS/ezway/auth/token", "POST", Collections.emptyMap(), new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                token.completeExceptionally(e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                token.complete(JsonParser.parseString(response.body().string()).getAsJsonObject().getAsJsonObject("data").get("token").getAsString());
            }
        }, 6);
        ((EzwayApplication) RuntimeEnvironment.getApplication()).secureAppInfo.putString("clientToken", token.get(10, TimeUnit.SECONDS));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> activity.adList != null);
        assertTrue(activity.bannerPager.d.getAdapter().getCount() > 0);
        // The first ad's view was kept and then sent to ads-log, which empties the records.
        await(() -> new DBManager(activity).queryAdsRecord().isEmpty());
        activity.guestBinding.btnLogin.performClick();
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(activity.isFinishing());
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
    }
}
