/*
 * Updates the account-settings screen of a SettingAccountDataActivity from a boolean flag, on
 * whatever thread runs it. Which constructor builds the object fixes the mode. Mode 0 drives the
 * pre-confirm group and the activity's releaseFlagEnabled field. Mode 1 drives the change-name
 * group and its tip text. Every view access re-reads activity.binding and stops if the field is
 * still null.
 */
package ixravio;

import android.view.View;
import com.dalverix.android.forms.ui.activity.setting.SettingAccountDataActivity;

/**
 * The mode is chosen by argument order only: (activity, enabled) gives mode 0 and (enabled,
 * activity) gives mode 1.
 */
public final class AccountDataUpdateRunnable implements Runnable {
    public final SettingAccountDataActivity activity;
    public final int mode;
    public final boolean enabled;

    /**
     * Builds the change-name update (mode 1); run sends it to the default branch.
     */
    public AccountDataUpdateRunnable(boolean enabled, SettingAccountDataActivity settingAccountDataActivity) {
        this.mode = 1;
        this.enabled = enabled;
        this.activity = settingAccountDataActivity;
    }

    /**
     * Builds the pre-confirm update (mode 0).
     */
    public AccountDataUpdateRunnable(SettingAccountDataActivity settingAccountDataActivity, boolean enabled) {
        this.mode = 0;
        this.activity = settingAccountDataActivity;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        // Only 0 is matched explicitly, so mode 1 and any other value take the default branch.
        switch (this.mode) {
            case 0: {
                SettingAccountDataActivity this_ = this.activity;
                VerifyUtilsKt.checkParameterNotNull(this_, "");
                boolean enabled = this.enabled;
                // Stores the inverse of the flag, so enabled=true leaves releaseFlagEnabled false.
                this_.releaseFlagEnabled = !enabled;
                if (enabled) {
                    BindingHolder binding = this_.binding;
                    // A null binding is reported through throwUninitialized, and the throw null
                    // after it makes sure the method stops there even if that call returns.
                    if (binding == null) {
                        VerifyUtilsKt.throwUninitialized("binding");
                        throw null;
                    }
                    binding.contentBinding.groupPreConfirm.setVisibility(View.GONE);
                } else {
                    BindingHolder binding = this_.binding;
                    if (binding == null) {
                        VerifyUtilsKt.throwUninitialized("binding");
                        throw null;
                    }
                    binding.contentBinding.groupPreConfirm.setVisibility(View.VISIBLE);
                }
                BindingHolder binding = this_.binding;
                if (binding == null) {
                    VerifyUtilsKt.throwUninitialized("binding");
                    throw null;
                }
                // Requests a new layout pass after the visibility change, so the root view is
                // measured again with the group shown or removed.
                binding.contentBinding.rootView.requestLayout();
                return;
            }
            default: {
                // When enabled, the change-name group is hidden and the review tip is shown.
                // Otherwise the group is shown, its button is wired, and the plain update tip is
                // used.
                SettingAccountDataActivity this_ = this.activity;
                VerifyUtilsKt.checkParameterNotNull(this_, "");
                String string;
                if (this.enabled) {
                    BindingHolder binding = this_.binding;
                    if (binding == null) {
                        VerifyUtilsKt.throwUninitialized("binding");
                        throw null;
                    }
                    binding.contentBinding.groupChangeName.setVisibility(View.GONE);
                    string = this_.getString(StringIds2.setting_tip_name_update_review);
                } else {
                    BindingHolder binding = this_.binding;
                    if (binding == null) {
                        VerifyUtilsKt.throwUninitialized("binding");
                        throw null;
                    }
                    binding.contentBinding.groupChangeName.setVisibility(View.VISIBLE);
                    BindingHolder holder = this_.binding;
                    if (holder == null) {
                        VerifyUtilsKt.throwUninitialized("binding");
                        throw null;
                    }
                    // Attaches the button listener each time this branch runs, so a repeated run
                    // replaces the earlier listener instead of adding a second one.
                    holder.contentBinding.btnChangeName.setOnClickListener(new SettingAccountDataClickListener(this_, 28));
                    string = this_.getString(StringIds2.setting_tip_name_update);
                }
                // Both branches assign string, so this check covers getString from either one
                // before the tip text is set.
                VerifyUtilsKt.checkNotNull(string);
                BindingHolder binding = this_.binding;
                if (binding == null) {
                    VerifyUtilsKt.throwUninitialized("binding");
                    throw null;
                }
                binding.contentBinding.layoutUpdateName.textTipName.setText(string);
                return;
            }
        }
    }
}
