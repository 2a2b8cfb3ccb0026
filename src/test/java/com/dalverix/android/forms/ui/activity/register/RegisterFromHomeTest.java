/*
 * Robolectric tests of member registration against a local StubServer: a guest goes from the home
 * through the country screen and the member info form to the finish screen, the country screen
 * asks for each missing choice, the ID card form's field checks gather their messages into one
 * dialog, and the SMS choice asks before it replaces mobile ID. Each test starts its own server
 * and stores a client token in the application's secure store before any screen is built. The
 * tests read the screens' state through the activities' bindings and fields, and they read dialogs
 * through latestMessage. await drives the main looper while answers from the server arrive.
 * storeClientToken is public so other register tests can set up in the same way.
 */
package com.dalverix.android.forms.ui.activity.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.dalverix.android.forms.databinding.LayoutRegisterInfoBinding;
import com.dalverix.android.forms.ui.EzwayApplication;
import com.dalverix.android.forms.ui.activity.MainActivity;
import com.dalverix.android.forms.ui.activity.login.LoginActivity;
import com.google.firebase.FirebaseApp;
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

import java.io.IOException;
import java.util.Collections;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import ixravio.AppFlags;
import ixravio.HttpApi;
import ixravio.StringIds2;
import ixravio.ViewIds2;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import stubserver.StubServer;

