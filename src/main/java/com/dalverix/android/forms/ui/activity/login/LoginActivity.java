package com.dalverix.android.forms.ui.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.FlowExtKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;

import com.dalverix.android.forms.databinding.ActivityLoginBinding;
import com.dalverix.android.forms.model.ServerApiResponse;
import com.dalverix.android.forms.network.dataModule.RequestLogin;
import com.dalverix.android.forms.network.dataModule.ResponseLoginData;
import com.dalverix.android.forms.ui.activity.BaseActivity;
import com.dalverix.android.forms.ui.activity.SeExpiredActivity;
import com.dalverix.android.forms.ui.activity.login.viewmodel.BiometricLoginViewModel;
import com.dalverix.android.forms.ui.activity.login.viewmodel.LoginViewModel;
import com.dalverix.android.forms.util.CommonUtil;



import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;

import ixravio.ActivityResultHandler;
import ixravio.ActivityViewModelSupplier;
import ixravio.AuthVerifyCallback;
import ixravio.BiometricVerifyCallback;
import ixravio.DialogCloseListener;
import ixravio.DialogUtil;
import ixravio.HttpApi;
import ixravio.LayoutIds;
import ixravio.LoginCallback;
import ixravio.LoginClickListener;
import ixravio.LoginLifecycleCollector;
import ixravio.LoginOptionAction;
import ixravio.LoginResponseHandler;
import ixravio.StringIds2;
import ixravio.TokenRequestType;
import ixravio.ViewIds2;
import ixravio.ViewModelFactoryProvider2;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;

/**
 * 登入頁面: account and password. A home screen starts it for a result; a login that succeeds ends
 * it with RESULT_OK.
 */
public final class LoginActivity extends BaseActivity {

    public ActivityLoginBinding binding;

    /** True while the account field is masked (LoginClickListener action 4 flips it). */
    public boolean biometricEnabled;

    /** True while the password field is masked (LoginClickListener action 5 flips it). */
    public boolean allowPasswordLogin = true;

    /** Repeats of a login whose reply could not be read (LoginCallback). */
    public int counter;

