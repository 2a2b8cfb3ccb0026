// The rest of MultiTextWatcher (MultiTextWatcher.java), not in the build: modes 0, 1, 3 and the
// TextInputLayout default, whose targets (material copies, DialogHandle) are not
// compiled yet. Each mode goes back into MultiTextWatcher when its target is in the build.
package ixravio;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ImageView;

import com.google.android.material.textfield.TextInputLayout;
import com.dalverix.android.forms.ui.activity.moreFunction.MoreFunctionQAActivity;
import com.dalverix.android.forms.ui.activity.query.DonateListActivity;

/**
 * mode sets how target is cast: 0 sp, 1 BooleanCallback, 2 DonateListActivity, 3 DialogHandle, 4
 * MoreFunctionQAActivity, any other TextInputLayout. A mismatched pair throws ClassCastException.
 */
public final class MultiTextWatcher implements TextWatcher {
    public final int mode;
    public final Object target;

    public MultiTextWatcher(Object obj, int i) {
        this.mode = i;
        this.target = obj;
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
            case 0:
                sp delegate = (sp) this.target;
                // Acts only when no suffix text is set.
                if (delegate.a.getSuffixText() == null) {
                    delegate.e(sp.d(delegate));
                    return;
                }
                return;
            case 1:
                VerifyUtilsKt.checkParameterNotNull(editable, "s");
                ((BooleanCallback) this.target).invoke(editable);
                return;
            case 3:
                return;
            default:
                TextInputLayout textInputLayout = (TextInputLayout) this.target;
                textInputLayout.t(!textInputLayout.w3, false);
                if (textInputLayout.l) {
                    textInputLayout.m(editable.length());
                }
                if (textInputLayout.s) {
                    textInputLayout.u(editable.length());
                    return;
                }
                return;
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // No mode acts before a change.
        int mode = this.mode;
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        boolean disable;
        switch (this.mode) {
            case 0:
            case 1:
            case 2:
                return;
            // Mode 3 acts here rather than in afterTextChanged.
            case 3:
                int length = charSequence.toString().length();
                DialogHandle dialogHandle = (DialogHandle) this.target;
                ConfirmDialogBuilder confirmDialogBuilder = dialogHandle.builder;
                confirmDialogBuilder.getClass();
                boolean isEmpty = length == 0;
                // Confirm is enabled only for non-empty input.
                dialogHandle.confirmButton.setEnabled(!isEmpty);
                if (dialogHandle.counterView != null) {
                    confirmDialogBuilder.getClass();
                    dialogHandle.counterView.setVisibility(8);
                    // Length is never negative, so disable equals isEmpty.
                    if ((isEmpty && length == 0) || length < -1) {
                        disable = true;
                    } else {
                        disable = false;
                    }
                    // Empty input gets tint 0 instead of the builder's tint.
                    VerifyUtilsKt.tintEditText(dialogHandle.inputField, !disable ? confirmDialogBuilder.tintColor : 0);
                    dialogHandle.confirmButton.setEnabled(!disable);
                }
                confirmDialogBuilder.getClass();
                return;
            default:
                return;
        }
    }
}
