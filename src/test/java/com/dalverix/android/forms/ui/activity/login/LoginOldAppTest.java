package com.dalverix.android.forms.ui.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.SharedPreferences;
import android.widget.EditText;

import com.dalverix.android.forms.R;
import com.dalverix.android.forms.activity.OldLoginTest;
import com.dalverix.android.forms.ui.EzwayApplication;
import com.dalverix.android.forms.util.DeviceUtil;
import com.google.firebase.FirebaseApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLog;

import stubserver.StubServer;

/**
 * A user of the old version, whose verified login the old screens kept (att_ref), logs in on the
 * new login screen: the kept identity becomes this device's app id for the device check.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginOldAppTest {
    private StubServer server;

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

    /** demo logs in on the old version's login screen, then on the new one; returns the finished new login. */
    private LoginActivity logInAfterTheOldVersion(String phoneSinceChanged) throws Exception {
        EzwayApplication app = (EzwayApplication) RuntimeEnvironment.getApplication();
        LoginForgetPasswordTest.await(() -> app.secureAppInfo != null);
        com.dalverix.android.forms.activity.LoginActivity old =
                Robolectric.buildActivity(com.dalverix.android.forms.activity.LoginActivity.class).setup().get();
        old.putPref("sti", OldLoginTest.deviceToken());
        ((EditText) old.findViewById(R.id.etACCT)).setText("demo");
        ((EditText) old.findViewById(R.id.etPWD)).setText("Demo1234");
        old.onViewClicked(old.findViewById(R.id.btnLogin));
        LoginForgetPasswordTest.await(() -> "Y".equals(old.getPref("sls", null)));
        if (phoneSinceChanged != null) {
            app.getSharedPreferences("att_ref", 0).edit().putString("stel", phoneSinceChanged).commit();
        }
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.binding.edLoginAccount.setText("demo");
        login.binding.edLoginPassword.setText("Demo1234");
        login.binding.btnLogin.performClick();
        LoginForgetPasswordTest.await(login::isFinishing);
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(login).getResultCode());
        return login;
    }

    @Test
    public void theOldVersionsVerifiedPhoneBecomesTheAppIdOfTheDeviceCheck() throws Exception {
        LoginActivity login = logInAfterTheOldVersion(null);
        String appId = login.getSecureValue("appverifyid", "");
        assertTrue(appId, appId.startsWith(DeviceUtil.Companion.getUUID(login) + "A1234567890912345678"));
        assertTrue(login.getSharedPreferences("att_ref", 0).getAll().isEmpty());
        // The device check went out with it before the login ended.
        assertTrue(ShadowLog.getLogsForTag("LoginActivity").stream().anyMatch(l -> l.msg.startsWith("(checkDevice) response")));
    }

    /** A phone that is not the account's any more: no app id, the old identity stays, the login still ends. */
    @Test
    public void anotherPhoneMakesNoAppId() throws Exception {
        LoginActivity login = logInAfterTheOldVersion("0987654321");
        assertEquals("", login.getSecureValue("appverifyid", ""));
        SharedPreferences kept = login.getSharedPreferences("att_ref", 0);
        assertEquals("A123456789", kept.getString("sb", ""));
        assertTrue(ShadowLog.getLogsForTag("LoginActivity").stream().noneMatch(l -> l.msg.startsWith("(checkDevice)")));
    }
}
