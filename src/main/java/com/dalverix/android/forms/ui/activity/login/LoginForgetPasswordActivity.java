/*
 * Builds the forgotten-password screen. It inflates the layout through RegistryViewBinding and
 * fills the title, the tips text, the account label and the account hint from string resources. It
 * attaches a ForgetPasswordClickListener to each of four buttons, each with its own index, and
 * gives two of those buttons accessibility delegates. onPause then turns off the transition
 * animation.
 */
package com.dalverix.android.forms.ui.activity.login;

import android.os.Bundle;
import android.text.InputType;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;

import ixravio.AnimR;
import ixravio.CustomAccessibilityDelegate;
import ixravio.DescriptionSupplier;
import ixravio.ForgetPasswordClickListener;
import ixravio.RegistryViewBinding;
import ixravio.StringIds2;

/**
 * 忘記密碼頁面
 */
public final class LoginForgetPasswordActivity extends LoginForgetBaseActivity {

    /**
     * Read once in onCreate to pick the tips text, so changing it afterwards does not update the
     * text already on screen.
     */
    public boolean isPhoneMode;
    public String idNumber;
    public RegistryViewBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);



        // The binding is kept in a field, and every later view access in onCreate goes through it.
        binding = RegistryViewBinding.inflateLoginForget(getLayoutInflater());
        setContentView((ConstraintLayout) binding.root);

        String title = getString(StringIds2.login_forget_secret_title);
        ((TextView) binding.seventhView).setText(title);

        // A true isPhoneMode selects the phone tips and false selects the email tips.
        String tips = getString(
                isPhoneMode ?
                        StringIds2.login_forget_account_tips_phone :
                        StringIds2.login_forget_account_tips_email
        );
        ((TextView) binding.sixthView).setText(tips);


        String accountDescription = getString(StringIds2.login_account);
        ((TextView) binding.eighthView).setText(accountDescription);

        // The account field gets this hint and a plain text input type. The four buttons below
        // share this activity, and the listener index 0 to 3 is the only thing that differs
        // between them.
        String accountTitle = getString(StringIds2.login_account_hint);

        ((EditText) binding.fifthView).setHint(accountTitle);

        ((EditText) binding.fifthView).setInputType(InputType.TYPE_CLASS_TEXT);

        ((Button) binding.secondView).setOnClickListener(new ForgetPasswordClickListener(
                this,
                0
        ));

        ((Button) binding.firstView).setOnClickListener(new ForgetPasswordClickListener(
                this,
                1
        ));

        ((Button) binding.fourthView).setOnClickListener(new ForgetPasswordClickListener(
                this,
                2
        ));

        ((Button) binding.thirdView).setOnClickListener(new ForgetPasswordClickListener(
                this,
                3
        ));


        setupBottomNavigation();


        Button btnSms = (Button) binding.fourthView;



        // The delegate takes its description from a DescriptionSupplier with index 0; the third
        // button below uses index 1.
        ViewCompat.setAccessibilityDelegate(
                btnSms,
                new CustomAccessibilityDelegate(
                        0,
                        null,
                        new DescriptionSupplier(this, 0)
                )
        );

        Button emailOptionButton = (Button) binding.thirdView;



        ViewCompat.setAccessibilityDelegate(
                emailOptionButton,
                new CustomAccessibilityDelegate(
                        0,
                        null,
                        new DescriptionSupplier(this, 1)
                )
        );

    }

    @Override
    public final void onPause() {
        super.onPause();
        // The same no-op animation is passed for both the enter and exit transition, so leaving
        // this screen shows no slide or fade.
        overridePendingTransition(
                AnimR.anim_no,
                AnimR.anim_no
        );
    }

    public static final int DEFAULT_VALUE = 0;
}
