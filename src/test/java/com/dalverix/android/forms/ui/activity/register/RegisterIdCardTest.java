/*
 * Tests RegisterIdCardActivity, the ID card step opened by the register form, with the server
 * setup, dialog reading and polling borrowed from RegisterIdCardRecognizeTest. setUp seeds
 * secureAppInfo with the values the form leaves, and a test may overwrite some of them before
 * open() builds the screen. takeSide is shared in turn with the recognition test. It taps a side,
 * checks that the detection screen was asked for that one side only, and passes the card text to
 * CardCamera.detect. Each test ends by checking which step the phone check starts next and what it
 * stored.
 */
package com.dalverix.android.forms.ui.activity.register;

import static com.dalverix.android.forms.ui.activity.register.RegisterIdCardRecognizeTest.await;
import static com.dalverix.android.forms.ui.activity.register.RegisterIdCardRecognizeTest.latestMessage;
import static com.dalverix.android.forms.ui.activity.register.RegisterIdCardRecognizeTest.startServer;
import static com.dalverix.android.forms.ui.activity.register.RegisterIdCardRecognizeTest.stopServer;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dalverix.android.forms.ui.EzwayApplication;
import com.dalverix.mobile.recognition.activity.PreviewActivity;
import com.dalverix.mobile.recognition.model.DetectConfig;
import com.dalverix.mobile.recognition.model.DetectType;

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
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

import ixravio.SecureAppInfo;
import ixravio.StringIds2;
import ixravio.ViewIds2;
import stubserver.StubServer;

