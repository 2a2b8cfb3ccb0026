/*
 * Text watcher bound to the member-info registration activity. All of its work happens in
 * afterTextChanged; beforeTextChanged, onTextChanged and the four private helpers have empty
 * bodies. The kind chosen at construction fixes its role for life. The activity's binding must be
 * set before a code field changes, or reading it throws. Each change is handled on its own, with
 * no state kept between calls.
 */
package ixravio;

import android.text.Editable;
import android.text.TextWatcher;

import com.dalverix.android.forms.databinding.ActivityRegisterMemberInfoBinding;
import com.dalverix.android.forms.ui.activity.register.RegisterMemberInfoActivity;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;


/**
 * Kind 0 watches a date field and warns once the entered day has passed; the warning's OK is
 * RegisterMemberInfoClickListener 26, which closes it. Any other kind moves focus between the
 * four-character code inputs.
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
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        int kind = this.kind;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        int kind = this.kind;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (kind) {
            case 0:
                {
                    // The entered date counts as valid until the end of that day.
                    String dateText = editable + "235959";
                    Intrinsics.checkNotNullParameter(dateText, "date");
                    // A text in yyyy-MM-dd form becomes yyyy-MM-dd235959 above, which this pattern
                    // reads as 23:59:59 of that day, because the date and time digits run together
                    // with no separator.
                    DateFormat format = new SimpleDateFormat("yyyy-MM-ddHHmmss", Locale.getDefault());
                    Date date = new Date();
                    // A text that is no whole date (the empty field, which the mask toggle sets
                    // again at set-up) warns of nothing.
                    try {
                        Date parsed = format.parse(dateText);
                        if (parsed != null) {
                            date = parsed;
                        }
                    } catch (Exception e) {
                        return;
                    }
                    // Date.after is strict, so at exactly 23:59:59.000 of that day nothing is
                    // shown; from the next millisecond on the warning appears.
                    if (new Date().after(date)) {
                        int dialogLayout = ResourceIdConstants.message_dialog_view_ok;
                        int titleRes = StringIds2.message_system;
                        RegisterMemberInfoActivity registerMemberInfoActivity = this.activity;
                        String title = registerMemberInfoActivity.getString(titleRes);
                        int messageRes = StringIds2.regist_verify_expiry;
                        RegisterMemberInfoActivity registerMemberInfoActivity2 = this.activity;
                        String message = registerMemberInfoActivity2.getString(messageRes);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                        // This runs on every such change, so each edit that still parses to a past
                        // date shows the dialog again.
                        registerMemberInfoActivity.showDialogWithMessage(registerMemberInfoActivity, dialogLayout, title, message, new RegisterMemberInfoClickListener(registerMemberInfoActivity2, 26));
                    }
                    return;
                }
            default:
                // Only a length of exactly 4 moves focus, so a fifth character typed into the same
                // field does not move it again, and shorter text leaves focus where it is.
                if (String.valueOf(editable).length() == 4) {
                    RegisterMemberInfoActivity registerMemberInfoActivity = this.activity;
                    ActivityRegisterMemberInfoBinding bindingHolder = registerMemberInfoActivity.binding;
                    // Reading binding before it is set throws
                    // UninitializedPropertyAccessException, as for a Kotlin lateinit property.
                    if (bindingHolder == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Focus moves one field on: a full first code field hands off to the second,
                    // and a full second field hands off to the third; a full third field, or any
                    // other, keeps focus.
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
