/*
 * Walks the older registration screens against a fresh local StubServer in each test, with only
 * sti and sl seeded, so no customer is logged in. fill builds the first form and sets the account,
 * ID, phone and the chosen check. next waits for a started screen and takes its intent, which the
 * test then builds itself, so each step is passed on by hand. Results are read from the
 * preferences, the dialogs and the users stored on the server through OldStore.find. One test also
 * logs in through ApiClient.post to confirm the new account works.
 */
package com.dalverix.android.forms.activity.register;

import static com.dalverix.android.forms.activity.OldLoginTest.await;
import static com.dalverix.android.forms.activity.OldLoginTest.click;
import static com.dalverix.android.forms.activity.OldLoginTest.latestDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.afollestad.materialdialogs.DialogAction;
import com.dalverix.android.forms.R;
import com.dalverix.android.forms.activity.MainActivity;
import com.dalverix.android.forms.activity.OldLoginTest;
import com.dalverix.android.forms.activity.RealNameVerifyActivity;
import com.dalverix.android.forms.network.ApiClient;
import com.dalverix.android.forms.parents.AttApplication;
import com.dalverix.android.forms.parents.BaseActivity2;
import com.lzy.imagepicker.bean.ImageItem;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import stubserver.OldStore;
import stubserver.StubServer;

