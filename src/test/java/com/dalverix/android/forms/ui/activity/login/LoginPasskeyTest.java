package com.dalverix.android.forms.ui.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.hardware.biometrics.BiometricManager;

import com.dalverix.android.forms.ui.EzwayApplication;
import com.dalverix.android.forms.ui.activity.MainActivity;
import com.dalverix.android.forms.ui.activity.setting.SettingActivity;
import com.dalverix.android.forms.ui.activity.setting.SettingBiometricActivity;
import com.dalverix.mobile.authentication.protocol.AuthResult;
import com.google.firebase.FirebaseApp;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import androidx.fragment.app.FragmentActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBiometricPrompt;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import ixravio.AppConstants2;
import ixravio.HttpApi;
import ixravio.SecureAppInfo;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import ralvetro.AuthClient;
import stubserver.StubServer;

/**
 * A guest whose biometric login is on (demo, bound, then turned on with the settings' switch before a
 * logout) opens the login page from the home: the login screen signs in by this device's passkey, or,
 * with none here, says so and leaves the password login.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginPasskeyTest {
    private StubServer server;
    private SecureAppInfo store;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(0);
        System.setProperty("ezway.server", "http://127.0.0.1:" + server.port());
        EzwayApplication app = (EzwayApplication) RuntimeEnvironment.getApplication();
        LoginForgetPasswordTest.await(() -> app.secureAppInfo != null);
        store = app.secureAppInfo;
        // The account that the binding's complete screen keeps (the binding here goes by the server's calls).
        store.putString("com.dalverix.android.forms.b.a", "demo");
    }

    @After
    public void stopServer() {
        System.clearProperty("ezway.server");
        server.stop();
        FirebaseApp.clearInstancesForTest();
    }

    private static JsonObject answer(String token, String path, Map<String, String> params) throws Exception {
        BlockingQueue<String> answers = new LinkedBlockingQueue<>();
        HttpApi.sendRequest(token, null, null, "https://eccs.example/APECCS/ezway/" + path, "POST", params, new Callback() {
            @Override public void onFailure(Call call, IOException e) { answers.add(e.toString()); }
            @Override public void onResponse(Call call, Response response) throws IOException { answers.add(response.body().string()); }
        }, 6);
        return JsonParser.parseString(answers.poll(20, TimeUnit.SECONDS)).getAsJsonObject();
    }

    /**
     * demo's passkey, made on this device by the app's FIDO client and registered on the server while
     * logged in; the app holds a client token, as the launch leaves it.
     */
    private void passkeyHere() throws Exception {
        passkeyMadeBy(AppConstants2.SYSTEM_CODE);
    }

    /** demo's passkey registered on the server, made by the FIDO client of that application id (another one's is not this app's). */
    private void passkeyMadeBy(String applicationId) throws Exception {
        String client = answer(null, "auth/token", Map.of()).getAsJsonObject("data").get("token").getAsString();
        store.putString("clientToken", client);
        String token = answer(client, "login", Map.of("userId", "demo", "userPwd", "Demo1234", "userType", "EZWAY"))
                .getAsJsonObject("data").get("token").getAsString();
        AuthClient authClient = new AuthClient(Robolectric.buildActivity(FragmentActivity.class).setup().get(), applicationId);
        String options = answer(token, "v1/user/tvfido/regiStart", Map.of("userId", "demo", "email", "")).get("credentialCreateJson").getAsString();
        AuthResult made = (AuthResult) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> authClient.authenticator.createCredential(authClient.applicationId, options, continuation));
        String credential = JsonParser.parseString((String) ((AuthResult.Success) made).getValue()).getAsJsonObject().get("publicKeyCredentialJsonString").getAsString();
        assertEquals("Y", answer(token, "v1/user/tvfido/regiFinish", Map.of("userId", "demo", "publicKeyCredential", credential)).get("status").getAsString());
        BiometricManager biometrics = RuntimeEnvironment.getApplication().getSystemService(BiometricManager.class);
        ((ShadowBiometricManager) Shadow.extract(biometrics)).setCanAuthenticate(true);
    }

    /** The home's login page, signed in by demo's password: the login keeps demo's profile (ezway/v4/user/userdtl). */
    private void passwordLogin() throws Exception {
        LoginActivity login = openLoginFromHome(Robolectric.buildActivity(MainActivity.class).setup().get());
        login.binding.edLoginAccount.setText("demo");
        login.binding.edLoginPassword.setText("Demo1234");
        login.binding.btnLogin.performClick();
        LoginForgetPasswordTest.await(() -> login.isFinishing() && !store.getString("com.dalverix.android.forms.bio.state", "").isEmpty());
    }

    /** Settings' logout row: back to the home as a guest. */
    private void logout() throws Exception {
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        setting.loginBinding.dividerTop.performClick();
        LoginForgetPasswordTest.await(() -> store.getString("loginToken", "").isEmpty());
    }

    /** Settings → biometric: its login switch tapped; the server's record (ezway/v1/user/tvfido/setting) turns to status. */
    private SettingBiometricActivity tapLoginSwitch(String status) throws Exception {
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        setting.loginBinding.rowWork.performClick();
        Intent open = Shadows.shadowOf(setting).getNextStartedActivity();
        SettingBiometricActivity biometric = Robolectric.buildActivity(SettingBiometricActivity.class, open).setup().get();
        biometric.binding.loginButton.performClick();
        LoginForgetPasswordTest.await(() -> String.valueOf(JsonParser.parseString(stubserver.OldStore.find(server, "users", "idNo", "A123456789"))
                .getAsJsonObject().get("fidoLogin")).equals("\"" + status + "\""));
        return biometric;
    }

    /**
     * Biometric login turned on from the settings: demo logs in by password (the profile says bound,
     * login off), the settings' switch turns it on on the server; the next login's profile brings it
     * to the app, which keeps it over the logout.
     */
    private void biometricLoginOn() throws Exception {
        passwordLogin();
        assertEquals("Y", store.getString("com.dalverix.android.forms.bio.state", ""));
        assertEquals("N", store.getString("com.dalverix.android.forms.bio.login", ""));
        assertTrue(tapLoginSwitch("Y").getViewModel().getBioLogin().getValue());
        logout();
        passwordLogin();
        logout();
        assertEquals("Y", store.getString("com.dalverix.android.forms.bio.login", ""));
    }

    private static LoginActivity openLoginFromHome(MainActivity home) {
        home.guestBinding.btnLogin.performClick();
        Intent toLogin = Shadows.shadowOf(home).getNextStartedActivity();
        return Robolectric.buildActivity(LoginActivity.class, toLogin).setup().get();
    }

    @Test
    public void homeLoginSignsInByThisDevicesPasskey() throws Exception {
        passkeyHere();
        biometricLoginOn();
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        LoginActivity login = openLoginFromHome(home);
        // No password typed: the biometric prompt unlocks the passkey, whose signed answer the server takes.
        LoginForgetPasswordTest.await(() -> ShadowBiometricPrompt.getCurrentPrompt() != null);
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        LoginForgetPasswordTest.await(login::isFinishing);
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(login).getResultCode());
        assertEquals("Y", login.getSecureValue("loginStatus", ""));
        assertEquals("EZWAY_demo", login.getSecureValue("account", ""));
        // The kept token is a login token the server knows: the profile answers with demo's name.
        JsonObject profile = answer(login.getSecureValue("loginToken", ""), "v5/user/userdtl", Map.of());
        assertEquals("Y", profile.get("status").getAsString());
        // The switch turns it off again on the server.
        assertFalse(tapLoginSwitch("N").getViewModel().getBioLogin().getValue());
    }

    @Test
    public void withoutAPasskeyHereTheErrorShowsAndThePasswordStillLogsIn() throws Exception {
        passkeyMadeBy("another.device.app");
        biometricLoginOn();
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        LoginActivity login = openLoginFromHome(home);
        LoginForgetPasswordTest.await(() -> !LoginForgetPasswordTest.dialogText(login).isEmpty());
        assertFalse(login.isFinishing());
        assertTrue(login.getSecureValue("loginToken", "").isEmpty());

        login.dialog.dismiss();
        login.binding.edLoginAccount.setText("demo");
        login.binding.edLoginPassword.setText("Demo1234");
        login.binding.btnLogin.performClick();
        LoginForgetPasswordTest.await(login::isFinishing);
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(login).getResultCode());
    }
}
