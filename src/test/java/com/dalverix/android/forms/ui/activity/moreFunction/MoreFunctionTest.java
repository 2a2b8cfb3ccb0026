/*
 * Exercises the home's guest buttons and the more-functions menu under Robolectric, against an
 * in-process StubServer reached through the ezway.server property. Each test starts as a guest:
 * setup waits for secureAppInfo and stores a client token fetched directly from the stub's
 * auth/token. Each screen is built from the intent the previous screen started. Outcomes are read
 * from the next started intent, from the store, or from the stub through answer. The private await
 * polls the main looper, and answer makes a direct HTTP call through HttpApi and waits for its
 * body.
 */
package com.dalverix.android.forms.ui.activity.moreFunction;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dalverix.android.forms.R;
import com.dalverix.android.forms.ui.EzwayApplication;
import com.dalverix.android.forms.ui.activity.MainActivity;
import com.dalverix.android.forms.ui.activity.setting.SettingActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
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
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import ixravio.HttpApi;
import ixravio.QaTypeAdapter;
import ixravio.SecureAppInfo;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import stubserver.StubServer;

/** The home's Q&A and settings buttons, and the more-functions menu (from the home's bottom bar): contact by mail and exit. */
@RunWith(RobolectricTestRunner.class)
public class MoreFunctionTest {
    private StubServer server;
    /**
     * The application's secureAppInfo, kept so tests can seed and check values such as closeApp
     * and loginToken.
     */
    private SecureAppInfo store;

    @After
    public void clearFirebaseApps() {
        // The FirebaseApp instances registered during the test are cleared, so the next test's
        // application starts without them.
        com.google.firebase.FirebaseApp.clearInstancesForTest();
    }

    @Before
    public void startAsGuest() throws Exception {
        server = StubServer.start(0);
        System.setProperty("ezway.server", "http://127.0.0.1:" + server.port());
        EzwayApplication app = (EzwayApplication) RuntimeEnvironment.getApplication();
        await(() -> app.secureAppInfo != null);
        store = app.secureAppInfo;
        // The launch would normally leave a client token in the store; it is fetched directly here
        // so the screens' requests carry one.
        store.putString("clientToken", answer(null, "auth/token", Collections.emptyMap()).getAsJsonObject("data").get("token").getAsString());
    }

    @After
    public void stopServer() {
        System.clearProperty("ezway.server");
        server.stop();
    }

    @Test
    public void guestHomeQaButtonShowsTheServersQa() throws Exception {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.guestBinding.btnQa.performClick();
        Intent toQa = shadowOf(home).getNextStartedActivity();
        assertEquals(MoreFunctionQAActivity.class.getName(), toQa.getComponent().getClassName());
        MoreFunctionQAActivity qa = Robolectric.buildActivity(MoreFunctionQAActivity.class, toQa).setup().get();
        QaTypeAdapter adapter = (QaTypeAdapter) ((RecyclerView) qa.binding.sixthView).getAdapter();
        // The Q&A list fills only after the server answers, so the test waits until the adapter
        // holds the stub's two titles.
        await(() -> adapter.getTitles().size() == 2);
    }

