/*
 * Drives the forgot-password and forgot-account screens under Robolectric against a StubServer
 * that runs in this JVM, whose address reaches the app through the ezway.server system property.
 * Each test first waits for the application's secureAppInfo. It then builds each screen from the
 * intent the previous screen started, fills fields and clicks. Finally it polls with await until
 * the dialog text or the finish that the server's answer causes appears. The static await and
 * dialogText helpers are shared by the other login tests, which call them through this class.
 */
package com.dalverix.android.forms.ui.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;

import com.afollestad.materialdialogs.DialogAction;
import com.dalverix.android.forms.activity.OldAccountTest;
import com.dalverix.android.forms.ui.EzwayApplication;
import com.google.firebase.FirebaseApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/** Forgot password from the login screen: a code by SMS, then the new password with it; forgot account: the account by SMS. */
@RunWith(RobolectricTestRunner.class)
public class LoginForgetPasswordTest {
    /**
     * Set before each test and stopped after it, so every test talks to a stub of its own.
     */
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(0);
        // The URL is built from server.port(), so the app follows whatever port the stub was given
        // rather than a fixed one.
        System.setProperty("ezway.server", "http://127.0.0.1:" + server.port());
    }

    @After
    public void stopServer() {
        // The property, the stub and the registered FirebaseApp instances are all cleared, so the
        // next test's application starts without them.
        System.clearProperty("ezway.server");
        server.stop();
        FirebaseApp.clearInstancesForTest();
    }

    /**
     * Polls at most 400 times, each idling the main looper so callbacks posted to it run, then
     * sleeping 25 ms so background work can go on: about 400 × 25 ms = 10 s before giving up.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        // Checked once more after the loop, so a timeout fails the test here, while a condition
        // that turns true on the last pass still succeeds.
        assertTrue(done.getAsBoolean());
    }

    static String dialogText(com.dalverix.android.forms.ui.activity.BaseActivity activity) {
        // Returns "" when there is no dialog or it is hidden, so a waiter can compare the expected
        // text directly without checking for null.
        return activity.dialog == null || !activity.dialog.isShowing() ? "" : activity.dialog.getContentView().getText().toString();
    }

    @Test
    public void forgottenPasswordIsSetAgainWithTheTextedCode() throws Exception {
        EzwayApplication app = (EzwayApplication) RuntimeEnvironment.getApplication();
        // secureAppInfo is null for a while after the application starts, and the screens read
        // from it, so every test waits for it first.
        await(() -> app.secureAppInfo != null);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.binding.loginForgetPassword.performClick();
        // Pops the intent the click started; building the next screen from it gives that screen
        // the same extras the app passed.
        Intent toForget = Shadows.shadowOf(login).getNextStartedActivity();
        LoginForgetPasswordActivity forget = Robolectric.buildActivity(LoginForgetPasswordActivity.class, toForget).setup().get();

        ((Button) forget.binding.fourthView).performClick();
        ((EditText) forget.binding.fifthView).setText("demo");
        // The click that sends the request runs inside OldAccountTest.codeSentTo, and the string
        // it returns is the value typed as the verification code later.
        String code = OldAccountTest.codeSentTo("0912345678", () -> ((Button) forget.binding.firstView).performClick());
        await(() -> forget.dialog != null && forget.dialog.isShowing());
        forget.dialog.getActionButton(DialogAction.POSITIVE).performClick();
        Intent toSet = Shadows.shadowOf(forget).getNextStartedActivity();
        assertEquals(LoginSetPasswordActivity.class.getName(), toSet.getComponent().getClassName());
        // The set-password screen must be told it came by the SMS route, or it would not take a
        // code.
        assertTrue(toSet.getBooleanExtra("isSMS", false));

        LoginSetPasswordActivity set = Robolectric.buildActivity(LoginSetPasswordActivity.class, toSet).setup().get();
        set.binding.verifyCodeInput.setText(code);
        set.binding.passwordInput.setText("Fresh1234");
        set.binding.rePasswordInput.setText("Fresh1234");
        set.binding.sendButton.performClick();
        // This text appears only once the server accepts the code and the new password, so waiting
        // on it shows the reset went through.
        await(() -> "密碼已重設，請重新登入".equals(dialogText(set)));
        set.dialog.getActionButton(DialogAction.POSITIVE).performClick();
        assertTrue(set.isFinishing());

        // The login screen built at the start is reused; it finishing proves the server now takes
        // Fresh1234 for demo.
        login.binding.edLoginAccount.setText("demo");
        login.binding.edLoginPassword.setText("Fresh1234");
        login.binding.btnLogin.performClick();
        await(login::isFinishing);
    }

    /** Forgot account: an unknown ID number gets the server's message; the member's ID number by SMS makes the server text the account to the phone it holds. */
    @Test
    public void forgottenAccountIsTextedToTheMembersPhone() throws Exception {
        EzwayApplication app = (EzwayApplication) RuntimeEnvironment.getApplication();
        await(() -> app.secureAppInfo != null);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.binding.loginForgetAccount.performClick();
        Intent toForget = Shadows.shadowOf(login).getNextStartedActivity();
        LoginForgetAccountActivity forget = Robolectric.buildActivity(LoginForgetAccountActivity.class, toForget).setup().get();

        ((EditText) forget.binding.fifthView).setText("Z199999999");
        ((Button) forget.binding.firstView).performClick();
        // Z199999999 belongs to no member, so the server answers with its no-match message.
        await(() -> "查無符合的帳號資料".equals(dialogText(forget)));
        // Dismissed so that the next wait cannot be satisfied by this dialog's text.
        forget.dismissDialog();

        ((Button) forget.binding.fourthView).performClick();
        ((EditText) forget.binding.fifthView).setText("A123456789");
        // System.out is swapped for a UTF-8 capture, because the in-process stub prints the texted
        // account there; the finally block restores it even if the wait times out.
        java.io.PrintStream out = System.out;
        java.io.ByteArrayOutputStream log = new java.io.ByteArrayOutputStream();
        System.setOut(new java.io.PrintStream(log, true, "UTF-8"));
        try {
            ((Button) forget.binding.firstView).performClick();
            await(() -> log.toString().contains("[SMS gateway stand-in] to 0912345678: your account is demo"));
        } finally {
            System.setOut(out);
        }
        // After the SMS, the screen's dialog names the phone the account was sent to.
        await(() -> "帳號已寄送至 0912345678".equals(dialogText(forget)));
        forget.dialog.getActionButton(DialogAction.POSITIVE).performClick();
        assertTrue(forget.isFinishing());
    }

    /** What is checked before anything is sent: the account's form, then the code, the password's rules and its repeat, in that order. */
    @Test
    public void inputsAreCheckedBeforeAnythingIsSent() throws Exception {
        EzwayApplication app = (EzwayApplication) RuntimeEnvironment.getApplication();
        await(() -> app.secureAppInfo != null);
        // Built without an intent, because only the local check runs before anything is sent.
        LoginForgetPasswordActivity forget = Robolectric.buildActivity(LoginForgetPasswordActivity.class).setup().get();
        ((EditText) forget.binding.fifthView).setText("ab");
        ((Button) forget.binding.firstView).performClick();
        // "ab" fails the account's form check, so account_error shows and no request is sent.
        await(() -> forget.getString(ixravio.StringIds2.account_error).equals(dialogText(forget)));

        LoginSetPasswordActivity set = Robolectric.buildActivity(LoginSetPasswordActivity.class,
                new Intent(app, LoginSetPasswordActivity.class).putExtra("isSMS", true)).setup().get();
        set.binding.sendButton.performClick();
        // The code is checked before the passwords, so an empty code is reported first.
        await(() -> set.getString(ixravio.StringIds2.verify_code_empty).equals(dialogText(set)));
        set.binding.verifyCodeInput.setText("123456");
        set.binding.passwordInput.setText("short1");
        set.binding.sendButton.performClick();
        // "short1" breaks two rules at once: it is 6 characters long and has no uppercase letter.
        // Both messages are joined by a newline, length first.
        await(() -> (set.getString(ixravio.StringIds2.secret_error_length) + "\n" + set.getString(ixravio.StringIds2.secret_error_uppercase))
                .equals(dialogText(set)));
        set.binding.passwordInput.setText("Fresh1234");
        set.binding.rePasswordInput.setText("Fresh12345");
        set.binding.sendButton.performClick();
        // Fresh1234 passes the rules, and the repeat differs only by a trailing 5, so
        // secret_no_match is the only message left.
        await(() -> set.getString(ixravio.StringIds2.secret_no_match).equals(dialogText(set)));
    }
}
