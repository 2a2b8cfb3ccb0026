/*
 * Drives the register verify activity under Robolectric against a local StubServer, so each test
 * exercises the real HTTP calls the screen makes. setUp starts the server on a free port, points
 * the app at it through the ezway.server system property, and seeds the secure store with a client
 * token and the registrant's account, ID and phone; tearDown undoes all three so tests stay
 * independent. Each test opens the screen with open(), clicks through its views, and uses await()
 * to run the main looper until asynchronous work has started the next activity. Results are read
 * from the started intents, from the screen's dialog, and from values left in secureAppInfo or on
 * the server.
 */
package com.dalverix.android.forms.ui.activity.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.dalverix.android.forms.databinding.LayoutRegisterInfoBinding;
import com.dalverix.android.forms.ui.EzwayApplication;
import com.dalverix.android.forms.ui.activity.MainActivity;
import com.dalverix.android.forms.ui.activity.PublishActivity;
import com.dalverix.mobile.recognition.model.DetectType;
import com.google.firebase.FirebaseApp;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.function.BooleanSupplier;

import ixravio.ViewIds2;
import stubserver.StubServer;

/** The register verify screen: the telecom mobile-ID check through MidProxy, and the retry screen's rules. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "+w360dp-h640dp-xxhdpi", shadows = RegisterSelfieTest.DeviceCamera.class)
public class RegisterVerifyTest {
    /**
     * One server per test, started in setUp and stopped in tearDown.
     */
    private StubServer server;
    /**
     * The Robolectric application whose secureAppInfo store the screens read and write; tests seed
     * it before opening a screen and inspect it afterwards.
     */
    private EzwayApplication app;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port, which port() reports for the base URL below.
        server = StubServer.start(0);
        // Set before any screen is built so the screen's requests can go to the local server;
        // tearDown clears it so it does not leak into other test classes.
        System.setProperty("ezway.server", "http://127.0.0.1:" + server.port());
        app = (EzwayApplication) RuntimeEnvironment.getApplication();
        // Gives the app a client token the same way RegisterFromHomeTest does, before the
        // registrant's details are stored.
        RegisterFromHomeTest.storeClientToken(app);
        // These are the registrant's values. The retry state shows phone and idNumber back in its
        // fields, as the first test checks.
        app.secureAppInfo.putString("account", "newuser1");
        app.secureAppInfo.putString("name", "王小明");
        app.secureAppInfo.putString("idNumber", "A123456789");
        app.secureAppInfo.putString("phone", "0987654321");
        // The install-time permissions of the manifest; the phone state is asked for by the screen.
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.ACCESS_WIFI_STATE,
                Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.INTERNET);
    }

    @After
    public void tearDown() {
        // Cleared together with stopping the server, so no later test reaches this instance.
        System.clearProperty("ezway.server");
        server.stop();
        // Firebase instances are held statically, so they are dropped to let the next test's
        // application initialise Firebase again.
        FirebaseApp.clearInstancesForTest();
    }

    /**
     * Runs the activity through create, start and resume with the given intent. Its verifyState
     * extra picks the state the screen opens on: 0 for the agreement, 1 for retry, 2 for failure
     * and 4 for a general member in these tests.
     */
    private static RegisterVerifyActivity open(Intent intent) {
        return Robolectric.buildActivity(RegisterVerifyActivity.class, intent).setup().get();
    }

    /**
     * Agree, next: the register announcement, then (answered OK) the telecom check goes through
     * MidProxy to the stand-in portal, which refuses; the screen opens again on its retry state
     * with the portal's answer shown.
     */
    @Test
    public void mobileIdCheckFromTheVerifyScreenComesBackWithThePortalsAnswer() throws Exception {
        // verifyState 0 is the first pass with the agreement checkbox. verifyType C is what the
        // member form sends when mobile ID is chosen, as the last test shows.
        Intent start = new Intent(app, RegisterVerifyActivity.class).putExtra("verifyState", 0).putExtra("verifyType", "C");
        RegisterVerifyActivity screen = open(start);
        // Off Wi-Fi the next area shows and the Wi-Fi notice is hidden.
        assertFalse(screen.refreshWifiState());
        ImageView next = screen.findViewById(ViewIds2.nextToIdCard);
        // Next stays disabled until the agreement is ticked.
        assertFalse(next.isEnabled());
        ((CheckBox) screen.findViewById(ViewIds2.phone_check_agree)).performClick();
        assertTrue(next.isEnabled());
        next.performClick();
        ShadowActivity shadow = Shadows.shadowOf(screen);
        // Polled rather than read at once, because the announcement screen is started after
        // asynchronous work triggered by the click.
        await(() -> shadow.peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult publish = shadow.getNextStartedActivityForResult();
        assertEquals(PublishActivity.class.getName(), publish.intent.getComponent().getClassName());
        // The request code the screen uses for the announcement. Robolectric matches receiveResult
        // to it through the same intent object.
        assertEquals(1026, publish.requestCode);
        assertEquals("EZWAY 已更新至新版本。", publish.intent.getStringExtra("publish"));
        // Cleared so the later peekNextStartedActivity finds the relaunched verify screen and not
        // the announcement.
        shadow.clearNextStartedActivities();
        // Answering OK continues the flow; the next step is the phone-state permission request
        // read below.
        shadow.receiveResult(publish.intent, Activity.RESULT_OK, null);
        // The screen asks for the phone state; once the user allows it the check is sent.
        ShadowActivity.PermissionsRequest asked = shadow.getLastRequestedPermission();
        // This code must match the one passed to onRequestPermissionsResult below.
        assertEquals(1001, asked.requestCode);
        assertEquals(Manifest.permission.READ_PHONE_STATE, asked.requestedPermissions[0]);
        shadow.clearNextStartedActivities();
        // Granted on the shadow first, so any permission check made inside the callback agrees
        // with the result array passed in.
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // Robolectric does not deliver permission results on its own, so the callback is invoked
        // directly.
        screen.onRequestPermissionsResult(1001, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        await(() -> shadow.peekNextStartedActivity() != null);
        Intent again = shadow.getNextStartedActivity();
        assertEquals(RegisterVerifyActivity.class.getName(), again.getComponent().getClassName());
        // On refusal the screen finishes and relaunches itself with verifyState 1 instead of
        // switching state in place.
        assertTrue(screen.isFinishing());
        // A default of 0 makes this assertion fail if the extra is missing.
        assertEquals(1, again.getIntExtra("verifyState", 0));
        // failMessage carries the portal's code in brackets followed by its text, exactly as the
        // retry dialog shows it below.
        assertEquals("[N9999] 行動身分識別服務為替代品，無法完成驗證", again.getStringExtra("failMessage"));
        // Not verified: nothing is marked as verified.
        assertFalse("Y".equals(app.secureAppInfo.getString("verifyFlag", "")));

        // The relaunch intent is opened unchanged, as the system would open it.
        RegisterVerifyActivity retry = open(again);
        // The failure dialog is posted during setup, so the main looper is drained before dialog
        // is read.
        ShadowLooper.idleMainLooper();
        assertNotNull(retry.dialog);
        assertEquals("[N9999] 行動身分識別服務為替代品，無法完成驗證", retry.dialog.getContentView().getText().toString());
        // Prefilled from the phone and idNumber stored in setUp.
        assertEquals("0987654321", ((EditText) retry.findViewById(ViewIds2.ed_register_phone)).getText().toString());
        assertEquals("A123456789", ((EditText) retry.findViewById(ViewIds2.ed_register_idNumber)).getText().toString());
    }

    /**
     * The retry screen checks the phone (10 digits starting 09) and the ID number before it sends
     * again; after a retry a second refusal opens the failure state.
     */
    @Test
    public void retryChecksPhoneAndIdThenASecondRefusalEndsOnTheFailureScreen() throws Exception {
        // Opened straight on the retry state, with no earlier failure message.
        Intent start = new Intent(app, RegisterVerifyActivity.class).putExtra("verifyState", 1).putExtra("verifyType", "C");
        RegisterVerifyActivity retry = open(start);
        EditText phone = retry.findViewById(ViewIds2.ed_register_phone);
        EditText id = retry.findViewById(ViewIds2.ed_register_idNumber);
        // The button that sends the retry check.
        TextView send = retry.findViewById(ViewIds2.btn_register_twid_again_cancel);

        // Ten digits but not starting 09, so the phone rule fails while the ID still holds the
        // valid A123456789 from setUp.
        phone.setText("0212345678");
        send.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(retry.getString(ixravio.StringIds2.phone_error), retry.dialog.getContentView().getText().toString());
        // The message's button lets the screen take taps again.
        retry.dialog.getActionButton(DialogAction.POSITIVE).performClick();
        // Differs from the accepted A123456789 only in its last digit, so the ID rule rejects it
        // while the phone 0912345678 passes.
        id.setText("A123456788");
        phone.setText("0912345678");
        send.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(retry.getString(ixravio.StringIds2.error_idNo), retry.dialog.getContentView().getText().toString());
        retry.dialog.getActionButton(DialogAction.POSITIVE).performClick();

        // Granted before the send, so unlike the first test no permission callback has to be
        // driven here.
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // The lower-case letter is deliberate: the stored idNumber checked below shows the screen
        // upper-cases it before saving.
        id.setText("b123456780");
        phone.setText("0987654321");
        send.performClick();
        ShadowActivity shadow = Shadows.shadowOf(retry);
        // The announcement is started again; the stored values are checked only once it appears,
        // which shows they were saved before it.
        await(() -> shadow.peekNextStartedActivityForResult() != null);
        // The new number and ID (upper-cased) are kept for the check.
        assertEquals("0987654321", app.secureAppInfo.getString("phone", ""));
        assertEquals("B123456780", app.secureAppInfo.getString("idNumber", ""));
        Intent publish = shadow.getNextStartedActivityForResult().intent;
        shadow.clearNextStartedActivities();
        // Answering OK sends the check again. A second refusal after a retry leads to verifyState
        // 2 instead of 1.
        shadow.receiveResult(publish, Activity.RESULT_OK, null);
        await(() -> shadow.peekNextStartedActivity() != null);
        Intent fail = shadow.getNextStartedActivity();
        assertEquals(2, fail.getIntExtra("verifyState", 0));
        // State 2 is recognised by its continue button being present in the layout.
        RegisterVerifyActivity failed = open(fail);
        assertNotNull(failed.findViewById(ViewIds2.btn_register_twid_fail_continue));
    }

    /**
     * On Wi-Fi the check can't go through the operator: the Wi-Fi notice shows instead of next, and
     * after three checks still on Wi-Fi the screen opens on its failure state.
     */
    @Test
    public void onWifiTheCheckWaitsAndThreeTriesEndOnTheFailureState() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        Shadows.shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        // The connectivity shadow reports the Wi-Fi transport on the active network. This is set
        // before the screen is built so its first Wi-Fi check sees it.
        Shadows.shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), wifi);
        Intent start = new Intent(app, RegisterVerifyActivity.class).putExtra("verifyState", 0).putExtra("verifyType", "C");
        RegisterVerifyActivity screen = open(start);
        // On Wi-Fi the next area is hidden and the Wi-Fi notice shown, the reverse of the first
        // test.
        assertEquals(View.GONE, screen.findViewById(ViewIds2.verify_rule_next_area).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(ViewIds2.verify_rule_wifi_area).getVisibility());
        View check = screen.findViewById(ViewIds2.btn_check_wifi);
        // Each of the first three checks shows the close-Wi-Fi message and leaves the screen open.
        for (int i = 0; i < 3; i++) {
            check.performClick();
            ShadowLooper.idleMainLooper();
            assertEquals(screen.getString(ixravio.StringIds2.register_close_wifi_msg), screen.dialog.getContentView().getText().toString());
        }
        // The fourth check gives up: the screen relaunches in state 2 and finishes itself.
        check.performClick();
        // Read without idling or polling, so the relaunch happens synchronously inside the click.
        Intent fail = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(2, fail.getIntExtra("verifyState", 0));
        assertTrue(screen.isFinishing());
    }

    /**
     * A general member (verifyState 4, no verification): the form's values registered on the server,
     * the ID card's two sides uploaded, the new account logged in, and the finish screen opened.
     */
    @Test
    public void aGeneralMemberIsRegisteredLoggedInAndSentToTheFinishScreen() throws Exception {
        // A second account so it does not clash with newuser1 from setUp. The values below add or
        // overwrite the password, ID, phone and document details the general-member path reads
        // from the store.
        app.secureAppInfo.putString("account", "newuser2");
        app.secureAppInfo.putString("accSecret", "Newuser1234");
        app.secureAppInfo.putString("idNumber", "B123456780");
        app.secureAppInfo.putString("phone", "0987654321");
        app.secureAppInfo.putString("citizen", "Y");
        app.secureAppInfo.putString("certificateType", "C");
        // The card photos are read from the paths kept in the store, so real JPEG files are
        // written first.
        keepCardPhotos();
        // No verifyType: state 4 registers the member without a verification check.
        Intent start = new Intent(app, RegisterVerifyActivity.class).putExtra("verifyState", 4);
        RegisterVerifyActivity screen = open(start);
        ShadowActivity shadow = Shadows.shadowOf(screen);
        await(() -> shadow.peekNextStartedActivity() != null);
        // Both sides were uploaded (watermarked) before the login.
        assertEquals(3, screen.currentCardIndex);
        Intent finish = shadow.getNextStartedActivity();
        assertEquals(RegisterFinishActivity.class.getName(), finish.getComponent().getClassName());
        // A verifyResult of 0 is the value that makes the finish screen show its success buttons,
        // as checked below.
        assertEquals(0, finish.getIntExtra("verifyResult", -1));
        // The server knows the account now, and the app is logged in with it.
        assertEquals("Y", app.secureAppInfo.getString("loginStatus", ""));
        assertFalse(app.secureAppInfo.getString("loginToken", "").isEmpty());
        // Both values come back from the login, so non-empty values show the new account was
        // accepted.
        assertFalse(app.secureAppInfo.getString("appverifyid", "").isEmpty());
        // The finish screen shows the success buttons; skip goes to the home.
        RegisterFinishActivity done = Robolectric.buildActivity(RegisterFinishActivity.class, finish).setup().get();
        assertEquals(View.VISIBLE, done.findViewById(ViewIds2.verify_success_btn_area).getVisibility());
        assertEquals(View.GONE, done.findViewById(ViewIds2.register_finish_verify_fail).getVisibility());
        done.findViewById(ViewIds2.btn_skip).performClick();
        assertEquals(MainActivity.class.getName(), Shadows.shadowOf(done).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * A registrant whose line the telecom knows (settings.telecomLines: E234567897 / 0966777888): the
     * ID card form, its card's two sides taken through the recognition screen (as
     * RegisterIdCardRecognizeTest takes them), filled in, mobile ID chosen; its next asks which check
     * applies (the telecom's), which passes through MidProxy and the stand-in portal; the screen
     * registers the member as verified by the telecom, logs in and opens the finish screen.
     */
    @Test
    public void aRegistrantPassingTheMobileIdCheckIsRegisteredAsVerifiedByTheTelecom() throws Exception {
        // The camera permission lets the recognition screen open without a permission prompt.
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // The IDCARD extra picks the ID-card form, whose camera button leads to the recognition
        // screen.
        RegisterMemberInfoActivity first = Robolectric.buildActivity(RegisterMemberInfoActivity.class,
                new Intent(app, RegisterMemberInfoActivity.class).putExtra("regiserIDType", "IDCARD")).setup().get();
        first.binding.layoutInfo.btnCamera.performClick();
        RegisterIdCardRecognizeActivity card = Robolectric.buildActivity(RegisterIdCardRecognizeActivity.class,
                Shadows.shadowOf(first).getNextStartedActivity()).setup().get();
        // takeSide feeds the recognition screen text as if it had been read from that side. The
        // front carries the ID number the form fills in later.
        RegisterIdCardTest.takeSide(card, card.binding.frontArea, DetectType.IdNoFront, "姓名: 張雅婷\n統一編號: E234567897\n出生: 19950707\n");
        // Each side is saved asynchronously; idCardFront gains a value once the save is done.
        await(() -> !app.secureAppInfo.getString("idCardFront", "").isEmpty());
        RegisterIdCardTest.takeSide(card, card.binding.backArea, DetectType.IdNoBack, "條碼: E234567897\n序號: 0011223344\n");
        await(() -> !app.secureAppInfo.getString("idCardBack", "").isEmpty());
        // Next returns to the member form with the recognised values in its intent.
        card.binding.next.performClick();
        RegisterMemberInfoActivity form = Robolectric.buildActivity(RegisterMemberInfoActivity.class,
                Shadows.shadowOf(card).getNextStartedActivity()).setup().get();
        LayoutRegisterInfoBinding info = form.binding.layoutInfo;
        // The ID number taken from the front side's text.
        assertEquals("E234567897", info.edRegisterIdNumber.getText().toString());
        info.edRegisterAccount.setText("newuser4");
        info.registerPassword.setText("Newuser1234");
        info.registerRePassword.setText("Newuser1234");
        // This ID and phone pair is one the server's telecom lines list, so the check passes
        // later.
        info.edRegisterPhone.setText("0966777888");
        info.edRegisterEmail.setText("newuser4@example.com");
        info.edRegisterAddress.setText("花蓮市中正路5號");
        // Choosing mobile ID is what makes the verify screen start with verifyType C.
        info.btnRegisterAuthTwid.performClick();
        info.registerCheckIdAgree.setChecked(true);
        // The form first asks the server which check applies and starts the verify screen only
        // after the answer, hence the polling.
        form.binding.nextToVerify.performClick();
        await(() -> Shadows.shadowOf(form).peekNextStartedActivity() != null);
        Intent start = Shadows.shadowOf(form).getNextStartedActivity();
        assertEquals("C", start.getStringExtra("verifyType"));
        Shadows.shadowOf(form).clearNextStartedActivities();
        RegisterVerifyActivity screen = open(start);
        ((CheckBox) screen.findViewById(ViewIds2.phone_check_agree)).performClick();
        screen.findViewById(ViewIds2.nextToIdCard).performClick();
        ShadowActivity shadow = Shadows.shadowOf(screen);
        await(() -> shadow.peekNextStartedActivityForResult() != null);
        Intent publish = shadow.getNextStartedActivityForResult().intent;
        shadow.clearNextStartedActivities();
        shadow.receiveResult(publish, Activity.RESULT_OK, null);
        shadow.clearNextStartedActivities(); // the permission request
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // Same steps as the first test, but here the check passes, so the finish screen opens
        // instead of the retry state.
        screen.onRequestPermissionsResult(1001, new String[]{Manifest.permission.READ_PHONE_STATE}, new int[]{PackageManager.PERMISSION_GRANTED});
        await(() -> shadow.peekNextStartedActivity() != null);
        assertEquals(RegisterFinishActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        assertEquals("Y", app.secureAppInfo.getString("loginStatus", ""));
        // Reads the member the server saved under this idNo, returned as JSON text.
        JsonObject member = JsonParser.parseString(stubserver.OldStore.find(server, "users", "idNo", "E234567897")).getAsJsonObject();
        assertEquals("0966777888", member.get("telNo").getAsString());
        // verifyFlag Y together with verifyType C records a member verified through the telecom
        // check.
        assertEquals("Y", member.get("verifyFlag").getAsString());
        assertEquals("C", member.get("verifyType").getAsString());
    }

    /** The ID card's two sides that the card screen kept. */
    private void keepCardPhotos() throws IOException {
        // One file per side, named after the store key that will hold its path.
        for (String side : new String[]{"idCardFront", "idCardBack"}) {
            File photo = new File(app.getFilesDir(), side + "-photo.jpg");
            try (FileOutputStream out = new FileOutputStream(photo)) {
                // A blank 800x500 bitmap compressed at quality 90 gives a valid JPEG without
                // needing a real card image.
                Bitmap.createBitmap(800, 500, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            // The store keeps the file path, which the registration reads back.
            app.secureAppInfo.putString(side, photo.getPath());
        }
    }

    /**
     * Polls up to 300 rounds, 50 ms apart (about 15 seconds), then asserts, so a condition that
     * never holds fails the test instead of hanging it.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            // The sleep gives background threads time to finish before their results are run.
            Thread.sleep(50);
            // Runs what those threads posted to the main thread; Robolectric's paused looper would
            // otherwise hold it.
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
    }
}
