/*
 * Takes the twostep account through its SMS second step under Robolectric, against an in-process
 * StubServer. The password login raises messageDialog; its message_right button sends a code to
 * the account's phone and opens the SMS screen, where sendCode types the code and submits it.
 * toSmsScreen fills the login, sms and code fields that sendCode and the tests rely on, so it runs
 * first in each test. A correct code only finishes the SMS screen: no login token is kept until
 * the password login is repeated.
 */
package com.dalverix.android.forms.ui.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.dalverix.android.forms.activity.OldAccountTest;
import com.dalverix.android.forms.ui.EzwayApplication;
import com.dalverix.android.forms.ui.activity.MainActivity;
import com.google.firebase.FirebaseApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import ixravio.ViewActions;
import ixravio.ViewIds2;
import stubserver.StubServer;

/** The SMS step of a login: an account with a second step gets a code by SMS, types it, then logs in. */
@RunWith(RobolectricTestRunner.class)
public class LoginSMSTest {
    /**
     * login, sms and code are set by toSmsScreen; sendCode and the tests read them afterwards.
     */
    private StubServer server;
    private LoginActivity login;
    private LoginSMSActivity sms;
    private String code;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(0);
        System.setProperty("ezway.server", "http://127.0.0.1:" + server.port());
    }

    @After
    public void stopServer() {
        System.clearProperty("ezway.server");
        server.stop();
        FirebaseApp.clearInstancesForTest();
    }

    /** twostep's password, the login dialog's confirm button, then the SMS screen with the code that went to its phone. */
    private void toSmsScreen(Intent toLogin) throws Exception {
        login = Robolectric.buildActivity(LoginActivity.class, toLogin).setup().get();
        login.binding.edLoginAccount.setText("twostep");
        login.binding.edLoginPassword.setText("Twostep1234");
        login.binding.btnLogin.performClick();
        // This step shows messageDialog, not the dialog that dialogText reads.
        LoginForgetPasswordTest.await(() -> login.messageDialog != null && login.messageDialog.isShowing());
        code = OldAccountTest.codeSentTo("0922333444", () -> login.messageDialog.findViewById(ViewIds2.message_right).performClick());
        // The SMS screen starts only after the server sends the code, so the test waits before
        // popping the intent.
        LoginForgetPasswordTest.await(() -> Shadows.shadowOf(login).peekNextStartedActivity() != null);
        Intent toSms = Shadows.shadowOf(login).getNextStartedActivity();
        assertEquals(LoginSMSActivity.class.getName(), toSms.getComponent().getClassName());
        // The password field is emptied when the login leaves for the SMS screen, so the tests
        // type it again afterwards.
        assertEquals("", login.binding.edLoginPassword.getText().toString());
        sms = Robolectric.buildActivity(LoginSMSActivity.class, toSms).setup().get();
        // The phone 0922333444 shows masked as 092****44, keeping the first three and the last two
        // digits.
        assertEquals(sms.getString(ixravio.StringIds2.sms_send_code, "092****44"), ((TextView) sms.binding.queue).getText().toString());
    }

    private void sendCode(String typed) {
        ((EditText) sms.binding.separator).setText(typed);
        // Reset before each click so the click is not compared with an earlier tap;
        // wrongCodeIsRefused clicks twice within moments.
        ViewActions.lastClickTime = 0;
        ((android.view.View) sms.binding.topicKey).performClick();
    }

    @Test
    public void homeLoginWithTheTextedCodeLogsIn() throws Exception {
        EzwayApplication app = (EzwayApplication) RuntimeEnvironment.getApplication();
        LoginForgetPasswordTest.await(() -> app.secureAppInfo != null);
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.guestBinding.btnLogin.performClick();
        Intent toLogin = Shadows.shadowOf(home).getNextStartedActivity();
        toSmsScreen(toLogin);

        sendCode(code);
        // The SMS screen finishing means the server accepted the code.
        LoginForgetPasswordTest.await(sms::isFinishing);
        // The code checked, the account's login goes through: the login screen returns OK to the home.
        login.binding.edLoginAccount.setText("twostep");
        login.binding.edLoginPassword.setText("Twostep1234");
        // The second login with the same password now goes through without another SMS step.
        login.binding.btnLogin.performClick();
        LoginForgetPasswordTest.await(login::isFinishing);
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(login).getResultCode());
        assertFalse(login.getSecureValue("loginToken", "").isEmpty());
        // Handing the login's OK back to the home makes it switch to its logged-in layout, whose
        // name field the server's profile then fills.
        Shadows.shadowOf(home).receiveResult(toLogin, Activity.RESULT_OK, null);
        assertNotNull(home.loginBinding);
        LoginForgetPasswordTest.await(() -> "林".equals(home.userBinding.nameFirst.getText().toString()));
    }

    /** A wrong code is refused with the server's message and the screen stays; the right one is still taken. */
    @Test
    public void wrongCodeIsRefused() throws Exception {
        EzwayApplication app = (EzwayApplication) RuntimeEnvironment.getApplication();
        LoginForgetPasswordTest.await(() -> app.secureAppInfo != null);
        toSmsScreen(new Intent(app, LoginActivity.class));
        // Picks a wrong code that surely differs from the real one: 000000, or 111111 when the
        // real code is 000000.
        sendCode(code.equals("000000") ? "111111" : "000000");
        LoginForgetPasswordTest.await(() -> "驗證碼錯誤或已失效".equals(LoginForgetPasswordTest.dialogText(sms)));
        // The SMS screen stays open after a refusal, so the right code can still be sent on the
        // same screen.
        assertFalse(sms.isFinishing());
        sendCode(code);
        LoginForgetPasswordTest.await(sms::isFinishing);
        // Even after the right code, no login token is kept by the SMS screen alone.
        assertTrue(login.getSecureValue("loginToken", "").isEmpty());
    }
}