    @Test
    public void homeSettingButtonOpensSettings() throws Exception {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.guestBinding.setting.performClick();
        Intent toSetting = shadowOf(home).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), toSetting.getComponent().getClassName());
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class, toSetting).setup().get();
        // With no login stored, settings shows its guest layout.
        assertTrue(setting.guestBinding != null);
    }

    /** Home's bottom bar → more functions → contact us → the system contact: a mail to the server's address. */
    @Test
    public void moreFunctionsContactOpensTheMailComposer() throws Exception {
        // Added before the click, so the SEND intent resolves to an activity and is started.
        addMailApp();
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        BottomNavigationView nav = home.guestBinding.navView;
        // Selecting the bar's more item starts the more-functions screen rather than switching a
        // page inside the home.
        nav.setSelectedItemId(R.id.nav_more);
        Intent toMore = shadowOf(home).getNextStartedActivity();
        MoreFunctionActivity more = Robolectric.buildActivity(MoreFunctionActivity.class, toMore).setup().get();
        ((View) more.binding.imgCustomsStep3).performClick();
        Intent toContact = shadowOf(more).getNextStartedActivity();
        MoreFunctionContactActivity contact = Robolectric.buildActivity(MoreFunctionContactActivity.class, toContact).setup().get();
        ((View) contact.binding.moreAppoint).performClick();
        // The mail intent starts only after an asynchronous step, so the test waits for it before
        // popping.
        await(() -> shadowOf(contact).peekNextStartedActivity() != null);
        Intent mail = shadowOf(contact).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        // The mailto: selector narrows the SEND intent to mail apps, while the extras carry the
        // address and subject.
        assertEquals("mailto:", mail.getSelector().getDataString());
        assertArrayEquals(new String[]{"service@eccs.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("EZWAY 客服信箱", mail.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    /** The close toggle of more functions: closeApp=close is stored, the home comes back to the top and closes the app. */
    @Test
    public void exitFromMoreFunctionsAsksTheHomeToClose() throws Exception {
        // Built without the home, since only the stored flag and the started intent are checked.
        MoreFunctionActivity more = Robolectric.buildActivity(MoreFunctionActivity.class).setup().get();
        ((View) more.binding.imgCustomsStep2).performClick();
        assertEquals("close", store.getString("closeApp", ""));
        Intent home = shadowOf(more).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // Masks the flags, so the test checks only the clear-top bit whatever other flags are set.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // A home started with closeApp=close stored finishes itself at once.
        assertTrue(Robolectric.buildActivity(MainActivity.class, home).setup().get().isFinishing());
    }

    /** More functions → customer service: the server's link opens with the guest's names, and the menu closes. */
    @Test
    public void customerServiceOpensTheServersLink() throws Exception {
        MoreFunctionActivity more = openMoreFromHome();
        ((View) more.binding.textCustomsTimeStep5).performClick();
        // The link is started for a result, so it is read from that list rather than the plain
        // one.
        await(() -> shadowOf(more).peekNextStartedActivityForResult() != null);
        Intent link = shadowOf(more).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        // The link is built from the stub's own port, with the guest's names and des_sid in the
        // query.
        assertEquals("http://127.0.0.1:" + server.port() + "/APECCS/view/home?userId=ezway&userName=guest&des_sid=CS001", link.getDataString());
        assertTrue(more.isFinishing());
    }

    /** More functions → the "P" announcement: it opens in the announcement screen. */
    @Test
    public void publishEntryShowsTheAnnouncement() throws Exception {
        MoreFunctionActivity more = openMoreFromHome();
        ((View) more.binding.imgCustomsStep5).performClick();
        await(() -> shadowOf(more).peekNextStartedActivity() != null);
        Intent publish = shadowOf(more).getNextStartedActivity();
        assertEquals(com.dalverix.android.forms.ui.activity.PublishActivity.class.getName(), publish.getComponent().getClassName());
        // The announcement text is the stub's, passed to the screen in the publish extra.
        assertEquals("EZWAY 已更新至新版本。", publish.getStringExtra("publish"));
    }

    /** More functions → contact us → brokers: export chosen, a tapped broker gets a mail at its own address. */
    @Test
    public void brokerContactMailsTheTappedBroker() throws Exception {
        addMailApp();
        MoreFunctionActivity more = openMoreFromHome();
        ((View) more.binding.imgCustomsStep3).performClick();
        MoreFunctionContactActivity contact = Robolectric.buildActivity(MoreFunctionContactActivity.class, shadowOf(more).getNextStartedActivity()).setup().get();
        ((View) contact.binding.moreSystem).performClick();
        MoreFunctionBrokerContactActivity brokers = Robolectric.buildActivity(MoreFunctionBrokerContactActivity.class, shadowOf(contact).getNextStartedActivity()).setup().get();
        // Export chosen; the list fills from the server, and the wait for more than one row shows
        // it arrived.
        brokers.binding.btnContactExport.performClick();
        RecyclerView list = brokers.binding.contactBrokerList;
        await(() -> list.getAdapter().getItemCount() > 1);
        // The RecyclerView is measured and laid out by hand (1080 wide, up to 4000 high), so its
        // rows exist as children and getChildAt(0) can be clicked.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        list.getChildAt(0).performClick();
        await(() -> shadowOf(brokers).peekNextStartedActivity() != null);
        Intent mail = shadowOf(brokers).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertArrayEquals(new String[]{"shunda@broker.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        // The screen keeps export as its mode after the tap.
        assertEquals(com.dalverix.android.forms.util.IEType.EXPORT, brokers.getContactMode());
    }

    /** The use guide (declared, though no screen opens it yet): Start shows on the last of its three pages and hands back OK. */
    @Test
    public void useGuideStartShowsOnTheLastPageAndFinishesWithOk() {
        MoreFunctionGuideActivity guide = Robolectric.buildActivity(MoreFunctionGuideActivity.class).setup().get();
        // Three pages; the Start button's visibility is checked on the middle page and the last
        // one.
        assertEquals(3, guide.bannerPager.d.getAdapter().getCount());
        guide.bannerPager.d.setCurrentItem(1);
        // Idling lets the page change reach the screen before the visibility check.
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, guide.binding.tvStart.getVisibility());
        guide.bannerPager.d.setCurrentItem(2);
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, guide.binding.tvStart.getVisibility());
        guide.binding.tvStart.performClick();
        assertTrue(guide.isFinishing());
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(guide).getResultCode());
    }

    private static JsonObject answer(String token, String path, Map<String, String> params) throws Exception {
        // The callback completes the future on the HTTP thread; get waits up to 10 s and rethrows
        // a failure wrapped in an ExecutionException.
        CompletableFuture<String> body = new CompletableFuture<>();
        HttpApi.sendRequest(token, null, null, "https://api.example/APECCS/ezway/" + path, "POST", params, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                body.completeExceptionally(e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                body.complete(response.body().string());
            }
        }, 6);
        return JsonParser.parseString(body.get(10, TimeUnit.SECONDS)).getAsJsonObject();
    }

    /** More functions as demo, logged in → logout: the server ends the login token, the stored login is cleared, the home opens. */
    @Test
    public void logoutEntryLogsOut() throws Exception {
        // demo is logged in directly with the guest's client token, and the result is stored as a
        // logged-in screen would leave it.
        String token = answer(store.getString("clientToken", ""), "login", Map.of("userId", "demo", "userPwd", "Demo1234")).getAsJsonObject("data").get("token").getAsString();
        store.putString("loginToken", token);
        store.putString("loginStatus", "Y");
        store.putString("account", "demo");
        MoreFunctionActivity more = Robolectric.buildActivity(MoreFunctionActivity.class).setup().get();
        ((View) more.binding.imgCustomsStep4).performClick();
        await(() -> shadowOf(more).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(more).getNextStartedActivity().getComponent().getClassName());
        // The default "x" makes sure the key is present but emptied, not merely missing.
        assertEquals("", store.getString("loginToken", "x"));
        // Called with the old token after the logout, the stub answers status L rather than Y.
        assertEquals("L", answer(token, "v2/user/validate", Map.of("pwd", "Demo1234")).get("status").getAsString());
    }

    /** A mail app (Robolectric resolves the SEND intent itself rather than its mailto selector). */
    private static void addMailApp() {
        // A mail app known only to the package manager, so the SEND intent has a target.
        ComponentName mailApp = new ComponentName("mail.example", "mail.example.Compose");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(mailApp);
        IntentFilter send = new IntentFilter(Intent.ACTION_SEND);
        // The DEFAULT category is needed because implicit intents started from an activity only
        // match filters that carry it.
        send.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(mailApp, send);
    }

    private MoreFunctionActivity openMoreFromHome() {
        // Each call builds a fresh home and menu, so tests that use it share no screens.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.guestBinding.navView.setSelectedItemId(R.id.nav_more);
        // Robolectric lists the start in both of its lists: the one for results is emptied too.
        shadowOf(home).getNextStartedActivityForResult();
        return Robolectric.buildActivity(MoreFunctionActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // At most 200 passes of 50 ms each, about 10 s. Unlike the login tests' await, it sleeps
        // before idling the main looper.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        // Checked once more after the loop, so a timeout fails the test here.
        assertTrue(done.getAsBoolean());
    }
}
