/*
 * Shows the settings screen in one of two layouts, chosen by the login state at creation, and
 * refreshes its indicators each time it resumes. onCreate inflates either the logged-in or the
 * guest layout, checks that every view it needs exists, and stores the views in loginBinding or
 * guestBinding; the other field stays null. It then attaches a SettingClickListener to each row
 * and toggle, tagged with an integer code that selects the action. onResume reads stored account
 * values through getSecureValue and the system notification settings, then fills in the masked
 * name and email, verification, notification, biometric, deletion and toggle states. The get…
 * helpers return a view from whichever binding is set, so shared code works in both layouts.
 */
package com.dalverix.android.forms.ui.activity.setting;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;
import androidx.viewbinding.ViewBindings;

import com.dalverix.android.forms.Config;
import com.dalverix.android.forms.ui.activity.BaseActivity;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import ixravio.ActivityValueProvider;
import ixravio.ColorIds;
import ixravio.CustomAccessibilityDelegate;
import ixravio.DeclarationNccBinding;
import ixravio.DrawableIds2;
import ixravio.LayoutIds;
import ixravio.PreferenceDelegate;
import ixravio.ResourceIdConstants;
import ixravio.SettingBinding;
import ixravio.SettingClickListener;
import ixravio.StringIds2;
import ixravio.ViewIds2;

import kotlin.text.StringsKt;

/**
 * Only one of loginBinding and guestBinding is assigned per onCreate, so every view access either
 * checks both or goes through a get… helper that tries loginBinding first.
 */
