package com.dalverix.android.forms.ui.activity.login;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalverix.android.forms.network.EccsApiClient;
import com.dalverix.android.forms.network.dataModule.RequestForgetAccount;
import com.dalverix.android.forms.ui.activity.BaseActivity;

import ixravio.ActivityResponseCallback2;
import ixravio.AnimR;
import ixravio.ForgetAccountClickListener;
import ixravio.RegistryViewBinding;
import ixravio.StringIds2;

/**
 * 忘記帳號頁面: the ID number and the way the account goes out (SMS or e-mail) go to
 * ezway/v1/user/secret/user-id; the server's answer is shown, and its "Y" message closes the screen.
 */
public final class LoginForgetAccountActivity extends BaseActivity {

    /**
     * Set by the SMS and e-mail buttons. The default false sends the account by e-mail, as the
     * tips say.
     */
    public boolean useSmsMode;
    public String idNumber = "";
    public RegistryViewBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = RegistryViewBinding.inflateLoginForget(getLayoutInflater());
        setContentView((ConstraintLayout) binding.root);

        ((TextView) binding.seventhView).setText(getString(StringIds2.login_forget_account_title));
        ((TextView) binding.sixthView).setText(getString(StringIds2.login_forget_account_tips_email));
        ((EditText) binding.fifthView).setHint(getString(StringIds2.login_forget_account_hint));

        ((Button) binding.secondView).setOnClickListener(new ForgetAccountClickListener(this, 0));
        ((Button) binding.firstView).setOnClickListener(new ForgetAccountClickListener(this, 1));
        ((Button) binding.fourthView).setOnClickListener(new ForgetAccountClickListener(this, 2));
        ((Button) binding.thirdView).setOnClickListener(new ForgetAccountClickListener(this, 3));

        setupBottomNavigation();
    }

    /** Sends the ID number and the chosen way with the client token; ActivityResponseCallback2 type 2 reads the answer. */
    public final void sendForgetAccountRequest() {
        showLoadingMessage(this, getString(StringIds2.login_forget_account_loading));
        RequestForgetAccount.SendType sendType = useSmsMode ? RequestForgetAccount.SendType.SMS : RequestForgetAccount.SendType.Email;
        EccsApiClient.Companion.forgetAccount(getSecureValue("clientToken", ""),
                new RequestForgetAccount(idNumber, sendType, "", "").toMap(), new ActivityResponseCallback2(this, 2));
    }

    @Override
    public final void onPause() {
        super.onPause();
        overridePendingTransition(AnimR.anim_no, AnimR.anim_no);
    }
}
