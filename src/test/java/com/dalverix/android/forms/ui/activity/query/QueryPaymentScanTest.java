package com.dalverix.android.forms.ui.activity.query;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.dalverix.android.forms.R;
import com.dalverix.android.forms.ui.EzwayApplication;
import com.dalverix.android.forms.ui.activity.login.LoginActivity;
import com.google.firebase.FirebaseApp;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * The tax bill scan screen (nothing in the app opens it: started by its intent) against the stand-in
 * server. The camera is the device: the test hands the scanner's decoder answer, the text it read, to the
 * barcode view as its decoder thread does.
 */
@RunWith(RobolectricTestRunner.class)
public class QueryPaymentScanTest {
    private StubServer server;

    @Before
    public void logIn() throws Exception {
        server = StubServer.start(0);
        System.setProperty("ezway.server", "http://127.0.0.1:" + server.port());
        EzwayApplication app = (EzwayApplication) RuntimeEnvironment.getApplication();
        until(() -> app.secureAppInfo != null);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.binding.edLoginAccount.setText("demo");
        login.binding.edLoginPassword.setText("Demo1234");
        login.binding.btnLogin.performClick();
        until(login::isFinishing);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // The phone's media player plays the scan's beep.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
    }

    @After
    public void stopServer() {
        System.clearProperty("ezway.server");
        server.stop();
        FirebaseApp.clearInstancesForTest();
    }

    private static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }

    /** Opens the scan screen, lets its camera read code, and opens the detail screen it starts. */
    private static QueryPaymentDetailActivity scan(String code) throws Exception {
        QueryPaymentScanActivity scan = Robolectric.buildActivity(QueryPaymentScanActivity.class).setup().get();
        BarcodeView camera = ((DecoratedBarcodeView) scan.findViewById(R.id.query_payment_barcode)).getBarcodeView();
        Handler decoded = ReflectionHelpers.getField(camera, "resultHandler");
        Message.obtain(decoded, com.google.zxing.client.android.R.id.zxing_decode_succeeded,
                new BarcodeResult(new Result(code, null, null, BarcodeFormat.CODE_128), null)).sendToTarget();
        until(scan::isFinishing);
        Intent open = shadowOf(scan).getNextStartedActivity();
        assertEquals(QueryPaymentDetailActivity.class.getName(), open.getComponent().getClassName());
        return Robolectric.buildActivity(QueryPaymentDetailActivity.class, open).setup().get();
    }

    /** A scanned tracking number opens its bill's detail from the server. */
    @Test
    public void scannedBillCodeOpensTheBill() throws Exception {
        QueryPaymentDetailActivity detail = scan("AA13TX123456");
        until(() -> "PN0001".equals(((TextView) detail.findViewById(R.id.query_order_id)).getText().toString()));
        assertEquals("HAWB1001", ((TextView) detail.findViewById(R.id.query_hawb_no)).getText().toString());
    }

    /** A code no bill of the user carries gets the server's answer. */
    @Test
    public void unknownCodeGetsTheServersAnswer() throws Exception {
        scan("ZZ00NOSUCH");
        until(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog && ShadowDialog.getLatestDialog().isShowing());
        String answer = ((MaterialDialog) ShadowDialog.getLatestDialog()).getContentView().getText().toString();
        assertTrue(answer, answer.matches("查無此繳費單|No such payment"));
    }
}