/** The register's ID card step: both sides photographed and read, the NHI card asked, then the phone check picks the next step. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "+w360dp-h640dp-xxhdpi", shadows = RegisterSelfieTest.DeviceCamera.class)
public class RegisterIdCardTest {
    private StubServer server;
    private EzwayApplication app;
    /**
     * Alias of app.secureAppInfo, assigned only after startServer has run.
     */
    private SecureAppInfo store;

    @Before
    public void setUp() throws Exception {
        app = (EzwayApplication) RuntimeEnvironment.getApplication();
        server = startServer(app);
        store = app.secureAppInfo;
        // What the register form keeps before it opens this step.
        put("name", "陳美玲", "idNumber", "F223456789", "birth", "19850520", "phone", "0912345678", "accountNnhiCard", "",
                "idCardFront", "", "idCardBack", "");
    }

    @After
    public void tearDown() {
        stopServer(server);
    }

    /**
     * Next needs both sides; each side's detection photo is read by the server; Next asks for the NHI
     * card; the phone is another ID's, so the NHI card step follows.
     */
    @Test
    public void theCardIsReadAndAnotherIdsPhoneGoesToTheNhiCardStep() throws Exception {
        // The screen's fields such as recognizedIdNo are read directly, since the test shares the
        // activity's package.
        RegisterIdCardActivity screen = open();
        screen.binding.next.performClick();
        assertEquals(app.getString(StringIds2.dialog_appoint_front_empty) + "\n" + app.getString(StringIds2.dialog_appoint_back_empty), latestMessage());

        takeSide(screen, screen.binding.frontArea, DetectType.IdNoFront, "姓名: 陳美玲\n統一編號: F223456789\n出生: 19850520\n");
        await(() -> !store.getString("idCardFront", "").isEmpty());
        assertEquals(View.INVISIBLE, screen.binding.frontArea.getVisibility());
        assertEquals("F223456789", screen.recognizedIdNo);
        takeSide(screen, screen.binding.backArea, DetectType.IdNoBack, "條碼: F223456789\n序號: 0098765432\n");
        await(() -> !store.getString("idCardBack", "").isEmpty());
        assertEquals("0098765432", screen.recognizedSeqNo);

        screen.binding.next.performClick();
        // The dialog Next opened is taken as the NHI number prompt.
        AlertDialog nhi = ShadowAlertDialog.getLatestAlertDialog();
        ((TextView) nhi.findViewById(ViewIds2.ed_setting_nhi_1)).setText("1234");
        ((TextView) nhi.findViewById(ViewIds2.ed_setting_nhi_2)).setText("5678");
        ((TextView) nhi.findViewById(ViewIds2.ed_setting_nhi_3)).setText("9012");
        // The agreement box is ticked before confirming.
        nhi.findViewById(ViewIds2.layout_check_agree).performClick();
        // Confirming sends the phone check; the next step starts only after it, hence the await
        // below.
        nhi.findViewById(ViewIds2.message_right).performClick();
        await(() -> Shadows.shadowOf(screen).peekNextStartedActivity() != null);
        Intent next = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(RegisterNhiCardActivity.class.getName(), next.getComponent().getClassName());
        // The step was opened with verifyState as the string "SMS", but it passes the value on as
        // the int 3.
        assertEquals(3, next.getIntExtra("verifyState", 0));
        // The three fields are joined in order: "1234" + "5678" + "9012" gives "123456789012".
        assertEquals("123456789012", store.getString("accountNnhiCard", ""));
        // "Y" marks that the phone belongs to another ID.
        assertEquals("Y", store.getString("flagAbnormal", ""));
    }

    /**
     * Sides taken before are shown again; a form name that differs from the card's shows the compare
     * screen, whose next (the SMS white list asked) asks to confirm the difference; confirmed, a phone
     * that is no other ID's goes on to the SMS verification.
     */
    @Test
    public void aDifferentNameIsConfirmedAndAnUnusedPhoneGoesToTheSmsVerification() throws Exception {
        // Overwrites setUp's values: the photo paths and recognize values make both sides count as
        // taken, and the NHI number is already filled. The form name differs from recognizeName,
        // while the ID numbers match.
        put("name", "陳小玲", "idNumber", "F223456786", "phone", "0900000001", "accountNnhiCard", "123456789012", "idCardFront", "/x/A.jpeg",
                "idCardBack", "/x/B.jpeg", "recognizeName", "陳美玲", "recognizeIdNumber", "F223456786", "recognizeBarcode", "F223456786",
                "recognizeSeqno", "0098765432");
        RegisterIdCardActivity screen = open();
        // The earlier back photo is shown again, so its placeholder is hidden.
        assertEquals(View.INVISIBLE, screen.binding.backArea.getVisibility());
        screen.binding.next.performClick();
        // The compare screen shows the name read from the card.
        assertEquals(app.getString(StringIds2.register_compare_name, "陳美玲"), screen.compareBinding.textOriginName.getText().toString());
        screen.compareBinding.compareNext.performClick();
        // Waits for a dialog that has a confirm button, not just for any dialog.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(ViewIds2.message_right) != null);
        // The difference is flagged before the user confirms it.
        assertEquals("Y", store.getString("idCardInfoDifferent", ""));
        ShadowDialog.getLatestDialog().findViewById(ViewIds2.message_right).performClick();
        await(() -> Shadows.shadowOf(screen).peekNextStartedActivity() != null);
        Intent next = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(RegisterVerifyActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(3, next.getIntExtra("verifyState", 0));
        // "N" because no other ID uses this phone.
        assertEquals("N", store.getString("flagAbnormal", ""));
    }

    private void put(String... keysAndValues) {
        // Reads the arguments as key, value pairs; an odd count throws on the last key.
        for (int i = 0; i < keysAndValues.length; i += 2) store.putString(keysAndValues[i], keysAndValues[i + 1]);
    }

    /** The screen as the register form opens it (RegisterMemberInfoActivity.goToIdCardVerification). */
    private RegisterIdCardActivity open() {
        // The class is set by name, and verifyState goes in as a string, as the form sends it.
        Intent intent = new Intent().setClassName(app, "com.dalverix.android.forms.ui.activity.register.RegisterIdCardActivity").putExtra("verifyState", "SMS");
        return Robolectric.buildActivity(RegisterIdCardActivity.class, intent).setup().get();
    }

    /** A tap on a side starts that side's detection screen, which the test shows the card through its camera. */
    public static void takeSide(Activity screen, View area, DetectType side, String cardText) throws Exception {
        ShadowActivity shadow = Shadows.shadowOf(screen);
        area.performClick();
        // The detection screen may start only after queued work runs, so the test polls with peek,
        // which leaves the intent in place.
        await(() -> shadow.peekNextStartedActivity() != null);
        Intent detect = shadow.getNextStartedActivity();
        assertEquals(PreviewActivity.class.getName(), detect.getComponent().getClassName());
        // The detection settings travel under the "ctmra.config" key.
        DetectConfig config = detect.getParcelableExtra("ctmra.config");
        // The screen must ask for exactly the tapped side's type, not both.
        assertEquals(Collections.singletonList(side), config.detectTypes);
        CardCamera.detect(detect, cardText);
    }
}
