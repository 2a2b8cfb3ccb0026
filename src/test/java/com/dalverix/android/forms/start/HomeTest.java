package com.dalverix.android.forms.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalverix.android.forms.R;
import com.dalverix.android.forms.databinding.LayoutMainFunScaleBinding;

import com.dalverix.android.forms.ui.EzwayApplication;
import com.dalverix.android.forms.ui.activity.MainActivity;
import com.dalverix.android.forms.ui.activity.customs.CustomsActivity;
import com.dalverix.android.forms.ui.activity.login.LoginActivity;
import com.dalverix.android.forms.ui.activity.messageCenter.MessageCenterActivity;
import com.dalverix.android.forms.ui.activity.query.QueryActivity;
import com.dalverix.android.forms.ui.activity.query.QueryPaymentActivity;
import com.dalverix.android.forms.ui.activity.setting.SettingAccountDataActivity;
import com.dalverix.android.forms.ui.activity.setting.SettingActivity;
import com.dalverix.android.forms.util.ApiUtil;
import com.dalverix.android.forms.util.MDAlgorithm;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.util.Collections;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import ixravio.HttpApi;
import ixravio.ViewIds2;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import stubserver.StubServer;

/** The home: for a guest the ads of ezway/v3/system/ads in the banner turning by their seconds, an ad view and click logged, an ad opening its link, the login button and a tile; logged in, the header and the badges. */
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
        EzwayApplication app = (EzwayApplication) RuntimeEnvironment.getApplication();
        // The application opens its store on a background thread.
        await(() -> app.secureAppInfo != null);
        app.secureAppInfo.putString("clientToken", token.get(10, TimeUnit.SECONDS));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> activity.adList != null);
        assertEquals(2, activity.bannerPager.d.getAdapter().getCount());
        // The banner turns to the next ad after the shown ad's sec (4) seconds.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        assertEquals(1, activity.adIndex);
        assertEquals(1, activity.bannerPager.getCurrentItem());
        // The first ad's view was kept and then sent to ads-log, which empties the records.
        await(() -> new DBManager(activity).queryAdsRecord().isEmpty());
        // A tap on the first ad (a plain one) opens its link; the click is kept and sent too.
        activity.bannerPager.setCurrentItem(0);
        ShadowLooper.idleMainLooper();
        activity.bannerPager.d.getChildAt(0).findViewById(ixravio.ViewIds2.banner_image).performClick();
        Intent link = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://news.example/ezway", link.getDataString());
        await(() -> new DBManager(activity).queryAdsRecord().isEmpty());
        // An image ad that its partner no longer knows: aptry/api/checkRegister's message is shown.
        stubserver.OldStore.forget(server, "ads", "transactionId", "AD0002");
        activity.bannerPager.setCurrentItem(1);
        ShadowLooper.idleMainLooper();
        activity.bannerPager.d.getChildAt(1).findViewById(ixravio.ViewIds2.banner_image).performClick();
        await(() -> activity.dialog != null && activity.dialog.isShowing());
        assertEquals("no such product", activity.dialog.getContentView().getText().toString());
        activity.guestBinding.btnLogin.performClick();
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The query tile opens the query menu.
        activity.guestBinding.mainItemQuery.performClick();
        assertEquals(QueryActivity.class.getName(), Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertFalse(activity.isFinishing());
    }

    /**
     * Logging in from the guest home turns it to the logged-in layout: the user header with the
     * profile, and the badges with the unread counts of the seed (2 in all, 1 customs, 1 payment, none for appointments).
     */
    @Test
    public void loginTurnsTheHomeToTheUserHeaderAndBadges() throws Exception {
        EzwayApplication app = (EzwayApplication) RuntimeEnvironment.getApplication();
        await(() -> app.secureAppInfo != null);
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNull(home.loginBinding);
        logInAsDemo(home);
        assertNull(home.guestBinding);
        // The header shows the profile that the login asked for (ezway/v4/user/userdtl): demo is verified.
        // The login's own answer fills the header first; the profile's verifyFlag follows.
        await(() -> "王".equals(home.userBinding.nameFirst.getText().toString())
                && home.getString(R.string.home_user_status).equals(home.userBinding.verifyState.getText().toString()));
        LayoutMainFunScaleBinding tiles = home.loginBinding.layoutButton;
        await(() -> "2".equals(home.loginBinding.messageAmount.getText().toString())
                && "1".equals(tiles.customAmount.getText().toString()) && "1".equals(tiles.paymentAmount.getText().toString()));
        assertEquals(View.VISIBLE, tiles.groupCustomAmount.getVisibility());
        assertEquals(View.GONE, tiles.groupAppointmentAmount.getVisibility());
        // The customs tile opens the customs list, the bell the message center.
        tiles.mainItemCustoms.performClick();
        assertEquals(CustomsActivity.class.getName(), Shadows.shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.loginBinding.notice.performClick();
        assertEquals(MessageCenterActivity.class.getName(), Shadows.shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // The image ad asks its partner (aptry/api/checkRegister) with the hashed account: a member
        // gets the partner's page with the ad and the member's id.
        await(() -> home.adList != null && home.bannerPager.d.getChildCount() > 1);
        home.bannerPager.setCurrentItem(1);
        ShadowLooper.idleMainLooper();
        home.bannerPager.d.getChildAt(1).findViewById(ixravio.ViewIds2.banner_image).performClick();
        await(() -> Shadows.shadowOf(home).peekNextStartedActivity() != null
                && Intent.ACTION_VIEW.equals(Shadows.shadowOf(home).peekNextStartedActivity().getAction()));
        Uri partner = Shadows.shadowOf(home).getNextStartedActivity().getData();
        assertEquals("partner.example", partner.getHost());
        assertEquals("AD0002", partner.getQueryParameter("adsId"));
        assertEquals(ApiUtil.Companion.encryption(MDAlgorithm.SHA256, "demo"), partner.getQueryParameter("userId"));
    }

    /**
     * Logged in: the header from the stored profile, the counts kept within the refresh window
     * shown without asking again, and after a logout the next return turns the home back to the guest layout.
     */
    @Test
    public void loggedInHomeShowsTheProfileReusesItsCountsAndTurnsBackToGuest() throws Exception {
        EzwayApplication app = (EzwayApplication) RuntimeEnvironment.getApplication();
        await(() -> app.secureAppInfo != null);
        app.secureAppInfo.putString("loginStatus", "Y");
        app.secureAppInfo.putString("name", "王小明");
        app.secureAppInfo.putString("verifyFlag", "Y");
        app.secureAppInfo.putString("verifyStatus", "A");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity home = controller.get();
        assertEquals("王", home.userBinding.nameFirst.getText().toString());
        assertEquals(home.getString(R.string.home_user_status), home.userBinding.verifyState.getText().toString());
        assertEquals(home.getString(R.string.setting_verify_state_review), home.userBinding.verifyProgress.getText().toString());
        app.secureAppInfo.putString("notificationCount_A", "{\"funCode\":\"A\",\"count\":\"7\"}");
        controller.pause().resume();
        assertEquals("7", home.loginBinding.messageAmount.getText().toString());
        app.secureAppInfo.putString("loginStatus", "");
        controller.pause().resume();
        assertNull(home.userBinding);
        assertEquals(home.guestBinding.getRoot(), ((ViewGroup) home.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** The header's profile button opens the account data screen, which shows demo's profile. */
    @Test
    public void profileButtonOpensTheAccountData() throws Exception {
        EzwayApplication app = (EzwayApplication) RuntimeEnvironment.getApplication();
        await(() -> app.secureAppInfo != null);
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        logInAsDemo(home);
        await(() -> "王".equals(home.userBinding.nameFirst.getText().toString()));
        home.userBinding.btnNameEdit.performClick();
        Intent next = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals(SettingAccountDataActivity.class.getName(), next.getComponent().getClassName());
        SettingAccountDataActivity screen = Robolectric.buildActivity(SettingAccountDataActivity.class, next).setup().get();
        await(() -> screen.loadingDialog != null && !screen.loadingDialog.isShowing());
        assertEquals("demo", ((TextView) screen.binding.contentBinding.edSettingAccount).getText().toString());
        assertEquals("王小明", ((TextView) screen.binding.contentBinding.edSettingName).getText().toString());
    }

    /** An expired login (status L on any screen) opens the home on its login page: the login screen. */
    @Test
    public void expiredLoginOpensTheHomeOnItsLoginPage() throws Exception {
        EzwayApplication app = (EzwayApplication) RuntimeEnvironment.getApplication();
        await(() -> app.secureAppInfo != null);
        app.secureAppInfo.putString("loginStatus", "Y");
        QueryActivity screen = Robolectric.buildActivity(QueryActivity.class).setup().get();
        screen.handleLoginExpired();
        Intent toHome = Shadows.shadowOf(screen).getNextStartedActivity();
        MainActivity home = Robolectric.buildActivity(MainActivity.class, toHome).setup().get();
        assertNotNull(home.guestBinding);
        assertEquals(LoginActivity.class.getName(), Shadows.shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * The payment tile: a verified user gets the payment tip, which names the brokers the user
     * appointed (the seed's 順達 and 快遞通關) and the broker's note; its yes button opens the payments
     * for several brokers (isMulti).
     */
    @Test
    public void paymentTileShowsTheTipAndOpensThePayments() throws Exception {
        EzwayApplication app = (EzwayApplication) RuntimeEnvironment.getApplication();
        await(() -> app.secureAppInfo != null);
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        logInAsDemo(home);
        await(() -> "Y".equals(app.secureAppInfo.getString("verifyFlag", "")));
        // A user whose identity is not verified is told so, and no payment opens.
        app.secureAppInfo.putString("verifyFlag", "N");
        home.loginBinding.layoutButton.mainItemPayment.performClick();
        await(() -> home.dialog != null && home.dialog.isShowing());
        assertEquals(home.getString(R.string.btn_realname_not_auth), home.dialog.getContentView().getText().toString());
        assertNull(Shadows.shadowOf(home).getNextStartedActivity());
        home.dialog.dismiss();
        app.secureAppInfo.putString("verifyFlag", "Y");
        home.loginBinding.layoutButton.mainItemPayment.performClick();
        await(() -> home.messageDialog != null && home.messageDialog.isShowing());
        String tip = ((TextView) home.messageDialog.findViewById(ViewIds2.message_content)).getText().toString();
        assertTrue(tip, tip.contains("順達, 快遞通關") && tip.endsWith("\n\n稅費由業者代墊"));
        home.messageDialog.findViewById(ViewIds2.message_right).performClick();
        Intent payments = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals(QueryPaymentActivity.class.getName(), payments.getComponent().getClassName());
        assertTrue(payments.getBooleanExtra("isMulti", false));
    }

    /** Exit from settings: the close toggle brings the home back, which closes the app and forgets the request. */
    @Test
    public void exitFromSettingsClosesTheHome() throws Exception {
        EzwayApplication app = (EzwayApplication) RuntimeEnvironment.getApplication();
        await(() -> app.secureAppInfo != null);
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        ((View) setting.guestBinding.iconSecondary).performClick();
        Intent toHome = Shadows.shadowOf(setting).getNextStartedActivity();
        MainActivity home = Robolectric.buildActivity(MainActivity.class, toHome).setup().get();
        assertTrue(home.isFinishing());
        assertEquals("", app.secureAppInfo.getString("closeApp", ""));
    }

    /** Logs in from the home's login button as the seed's demo user; the home gets the login's result. */
    private static void logInAsDemo(MainActivity home) throws InterruptedException {
        home.guestBinding.btnLogin.performClick();
        Intent toLogin = Shadows.shadowOf(home).getNextStartedActivity();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, toLogin).setup().get();
        login.binding.edLoginAccount.setText("demo");
        login.binding.edLoginPassword.setText("Demo1234");
        login.binding.btnLogin.performClick();
        await(login::isFinishing);
        Shadows.shadowOf(home).receiveResult(toLogin, Shadows.shadowOf(login).getResultCode(), null);
        // The home asks for the profile again; its answers rewrite verifyFlag, so they land first
        // (up to 10 s: another of the home's calls may still be running then).
        okhttp3.Dispatcher calls = ixravio.PaymentEndpoints.HTTP_CLIENT.dispatcher();
        for (int i = 0; i < 200 && calls.runningCallsCount() + calls.queuedCallsCount() > 0; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        ShadowLooper.idleMainLooper();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
    }
}