/** Register from the guest home: the country screen, the member info form and its checks. */
@RunWith(RobolectricTestRunner.class)
public class RegisterFromHomeTest {
    /**
     * Started before each test and stopped in tearDown.
     */
    private StubServer server;
    private EzwayApplication app;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the server choose a free port; port() reports the one it took.
        server = StubServer.start(0);
        System.setProperty("ezway.server", "http://127.0.0.1:" + server.port());
        app = (EzwayApplication) RuntimeEnvironment.getApplication();
        // The client token is stored before any screen is built, so the screens' first requests
        // already carry it.
        RegisterFromHomeTest.storeClientToken(app);
        // Grants both network permissions to the application's shadow before any activity starts.
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.INTERNET);
    }

    @After
    public void tearDown() {
        System.clearProperty("ezway.server");
        server.stop();
        // Firebase instances are cleared so the next test's application can set Firebase up again.
        FirebaseApp.clearInstancesForTest();
    }

    /**
     * A guest registers with another region's document: home, register, the country screen (other
     * region, other document, confirm), the member info form with its own values, the account and
     * ID number checks and the registration on the server, then the finish screen, logged in.
     */
    @Test
    public void aGuestRegistersWithAnotherDocumentFromTheHome() throws Exception {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The guest binding's register button must start the country screen, which the next lines
        // check.
        home.guestBinding.btnRegister.performClick();
        Intent toCountry = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals(RegisterCountryInfoActivity.class.getName(), toCountry.getComponent().getClassName());

        RegisterCountryInfoActivity country = Robolectric.buildActivity(RegisterCountryInfoActivity.class, toCountry).setup().get();
        // The name white list of the server is kept for the later name checks.
        await(() -> !app.secureAppInfo.getString("whiteListName", "").isEmpty());
        // The bank list holds the three entries the server seeds.
        assertEquals(3, country.getBankList().size());
        // Choose another region, then another document, then confirm; the order matches what the
        // country screen checks.
        country.binding.btnRegisterOther.performClick();
        country.binding.btnCertificateOther.performClick();
        country.binding.btnConfirmSend.performClick();
        Intent toForm = Shadows.shadowOf(country).getNextStartedActivity();
        assertEquals(RegisterMemberInfoActivity.class.getName(), toForm.getComponent().getClassName());
        // The form learns its document type only from the regiserIDType extra, which is why the
        // form below is built from this intent.
        assertEquals("OTHER", toForm.getStringExtra("regiserIDType"));
        // Choosing another region stores the citizen flag as N.
        assertEquals("N", app.secureAppInfo.getString("citizen", ""));

        RegisterMemberInfoActivity form = Robolectric.buildActivity(RegisterMemberInfoActivity.class, toForm).setup().get();
        LayoutRegisterInfoBinding info = form.binding.layoutInfo;
        info.edRegisterName.setText("Anna Berg");
        info.edRegisterIdNumber.setText("x1234567");
        info.edRegisterBirth.setText("1990-03-15");
        info.edRegisterBirth.setTag("19900315");
        info.edRegisterAccount.setText("annaberg1");
        info.registerPassword.setText("Anna12345");
        info.registerRePassword.setText("Anna12345");
        info.edRegisterPhone.setText("+46701234567");
        info.edRegisterEmail.setText("anna@example.com");
        info.edRegisterAddress.setText("Storgatan 1, Malmo");
        // Runs the form's checks and, when they pass, the registration on the server.
        form.binding.nextToVerify.performClick();

        ShadowActivity shadow = Shadows.shadowOf(form);
        // Registration answers arrive from the network, so the test waits until any activity has
        // been started.
        await(() -> shadow.peekNextStartedActivity() != null);
        Intent finish = shadow.getNextStartedActivity();
        assertEquals(RegisterFinishActivity.class.getName(), finish.getComponent().getClassName());
        // The form's values were stored as entered (the ID number upper-cased) and the account is logged in.
        assertEquals("X1234567", app.secureAppInfo.getString("idNumber", ""));
        // The other-document choice is stored as certificate type O.
        assertEquals("O", app.secureAppInfo.getString("certificateType", ""));
        assertEquals("19900315", app.secureAppInfo.getString("birth", ""));
        // A non-empty login token shows that registering also logged the account in.
        assertFalse(app.secureAppInfo.getString("loginToken", "").isEmpty());
    }

    /** The login's register link opens the country screen, which asks for each missing choice before it moves on. */
    @Test
    public void theCountryScreenAsksForTheMissingChoice() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.binding.btnLoginRegister.performClick();
        Intent toCountry = Shadows.shadowOf(login).getNextStartedActivity();
        assertEquals(RegisterCountryInfoActivity.class.getName(), toCountry.getComponent().getClassName());
        RegisterCountryInfoActivity country = Robolectric.buildActivity(RegisterCountryInfoActivity.class, toCountry).setup().get();
        // With nothing chosen, confirm shows the citizen question first.
        country.binding.btnConfirmSend.performClick();
        assertEquals(country.getString(StringIds2.register_check_citizen_msg), latestMessage());
        country.binding.btnRegisterOther.performClick();
        country.binding.btnConfirmSend.performClick();
        // Once a region is chosen, the missing document type is asked for next.
        assertEquals(country.getString(StringIds2.register_idno_type), latestMessage());
        country.binding.btnCertificateResident.performClick();
        country.binding.btnConfirmSend.performClick();
        // The resident document then needs the China citizen answer.
        assertEquals(country.getString(StringIds2.register_country_citizen_msg), latestMessage());
        country.binding.btnHkNo.performClick();
        // Answering no is stored at once, before confirm is pressed.
        assertEquals("N", app.secureAppInfo.getString("registerChinaCitizen", ""));
        country.binding.btnConfirmSend.performClick();
        Intent toForm = Shadows.shadowOf(country).getNextStartedActivity();
        // The resident document with a "no" answer leads to the MRZ form.
        assertEquals("MRZ", toForm.getStringExtra("regiserIDType"));
        // Going back to ROC makes the document the ID card again.
        country.binding.btnRegisterROC.performClick();
        country.binding.btnConfirmSend.performClick();
        assertEquals("IDCARD", Shadows.shadowOf(country).getNextStartedActivity().getStringExtra("regiserIDType"));
    }

    /**
     * The ID card form's checks: each bad field adds its own message, all shown together, and
     * nothing is sent; fixing them leaves only what is still wrong.
     */
    @Test
    public void theIdCardFormListsEveryBadField() throws Exception {
        Intent intent = new Intent(app, RegisterMemberInfoActivity.class).putExtra("regiserIDType", "IDCARD");
        RegisterMemberInfoActivity form = Robolectric.buildActivity(RegisterMemberInfoActivity.class, intent).setup().get();
        // The server's verified type (new verification, new auth) needs no pre-confirm answer.
        await(() -> !form.isAgreeEnabled);
        assertTrue(AppFlags.flag);
        LayoutRegisterInfoBinding info = form.binding.layoutInfo;
        // Every field but the name fails a check, so the single dialog must list each one of their
        // messages.
        info.edRegisterName.setText("王小明");
        info.edRegisterIdNumber.setText("A123456788");
        info.edRegisterAccount.setText("ab_1");
        // The lowercase-only password yields both the uppercase and the digit messages.
        info.registerPassword.setText("abcdefgh");
        info.registerRePassword.setText("abcdefgh");
        info.edRegisterPhone.setText("0812345678");
        info.edRegisterEmail.setText("wang@");
        form.binding.nextToVerify.performClick();
        String message = latestMessage();
        assertTrue(message, message.contains(form.getString(StringIds2.error_idNo)));
        assertTrue(message, message.contains(form.getString(StringIds2.isValid, form.getString(StringIds2.account))));
        assertTrue(message, message.contains(form.getString(StringIds2.secret_error_uppercase)));
        assertTrue(message, message.contains(form.getString(StringIds2.secret_error_digit)));
        assertTrue(message, message.contains(form.getString(StringIds2.phone_error)));
        assertTrue(message, message.contains(form.getString(StringIds2.email_error)));
        assertTrue(message, message.contains(form.getString(StringIds2.register_statement_check, form.getString(StringIds2.id_card))));
        // The name is valid, so its message must be missing from the list.
        assertFalse(message, message.contains(form.getString(StringIds2.name_check)));

        // Every field is fixed except the repeated password, which now differs by one digit.
        info.edRegisterIdNumber.setText("A123456789");
        info.edRegisterAccount.setText("wang123");
        info.registerPassword.setText("Wang12345");
        info.registerRePassword.setText("Wang12346");
        info.edRegisterPhone.setText("0912345678");
        info.edRegisterEmail.setText("wang@example.com");
        // Ticking the ID agreement removes the statement message.
        info.registerCheckIdAgree.setChecked(true);
        form.binding.nextToVerify.performClick();
        // Only the mismatch is left, so the dialog shows that one message alone.
        assertEquals(form.getString(StringIds2.secret_no_match), latestMessage());
        // No account was stored, which shows that nothing was registered.
        assertEquals("", app.secureAppInfo.getString("account", ""));
    }

    /**
     * The ID card form's choice of check: the mobile-ID card is chosen, then the SMS card asks in
     * the mobile-ID confirm dialog; cancel keeps mobile ID, confirm turns the choice to SMS.
     */
    @Test
    public void theSmsCardAsksBeforeLeavingMobileId() throws Exception {
        Intent intent = new Intent(app, RegisterMemberInfoActivity.class).putExtra("regiserIDType", "IDCARD");
        RegisterMemberInfoActivity form = Robolectric.buildActivity(RegisterMemberInfoActivity.class, intent).setup().get();
        await(() -> !form.isAgreeEnabled);
        LayoutRegisterInfoBinding info = form.binding.layoutInfo;
        // Choosing the mobile-ID card turns isCheckEnabled on.
        info.btnRegisterAuthTwid.performClick();
        assertTrue(form.isCheckEnabled);

        info.btnRegisterAuthSms.performClick();
        // Choosing SMS while mobile ID is chosen opens the confirm dialog and does not switch at
        // once.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The left button cancels: the dialog closes and mobile ID stays chosen.
        dialog.findViewById(ViewIds2.message_left).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(form.isCheckEnabled);

        info.btnRegisterAuthSms.performClick();
        Dialog again = ShadowDialog.getLatestDialog();
        // The right button confirms: the choice turns to SMS and the two check-mark images swap.
        again.findViewById(ViewIds2.message_right).performClick();
        assertFalse(again.isShowing());
        assertFalse(form.isCheckEnabled);
        assertEquals(View.VISIBLE, info.imgRegisterAuthSms.getVisibility());
        assertEquals(View.GONE, info.imgRegisterAuthTwid.getVisibility());
    }

    private static String latestMessage() {
        // Idling first lets a dialog posted to the main looper be shown before it is read.
        ShadowLooper.idleMainLooper();
        // Only works when the latest dialog is a MaterialDialog; its content view holds the
        // message text.
        return ((MaterialDialog) ShadowDialog.getLatestDialog()).getContentView().getText().toString();
    }

    /** Asks the stand-in server for a client token and keeps it, as the app's start does (the register tests' set-up). */
    public static void storeClientToken(EzwayApplication app) throws Exception {
        // The future carries the token from OkHttp's callback thread to the test thread.
        CompletableFuture<String> token = new CompletableFuture<>();
        HttpApi.sendRequest(null, null, null, "https://api.example/APECCS/ezway/auth/token", "POST", Collections.emptyMap(), new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A failed request reaches the test as the exception thrown by get below.
                token.completeExceptionally(e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The token is read from the data object of the JSON answer.
                token.complete(JsonParser.parseString(response.body().string()).getAsJsonObject().getAsJsonObject("data").get("token").getAsString());
            }
        }, 6);
        // The token can arrive before the application has built its secure store, so the method
        // waits for the store before writing.
        await(() -> app.secureAppInfo != null);
        // Waits at most 10 seconds for the server's answer.
        app.secureAppInfo.putString("clientToken", token.get(10, TimeUnit.SECONDS));
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // At most 300 rounds of 50 ms, about 15 seconds; each round sleeps before it idles the
        // looper, so answers from background threads can post first.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        // Checks once more after the loop, so a timeout fails the test.
        assertTrue(done.getAsBoolean());
    }
}