/** Registration on the older screens: the account check, the SMS or mobile-ID real-name check, the details. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AttApplication.class)
public class OldRegisterTest {
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(0);
        System.setProperty("ezway.server", "http://127.0.0.1:" + server.port());
        RuntimeEnvironment.getApplication().getSharedPreferences(BaseActivity2.PREFS, 0).edit()
                .putString("sti", OldLoginTest.deviceToken()).putString("sl", "0").commit();
    }

    @After
    public void stopServer() {
        System.clearProperty("ezway.server");
        server.stop();
    }

    /**
     * verification is the id of the radio button that picks the SMS or the mobile-ID check;
     * rbTwCitizen is checked in every case.
     */
    private static RegisterActivity fill(String account, String idNo, String phone, int verification) {
        RegisterActivity form = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        form.etAccount.setText(account);
        form.rbTwCitizen.setChecked(true);
        ((android.widget.RadioButton) form.findViewById(verification)).setChecked(true);
        form.etIDNo.setText(idNo);
        form.etPhone.setText(phone);
        return form;
    }

    /**
     * peekNextStartedActivity leaves the intent queued, so the wait consumes nothing;
     * getNextStartedActivity then takes it.
     */
    private static Intent next(Activity activity) throws InterruptedException {
        await(() -> Shadows.shadowOf(activity).peekNextStartedActivity() != null);
        return Shadows.shadowOf(activity).getNextStartedActivity();
    }

    private static String text(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /**
     * Puts one ImageItem for the file under extra_result_items, in the shape of an image picker's
     * result.
     */
    private static Intent picked(File file) {
        ArrayList<ImageItem> items = new ArrayList<>();
        items.add(new ImageItem(file.getPath()));
        return new Intent().putExtra("extra_result_items", items);
    }

    /** Step one checks the account (after a fresh device token, status O) and the phone by SMS; step two registers with ID images. */
    @Test
    public void registrationWithAnSmsCodeMakesAnAccountThatLogsIn() throws Exception {
        // Expired tokens mean the account check must renew the device token before it goes on.
        OldStore.expireDeviceTokens(server);
        RegisterActivity form = fill("newbie", "E123456783", "0933444555", R.id.register_rbRealNameVerify);
        click(form.findViewById(R.id.register_btnNextStep));
        Intent verify = next(form);
        assertEquals(RealNameVerifyActivity.class.getName(), verify.getComponent().getClassName());

        // System.out is swapped for a buffer while the verify screen sends its code, because the
        // code is read from the printed line naming the phone.
        PrintStream out = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        // Autoflush is on, so each print lands in the buffer at once; UTF-8 matches the decoding
        // below.
        System.setOut(new PrintStream(log, true, "UTF-8"));
        RealNameVerifyActivity sms;
        try {
            sms = Robolectric.buildActivity(RealNameVerifyActivity.class, verify).setup().get();
            await(() -> log.toString().contains("to 0933444555: code "));
        } finally {
            // Restored in finally, so a failed wait still puts System.out back.
            System.setOut(out);
        }
        ((EditText) sms.findViewById(R.id.realname_verify_etVerCode)).setText(log.toString(StandardCharsets.UTF_8).replaceAll("(?s).*code (\\d{6}).*", "$1"));
        click(sms.findViewById(R.id.realname_verify_btnNextStep));
        await(sms::isFinishing);
        // Robolectric does not pass a result between separately built screens, so RESULT_OK is
        // handed to the form by hand; the form then starts the details screen.
        Shadows.shadowOf(form).receiveResult(verify, Activity.RESULT_OK, null);
        // sverft is S after the SMS path and C after the mobile-ID path in the next test.
        assertEquals("S", form.getPref("sverft", ""));

        RegisterDetailActivity details = Robolectric.buildActivity(RegisterDetailActivity.class, next(form)).setup().get();
        details.etPassword.setText("Newbie123");
        details.etMail.setText("newbie@example.com");
        details.etName.setText("陳大文");
        // Two small temp files are picked as the ID images: the front goes with request code 9998
        // and the back with 9997, both with result code 1004.
        File front = File.createTempFile("idn1", ".jpg"), back = File.createTempFile("idn2", ".jpg");
        Files.write(front.toPath(), new byte[]{1, 2, 3});
        Files.write(back.toPath(), new byte[]{4, 5});
        details.onActivityResult(9998, 1004, picked(front));
        details.onActivityResult(9997, 1004, picked(back));
        click(details.findViewById(R.id.register_detail_btnNextStep));
        // The dialog text is compared with the register_complete resource, so the check follows
        // whatever that string holds.
        await(() -> latestDialog() != null && text(R.string.register_complete).equals(latestDialog().getContentView().getText().toString()));
        latestDialog().getActionButton(DialogAction.POSITIVE).performClick();
        assertEquals(MainActivity.class.getName(), next(details).getComponent().getClassName());

        // The account is stored under userId EZWAY_newbie, which is the typed account with an
        // EZWAY_ prefix.
        JSONObject user = new JSONObject(OldStore.find(server, "users", "userId", "EZWAY_newbie"));
        assertEquals("Y", user.getString("verifyFlag"));
        // Both picked images reached the server.
        assertEquals(2, user.getJSONObject("images").length());
        // Logs in directly through ApiClient.post with the token the screens stored in sti, the
        // account, and the new password.
        Map<String, String> login = new HashMap<>();
        login.put("token", details.getPref("sti", ""));
        login.put("custId", "newbie");
        login.put("pwd", "Newbie123");
        assertEquals("Y", new JSONObject(ApiClient.post("app/login", login)).getString("status"));
    }

    /**
     * The mobile-ID check answers as the telecom stand-in: a phone the telecom doesn't know under that ID number is
     * refused with the server's message; a registrant's known line (settings.telecomLines) passes, and the
     * registration goes on to the details and registers a verified customer.
     */
    @Test
    public void mobileIdCheckIsAnsweredByTheTelecomStandIn() throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        RegisterActivity form = fill("mobileone", "E123456783", "0933444555", R.id.register_rbRealNameVerifyMobile);
        click(form.findViewById(R.id.register_btnNextStep));
        Intent terms = next(form);
        // The form hands the terms screen status "1".
        assertEquals("1", terms.getStringExtra("status"));
        PublishRealNameActivity check = Robolectric.buildActivity(PublishRealNameActivity.class, terms).setup().get();
        // Agreeing to the terms starts the mobile-ID check.
        check.onViewClicked(check.findViewById(R.id.ll_agree));
        await(() -> latestDialog() != null && "門號與身分證號不符，行動身分識別未通過".equals(latestDialog().getContentView().getText().toString()));
        // With getPref's default of N, a missing sverf also passes; only another value fails.
        assertEquals("N", check.getPref("sverf", "N"));
        // A refused check starts no screen.
        assertNull(Shadows.shadowOf(check).getNextStartedActivity());

        // The same account is tried again with the second ID and phone pair.
        form = fill("mobileone", "E234567897", "0966777888", R.id.register_rbRealNameVerifyMobile);
        click(form.findViewById(R.id.register_btnNextStep));
        PublishRealNameActivity passed = Robolectric.buildActivity(PublishRealNameActivity.class, next(form)).setup().get();
        passed.onViewClicked(passed.findViewById(R.id.ll_agree));
        Intent toDetails = next(passed);
        assertEquals(RegisterDetailActivity.class.getName(), toDetails.getComponent().getClassName());
        assertEquals("C", passed.getPref("sverft", ""));
        RegisterDetailActivity details = Robolectric.buildActivity(RegisterDetailActivity.class, toDetails).setup().get();
        details.etPassword.setText("Mobile123");
        details.etMail.setText("mobileone@example.com");
        details.etName.setText("陳大文");
        // Unlike the SMS path, no ID images are picked, yet the stored account is still verified.
        click(details.findViewById(R.id.register_detail_btnNextStep));
        await(() -> latestDialog() != null && text(R.string.register_complete).equals(latestDialog().getContentView().getText().toString()));
        assertEquals("Y", new JSONObject(OldStore.find(server, "users", "userId", "EZWAY_mobileone")).getString("verifyFlag"));
    }

    /** The verify screen opened again 9 s before the saved resend wait ends frees the resend button when it ends. */
    @Test
    public void reopenedVerifyScreenFreesResendWhenTheSavedWaitEnds() throws Exception {
        // The end of the wait is stored in the separate spct preferences under sle, 9000 ms from
        // now.
        RuntimeEnvironment.getApplication().getSharedPreferences("spct", 0).edit()
                .putLong("sle", System.currentTimeMillis() + 9000).commit();
        RealNameVerifyActivity sms = Robolectric.buildActivity(RealNameVerifyActivity.class,
                new Intent().putExtra("msg_func_code", "1")).setup().get();
        android.view.View resend = sms.findViewById(R.id.realname_verify_btnReSend);
        // The button is disabled at once because the saved end lies in the future.
        assertFalse(resend.isEnabled());
        // The wait has to last past the 9 s before the button frees.
        await(resend::isEnabled);
    }

    /** Each form stops at its first broken rule and sends nothing. */
    @Test
    public void registerFormsStopAtTheFirstBrokenRule() throws Exception {
        // Each row holds the account, ID number, phone and expected message. Each row fixes the
        // field the row before it broke, so it stops at the next rule. For example, the third row
        // keeps the account newbie, leaves the ID empty, and stops at idNoError.
        String[][] cases = {
                {"ab", "", "0933444555", text(R.string.hint_tip_account)},
                {"abc!", "", "0933444555", text(R.string.isValid)},
                {"newbie", "", "0933444555", text(R.string.idNoError)},
                {"newbie", "E123456783", "12345", text(R.string.telError)},
        };
        for (String[] c : cases) {
            RegisterActivity form = fill(c[0], c[1], c[2], R.id.register_rbRealNameVerifyMobile);
            click(form.findViewById(R.id.register_btnNextStep));
            // The dialog text is compared with the string resource rather than fixed text.
            assertEquals(c[3], latestDialog().getContentView().getText().toString());
            // No started screen shows the form went no further.
            assertNull(Shadows.shadowOf(form).getNextStartedActivity());
        }

        // Seeds sa and siscit Y so the details screen can be built without an intent from the
        // form.
        RuntimeEnvironment.getApplication().getSharedPreferences(BaseActivity2.PREFS, 0).edit()
                .putString("sa", "newbie").putString("siscit", "Y").commit();
        RegisterDetailActivity details = Robolectric.buildActivity(RegisterDetailActivity.class).setup().get();
        details.etPassword.setText("Newbie123");
        // The name is still empty here, yet the mail error is the one shown.
        details.etMail.setText("newbie@example");
        click(details.findViewById(R.id.register_detail_btnNextStep));
        assertEquals(text(R.string.register_email_error), latestDialog().getContentView().getText().toString());
        details.etMail.setText("newbie@example.com");
        // With the mail fixed, the name is what stops the form.
        details.etName.setText("Tai Man");
        click(details.findViewById(R.id.register_detail_btnNextStep));
        assertEquals(text(R.string.name_verify), latestDialog().getContentView().getText().toString());
    }
}
