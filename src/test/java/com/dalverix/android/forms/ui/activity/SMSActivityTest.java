/*
 * Runs the register flow's SMS step under Robolectric against a stub server. The verify screen
 * opens the SMS screen, which sends a code to the form's phone, and the tests type codes, resend,
 * time out and change the number. setUp stores a client token and the form's fields in the
 * application's secureAppInfo before any screen is built. The helpers pass the SMS activity out of
 * a lambda through a one-element array and read the code sent while it starts. They wait with a
 * polling await that sleeps and idles the main looper; the countdowns are advanced by idling the
 * looper by fixed spans of time.
 */
package com.dalverix.android.forms.ui.activity;

import com.dalverix.android.forms.ui.activity.register.RegisterFromHomeTest;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.dalverix.android.forms.activity.OldAccountTest;
import com.dalverix.android.forms.ui.EzwayApplication;
import com.dalverix.android.forms.ui.activity.register.RegisterFinishActivity;
import com.dalverix.android.forms.ui.activity.register.RegisterVerifyActivity;
import com.google.firebase.FirebaseApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import ixravio.StringIds2;
import ixravio.Validators;
import ixravio.ViewIds2;
import stubserver.StubServer;

/** Register → verify by SMS: the code goes to the form's phone, the right code verifies the new member. */
@RunWith(RobolectricTestRunner.class)
public class SMSActivityTest {
    /**
     * The form's phone. The SMS screen shows it masked, keeping the first three and last two
     * digits: 098****21.
     */
    private static final String PHONE = "0987654321";
    private StubServer server;
    private EzwayApplication app;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0);
        System.setProperty("ezway.server", "http://127.0.0.1:" + server.port());
        app = (EzwayApplication) RuntimeEnvironment.getApplication();
        RegisterFromHomeTest.storeClientToken(app);
        // These keys hold the registration form; phone decides where each code is sent.
        app.secureAppInfo.putString("account", "newuser3");
        app.secureAppInfo.putString("accSecret", "Newuser1234");
        app.secureAppInfo.putString("name", "王小明");
        app.secureAppInfo.putString("idNumber", "B123456780");
        app.secureAppInfo.putString("phone", PHONE);
        app.secureAppInfo.putString("citizen", "Y");
        app.secureAppInfo.putString("certificateType", "C");
        // Granted on the application shadow before any screen asks for them.
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.ACCESS_WIFI_STATE,
                Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.INTERNET);
    }

    @After
    public void tearDown() {
        System.clearProperty("ezway.server");
        server.stop();
        FirebaseApp.clearInstancesForTest();
    }

    /** The verify screen's SMS state: both boxes ticked, next opens the SMS screen for a new registration. */
    private Intent smsIntentFrom(RegisterVerifyActivity verify) {
        View next = verify.findViewById(ViewIds2.nextToIdCard);
        // The next button stays disabled until both the SIM box and the agreement box are ticked.
        assertFalse(next.isEnabled());
        ((CheckBox) verify.findViewById(ViewIds2.sms_check_sim)).performClick();
        ((CheckBox) verify.findViewById(ViewIds2.sms_receive_agree)).performClick();
        assertTrue(next.isEnabled());
        next.performClick();
        ShadowActivity.IntentForResult started = Shadows.shadowOf(verify).getNextStartedActivityForResult();
        assertEquals(SMSActivity.class.getName(), started.intent.getComponent().getClassName());
        // 1025 is the request code the tests later hand back to the verify screen with
        // receiveResult.
        assertEquals(1025, started.requestCode);
        assertEquals("1", started.intent.getStringExtra("msgFuncCode"));
        // Clearing the started activities means later peeks on the verify shadow see only what it
        // starts after the SMS result.
        Shadows.shadowOf(verify).clearNextStartedActivities();
        return started.intent;
    }

    private static RegisterVerifyActivity openVerify() {
        // verifyState 3 opens the verify screen at its SMS step.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), RegisterVerifyActivity.class).putExtra("verifyState", 3);
        return Robolectric.buildActivity(RegisterVerifyActivity.class, start).setup().get();
    }

    /** Opens the SMS screen and returns the code the SMS gateway stand-in got for the phone. */
    private static String open(Intent intent, SMSActivity[] screen) throws Exception {
        return open(intent, screen, PHONE);
    }

    private static String open(Intent intent, SMSActivity[] screen, String phone) throws Exception {
        // The activity comes back through screen[0] because a lambda cannot assign a local
        // variable.
        String code = OldAccountTest.codeSentTo(phone, () -> screen[0] = Robolectric.buildActivity(SMSActivity.class, intent).setup().get());
        // counter counts the codes sent, so 1 means the first send has gone through.
        await(() -> screen[0].counter == 1);
        return code;
    }

    /**
     * Types the code into fifthView, the code field, and taps thirdView, the button that submits
     * it.
     */
    private static void check(SMSActivity sms, String code) {
        ((EditText) sms.binding.fifthView).setText(code);
        ((View) sms.binding.thirdView).performClick();
    }

    @Test
    public void theRightCodeVerifiesThePhoneAndTheMemberIsRegisteredAsVerified() throws Exception {
        // Each ID card side gets an 800 by 500 JPEG in the files directory, with its path stored
        // under the side's key before the verify screen opens.
        for (String side : new String[]{"idCardFront", "idCardBack"}) {
            File photo = new File(app.getFilesDir(), side + "-photo.jpg");
            try (FileOutputStream out = new FileOutputStream(photo)) {
                Bitmap.createBitmap(800, 500, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            app.secureAppInfo.putString(side, photo.getPath());
        }
        RegisterVerifyActivity verify = openVerify();
        Intent toSms = smsIntentFrom(verify);
        SMSActivity[] sms = new SMSActivity[1];
        String code = open(toSms, sms);
        // Masking example: 0987654321 shows as 098****21 in the sent-code message.
        assertEquals(sms[0].getString(StringIds2.sms_send_code, "098****21"), ((TextView) sms[0].binding.sixthView).getText().toString());

        check(sms[0], code);
        await(() -> sms[0].isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(sms[0]).getResultCode());
        assertEquals(PHONE, app.secureAppInfo.getString("phone", ""));
        // A non-empty appverifyid is stored once the code is accepted.
        assertFalse(app.secureAppInfo.getString("appverifyid", "").isEmpty());

        // Back on the verify screen: marked verified by SMS, registered, logged in, the finish screen.
        ShadowActivity shadow = Shadows.shadowOf(verify);
        // The same intent and RESULT_OK are delivered back to the verify screen, as for request
        // code 1025.
        shadow.receiveResult(toSms, Activity.RESULT_OK, null);
        assertEquals("Y", app.secureAppInfo.getString("verifyFlag", ""));
        assertEquals("S", app.secureAppInfo.getString("verifyType", ""));
        // Registration and login follow asynchronously, so the finish screen is awaited rather
        // than read at once.
        await(() -> shadow.peekNextStartedActivity() != null);
        Intent finish = shadow.getNextStartedActivity();
        assertEquals(RegisterFinishActivity.class.getName(), finish.getComponent().getClassName());
        assertEquals(0, finish.getIntExtra("verifyResult", -1));
        assertEquals("Y", app.secureAppInfo.getString("loginStatus", ""));
    }

    /**
     * An empty code is not sent; in the register flow the first two wrong codes show the server's
     * message, the third asks the register time-out question, whose leave button ends with a cancel.
     */
    @Test
    public void threeWrongCodesInTheRegisterFlowAskTheTimeOutQuestion() throws Exception {
        SMSActivity[] sms = new SMSActivity[1];
        String code = open(smsIntentFrom(openVerify()), sms);
        // A single space counts as empty: the screen shows verify_code_empty and does not submit
        // it.
        check(sms[0], " ");
        ShadowLooper.idleMainLooper();
        assertEquals(sms[0].getString(StringIds2.verify_code_empty), sms[0].dialog.getContentView().getText().toString());
        // The wrong code is picked to differ from the real one: 000000, unless that was the code
        // sent, then 111111.
        String wrong = code.equals("000000") ? "111111" : "000000";
        for (int i = 1; i <= 2; i++) {
            // Copied into an effectively final local so the lambda can read it.
            int tries = i;
            check(sms[0], wrong);
            await(() -> sms[0].failCount == tries && sms[0].dialog != null && sms[0].dialog.isShowing()
                    && sms[0].dialog.getContentView().getText().toString().contains("驗證碼錯誤"));
            // Dismissed so the next round waits for a fresh dialog instead of seeing this one
            // still showing.
            sms[0].dialog.dismiss();
        }
        // The third wrong code opens messageDialog with the register time-out question instead of
        // the server's message.
        check(sms[0], wrong);
        await(() -> sms[0].messageDialog != null && sms[0].messageDialog.isShowing());
        assertEquals(sms[0].getString(StringIds2.sms_timeOut_register_message),
                ((TextView) sms[0].messageDialog.findViewById(ViewIds2.message_content)).getText().toString());
        // message_right is the leave button: the screen finishes with RESULT_CANCELED.
        sms[0].messageDialog.findViewById(ViewIds2.message_right).performClick();
        assertTrue(sms[0].isFinishing());
        assertEquals(Activity.RESULT_CANCELED, Shadows.shadowOf(sms[0]).getResultCode());
    }

    /**
     * Resending waits for the 301-second countdown; each resend sends a new code, after the third
     * send the skip timer asks the register time-out question 30 s later, and a fourth send is refused.
     */
    @Test
    public void resendWaitsForTheCountdownAndStopsAfterThreeSends() throws Exception {
        SMSActivity[] sms = new SMSActivity[1];
        String first = open(smsIntentFrom(openVerify()), sms);
        View resend = (View) sms[0].binding.secondView;
        // Resend has no listener while the countdown runs.
        assertFalse(resend.hasOnClickListeners());
        for (int sends = 2; sends <= 3; sends++) {
            // Idling 301 seconds of looper time ends the countdown and gives resend its listener.
            ShadowLooper.idleMainLooper(301, TimeUnit.SECONDS);
            assertTrue(resend.hasOnClickListeners());
            int expected = sends;
            // Each resend sends a new code and counter rises to 2, then 3; the listener is removed
            // again for the next countdown.
            String again = OldAccountTest.codeSentTo(PHONE, resend::performClick);
            await(() -> sms[0].counter == expected);
            assertNotEquals("", again);
            assertFalse(resend.hasOnClickListeners());
        }
        // 30 seconds after the third send, the skip timer shows the time-out question.
        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
        assertTrue(sms[0].messageDialog.isShowing());
        assertEquals(sms[0].getString(StringIds2.sms_timeOut_register_message),
                ((TextView) sms[0].messageDialog.findViewById(ViewIds2.message_content)).getText().toString());
        sms[0].dismissDialog();
        // With the dialog closed and another countdown passed, a fourth send is tried; it is
        // refused with sms_limit_no and counter stays at 3.
        ShadowLooper.idleMainLooper(301, TimeUnit.SECONDS);
        resend.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(sms[0].getString(StringIds2.sms_limit_no), sms[0].dialog.getContentView().getText().toString());
        assertEquals(3, sms[0].counter);
        assertFalse(first.isEmpty());
    }

    /**
     * Change phone (after the countdown): the question offers the current number; the same number
     * is refused; a new one opens the verify screen for it, whose SMS step sends the code to the
     * new number, shows it masked, and that code verifies it; the first SMS screen then switches to it.
     */
    @Test
    public void changePhoneVerifiesTheNewNumberByItsOwnCode() throws Exception {
        SMSActivity[] sms = new SMSActivity[1];
        open(smsIntentFrom(openVerify()), sms);
        View change = (View) sms[0].binding.firstView;
        // Like resend, change phone has no listener until the countdown ends.
        assertFalse(change.hasOnClickListeners());
        ShadowLooper.idleMainLooper(301, TimeUnit.SECONDS);
        change.performClick();
        ShadowLooper.idleMainLooper();
        EditText input = sms[0].messageDialog.findViewById(ViewIds2.ed_input);
        // The question's input is prefilled with the current number.
        assertEquals(PHONE, input.getText().toString());
        sms[0].messageDialog.findViewById(ViewIds2.message_right).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(sms[0].messageDialog.isShowing());
        // Confirming the same number closes the question, shows phone_same and starts nothing.
        assertEquals(sms[0].getString(StringIds2.phone_same), sms[0].dialog.getContentView().getText().toString());
        assertEquals(null, Shadows.shadowOf(sms[0]).getNextStartedActivity());

        String newPhone = "0911222333";
        change.performClick();
        ShadowLooper.idleMainLooper();
        ((EditText) sms[0].messageDialog.findViewById(ViewIds2.ed_input)).setText(newPhone);
        sms[0].messageDialog.findViewById(ViewIds2.message_right).performClick();
        // A different number opens the verify screen for it, with updateAccountIsMrz set to N.
        Intent toVerify = Shadows.shadowOf(sms[0]).getNextStartedActivity();
        assertEquals(RegisterVerifyActivity.class.getName(), toVerify.getComponent().getClassName());
        assertEquals(newPhone, toVerify.getStringExtra("updateAccountPhone"));
        assertEquals("N", toVerify.getStringExtra("updateAccountIsMrz"));

        // The verify screen for the new number, at its SMS step (as openVerify does for the first).
        RegisterVerifyActivity verify = Robolectric.buildActivity(RegisterVerifyActivity.class,
                new Intent(toVerify).putExtra("verifyState", 3)).setup().get();
        Intent toSms = smsIntentFrom(verify);
        // The SMS intent carries the new number, so the code goes to 0911222333 rather than the
        // form's phone.
        assertEquals(newPhone, toSms.getStringExtra("updateAccountPhone"));
        SMSActivity[] again = new SMSActivity[1];
        String code = open(toSms, again, newPhone);
        // Validators.maskValue gives the expected mask, as 098****21 was for the first number.
        assertEquals(again[0].getString(StringIds2.sms_send_code, Validators.maskValue(newPhone)),
                ((TextView) again[0].binding.sixthView).getText().toString());
        check(again[0], code);
        await(() -> again[0].isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(again[0]).getResultCode());

        // The verified number goes back to the first SMS screen, which shows it and sends it a fresh code.
        String fresh = OldAccountTest.codeSentTo(newPhone, () -> { Shadows.shadowOf(verify).receiveResult(toSms, Activity.RESULT_OK, null); return null; });
        // Delivering RESULT_OK to the new verify screen finishes it, and the fresh code captured
        // above is the one sent to the new number.
        assertTrue(verify.isFinishing());
        // The first screen now holds the new phone, and counter restarts at 1 for its fresh send.
        await(() -> sms[0].counter == 1 && newPhone.equals(sms[0].phone));
        assertEquals(sms[0].getString(StringIds2.sms_send_code, Validators.maskValue(newPhone)),
                ((TextView) sms[0].binding.sixthView).getText().toString());
        assertNotEquals("", fresh);
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 300 rounds of a 50 ms sleep and a main-looper idle, about 15 seconds. The sleep
        // lets other threads, such as the stub server's, make progress, and the idle runs what
        // they post back.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        // Fails the test if the condition never held within those rounds.
        assertTrue(done.getAsBoolean());
    }
}
