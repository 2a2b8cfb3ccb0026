package ixravio;

import android.text.Editable;
import android.text.TextWatcher;

import com.dalverix.android.forms.databinding.ActivityRegisterMemberInfoBinding;
import com.dalverix.android.forms.ui.activity.register.RegisterMemberInfoActivity;

import kotlin.jvm.internal.Intrinsics;


/**
 * Kind 0 watches a date field and warns once the entered day has passed (it waits in
 * MemberInfoTextWatcher.2.java). Any other kind moves focus between the four-character code inputs.
 */
public final class MemberInfoTextWatcher implements TextWatcher {
    public final int kind;
    public final RegisterMemberInfoActivity activity;

    public MemberInfoTextWatcher(RegisterMemberInfoActivity registerMemberInfoActivity, int kind) {
        this.kind = kind;
        this.activity = registerMemberInfoActivity;
    }

    private final void ignoreBeforeChange(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void ignoreTextChange(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void ignoreBeforeCodeChange(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void ignoreCodeChange(int i, int i2, int i3, CharSequence charSequence) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Only afterTextChanged acts. Reading kind here has no effect.
        int kind = this.kind;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        int kind = this.kind;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (kind) {
            default:
                // Focus advances only when a field holds exactly four characters: first moves to
                // second, second moves to third. The third field keeps focus.
                if (String.valueOf(editable).length() == 4) {
                    RegisterMemberInfoActivity registerMemberInfoActivity = this.activity;
                    ActivityRegisterMemberInfoBinding bindingHolder = registerMemberInfoActivity.binding;
                    // A null binding never falls through; the method throws instead.
                    if (bindingHolder == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The source field is identified by comparing Editable instances, because one
                    // watcher serves several inputs.
                    if (Intrinsics.areEqual(editable, bindingHolder.layoutInfo.edSettingNhi1.getEditableText())) {
                        ActivityRegisterMemberInfoBinding bindingHolder2 = registerMemberInfoActivity.binding;
                        if (bindingHolder2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        bindingHolder2.layoutInfo.edSettingNhi2.requestFocus();
                    } else {
                        ActivityRegisterMemberInfoBinding bindingHolder3 = registerMemberInfoActivity.binding;
                        if (bindingHolder3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        if (Intrinsics.areEqual(editable, bindingHolder3.layoutInfo.edSettingNhi2.getEditableText())) {
                            ActivityRegisterMemberInfoBinding bindingHolder4 = registerMemberInfoActivity.binding;
                            if (bindingHolder4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            bindingHolder4.layoutInfo.edSettingNhi3.requestFocus();
                        }
                    }
                }
                return;
        }
    }
}
