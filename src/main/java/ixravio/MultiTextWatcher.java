/*
 * A TextWatcher that acts only after a change: in mode 2 it clicks the donate list's fifthView
 * image, in mode 4 it shows the Q&A screen's thirdView image only while the text is non-empty, and
 * in any other mode it does nothing. Both targets are reached through their activity's binding
 * field, read on each change, so the watcher must only see edits after that binding is set.
 */
package ixravio;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ImageView;

import com.dalverix.android.forms.ui.activity.moreFunction.MoreFunctionQAActivity;
import com.dalverix.android.forms.ui.activity.query.DonateListActivity;

/**
 * mode sets how target is cast: 0 sp, 1 BooleanCallback, 2 DonateListActivity, 3 DialogHandle, 4
 * MoreFunctionQAActivity, any other TextInputLayout. A mismatched pair throws ClassCastException.
 * Modes 2 and 4 are in the build; the others wait in MultiTextWatcher.2.java.
 */
public final class MultiTextWatcher implements TextWatcher {
    public final int mode;
    /**
     * Cast per mode only when text changes, so a wrong target type goes unnoticed at construction.
     */
    public final Object target;

    public MultiTextWatcher(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    private final void ignoreAfterChange(Editable editable) {
    }

    private final void ignoreTextInput(int start, int before, int count, CharSequence charSequence) {
    }

    private final void ignoreTextEdit(int start, int before, int count, CharSequence charSequence) {
    }

    private final void ignoreTextInsert(int start, int before, int count, CharSequence charSequence) {
    }

    private final void ignoreTextDelete(int start, int before, int count, CharSequence charSequence) {
    }

    private final void ignoreTextReplace(int start, int before, int count, CharSequence charSequence) {
    }

    private final void ignoreTextUpdate(int start, int before, int count, CharSequence charSequence) {
    }

    private final void ignoreTextClear(int start, int before, int count, CharSequence charSequence) {
    }

    private final void ignoreTextPaste(int start, int before, int count, CharSequence charSequence) {
    }

    private final void ignoreTextType(int start, int before, int count, CharSequence charSequence) {
    }

    private final void ignoreTextSelect(int start, int before, int count, CharSequence charSequence) {
    }

    private final void ignoreTextReset(int start, int before, int count, CharSequence charSequence) {
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        switch (this.mode) {
            case 2:
                DonateListActivity donateListActivity = (DonateListActivity) this.target;
                FcmSender activityBinding = donateListActivity.binding;
                // A null binding goes to throwUninitialized; if that ever returned, throw null
                // would still end the branch with a NullPointerException.
                if (activityBinding != null) {
                    ((ImageView) activityBinding.fifthView).performClick();
                    return;
                } else {
                    VerifyUtilsKt.throwUninitialized("binding");
                    throw null;
                }
            case 4:
                MoreFunctionQAActivity moreFunctionQAActivity = (MoreFunctionQAActivity) this.target;
                FcmSender activityBinding2 = moreFunctionQAActivity.binding;
                if (activityBinding2 != null) {
                    // 0 is View.VISIBLE and 8 is View.GONE: typing "a" shows the image, and
                    // deleting back to empty, or a null editable, hides it and frees its layout
                    // space.
                    int visibility = editable != null && editable.length() != 0 ? 0 : 8;
                    ((ImageView) activityBinding2.thirdView).setVisibility(visibility);
                    return;
                } else {
                    VerifyUtilsKt.throwUninitialized("binding");
                    throw null;
                }
            // Modes 0, 1, 3 and any unknown value leave the text change unanswered here.
            default:
                return;
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        int mode = this.mode;
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
