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
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

import ixravio.StringIds2;
import ixravio.ViewIds2;
import stubserver.OldStore;
import stubserver.StubServer;

/** The selfie step of a resident-card registration whose phone number is already another ID's. */
@RunWith(RobolectricTestRunner.class)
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

        // The camera screen saves its picture and answers with the file's uri.
        File photo = cameraPhoto(app, "selfie.jpg", Color.GRAY);
        shadow.receiveResult(camera.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        assertEquals(photo.getPath(), app.secureAppInfo.getString("selfieFront", ""));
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
        JsonObject member = JsonParser.parseString(OldStore.find(server, "users", "idNo", "AC12345678")).getAsJsonObject();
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
        app.secureAppInfo.putString("recognizeIDMRZ", "AC12345678");
        app.secureAppInfo.putString("recognizeValidDate", "20351231");
        app.secureAppInfo.putString("recognizeBirthDate", "19900315");
        Intent intent = new Intent(app, RegisterMemberInfoActivity.class).putExtra("regiserIDType", "MRZ");
        RegisterMemberInfoActivity form = Robolectric.buildActivity(RegisterMemberInfoActivity.class, intent).setup().get();
        LayoutRegisterInfoBinding info = form.binding.layoutInfo;
        assertEquals("ANNA BERG", info.edRegisterNameEn.getText().toString());
        assertEquals("AC12345678", info.edRegisterIdNumber.getText().toString());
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

    /** The JPEG a camera screen saves in the app's files, one colour. */
    static File cameraPhoto(android.content.Context app, String name, int color) throws java.io.IOException {
        File photo = new File(app.getFilesDir(), name);
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return photo;
    }
}
