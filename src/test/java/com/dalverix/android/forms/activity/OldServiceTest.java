/*
 * Runs the older service screens under Robolectric against a local StubServer that each test gets
 * fresh. startServer points the ezway.server property at that server and seeds the preferences
 * with a device token and logged-in values. stopServer clears the property and then stops the
 * server, so each test runs in the order start, seed, run, clear, stop. Each test builds one
 * screen from an intent, waits through OldLoginTest.await where the screen's result arrives later,
 * and then checks the intents the screen started or the views it shows.
 */
package com.dalverix.android.forms.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.afollestad.materialdialogs.DialogAction;
import com.dalverix.android.forms.R;
import com.dalverix.android.forms.parents.AttApplication;
import com.dalverix.android.forms.parents.BaseActivity2;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.nio.charset.StandardCharsets;

import stubserver.StubServer;

/** The older screens' service page address, web page, scan and push message screens. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AttApplication.class)
public class OldServiceTest {
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        // Asks for port 0 and reads the port actually bound back through port(), so no fixed port
        // is needed.
        server = StubServer.start(0);
        System.setProperty("ezway.server", "http://127.0.0.1:" + server.port());
        // Seeds sti with OldLoginTest.deviceToken() along with sls, sa, sn and sl. commit() writes
        // synchronously, so the values are in place before any screen is built.
        RuntimeEnvironment.getApplication().getSharedPreferences(BaseActivity2.PREFS, 0).edit()
                .putString("sti", OldLoginTest.deviceToken()).putString("sls", "Y").putString("sa", "demo")
                .putString("sn", "Wang").putString("sl", "0").commit();
    }

    @After
    public void stopServer() {
        // The property is cleared before the server stops, so no address of a stopped server is
        // left for the next test.
        System.clearProperty("ezway.server");
        server.stop();
    }

    /** The device token has run out (status O): the fresh one is kept and the address asked again. */
    @Test
    public void theBrokersServicePageOpensForTheCustomerAfterTheTokenIsRenewed() throws Exception {
        // The seeded token is read before the screen can replace it, so it can be compared after
        // the renewal.
        String oldToken = RuntimeEnvironment.getApplication().getSharedPreferences(BaseActivity2.PREFS, 0).getString("sti", "");
        stubserver.OldStore.expireDeviceTokens(server);
        Intent broker = new Intent(RuntimeEnvironment.getApplication(), AppointmentActivity.class)
                .putExtra("broker", "順達報關股份有限公司").putExtra("brokerBan", "12345678");
        AppointmentActivity activity = Robolectric.buildActivity(AppointmentActivity.class, broker).setup().get();
        View row = activity.findViewById(R.id.llCustomerServ);
        // The row is waited on rather than asserted at once, because it turns visible only after
        // the request has come back.
        OldLoginTest.await(() -> row.getVisibility() == View.VISIBLE);
        // getPref falls back to oldToken, so a missing key also fails this check; it passes only
        // if a different token was stored.
        assertFalse(activity.getPref("sti", oldToken).equals(oldToken));
        activity.onViewClicked(row);
        // The query values match the seeded sl, sa and sn preferences and the brokerBan extra:
        // lang=0, userId=demo, des_sid=12345678.
        assertEquals("https://broker.example/shunda?lang=0&userId=demo&userName=Wang&des_sid=12345678",
                Shadows.shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void theWebScreenPostsToAWebAddressOnly() {
        // Sends a local http address with bytes as post data; with these, the screen stays open
        // and puts a WebView as the first child of its container.
        Intent post = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class).setAction("Support")
                .putExtra("url", "http://127.0.0.1:" + server.port() + "/APECCS/view/home")
                .putExtra("data", "userId=demo".getBytes(StandardCharsets.UTF_8));
        WebActivity web = Robolectric.buildActivity(WebActivity.class, post).setup().get();
        assertFalse(web.isFinishing());
        assertTrue(((FrameLayout) web.findViewById(R.id.container)).getChildAt(0) instanceof WebView);

        // The same intent is reused with only the address changed to a file: URL, which makes the
        // screen finish at once.
        post.putExtra("url", "file:///sdcard/page.html");
        assertTrue(Robolectric.buildActivity(WebActivity.class, post).setup().get().isFinishing());
    }

    @Test
    public void theScanScreenShowsTheScanner() {
        ScanActivity scan = Robolectric.buildActivity(ScanActivity.class).setup().get();
        DecoratedBarcodeView scanner = scan.findViewById(R.id.zxing_barcode_scanner);
        assertNotNull(scanner);
        // The scanner view from the layout must be present and shown once setup() has run the
        // lifecycle.
        assertEquals(View.VISIBLE, scanner.getVisibility());
    }

    @Test
    public void aPushMessageAsksAndOpensItsPageOverHome() {
        // The extras are those a push message would carry: the notification title and body keys, a
        // page address under androidUrl, and action "1".
        Intent push = new Intent(RuntimeEnvironment.getApplication(), FMessageActivity.class)
                .putExtra("gcm.notification.title", "通知").putExtra("gcm.notification.body", "您有新的訊息")
                .putExtra("androidUrl", "https://news.example/ezway").putExtra("action", "1");
        FMessageActivity activity = Robolectric.buildActivity(FMessageActivity.class, push).setup().get();
        // The dialog's content is the notification body.
        assertEquals("您有新的訊息", OldLoginTest.latestDialog().getContentView().getText().toString());
        OldLoginTest.latestDialog().getActionButton(DialogAction.POSITIVE).performClick();
        ShadowActivity shadow = Shadows.shadowOf(activity);
        // The page is started last, over home.
        assertEquals("https://news.example/ezway", shadow.getNextStartedActivity().getDataString());
        // The second pop yields the home screen's intent.
        assertEquals(MainActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        // The message screen itself finishes after starting both.
        assertTrue(activity.isFinishing());
    }
}
