/*
 * Runs the ID card recognition screen under Robolectric against a local StubServer, whose address
 * reaches the app through the "ezway.server" system property. startServer and stopServer bracket
 * every test here and in RegisterIdCardTest, which also reuses latestMessage and await. Those
 * helpers drain the main looper so that work posted back from other threads can finish before the
 * asserts run. The first test goes from the form to the recognition screen and back, with both
 * card sides photographed and read; the second takes the camera-app path for another document
 * type, which only stores the photo.
 */
package com.dalverix.android.forms.ui.activity.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.dalverix.android.forms.databinding.LayoutRegisterInfoBinding;
import com.dalverix.android.forms.ui.EzwayApplication;
import com.dalverix.mobile.recognition.model.DetectType;
import com.google.firebase.FirebaseApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.function.BooleanSupplier;


import ixravio.AppConstants;
import ixravio.StringIds2;
import stubserver.StubServer;

/** The register form's camera button: the ID card's two sides are photographed, read by the server and fill the form. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "+w360dp-h640dp-xxhdpi", shadows = RegisterSelfieTest.DeviceCamera.class)
public class RegisterIdCardRecognizeTest {
    /**
     * Created fresh in setUp and stopped in tearDown, so each test has its own server.
     */
    private StubServer server;
    private EzwayApplication app;

    @Before
    public void setUp() throws Exception {
        // Cast to EzwayApplication because the tests read and write its secureAppInfo store.
        app = (EzwayApplication) RuntimeEnvironment.getApplication();
        server = startServer(app);
    }

    @After
    public void tearDown() {
        stopServer(server);
    }

    /** Where both ID card screens' tests begin: the stand-in server, a client token, the network and the camera allowed. */
    static StubServer startServer(EzwayApplication app) throws Exception {
        // The URL is built from server.port(), not from the argument passed to start.
        StubServer server = StubServer.start(0);
        // Set before any screen is built so their requests reach this server; stopServer clears it
        // so it does not carry into other tests.
        System.setProperty("ezway.server", "http://127.0.0.1:" + server.port());
        // Reuses RegisterFromHomeTest's helper so a client token is stored before any request is
        // made.
        RegisterFromHomeTest.storeClientToken(app);
        // Granted up front so the screens' permission checks pass without a prompt; CAMERA lets a
        // side's tap go straight to detection.
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.INTERNET, Manifest.permission.CAMERA);
        return server;
    }

    static void stopServer(StubServer server) {
        // Undoes startServer. Static state such as AppConstants.preferences and the Firebase
        // instances survives from test to test, so it is reset here.
        System.clearProperty("ezway.server");
        server.stop();
        AppConstants.preferences = null;
        FirebaseApp.clearInstancesForTest();
    }

    /**
     * Form → camera button → the recognition screen; each side's tap starts the card detection of
     * that side, whose photo goes to the server's TV card recognition; next hands the readings to
     * the form, which shows them.
     */
    @Test
    public void theCardsTwoSidesFillTheRegisterForm() throws Exception {
        // The extra key is spelled "regiserIDType" as the screens read it; IDCARD makes the camera
        // button lead to the recognition screen.
        Intent start = new Intent(app, RegisterMemberInfoActivity.class).putExtra("regiserIDType", "IDCARD");
        RegisterMemberInfoActivity form = Robolectric.buildActivity(RegisterMemberInfoActivity.class, start).setup().get();
        form.binding.layoutInfo.btnCamera.performClick();
        // getNextStartedActivity takes the intent off the queue, so a later call sees only
        // activities started after this point.
        Intent toRecognize = Shadows.shadowOf(form).getNextStartedActivity();
        assertEquals(RegisterIdCardRecognizeActivity.class.getName(), toRecognize.getComponent().getClassName());

        // Built from the form's own intent, so the screen gets exactly the extras the form sent.
        RegisterIdCardRecognizeActivity screen = Robolectric.buildActivity(RegisterIdCardRecognizeActivity.class, toRecognize).setup().get();
        ShadowActivity shadow = Shadows.shadowOf(screen);
        // Next with no photo names both missing sides.
        screen.binding.next.performClick();
        // Both messages are joined by a newline, front first and then back.
        assertEquals(app.getString(StringIds2.dialog_appoint_front_empty) + "\n" + app.getString(StringIds2.dialog_appoint_back_empty), latestMessage());

        RegisterIdCardTest.takeSide(screen, screen.binding.frontArea, DetectType.IdNoFront, "姓名: 陳美玲\n統一編號: F223456789\n出生: 19850520\n");
        // The front path is stored only once the photo is handled, so polling for it waits out the
        // background work.
        await(() -> !app.secureAppInfo.getString("idCardFront", "").isEmpty());
        // The placeholder goes INVISIBLE once a photo is shown in its place.
        assertEquals(View.INVISIBLE, screen.binding.frontArea.getVisibility());
        assertEquals("F223456789", screen.getRecognizedIdNumber());

        RegisterIdCardTest.takeSide(screen, screen.binding.backArea, DetectType.IdNoBack, "條碼: F223456789\n序號: 0098765432\n");
        await(() -> !app.secureAppInfo.getString("idCardBack", "").isEmpty());
        assertEquals("0098765432", screen.getRecognizedSeqNo());

        screen.binding.next.performClick();
        // The screen does not return a result; it starts the form again with the readings and
        // finishes itself.
        Intent back = shadow.getNextStartedActivity();
        assertEquals(RegisterMemberInfoActivity.class.getName(), back.getComponent().getClassName());
        assertTrue(screen.isFinishing());
        // A new form built from that intent has to fill its fields from the stored readings.
        LayoutRegisterInfoBinding info = Robolectric.buildActivity(RegisterMemberInfoActivity.class, back).setup().get().binding.layoutInfo;
        assertEquals("陳美玲", info.edRegisterName.getText().toString());
        assertEquals("F223456789", info.edRegisterIdNumber.getText().toString());
        // The birth date is checked on the field's tag, which holds the raw digits, not on its
        // displayed text.
        assertEquals("19850520", info.edRegisterBirth.getTag());
        // The serial number is not shown on the form; it is only kept in secureAppInfo.
        assertEquals("0098765432", app.secureAppInfo.getString("recognizeSeqno", ""));
    }

    /** Another document is photographed with the camera app: its photo is only stored and shown, not read. */
    @Test
    public void anotherDocumentsPhotoIsOnlyStored() {
        Intent intent = new Intent(app, RegisterIdCardRecognizeActivity.class).putExtra("regiserIDType", "OTHER");
        RegisterIdCardRecognizeActivity screen = Robolectric.buildActivity(RegisterIdCardRecognizeActivity.class, intent).setup().get();
        ShadowActivity shadow = Shadows.shadowOf(screen);
        screen.binding.frontImageArea.performClick();
        ShadowActivity.IntentForResult camera = shadow.getNextStartedActivityForResult();
        // The started intent carries the IMAGE_CAPTURE intent inside EXTRA_INTENT.
        assertEquals(1021, camera.requestCode);
        Intent capture = camera.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("android.media.action.IMAGE_CAPTURE", capture.getAction());
        // Answers the way a camera app does without an output uri, with a bitmap in the "data"
        // extra.
        shadow.receiveResult(camera.intent, android.app.Activity.RESULT_OK,
                new Intent().putExtra("data", android.graphics.Bitmap.createBitmap(40, 25, android.graphics.Bitmap.Config.ARGB_8888)));
        ShadowLooper.idleMainLooper();
        String stored = app.secureAppInfo.getString("idCardFront", "");
        // Passing the path as the message shows it if the assert fails; the file has to exist and
        // be non-empty.
        assertTrue(stored, stored.endsWith("A.jpeg") && new File(stored).length() > 0);
        assertEquals(View.INVISIBLE, screen.binding.frontArea.getVisibility());
        assertEquals("", screen.getRecognizedName());
        // Passes when there is no dialog at all (null) or the latest one is not a MaterialDialog,
        // so no message was shown.
        assertTrue(!(ShadowDialog.getLatestDialog() instanceof MaterialDialog));
    }

    /**
     * Idles first so a dialog whose show is still queued on the main looper is counted. The cast
     * fails if the latest dialog is not a MaterialDialog.
     */
    static String latestMessage() {
        ShadowLooper.idleMainLooper();
        return ((MaterialDialog) ShadowDialog.getLatestDialog()).getContentView().getText().toString();
    }

    /**
     * Tries up to 300 rounds of 50 ms, about 15 s, idling the main looper each round. A condition
     * that already holds returns at once; one still false at the end fails the assert.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
    }
}
