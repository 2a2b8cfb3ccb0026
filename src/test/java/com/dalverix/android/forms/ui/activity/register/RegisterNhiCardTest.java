/*
 * Tests the NHI card step and the libcamera PreviewActivity it opens, against a local StubServer.
 * Captures go through RegisterSelfieTest.DeviceCamera, which writes the scene bitmap as a JPEG to
 * the capture's file and reports the result. One test blocks the save folder with a plain file so
 * that a capture fails, then removes it and takes the picture again. The other runs the step's
 * photo flow and checks the saved crop, its reuse on reopening and the handover to the selfie
 * step. latestMessage and await are private copies of the recognition test's helpers.
 */
package com.dalverix.android.forms.ui.activity.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.dalverix.android.forms.ui.EzwayApplication;
import com.dalverix.mobile.libcamera.activity.PreviewActivity;
import com.dalverix.mobile.libcamera.activity.PreviewParentActivity;
import com.dalverix.mobile.libcamera.model.PictureType;
import com.google.firebase.FirebaseApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.function.BooleanSupplier;

import ixravio.StringIds2;
import ixravio.ViewIds2;
import stubserver.StubServer;

/** The NHI card step of a citizen's registration whose phone number is already another ID's. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = RegisterSelfieTest.DeviceCamera.class)
public class RegisterNhiCardTest {
    private StubServer server;
    private EzwayApplication app;

    @Before
    public void setUp() throws Exception {
        // Started before the application is read, so the property is already set when the app
        // makes requests.
        server = StubServer.start(0);
        System.setProperty("ezway.server", "http://127.0.0.1:" + server.port());
        app = (EzwayApplication) RuntimeEnvironment.getApplication();
        // The test later reads secureAppInfo, so it waits, for up to about 15 s, until the
        // application has one.
        await(() -> app.secureAppInfo != null);
    }

    @After
    public void tearDown() {
        // Clears the property, stops the server and drops the Firebase instances that persist from
        // test to test.
        System.clearProperty("ezway.server");
        server.stop();
        FirebaseApp.clearInstancesForTest();
    }

    /** The camera cannot save the picture (its folder is a file in the way): once that is gone, the user takes it again. */
    @Test
    @Config(qualifiers = "+w411dp-h891dp-xxhdpi")
    public void aFailedCaptureCanBeTakenAgain() throws Exception {
        // Granted before the screen is built, so the camera can open without a prompt.
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        RegisterSelfieTest.deviceCameras(app);
        // A 960×1280 dark frame with a white rectangle from (120, 400) to (840, 880).
        RegisterSelfieTest.DeviceCamera.scene = RegisterSelfieTest.scene(Color.DKGRAY, Color.WHITE, 120, 400, 840, 880);
        PreviewActivity screen = Robolectric.buildActivity(PreviewActivity.class, new Intent(app, PreviewActivity.class)).setup().get();
        // Lets the screen finish binding the camera before the shutter is pressed.
        ShadowLooper.idleMainLooper();
        // A plain file with the name the save folder would take, so the folder cannot be created
        // in the app's files directory.
        File inTheWay = new File(app.getFilesDir(), screen.getString(com.dalverix.mobile.libcamera.R.string.app_name));
        // createNewFile returns false when the name already exists, so the test fails unless this
        // file is new.
        assertTrue(inTheWay.createNewFile());
        View take = screen.findViewById(com.dalverix.mobile.libcamera.R.id.btnPicture);
        take.performClick();
        // The progress bar going away marks the failed capture's end while the screen stays open.
        await(() -> screen.findViewById(com.dalverix.mobile.libcamera.R.id.progressBar).getVisibility() != View.VISIBLE);
        assertTrue(inTheWay.delete());
        take.performClick();
        // With the obstacle gone, the second capture succeeds and the screen finishes with
        // RESULT_OK.
        await(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(screen).getResultCode());
    }

    /**
     * The step asks for the card's photo, takes it with the camera screen in NHI card mode, shows it,
     * shows it again when reopened, and hands every extra it got on to the selfie step.
     */
    @Test
    @Config(qualifiers = "+w411dp-h891dp-xxhdpi")
    public void theNhiCardPhotoIsTakenAndTheSelfieStepFollows() throws Exception {
        Intent intent = new Intent(app, RegisterNhiCardActivity.class).putExtra("regiserIDType", "IDCARD");
        RegisterNhiCardActivity nhi = Robolectric.buildActivity(RegisterNhiCardActivity.class, intent).setup().get();
        ShadowActivity shadow = Shadows.shadowOf(nhi);
        assertEquals(app.getString(StringIds2.register), ((TextView) nhi.findViewById(ViewIds2.register_title)).getText().toString());

        // No photo yet: the step asks for one.
        ((View) nhi.binding.nextButton).performClick();
        // Only one side is needed here, so only the front message appears.
        assertEquals(app.getString(StringIds2.dialog_appoint_front_empty), latestMessage());
        assertNull(shadow.peekNextStartedActivity());

        // Granted now, so the tap opens the camera screen directly.
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        ((View) nhi.binding.frontImageArea).performClick();
        ShadowActivity.IntentForResult camera = shadow.getNextStartedActivityForResult();
        assertEquals(PreviewActivity.class.getName(), camera.intent.getComponent().getClassName());
        assertEquals(1021, camera.requestCode);
        // The picture type travels as the enum's ordinal; the default of -1 fails the assert if
        // the extra is missing.
        assertEquals(PictureType.NHI_CARD.ordinal(), camera.intent.getIntExtra(PreviewParentActivity.EXTRA_PICTURE_TYPE, -1));

        // The back camera sees a light card on a dark table; the screen crops the picture to its card
        // mask (1000 wide, the card's 1.583 ratio), saves it and answers with the file's uri.
        RegisterSelfieTest.deviceCameras(app);
        // Sets the scene, builds PreviewActivity from the step's intent, presses the shutter and
        // waits until the screen finishes.
        ShadowActivity screen = RegisterSelfieTest.takePicture(camera.intent, RegisterSelfieTest.scene(Color.DKGRAY, Color.WHITE, 120, 400, 840, 880));
        assertEquals(Activity.RESULT_OK, screen.getResultCode());
        // Hands the camera screen's result back to the step, as Android would.
        shadow.receiveResult(camera.intent, screen.getResultCode(), screen.getResultIntent());
        String photo = app.secureAppInfo.getString("nhiCardFront", "");
        // The step stores the uri's path as the photo's location.
        assertEquals(screen.getResultIntent().getData().getPath(), photo);
        Bitmap card = BitmapFactory.decodeFile(photo);
        // 1000 / 1.583 ≈ 631.7, so the height is 632.
        assertEquals(1000, card.getWidth());
        assertEquals(632, card.getHeight());
        // Points near the top-left corner, at the centre (500, 316) and near the bottom-right are
        // all light, so the crop lies inside the white card, not on the dark table.
        for (int[] p : new int[][]{{5, 5}, {500, 316}, {994, 626}}) {
            assertTrue(Color.red(card.getPixel(p[0], p[1])) > 0xf0);
        }
        assertEquals(View.INVISIBLE, ((View) nhi.binding.frontArea).getVisibility());

        // Reopened, the step shows the saved photo.
        RegisterNhiCardActivity again = Robolectric.buildActivity(RegisterNhiCardActivity.class, intent).setup().get();
        // The new instance reads the stored path, so its placeholder is hidden as well.
        assertEquals(View.INVISIBLE, ((View) again.binding.frontArea).getVisibility());

        ((View) nhi.binding.nextButton).performClick();
        // Next on the first instance, which already holds the photo; it moves on without another
        // message.
        Intent toSelfie = shadow.getNextStartedActivity();
        assertEquals(RegisterSelfieActivity.class.getName(), toSelfie.getComponent().getClassName());
        // The extra the step was opened with reaches the selfie step unchanged.
        assertEquals("IDCARD", toSelfie.getStringExtra("regiserIDType"));
    }

    /**
     * Idles so a queued dialog is shown, then reads its content text; it fails unless the latest
     * dialog is a MaterialDialog.
     */
    private static String latestMessage() {
        ShadowLooper.idleMainLooper();
        return ((MaterialDialog) ShadowDialog.getLatestDialog()).getContentView().getText().toString();
    }

    /**
     * Up to 300 rounds of 50 ms, idling the main looper each round; it fails if the condition is
     * still false after about 15 s.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
    }
}