    /** The SMS step (ezway/v1/user/accountCheck); LoginResponseHandler shows each of its states. */
    public final ViewModelLazy loginViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(LoginViewModel.class),
            new ActivityViewModelSupplier(this, 0), new ViewModelFactoryProvider2(this), new ActivityViewModelSupplier(this, 1));

    /**
     * The passkey login (ezway/v1/user/tvfido/assStart, v2/user/tvfido/assFinish, type A): its
     * challenges go to this device's passkey (LoginEventCollector), its answer to onBiometricLoginResult.
     */
    public final ViewModelLazy<BiometricLoginViewModel> biometricViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(BiometricLoginViewModel.class),
            new ActivityViewModelSupplier(this, 0), new ViewModelFactoryProvider2(this), new ActivityViewModelSupplier(this, 1));

    public static final int INITIAL_STATE = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.btnLogin.setOnClickListener(new LoginClickListener(this, 0));
        binding.btnLoginRegister.setOnClickListener(new LoginClickListener(this, 1));
        binding.loginForgetAccount.setOnClickListener(new LoginClickListener(this, 2));
        binding.loginForgetPassword.setOnClickListener(new LoginClickListener(this, 3));
        binding.ivAccount.setOnClickListener(new LoginClickListener(this, 4));
        binding.ivPassword.setOnClickListener(new LoginClickListener(this, 5));
        FlowKt.launchIn(FlowKt.onEach(FlowExtKt.flowWithLifecycle(((LoginViewModel) loginViewModel.getValue()).getResult(),
                getLifecycle(), Lifecycle.State.STARTED), new LoginResponseHandler(this, null)), LifecycleOwnerKt.getLifecycleScope(this));
        biometricViewModel.getValue().getFinalLoginResult().observe(this, this::onBiometricLoginResult);
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> new LoginLifecycleCollector(this).collect(continuation));
        // An account whose biometric login is on (settings) signs in by its passkey on this device;
        // the password stays for when that fails.
        if (getAuth().requiresLogin()) {
            startBiometricLogin();
        }
    }

    /**
     * The passkey login: the account of this device's passkey is picked (AuthVerifyCallback 2), then
     * the server's challenge is answered by it. A missing client token is sent as "" (the server then
     * asks for one).
     */
    public void startBiometricLogin() {
        WebView webView = new WebView(this);
        String ua = webView.getSettings().getUserAgentString();
        webView.destroy();
        getAuth().authenticate(new AuthVerifyCallback(this, getSecureValue("clientToken", ""), ua, DialogUtil.Companion.getToken(this), 2));
    }

    /** The passkey login's states: the login token is kept as a password login's is. */
    public void onBiometricLoginResult(ServerApiResponse response) {
        resetUi();
        if (response instanceof ServerApiResponse.Progress) {
            showLoadingOverlay(this);
        } else if (response instanceof ServerApiResponse.Success) {
            saveLoginResult(new Gson().fromJson((String) ((ServerApiResponse.Success<?>) response).getResponse(), ResponseLoginData.class), false);
        } else if (response instanceof ServerApiResponse.SessionExpired) {
            ServerApiResponse.SessionExpired second = (ServerApiResponse.SessionExpired) response;
            showRoleSelectionDialog(second.getAccount(), second.getFlowTID(), second.getError().asString(this));
        } else if (response instanceof ServerApiResponse.Fail) {
            showErrorMessage(((ServerApiResponse.Fail) response).getError().asString(this));
        } else if (response instanceof ServerApiResponse.RefreshToken) {
            String token = ((ServerApiResponse.RefreshToken) response).getToken();
            if (token != null && !token.isEmpty()) {
                putSecureValue("clientToken", token);
                startBiometricLogin();
            } else {
                requestAuthToken(TokenRequestType.LOGIN_ACTION, new LoginOptionAction(this, 7));
            }
        }
    }

    /** Sends the account and password (ezway/login); LoginCallback handles the reply. */
    public void performLogin() {
        String account = getTrimmedText(binding.edLoginAccount.getText());
        String password = getTrimmedText(binding.edLoginPassword.getText());
        // The old version's verified login (att_ref): its identity is compared with the account
        // after login (ActivityResultHandler type 2).
        boolean oldAppData = CommonUtil.Companion.isOldLogin(this, account);
        showLoadingOverlay(this);
        HttpApi.sendRequest(getSecureValue("clientToken", ""), null, null,
                "https://api.example/APECCS/ezway/login", "POST",
                new RequestLogin(account, password, getSecureValue("fcmToken", "")).toMap(),
                new LoginCallback(this, oldAppData, account), 6);
    }

    /**
     * Keeps the login token, then asks for the user's profile: ActivityResultHandler type 2 moves
     * the old version's verified identity over (oldAppData) and ends the login.
     */
    public void saveLoginResult(ResponseLoginData data, boolean oldAppData) {
        logTransaction("L01", "");
        putSecureValue("loginToken", data.getToken());
        putSecureValue("account", data.getUserId());
        putSecureValue("loginStatus", "Y");
        requestUserDetail(new ActivityResultHandler(oldAppData, this));
    }

    /**
     * After the login of userId: the push token that logins send (RequestLogin's regId) is asked
     * of Firebase only while none is stored; BiometricVerifyCallback 10 keeps it.
     */
    public static void requestTokenIfMissing(LoginActivity activity, String userId) {
        if (!activity.getSecureValue("fcmToken", "").isEmpty()) {
            return;
        }
        activity.logFileMessage("(requestTokenIfMissing) " + userId);
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new BiometricVerifyCallback(10, activity, ""));
    }

    /**
     * The expired password's screen (the profile's se.state Y, with its se.msg): the login ends
     * once the old password is kept (RESULT_OK).
     */
    public final ActivityResultLauncher<Intent> seExpiredLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() == RESULT_OK) {
                    navigateAfterLogin();
                }
            });

    /** The login is complete: the home learns it and shows the account's verification state. */
    public void checkVerificationResult() {
        if ("Y".equals(getSecureValue("com.dalverix.android.forms.se.state", ""))) {
            runOnUiThread(() -> seExpiredLauncher.launch(new Intent(this, SeExpiredActivity.class)
                    .putExtra("com.dalverix.android.forms.msg", getSecureValue("com.dalverix.android.forms.se.msg", ""))));
            return;
        }
        runOnUiThread(this::navigateAfterLogin);
    }

    public void navigateAfterLogin() {
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Status S: the account needs a second step (flowTID names it). The dialog shows the server's
     * message; its cancel button closes it and clears the inputs, its confirm button asks for the
     * SMS step (DialogCloseListener kind 0).
     */
    public void showRoleSelectionDialog(String account, String flowTID, String message) {
        showDialogWithMessage(this, LayoutIds.message_dialog_view_login, "", message, null);
        messageDialog.findViewById(ViewIds2.message_left).setOnClickListener(new LoginClickListener(this, 6));
        messageDialog.findViewById(ViewIds2.message_right).setOnClickListener(new DialogCloseListener(this, account, 0, flowTID));
    }

    public void clearInputs() {
        binding.edLoginAccount.setText("");
        binding.edLoginPassword.setText("");
    }
}