public final class SettingActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Set only when isLoggedIn() is true during onCreate and stays null for the guest layout.
     * onResume null-checks it because the login state it reads may differ from the state seen at
     * creation.
     */
    public DeclarationNccBinding loginBinding;
    /**
     * Set only when the guest layout is inflated and null in the logged-in layout. Its views
     * overlap loginBinding's, which lets the get… helpers fall back to it.
     */
    public SettingBinding guestBinding;
    /**
     * Recomputed on every onResume from Config.language, so it is false only for "TW".
     */
    public boolean isForeignUser;

    /**
     * Back is acted on at the press, not the release: any back event whose action is not ACTION_UP
     * calls goToMainActivity and is consumed. The ACTION_UP and every other key go on to normal
     * dispatch.
     */
    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        int keyCode = event.getKeyCode();
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.dispatchKeyEvent(event);
        } else {
            int action = event.getAction();
            if (action != KeyEvent.ACTION_UP) {
                goToMainActivity();
                return true;
            } else {
                return super.dispatchKeyEvent(event);
            }
        }
    }

    /**
     * Inflation and the view checks finish before any listener is attached, so the listener code
     * below can rely on one binding being complete. Listener codes 0, 6, 7, 8 and 9 are attached
     * in both layouts; codes 1 to 5 and 10 to 12 only in the logged-in layout.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inflate:
        {
            // The logged-in layout is checked for many more views than the guest one. Several of
            // them are looked up only to confirm they exist and are never passed to
            // DeclarationNccBinding.
            if (isLoggedIn()) {
                View root = getLayoutInflater().inflate(LayoutIds.activity_setting_login, null, false);
                // id always holds the last identifier tried, so when a lookup fails, the exception
                // after this block can name the exact missing view through getResourceName.
                int id = ViewIds2.biometric_state;
                // Every required view is looked up in order; the first missing one aborts inflation
                missing:
                {
                    TextView biometricState = ViewBindings.findChildViewById(root, id);
                    if (biometricState == null) {
                        break missing;
                    }
                    id = ViewIds2.close_app;
                    if ((ImageView) ViewBindings.findChildViewById(root, id) == null) {
                        break missing;
                    }
                    id = ViewIds2.constraintLayout;
                    if ((ConstraintLayout) ViewBindings.findChildViewById(root, id) == null) {
                        break missing;
                    }
                    id = ViewIds2.constraintLayout3;
                    if ((ConstraintLayout) ViewBindings.findChildViewById(root, id) == null) {
                        break missing;
                    }
                    id = ViewIds2.constraintLayout5;
                    if ((ConstraintLayout) ViewBindings.findChildViewById(root, id) == null) {
                        break missing;
                    }
                    id = ViewIds2.im_setting_account;
                    if ((ImageView) ViewBindings.findChildViewById(root, id) == null) {
                        break missing;
                    }
                    id = ViewIds2.im_setting_account_biometric;
                    if ((ImageView) ViewBindings.findChildViewById(root, id) == null) {
                        break missing;
                    }
                    id = ViewIds2.im_setting_account_payment;
                    if ((ImageView) ViewBindings.findChildViewById(root, id) == null) {
                        break missing;
                    }
                    id = ViewIds2.im_setting_auto_pay;
                    if ((ImageView) ViewBindings.findChildViewById(root, id) == null) {
                        break missing;
                    }
                    id = ViewIds2.im_setting_change_password;
                    if ((ImageView) ViewBindings.findChildViewById(root, id) == null) {
                        break missing;
                    }
                    id = ViewIds2.im_setting_delete_account;
                    if ((ImageView) ViewBindings.findChildViewById(root, id) == null) {
                        break missing;
                    }
                    id = ViewIds2.im_setting_logout;
                    if ((ImageView) ViewBindings.findChildViewById(root, id) == null) {
                        break missing;
                    }
                    id = ViewIds2.imageView13;
                    if ((ImageView) ViewBindings.findChildViewById(root, id) == null) {
                        break missing;
                    }
                    id = ViewIds2.imageView14;
                    if ((ImageView) ViewBindings.findChildViewById(root, id) == null) {
                        break missing;
                    }
                    id = ViewIds2.imageView15;
                    if ((ImageView) ViewBindings.findChildViewById(root, id) == null) {
                        break missing;
                    }
                    id = ViewIds2.imageView16;
                    if ((ImageView) ViewBindings.findChildViewById(root, id) == null) {
                        break missing;
                    }
                    id = ViewIds2.language;
                    if ((ImageView) ViewBindings.findChildViewById(root, id) == null) {
                        break missing;
                    }
                    id = ViewIds2.language_chinese;
                    TextView languageChinese = ViewBindings.findChildViewById(root, id);
                    if (languageChinese == null) {
                        break missing;
                    }
                    id = ViewIds2.language_english;
                    TextView languageEnglish = ViewBindings.findChildViewById(root, id);
                    if (languageEnglish == null) {
                        break missing;
                    }
                    id = ViewIds2.linearLayout13;
                    if ((LinearLayout) ViewBindings.findChildViewById(root, id) == null) {
                        break missing;
                    }
                    id = ViewIds2.notify;
                    if ((ImageView) ViewBindings.findChildViewById(root, id) == null) {
                        break missing;
                    }
                    id = ViewIds2.notify_state;
                    TextView notifyState = ViewBindings.findChildViewById(root, id);
                    if (notifyState == null) {
                        break missing;
                    }
                    id = ViewIds2.permission;
                    if ((ImageView) ViewBindings.findChildViewById(root, id) == null) {
                        break missing;
                    }
                    id = ViewIds2.screen;
                    if ((ImageView) ViewBindings.findChildViewById(root, id) == null) {
                        break missing;
                    }
                    id = ViewIds2.screen_off;
                    TextView screenOff = ViewBindings.findChildViewById(root, id);
                    if (screenOff == null) {
                        break missing;
                    }
                    id = ViewIds2.screen_on;
                    TextView screenOn = ViewBindings.findChildViewById(root, id);
                    if (screenOn == null) {
                        break missing;
                    }
                    id = ViewIds2.setting_account;
                    ConstraintLayout settingAccount = ViewBindings.findChildViewById(root, id);
                    if (settingAccount == null) {
                        break missing;
                    }
                    id = ViewIds2.setting_account_biometric;
                    ConstraintLayout settingAccountBiometric = ViewBindings.findChildViewById(root, id);
                    if (settingAccountBiometric == null) {
                        break missing;
                    }
                    id = ViewIds2.setting_account_payment;
                    ConstraintLayout settingAccountPayment = ViewBindings.findChildViewById(root, id);
                    if (settingAccountPayment == null) {
                        break missing;
                    }
                    id = ViewIds2.setting_advance_confirm;
                    TextView settingAdvanceConfirm = ViewBindings.findChildViewById(root, id);
                    if (settingAdvanceConfirm == null) {
                        break missing;
                    }
                    id = ViewIds2.setting_auto_pay;
                    ConstraintLayout settingAutoPay = ViewBindings.findChildViewById(root, id);
                    if (settingAutoPay == null) {
                        break missing;
                    }
                    id = ViewIds2.setting_back;
                    ImageView settingBack = ViewBindings.findChildViewById(root, id);
                    if (settingBack == null) {
                        break missing;
                    }
                    id = ViewIds2.setting_change_password;
                    ConstraintLayout settingChangePassword = ViewBindings.findChildViewById(root, id);
                    if (settingChangePassword == null) {
                        break missing;
                    }
                    id = ViewIds2.setting_delete_account;
                    ConstraintLayout settingDeleteAccount = ViewBindings.findChildViewById(root, id);
                    if (settingDeleteAccount == null) {
                        break missing;
                    }
                    id = ViewIds2.setting_email;
                    TextView settingEmail = ViewBindings.findChildViewById(root, id);
                    if (settingEmail == null) {
                        break missing;
                    }
                    id = ViewIds2.setting_logout;
                    ConstraintLayout settingLogout = ViewBindings.findChildViewById(root, id);
                    if (settingLogout == null) {
                        break missing;
                    }
                    id = ViewIds2.setting_name;
                    TextView settingName = ViewBindings.findChildViewById(root, id);
                    if (settingName == null) {
                        break missing;
                    }
                    id = ViewIds2.setting_name_first;
                    TextView settingNameFirst = ViewBindings.findChildViewById(root, id);
                    if (settingNameFirst == null) {
                        break missing;
                    }
                    id = ViewIds2.setting_notify;
                    ConstraintLayout settingNotify = ViewBindings.findChildViewById(root, id);
                    if (settingNotify == null) {
                        break missing;
                    }
                    id = ViewIds2.setting_permission;
                    ConstraintLayout settingPermission = ViewBindings.findChildViewById(root, id);
                    if (settingPermission == null) {
                        break missing;
                    }
                    id = ViewIds2.setting_title;
                    if ((TextView) ViewBindings.findChildViewById(root, id) == null) {
                        break missing;
                    }
                    id = ViewIds2.setting_verify;
                    TextView settingVerify = ViewBindings.findChildViewById(root, id);
                    if (settingVerify == null) {
                        break missing;
                    }
                    id = ViewIds2.setting_verify_progress;
                    TextView settingVerifyProgress = ViewBindings.findChildViewById(root, id);
                    if (settingVerifyProgress == null) {
                        break missing;
                    }
                    id = ViewIds2.text_biometric;
                    if ((TextView) ViewBindings.findChildViewById(root, id) == null) {
                        break missing;
                    }
                    id = ViewIds2.text_notify;
                    if ((TextView) ViewBindings.findChildViewById(root, id) == null) {
                        break missing;
                    }
                    id = ViewIds2.text_permission;
                    if ((TextView) ViewBindings.findChildViewById(root, id) == null) {
                        break missing;
                    }
                    id = ViewIds2.tip_setting_cancel;
                    TextView tipSettingCancel = ViewBindings.findChildViewById(root, id);
                    if (tipSettingCancel == null) {
                        break missing;
                    }
                    id = ViewIds2.title_setting_delete_account;
                    TextView titleSettingDeleteAccount = ViewBindings.findChildViewById(root, id);
                    if (titleSettingDeleteAccount == null) {
                        break missing;
                    }
                    id = ViewIds2.toggle_close;
                    ImageView toggleClose = ViewBindings.findChildViewById(root, id);
                    if (toggleClose == null) {
                        break missing;
                    }
                    id = ViewIds2.toggle_language;
                    ImageView toggleLanguage = ViewBindings.findChildViewById(root, id);
                    if (toggleLanguage == null) {
                        break missing;
                    }
                    id = ViewIds2.toggle_screen;
                    ImageView toggleScreen = ViewBindings.findChildViewById(root, id);
                    if (toggleScreen == null) {
                        break missing;
                    }
                    // The layout's top element must be a ConstraintLayout for this cast to
                    // succeed.
                    ConstraintLayout rootLayout = (ConstraintLayout) root;
                    this.loginBinding = new DeclarationNccBinding(rootLayout, biometricState, languageChinese,
                            languageEnglish, notifyState, screenOff, screenOn, settingAccount,
                            settingAccountBiometric, settingAccountPayment, settingAdvanceConfirm, settingAutoPay,
                            settingBack, settingChangePassword, settingDeleteAccount, settingEmail, settingLogout,
                            settingName, settingNameFirst, settingNotify, settingPermission, settingVerify,
                            settingVerifyProgress, tipSettingCancel, titleSettingDeleteAccount, toggleClose,
                            toggleLanguage, toggleScreen);
                    // setContentView runs only after the binding is built, so the screen never
                    // shows a layout whose required views are absent.
                    setContentView(rootLayout);
                    // Leaving the outer block skips both the throw below and the whole guest
                    // branch.
                    break inflate;
                }
                // Reached only by breaking out of the lookup block, with id still holding the
                // resource that could not be found.
                throw new NullPointerException(
                        "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
            }
            // Guest path, reached only when isLoggedIn() returned false above. It checks a smaller
            // set of views and fails the same way when one is missing.
            View root = getLayoutInflater().inflate(LayoutIds.activity_setting, null, false);
            int id = ViewIds2.close_app;
            missing:
            {
                if ((ImageView) ViewBindings.findChildViewById(root, id) == null) {
                    break missing;
                }
                id = ViewIds2.constraintLayout;
                if ((ConstraintLayout) ViewBindings.findChildViewById(root, id) == null) {
                    break missing;
                }
                id = ViewIds2.constraintLayout3;
                if ((ConstraintLayout) ViewBindings.findChildViewById(root, id) == null) {
                    break missing;
                }
                id = ViewIds2.language;
                if ((ImageView) ViewBindings.findChildViewById(root, id) == null) {
                    break missing;
                }
                id = ViewIds2.language_chinese;
                TextView languageChinese = ViewBindings.findChildViewById(root, id);
                if (languageChinese == null) {
                    break missing;
                }
                id = ViewIds2.language_english;
                TextView languageEnglish = ViewBindings.findChildViewById(root, id);
                if (languageEnglish == null) {
                    break missing;
                }
                id = ViewIds2.linearLayout13;
                if ((LinearLayout) ViewBindings.findChildViewById(root, id) == null) {
                    break missing;
                }
                id = ViewIds2.notify;
                if ((ImageView) ViewBindings.findChildViewById(root, id) == null) {
                    break missing;
                }
                id = ViewIds2.notify_state;
                TextView notifyState = ViewBindings.findChildViewById(root, id);
                if (notifyState == null) {
                    break missing;
                }
                id = ViewIds2.screen;
                if ((ImageView) ViewBindings.findChildViewById(root, id) == null) {
                    break missing;
                }
                id = ViewIds2.screen_off;
                TextView screenOff = ViewBindings.findChildViewById(root, id);
                if (screenOff == null) {
                    break missing;
                }
                id = ViewIds2.screen_on;
                TextView screenOn = ViewBindings.findChildViewById(root, id);
                if (screenOn == null) {
                    break missing;
                }
                id = ViewIds2.setting_back;
                ImageView settingBack = ViewBindings.findChildViewById(root, id);
                if (settingBack == null) {
                    break missing;
                }
                id = ViewIds2.setting_notify;
                ConstraintLayout settingNotify = ViewBindings.findChildViewById(root, id);
                if (settingNotify == null) {
                    break missing;
                }
                id = ViewIds2.setting_title;
                if ((TextView) ViewBindings.findChildViewById(root, id) == null) {
                    break missing;
                }
                id = ViewIds2.text_notify;
                if ((TextView) ViewBindings.findChildViewById(root, id) == null) {
                    break missing;
                }
                id = ViewIds2.toggle_close;
                ImageView toggleClose = ViewBindings.findChildViewById(root, id);
                if (toggleClose == null) {
                    break missing;
                }
                id = ViewIds2.toggle_language;
                ImageView toggleLanguage = ViewBindings.findChildViewById(root, id);
                if (toggleLanguage == null) {
                    break missing;
                }
                id = ViewIds2.toggle_screen;
                ImageView toggleScreen = ViewBindings.findChildViewById(root, id);
                if (toggleScreen == null) {
                    break missing;
                }
                ConstraintLayout rootLayout = (ConstraintLayout) root;
                // SettingBinding takes only the root and the ten views the guest screen uses.
                this.guestBinding = new SettingBinding(rootLayout, languageChinese, languageEnglish, notifyState,
                        screenOff, screenOn, settingBack, settingNotify, toggleClose, toggleLanguage,
                        toggleScreen);
                setContentView(rootLayout);
                break inflate;
            }
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        // The close icon comes from whichever binding was filled. After a successful onCreate
        // exactly one of the two is non-null, so the fallback to guestBinding covers the guest
        // layout.
        View closeIcon = loginBinding != null ? loginBinding.iconPrimary : null;
        if (closeIcon == null) {
            SettingBinding guestBinding = this.guestBinding;
            if (guestBinding != null) {
                closeIcon = guestBinding.iconPrimary;
            }
        }
        if (closeIcon != null) {
            // Each SettingClickListener receives this activity and an integer code that selects
            // the action to run when the view is tapped.
            closeIcon.setOnClickListener(new SettingClickListener(this, 0));
        }
        // getForeignToggle and getTaiwanToggle already pick the view from the filled binding, so
        // no separate fallback is written here.
        View foreignToggle = getForeignToggle();
        if (foreignToggle != null) {
            foreignToggle.setOnClickListener(new SettingClickListener(this, 7));
        }
        View taiwanToggle = getTaiwanToggle();
        if (taiwanToggle != null) {
            taiwanToggle.setOnClickListener(new SettingClickListener(this, 8));
        }
        // The secondary icon uses the same lookup: loginBinding first, then guestBinding.
        View language = loginBinding != null ? loginBinding.iconSecondary : null;
        if (language == null) {
            SettingBinding guestBinding2 = this.guestBinding;
            if (guestBinding2 != null) {
                language = (ImageView) guestBinding2.iconSecondary;
            }
        }
        if (language != null) {
            language.setOnClickListener(new SettingClickListener(this, 9));
        }
        // These rows exist only in the logged-in layout, so their listeners are attached only when
        // isLoggedIn() still reports true and loginBinding was filled.
        if (isLoggedIn()) {
            DeclarationNccBinding binding = loginBinding;
            if (binding != null) {
                binding.rowModel.setOnClickListener(new SettingClickListener(this, 10));
                ((ConstraintLayout) binding.headerGroup).setOnClickListener(new SettingClickListener(this, 11));
                ((ConstraintLayout) binding.dividerTop).setOnClickListener(new SettingClickListener(this, 12));
                binding.rowOutput.setOnClickListener(new SettingClickListener(this, 1));
                binding.rowAmount.setOnClickListener(new SettingClickListener(this, 2));
                ((ConstraintLayout) binding.bodyContainer).setOnClickListener(new SettingClickListener(this, 3));
                ((ConstraintLayout) binding.groupContent).setOnClickListener(new SettingClickListener(this, 4));
                binding.rowWork.setOnClickListener(new SettingClickListener(this, 5));
            }
        }
        // dividerBottom, code 6, exists in both layouts and uses the same
        // first-one-binding-then-the-other lookup.
        View dividerBottom = loginBinding != null ? (ConstraintLayout) loginBinding.dividerBottom : null;
        if (dividerBottom == null) {
            SettingBinding guestBinding3 = this.guestBinding;
            if (guestBinding3 != null) {
                dividerBottom = guestBinding3.dividerBottom;
            }
        }
        if (dividerBottom != null) {
            dividerBottom.setOnClickListener(new SettingClickListener(this, 6));
        }
    }

    /**
     * Refreshes every indicator from stored values each time the screen comes to the front, so
     * changes made on other screens or in system settings appear without recreating the activity.
     * Sections run in a fixed order: account details, notification state, then biometric, reply
     * and deletion state (logged-in only), then the language toggle and finally the screen-capture
     * toggle.
     */
    @Override
    public final void onResume() {
        String nameFinal;
        String displayText;
        super.onResume();
        // The account section runs only when the current state is logged in and onCreate also took
        // the logged-in path; otherwise loginBinding is null or the check fails, and the section
        // is skipped.
        if (isLoggedIn()) {
            DeclarationNccBinding binding = loginBinding;
            if (binding != null) {
                // "name" is preferred. An empty result falls back to "englishName", and if both
                // are empty the name stays an empty string.
                String name = getSecureValue("name", "");
                if (name.length() == 0) {
                    name = getSecureValue("englishName", "");
                }
                // Mask every character of the name except the first and the last
                switch (name.length()) {
                    // Names of zero or one character are shown unchanged.
                    case 0:
                    case 1:
                        nameFinal = name;
                        break;
                    // Two characters keep only the first, e.g. "AB" becomes "A*".
                    case 2:
                        nameFinal = StringsKt.first(name) + "*";
                        break;
                    // Three or more characters keep the first and last, with length minus two
                    // stars between, e.g. "ABCDE" (5) becomes "A***E".
                    default:
                        nameFinal = StringsKt.first(name) + StringsKt.repeat("*", name.length() - 2)
                                + StringsKt.last(name);
                        break;
                }
                binding.valueWork.setText(nameFinal);
                // The initial is taken from the masked text, whose first character is always the
                // real one. An empty name yields an empty initial instead of failing on
                // subSequence.
                binding.valueOutput.setText(binding.valueWork.getText().length() == 0 ? "" : binding.valueWork.getText().subSequence(0, 1).toString());
                String email = getSecureValue("email", "");
                // Email masking has three bands by length: up to 3 characters is shown as is, 4 to
                // 6 keeps one character at each end, and 7 or more keeps three at each end. The
                // inner length check is always true once the length exceeds 3.
                if (email.length() > 3) {
                    if (email.length() >= 4 && email.length() < 7) {
                        displayText = StringsKt.first(email) + StringsKt.repeat("*", email.length() - 2) + StringsKt.last(email);
                    } else {
                        displayText = StringsKt.take(email, 3)
                                + StringsKt.repeat("*", email.length() - 6) + StringsKt.takeLast(email, 3);
                    }
                } else {
                    displayText = email;
                }
                binding.valueModel.setText(displayText);
                // Both flags are trimmed before being compared with "Y". The defaults passed are
                // "Y" for citizen and "N" for verifyFlag, so a value at its default counts as
                // citizen and unverified.
                boolean isCitizen = "Y".equals(StringsKt.trim((CharSequence) getSecureValue("citizen", "Y")).toString());
                boolean isVerified = "Y".equals(StringsKt.trim((CharSequence) getSecureValue("verifyFlag", "N")).toString());
                // There are three outcomes: verified gives home_user_status, unverified
                // non-citizen gives home_user_status_normal, and unverified citizen gives
                // home_user_status_no. isVerified is always false in the second test, so that test
                // reduces to !isCitizen.
                String verifyText = isVerified ? getString(StringIds2.home_user_status) : (!isCitizen || isVerified) ? getString(StringIds2.home_user_status_normal) : getString(StringIds2.home_user_status_no);
                binding.valueAmount.setText(verifyText);
                // The in-progress background is reset on every resume so a pass background from an
                // earlier resume does not carry over. Only the "Y" status below replaces it.
                Drawable background = ContextCompat.getDrawable(this, DrawableIds2.corners_setting_verify_progress);
                binding.valueName.setBackground(background);
                String verifyStatus2 = getSecureValue("verifyStatus", "");
                // Single-letter verifyStatus codes are matched and then confirmed with equals:
                // "A", "C" and "W" show review, "N" shows fail and "Y" shows pass. Any other
                // value, including a string that only shares a case label with a code, gets the
                // same handling as the default branch.
                switch (verifyStatus2.hashCode()) {
                    case 65:
                        if (verifyStatus2.equals("A")) {
                            verifyText = getString(StringIds2.setting_verify_state_review);
                            break;
                        }
                        verifyText = isVerified ? "" : getString(StringIds2.home_not_customs);
                        if (isVerified) {
                            binding.valueName.setVisibility(View.GONE);
                            break;
                        }
                        break;
                    case 67:
                        if (verifyStatus2.equals("C")) {
                            verifyText = getString(StringIds2.setting_verify_state_review);
                            break;
                        }
                        verifyText = isVerified ? "" : getString(StringIds2.home_not_customs);
                        if (isVerified) {
                            binding.valueName.setVisibility(View.GONE);
                            break;
                        }
                        break;
                    case 78:
                        if (verifyStatus2.equals("N")) {
                            verifyText = getString(StringIds2.setting_verify_state_fail);
                            break;
                        }
                        verifyText = isVerified ? "" : getString(StringIds2.home_not_customs);
                        if (isVerified) {
                            binding.valueName.setVisibility(View.GONE);
                            break;
                        }
                        break;
                    case 87:
                        if (verifyStatus2.equals("W")) {
                            verifyText = getString(StringIds2.setting_verify_state_review);
                            break;
                        }
                        verifyText = isVerified ? "" : getString(StringIds2.home_not_customs);
                        if (isVerified) {
                            binding.valueName.setVisibility(View.GONE);
                            break;
                        }
                        break;
                    // Pass is the only status that switches valueName to the verify background.
                    case 89:
                        if (verifyStatus2.equals("Y")) {
                            Drawable background2 = ContextCompat.getDrawable(this, DrawableIds2.corners_setting_verify);
                            binding.valueName.setBackground(background2);
                            verifyText = getString(StringIds2.setting_verify_state_pass);
                            break;
                        }
                        verifyText = isVerified ? "" : getString(StringIds2.home_not_customs);
                        if (isVerified) {
                            binding.valueName.setVisibility(View.GONE);
                            break;
                        }
                        break;
                    // Unknown status: a verified user gets empty text and valueName is hidden.
                    // Otherwise home_not_customs is shown on the in-progress background set above.
                    default:
                        verifyText = isVerified ? "" : getString(StringIds2.home_not_customs);
                        if (isVerified) {
                            binding.valueName.setVisibility(View.GONE);
                            break;
                        }
                        break;
                }
                // verifyText is reused from the status line above, but every branch of the switch
                // reassigns it, so the text set here depends only on verifyStatus and isVerified.
                binding.valueName.setText(verifyText);
            }
        }
        // This section runs for both layouts. getNotifyStateView resolves the label from whichever
        // binding was filled, and each use of it is null-checked.
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(this);
        // Notifications count as off when disabled or when any channel is blocked
        boolean notifyOff = !notificationManager.areNotificationsEnabled();
        // Channels exist only from API 26 (O). The channel scan runs only while app-level
        // notifications are enabled, and IMPORTANCE_NONE on any
        // single channel is enough to show the off state.
        if (!notifyOff && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Example: with notifications enabled and three channels, one of them at
            // IMPORTANCE_NONE, the loop stops at that channel and the state shows off. With no
            // channel blocked, the state stays on.
            List<NotificationChannel> channels = notificationManager.getNotificationChannels();
            for (NotificationChannel channel : channels) {
                if (channel.getImportance() == NotificationManager.IMPORTANCE_NONE) {
                    notifyOff = true;
                    break;
                }
            }
        }
        // Off pairs setting_notify_off with the in-progress background, and on pairs
        // setting_notify_on with the verify background, the same two drawables used for the
        // verification label.
        if (notifyOff) {
            if (getNotifyStateView() != null) {
                getNotifyStateView().setText(getString(StringIds2.setting_notify_off));
            }
            View notifyState = getNotifyStateView();
            if (notifyState != null) {
                notifyState.setBackground(ContextCompat.getDrawable(this, DrawableIds2.corners_setting_verify_progress));
            }
        } else {
            if (getNotifyStateView() != null) {
                getNotifyStateView().setText(getString(StringIds2.setting_notify_on));
            }
            View notifyState = getNotifyStateView();
            if (notifyState != null) {
                notifyState.setBackground(ContextCompat.getDrawable(this, DrawableIds2.corners_setting_verify));
            }
        }
        // The biometric, reply and deletion indicators exist only in the logged-in layout, so they
        // need the same two checks as the account section.
        if (isLoggedIn()) {
            DeclarationNccBinding binding = loginBinding;
            if (binding != null) {
                if (isBioStateEnabled()) {
                    DeclarationNccBinding current = loginBinding;
                    if (current != null) {
                        TextView labelName = current.labelName;
                        if (labelName != null) {
                            labelName.setText(getString(StringIds2.setting_biometric_on));
                            Drawable background3 = ContextCompat.getDrawable(this, DrawableIds2.corners_setting_verify);
                            if (background3 != null) {
                                // wrap and mutate give this label its own drawable state, so the
                                // tint does not change other views that load the same resource.
                                // The off branch uses the resource untinted.
                                Drawable tinted = DrawableCompat.wrap(background3).mutate();
                                DrawableCompat.setTint(tinted, ContextCompat.getColor(this, ColorIds.biometric_on_state));
                                labelName.setBackground(tinted);
                            }
                        }
                    }
                } else {
                    DeclarationNccBinding current = loginBinding;
                    if (current != null) {
                        TextView labelName2 = current.labelName;
                        if (labelName2 != null) {
                            labelName2.setText(getString(StringIds2.setting_biometric_off));
                            labelName2.setBackground(ContextCompat.getDrawable(this, DrawableIds2.corners_setting_verify_progress));
                        }
                    }
                }
                // The label shows only when replyFlag is
                // exactly "Y".
                int visibility = getSecureValue("replyFlag", "N").equals("Y") ? View.VISIBLE : View.GONE;
                binding.labelNote.setVisibility(visibility);
                // A loginStatus of "R" marks a pending deletion request. Any other value,
                // including the default "N", shows the normal delete-account text and hides
                // valueBrand.
                boolean isRequestingDelete = getSecureValue("loginStatus", "N").equals("R");
                TextView valueNote = binding.valueNote;
                TextView valueBrand = binding.valueBrand;
                if (isRequestingDelete) {
                    valueNote.setText(getString(StringIds2.setting_delete_account_2));
                    valueBrand.setVisibility(View.VISIBLE);
                    // An empty deleteAccountDate leaves valueBrand visible with whatever text it
                    // already had.
                    String deleteDateStr = getSecureValue("deleteAccountDate", "");
                    if (deleteDateStr.length() > 0) {
                        // Both formats use the device locale. The input expects a 14-digit
                        // year-to-second stamp, and the output keeps only year, month and day,
                        // separated by slashes.
                        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());
                        SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault());
                        try {
                            // A stamp that fails to parse leaves deleteDateStr as the raw stored
                            // text, which is then shown and highlighted as is.
                            Date date = inputFormat.parse(deleteDateStr);
                            if (date != null) {
                                deleteDateStr = outputFormat.format(date);
                            }
                        } catch (Exception e) {
                        }
                        String tipTemplate = getString(StringIds2.setting_delete_account_tip);
                        // The date is the only format argument, so the template must contain
                        // exactly one placeholder for it.
                        SpannableString spannable0 = new SpannableString(String.format(tipTemplate, Arrays.copyOf(new Object[]{deleteDateStr}, 1)));
                        // Highlight the date where the "%s" placeholder stood
                        int indexKey = StringsKt.indexOf(tipTemplate, "%s", 0, false);
                        // The date starts where "%s" stood in the template and spans its own
                        // length, e.g. "%s" at index 11 and a 10-character date colour characters
                        // 11 to 20, since the end is exclusive. This holds only if nothing before
                        // "%s" changes length when formatted.
                        int endIdx = deleteDateStr.length() + indexKey;
                        // If the template has no literal "%s", for example when it uses a
                        // positional form, indexKey is -1 and the text stays uncoloured.
                        if (indexKey > -1) {
                            spannable0.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, ColorIds.red)), indexKey, endIdx, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                        valueBrand.setText(spannable0);
                    }
                } else {
                    valueNote.setText(getString(StringIds2.setting_delete_account));
                    valueBrand.setVisibility(View.GONE);
                }
            }
        }
        // Only "TW" puts the language toggle at toggle_left, with the Taiwan label white and the
        // foreign label dimmed. Any other value, null included, flips the toggle and both colours
        // and sets isForeignUser.
        if ("TW".equals(Config.Companion.getLanguage())) {
            this.isForeignUser = false;
            View taiwanToggle = getTaiwanToggle();
            if (taiwanToggle != null) {
                taiwanToggle.setBackground(ContextCompat.getDrawable(this, DrawableIds2.toggle_left));
            }
            if (getTaiwanLabel() != null) {
                getTaiwanLabel().setTextColor(ContextCompat.getColor(this, ColorIds.white));
            }
            if (getForeignLabel() != null) {
                getForeignLabel().setTextColor(ContextCompat.getColor(this, ColorIds.textHint));
            }
        } else {
            this.isForeignUser = true;
            View taiwanToggle2 = getTaiwanToggle();
            if (taiwanToggle2 != null) {
                taiwanToggle2.setBackground(ContextCompat.getDrawable(this, DrawableIds2.toggle_right));
            }
            if (getTaiwanLabel() != null) {
                getTaiwanLabel().setTextColor(ContextCompat.getColor(this, ColorIds.textHint));
            }
            if (getForeignLabel() != null) {
                getForeignLabel().setTextColor(ContextCompat.getColor(this, ColorIds.white));
            }
        }
        ImageView taiwanToggle3 = getTaiwanToggle();
        if (taiwanToggle3 != null) {
            // ViewCompat holds one accessibility delegate per view, so each resume replaces the
            // delegate set on the previous one.
            ActivityValueProvider provider = new ActivityValueProvider(this, 24);
            ViewCompat.setAccessibilityDelegate(taiwanToggle3, new CustomAccessibilityDelegate(0, null, provider));
        }
        // Read the stored screen preference, falling back to its default value
        PreferenceDelegate screenCapture = this.screenCaptureState;
        SharedPreferences preferences = screenCapture.preferences.getValue();
        String defaultValue = screenCapture.defaultValue;
        String storedValue = null;
        // When the delegate's preferences are null, storedValue stays null and the delegate's
        // default decides the toggle position.
        if (preferences != null) {
            storedValue = preferences.getString(screenCapture.key, defaultValue);
        }
        // Only "Y" shows the left position, with the biometric label white and the permission
        // label dimmed; any other value shows the right position. The toggle from getForeignToggle
        // carries the screen-capture state here, separate from the language toggle above.
        if ("Y".equals(storedValue != null ? storedValue : defaultValue)) {
            View foreignToggle = getForeignToggle();
            if (foreignToggle != null) {
                foreignToggle.setBackground(ContextCompat.getDrawable(this, DrawableIds2.toggle_left));
            }
            if (getBiometricLabel() != null) {
                getBiometricLabel().setTextColor(ContextCompat.getColor(this, ColorIds.white));
            }
            if (getPermissionLabel() != null) {
                getPermissionLabel().setTextColor(ContextCompat.getColor(this, ColorIds.textHint));
            }
        } else {
            View foreignToggle2 = getForeignToggle();
            if (foreignToggle2 != null) {
                foreignToggle2.setBackground(ContextCompat.getDrawable(this, DrawableIds2.toggle_right));
            }
            if (getBiometricLabel() != null) {
                getBiometricLabel().setTextColor(ContextCompat.getColor(this, ColorIds.textHint));
            }
            if (getPermissionLabel() != null) {
                getPermissionLabel().setTextColor(ContextCompat.getColor(this, ColorIds.white));
            }
        }
    }

    /**
     * Returns loginBinding.labelBrand when that binding and view exist, otherwise guestBinding's,
     * or null when neither binding is set. onResume colours it white when the language is "TW".
     */
    public final TextView getTaiwanLabel() {
        TextView textView;
        DeclarationNccBinding declarationNccBinding = this.loginBinding;
        if (declarationNccBinding != null && (textView = declarationNccBinding.labelBrand) != null) {
            return textView;
        }
        SettingBinding settingBinding = this.guestBinding;
        return settingBinding != null ? settingBinding.labelBrand : null;
    }

    /**
     * Uses the same lookup order for labelModel. onResume colours it white when the language is
     * anything other than "TW".
     */
    public final TextView getForeignLabel() {
        TextView textView;
        DeclarationNccBinding declarationNccBinding = this.loginBinding;
        if (declarationNccBinding != null && (textView = declarationNccBinding.labelModel) != null) {
            return textView;
        }
        SettingBinding settingBinding = this.guestBinding;
        return settingBinding != null ? (TextView) settingBinding.labelModel : null;
    }

    /**
     * Resolves the label that onResume fills with the notification on/off text and background,
     * from whichever layout was inflated.
     */
    public final TextView getNotifyStateView() {
        TextView textView;
        DeclarationNccBinding declarationNccBinding = this.loginBinding;
        if (declarationNccBinding != null && (textView = declarationNccBinding.labelWork) != null) {
            return textView;
        }
        SettingBinding settingBinding = this.guestBinding;
        return settingBinding != null ? settingBinding.labelWork : null;
    }

    /**
     * Resolves labelOutput, which onResume makes white when the stored screen-capture value is not
     * "Y".
     */
    public final TextView getPermissionLabel() {
        TextView textView;
        DeclarationNccBinding declarationNccBinding = this.loginBinding;
        if (declarationNccBinding != null && (textView = declarationNccBinding.labelOutput) != null) {
            return textView;
        }
        SettingBinding settingBinding = this.guestBinding;
        return settingBinding != null ? settingBinding.labelOutput : null;
    }

    /**
     * Resolves labelAmount, which onResume makes white when the stored screen-capture value is
     * "Y".
     */
    public final TextView getBiometricLabel() {
        TextView textView;
        DeclarationNccBinding declarationNccBinding = this.loginBinding;
        if (declarationNccBinding != null && (textView = declarationNccBinding.labelAmount) != null) {
            return textView;
        }
        SettingBinding settingBinding = this.guestBinding;
        return settingBinding != null ? settingBinding.labelAmount : null;
    }

    /**
     * Returns the toggle whose background shows the language choice and which carries listener
     * code 8 and the accessibility delegate. loginBinding's view is used when present.
     */
    public final ImageView getTaiwanToggle() {
        DeclarationNccBinding declarationNccBinding = this.loginBinding;
        ImageView imageView = declarationNccBinding != null ? (ImageView) declarationNccBinding.extraBinding : null;
        if (imageView == null) {
            SettingBinding settingBinding = this.guestBinding;
            return settingBinding != null ? (ImageView) settingBinding.taiwanToggle : null;
        }
        return imageView;
    }

    /**
     * Returns the toggle with listener code 7, whose background onResume sets from the
     * screen-capture preference rather than from the language.
     */
    public final ImageView getForeignToggle() {
        DeclarationNccBinding declarationNccBinding = this.loginBinding;
        ImageView imageView = declarationNccBinding != null ? (ImageView) declarationNccBinding.scrollView : null;
        if (imageView == null) {
            SettingBinding settingBinding = this.guestBinding;
            return settingBinding != null ? (ImageView) settingBinding.foreignToggle : null;
        }
        return imageView;
    }

    /**
     * Applies the same anim_no resource to both the entering and the exiting side of the pending
     * transition whenever the screen is paused.
     */
    @Override
    public final void onPause() {
        super.onPause();
        int anim_no = ResourceIdConstants.anim_no;
        overridePendingTransition(anim_no, anim_no);
    }

    // --- setting: the members SettingClickListener calls ---

    /** The screen-capture choice ("Y" allows it), kept in the default preferences. */
    public final PreferenceDelegate screenCaptureState = new PreferenceDelegate(this, "screenCapture");

    /**
     * Reads the same key and default through the same delegate as onResume, so both see one stored
     * value.
     */
    public final String getScreenCapture() {
        return screenCaptureState.preferences.getValue().getString(screenCaptureState.key, screenCaptureState.defaultValue);
    }

    /**
     * Stores the value through the delegate, passing null as the first argument. The stored value
     * decides the toggle position the next time onResume runs.
     */
    public final void setScreenCapture(String value) {
        screenCaptureState.setValue(null, value);
    }

    /**
     * Code 12, the logout row: BaseActivity.showAppInfo, the logout that more functions' entry runs
     * too.
     */
    public final void handleOtherClick() {
        showAppInfo();
    }

    /** Code 8: the screen again, in the language just chosen. */
    public final void recreateActivity() {
        // recreate destroys and rebuilds the activity, so onCreate chooses the layout again from
        // the current login state, and onResume re-reads Config's language to set the toggle.
        recreate();
    }
}
