package com.dalverix.android.forms.ui.activity.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertNotSame;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.net.Uri;
import android.util.Size;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;

import com.afollestad.materialdialogs.MaterialDialog;
import com.dalverix.android.forms.activity.OldAccountTest;
import com.dalverix.android.forms.databinding.LayoutRegisterInfoBinding;
import com.dalverix.android.forms.ui.activity.SMSActivity;
import com.dalverix.android.forms.ui.EzwayApplication;
import com.dalverix.mobile.libcamera.activity.PreviewActivity;
import com.dalverix.mobile.libcamera.activity.PreviewParentActivity;
import com.dalverix.mobile.libcamera.model.PictureType;
import com.google.firebase.FirebaseApp;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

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
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.StreamConfigurationMapBuilder;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.Executor;
import java.util.function.BooleanSupplier;

import ixravio.StringIds2;
import ixravio.ViewIds2;
import stubserver.OldStore;
import stubserver.StubServer;

/** The selfie step of a resident-card registration whose phone number is already another ID's. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = RegisterSelfieTest.DeviceCamera.class)
public class RegisterSelfieTest {
    private StubServer server;
    private EzwayApplication app;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0);
        System.setProperty("ezway.server", "http://127.0.0.1:" + server.port());
        app = (EzwayApplication) RuntimeEnvironment.getApplication();
        RegisterFromHomeTest.storeClientToken(app);
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.INTERNET);
    }

    @After
    public void tearDown() {
        System.clearProperty("ezway.server");
        server.stop();
        FirebaseApp.clearInstancesForTest();
    }

    /** A phone number that no other ID uses brings no warning: the form goes straight to verification, no selfie. */
    @Test
    public void aResidentWithHisOwnPhoneGoesStraightToVerification() throws Exception {
        RegisterMemberInfoActivity form = sendResidentForm("0955666777");
        ShadowActivity shadow = Shadows.shadowOf(form);
        await(() -> shadow.peekNextStartedActivity() != null);
        Intent verify = shadow.getNextStartedActivity();
        assertEquals(RegisterVerifyActivity.class.getName(), verify.getComponent().getClassName());
        assertEquals(3, verify.getIntExtra("verifyState", -1));
        assertEquals("Y", app.secureAppInfo.getString("idCardInfoDifferent", ""));
        assertEquals("", app.secureAppInfo.getString("flagAbnormal", ""));
    }

    /**
     * The resident-card form, filled from the card's reading, is sent with demo's phone number: the
     * server warns that the number belongs to another ID; going on opens the selfie step, which asks
     * for a photo, takes it with the camera screen in selfie mode, shows it and moves on to the SMS
     * verification, after which the server holds the registration, marked abnormal, with the selfie.
     */
    @Test
    public void aResidentWhosePhoneIsTakenGoesOnWithASelfie() throws Exception {
        RegisterMemberInfoActivity form = sendResidentForm("0912345678");
        await(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && d.findViewById(ViewIds2.message_right) != null;
        });
        ShadowDialog.getLatestDialog().findViewById(ViewIds2.message_right).performClick();
        Intent toSelfie = Shadows.shadowOf(form).getNextStartedActivity();
        assertEquals(RegisterSelfieActivity.class.getName(), toSelfie.getComponent().getClassName());
        assertEquals("Y", app.secureAppInfo.getString("flagAbnormal", ""));

        RegisterSelfieActivity selfie = Robolectric.buildActivity(RegisterSelfieActivity.class, toSelfie).setup().get();
        ShadowActivity shadow = Shadows.shadowOf(selfie);
        // No photo yet: the step asks for one.
        ((View) selfie.binding.nextButton).performClick();
        assertEquals(app.getString(StringIds2.dialog_selfie_empty), latestMessage());
        assertEquals(null, shadow.peekNextStartedActivity());

        Shadows.shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        ((View) selfie.binding.frontArea).performClick();
        ShadowActivity.IntentForResult camera = shadow.getNextStartedActivityForResult();
        assertEquals(PreviewActivity.class.getName(), camera.intent.getComponent().getClassName());
        assertEquals(1021, camera.requestCode);
        assertEquals(PictureType.SELFIE.ordinal(), camera.intent.getIntExtra(PreviewParentActivity.EXTRA_PICTURE_TYPE, -1));

        // The camera screen takes the face through the front camera, saves it and answers with the file's uri.
        deviceCameras(app);
        ShadowActivity screen = takePicture(camera.intent, scene(Color.DKGRAY, Color.LTGRAY, 280, 340, 680, 940));
        assertEquals(Activity.RESULT_OK, screen.getResultCode());
        shadow.receiveResult(camera.intent, screen.getResultCode(), screen.getResultIntent());
        File photo = new File(app.secureAppInfo.getString("selfieFront", ""));
        assertEquals(screen.getResultIntent().getData().getPath(), photo.getPath());
        // A selfie has no card mask: the whole picture is kept.
        Bitmap saved = BitmapFactory.decodeFile(photo.getPath());
        assertEquals(960, saved.getWidth());
        assertEquals(1280, saved.getHeight());
        assertEquals(View.INVISIBLE, ((View) selfie.binding.frontArea).getVisibility());

        ((View) selfie.binding.nextButton).performClick();
        Intent toVerify = shadow.getNextStartedActivity();
        assertEquals(RegisterVerifyActivity.class.getName(), toVerify.getComponent().getClassName());
        assertEquals(3, toVerify.getIntExtra("verifyState", -1));

        // The SMS verification registers the member: the server keeps the selfie with the abnormal record.
        RegisterVerifyActivity verify = Robolectric.buildActivity(RegisterVerifyActivity.class, toVerify).setup().get();
        ((CheckBox) verify.findViewById(ViewIds2.sms_check_sim)).performClick();
        ((CheckBox) verify.findViewById(ViewIds2.sms_receive_agree)).performClick();
        verify.findViewById(ViewIds2.nextToIdCard).performClick();
        Intent toSms = Shadows.shadowOf(verify).getNextStartedActivityForResult().intent;
        Shadows.shadowOf(verify).clearNextStartedActivities();
        SMSActivity[] sms = new SMSActivity[1];
        String code = OldAccountTest.codeSentTo("0912345678", () -> sms[0] = Robolectric.buildActivity(SMSActivity.class, toSms).setup().get());
        await(() -> sms[0].counter == 1);
        ((EditText) sms[0].binding.fifthView).setText(code);
        ((View) sms[0].binding.thirdView).performClick();
        await(() -> sms[0].isFinishing());
        Shadows.shadowOf(verify).receiveResult(toSms, Activity.RESULT_OK, null);
        await(() -> Shadows.shadowOf(verify).peekNextStartedActivity() != null);
        assertEquals(RegisterFinishActivity.class.getName(), Shadows.shadowOf(verify).getNextStartedActivity().getComponent().getClassName());
        JsonObject member = JsonParser.parseString(OldStore.find(server, "users", "idNo", "AC12345679")).getAsJsonObject();
        assertEquals("Y", member.get("abnormalFlag").getAsString());
        assertEquals("R", member.get("certificateType").getAsString());
        assertTrue(member.get("selfieFile").getAsString().length() > 100);
    }

    /** The resident card's expiry date: a day still ahead brings nothing; a day already past, the expiry warning, which its close button shuts. */
    @Test
    public void aPastResidentCardExpiryDateIsWarned() {
        Intent intent = new Intent(app, RegisterMemberInfoActivity.class).putExtra("regiserIDType", "MRZ");
        RegisterMemberInfoActivity form = Robolectric.buildActivity(RegisterMemberInfoActivity.class, intent).setup().get();
        EditText expiry = form.binding.layoutInfo.edRegisterMrzDate;
        // Masking the field at set-up fires the watcher on an empty text, which warns of nothing.
        Dialog before = ShadowDialog.getLatestDialog();
        assertTrue(before == null || !before.isShowing());
        expiry.setText("2099-12-31");
        ShadowLooper.idleMainLooper();
        assertSame(before, ShadowDialog.getLatestDialog());

        expiry.setText("2020-01-31");
        ShadowLooper.idleMainLooper();
        Dialog warning = ShadowDialog.getLatestDialog();
        assertNotSame(before, warning);
        assertTrue(warning.isShowing());
        assertEquals(form.getString(StringIds2.regist_verify_expiry), ((android.widget.TextView) warning.findViewById(ViewIds2.message_content)).getText().toString());
        warning.findViewById(ViewIds2.message_close).performClick();
        assertTrue(!warning.isShowing());
    }

    /** The resident-card form as the recognition screen leaves it, completed by the user and sent with phone. */
    private RegisterMemberInfoActivity sendResidentForm(String phone) {
        // What the recognition screen stores after reading a resident card.
        app.secureAppInfo.putString("recognizeNameE", "ANNA BERG");
        app.secureAppInfo.putString("recognizeIDMRZ", "AC12345679");
        app.secureAppInfo.putString("recognizeValidDate", "20351231");
        app.secureAppInfo.putString("recognizeBirthDate", "19900315");
        Intent intent = new Intent(app, RegisterMemberInfoActivity.class).putExtra("regiserIDType", "MRZ");
        RegisterMemberInfoActivity form = Robolectric.buildActivity(RegisterMemberInfoActivity.class, intent).setup().get();
        LayoutRegisterInfoBinding info = form.binding.layoutInfo;
        assertEquals("ANNA BERG", info.edRegisterNameEn.getText().toString());
        assertEquals("AC12345679", info.edRegisterIdNumber.getText().toString());
        info.edRegisterAccount.setText("annaberg2");
        info.registerPassword.setText("Anna12345");
        info.registerRePassword.setText("Anna12345");
        info.edRegisterPhone.setText(phone);
        info.edRegisterEmail.setText("anna@example.com");
        info.registerCheckIdAgree.performClick();
        info.btnPreConfirm.performClick();
        ShadowDialog.getLatestDialog().dismiss();
        form.binding.nextToVerify.performClick();

        return form;
    }

    private static String latestMessage() {
        ShadowLooper.idleMainLooper();
        return ((MaterialDialog) ShadowDialog.getLatestDialog()).getContentView().getText().toString();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
    }

    /** The phone's two cameras, as CameraX finds them through the camera service: a back one and a front one. */
    static void deviceCameras(android.content.Context app) {
        CameraManager cameras = (CameraManager) app.getSystemService(android.content.Context.CAMERA_SERVICE);
        int[] facings = {CameraCharacteristics.LENS_FACING_BACK, CameraCharacteristics.LENS_FACING_FRONT};
        for (int id = 0; id < facings.length; id++) {
            CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
            ShadowCameraCharacteristics shadow = Shadows.shadowOf(characteristics);
            shadow.set(CameraCharacteristics.LENS_FACING, facings[id]);
            shadow.set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_FULL);
            shadow.set(CameraCharacteristics.SENSOR_ORIENTATION, 90);
            // JPEG (BLOB), PRIVATE and YUV outputs, by their HAL formats.
            shadow.set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, StreamConfigurationMapBuilder.newBuilder()
                    .addOutputSize(0x21, new Size(1280, 960)).addOutputSize(0x22, new Size(640, 480))
                    .addOutputSize(0x23, new Size(640, 480)).build());
            Shadows.shadowOf(cameras).addCamera(String.valueOf(id), characteristics);
        }
    }

    /**
     * The camera's side of a still capture: under Robolectric no frame comes from the lens, so the
     * bound ImageCapture's capture delivers the JPEG of {@link #scene} (what the lens sees, upright)
     * to the screen's file and callback, as CameraX does with the sensor's picture.
     */
    @Implements(ImageCapture.class)
    public static class DeviceCamera {
        static Bitmap scene;

        @Implementation
        protected void takePicture(ImageCapture.OutputFileOptions options, Executor executor, ImageCapture.OnImageSavedCallback callback) {
            executor.execute(() -> {
                try (FileOutputStream out = new FileOutputStream(options.getFile())) {
                    scene.compress(Bitmap.CompressFormat.JPEG, 95, out);
                } catch (java.io.IOException e) {
                    callback.onError(new ImageCaptureException(ImageCapture.ERROR_FILE_IO, e.getMessage(), e));
                    return;
                }
                callback.onImageSaved(new ImageCapture.OutputFileResults(Uri.fromFile(options.getFile())));
            });
        }
    }

    /** What the lens sees: a light rectangle (left, top, right, bottom) on a darker ground. */
    static Bitmap scene(int ground, int color, int left, int top, int right, int bottom) {
        Bitmap scene = Bitmap.createBitmap(960, 1280, Bitmap.Config.ARGB_8888);
        scene.eraseColor(ground);
        Paint paint = new Paint();
        paint.setColor(color);
        new Canvas(scene).drawRect(left, top, right, bottom, paint);
        return scene;
    }

    /** The camera screen started from the step's intent; the user takes the picture; the screen answers its caller. */
    static ShadowActivity takePicture(Intent camera, Bitmap scene) throws InterruptedException {
        DeviceCamera.scene = scene;
        PreviewActivity screen = Robolectric.buildActivity(PreviewActivity.class, camera).setup().get();
        ShadowLooper.idleMainLooper();
        screen.findViewById(com.dalverix.mobile.libcamera.R.id.btnPicture).performClick();
        await(screen::isFinishing);
        return Shadows.shadowOf(screen);
    }
}
