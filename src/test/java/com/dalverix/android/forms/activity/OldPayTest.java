/*
 * Tests the payment screen against a StubServer with a logged-in customer and a device token
 * stored before each test. The screen opens with a dialog that asks for an order number. The tests
 * type a number there or answer the scanner with a JSON result, then wait until the order's
 * details are filled in. They check the amount and detail rows, the hosted payment page loaded
 * into the WebView, and whether the pay button is shown and enabled for paid and unpaid orders.
 */
package com.dalverix.android.forms.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.afollestad.materialdialogs.DialogAction;
import com.dalverix.android.forms.R;
import com.dalverix.android.forms.parents.AttApplication;
import com.dalverix.android.forms.parents.BaseActivity2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import stubserver.StubServer;

/** Paying an order from the older payment screen: its details, the hosted payment page, a scanned order. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AttApplication.class)
public class OldPayTest {
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(0);
        System.setProperty("ezway.server", "http://127.0.0.1:" + server.port());
        // deviceToken runs only after the server property is set one line above, because it posts
        // to the server.
        RuntimeEnvironment.getApplication().getSharedPreferences(BaseActivity2.PREFS, 0).edit()
                .putString("sti", OldLoginTest.deviceToken()).putString("sls", "Y").putString("sa", "demo")
                .putString("sb", "A123456789").putString("sl", "0").commit();
    }

    @After
    public void stopServer() {
        System.clearProperty("ezway.server");
        server.stop();
    }

    @Test
    public void anOrderOpensTheHostedPageAndStaysUnpaidAndAScannedPaidOneCantBePaid() throws Exception {
        // The order number dialog is already the latest dialog right after setup, so the test can
        // fill it in at once.
        OrderPaymentActivity activity = Robolectric.buildActivity(OrderPaymentActivity.class).setup().get();
        OldLoginTest.latestDialog().getInputEditText().setText("PN0001");
        OldLoginTest.latestDialog().getActionButton(DialogAction.POSITIVE).performClick();
        OldLoginTest.await(() -> "480".equals(((EditText) activity.findViewById(R.id.etAmount)).getText().toString()));
        // Order PN0001 shows two detail rows and an amount of 480.
        assertEquals(2, ((LinearLayout) activity.findViewById(R.id.llView)).getChildCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btnPay).getVisibility());

        // Paying shows the payment area and loads a page into the WebView. The test fetches that
        // page's URL itself, and the page must say the order is not paid.
        activity.onViewClicked();
        OldLoginTest.await(() -> activity.findViewById(R.id.rlPayment).getVisibility() == View.VISIBLE);
        String page = Shadows.shadowOf((WebView) activity.findViewById(R.id.webview)).getLastLoadedUrl();
        try (InputStream in = new URL(page).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("is not paid"));
        }

        activity.onViewClicked(activity.findViewById(R.id.llOrderScan));
        Intent scan = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(ScanActivity.class.getName(), scan.getComponent().getClassName());
        // The scanner's result is JSON with a transactionId. PY0002 leads the screen to order
        // PN0002, which is already paid, so the pay button is disabled.
        Shadows.shadowOf(activity).receiveResult(scan, Activity.RESULT_OK,
                new Intent().putExtra("SCAN_RESULT", "{\"transactionId\":\"PY0002\",\"courierId\":\"MAILMAN01\"}"));
        OldLoginTest.await(() -> "PN0002".equals(((EditText) activity.findViewById(R.id.etOrderNo)).getText().toString()));
        assertEquals("此訂單已繳費", OldLoginTest.latestDialog().getContentView().getText().toString());
        assertFalse(activity.findViewById(R.id.btnPay).isEnabled());
    }

    @Test
    public void aScannedUnpaidOrderCanBePaidAfterAPaidOneWasLookedUp() throws Exception {
        OrderPaymentActivity activity = Robolectric.buildActivity(OrderPaymentActivity.class).setup().get();
        OldLoginTest.latestDialog().getInputEditText().setText("PN0002");
        OldLoginTest.latestDialog().getActionButton(DialogAction.POSITIVE).performClick();
        OldLoginTest.await(() -> "PN0002".equals(((EditText) activity.findViewById(R.id.etOrderNo)).getText().toString()));
        // A paid order hides the pay button. After the scan loads unpaid PN0001, the button must
        // be visible and enabled again, so no state from the paid order remains.
        assertEquals(View.GONE, activity.findViewById(R.id.btnPay).getVisibility());

        activity.onViewClicked(activity.findViewById(R.id.llOrderScan));
        Shadows.shadowOf(activity).receiveResult(Shadows.shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("SCAN_RESULT", "{\"transactionId\":\"PY0001\",\"courierId\":\"MAILMAN01\"}"));
        OldLoginTest.await(() -> "PN0001".equals(((EditText) activity.findViewById(R.id.etOrderNo)).getText().toString()));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btnPay).getVisibility());
        assertTrue(activity.findViewById(R.id.btnPay).isEnabled());
    }
}
