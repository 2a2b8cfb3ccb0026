/*
 * Moves input on once a text field reaches a set length. onTextChanged compares the field's full
 * text length with maxLength, then either focuses nextView or, when there is none, hides the soft
 * keyboard. The other two callbacks only reject null.
 */
package ixravio;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public final class AutoAdvanceTextWatcher implements TextWatcher {
    public final int maxLength;
    public final EditText input;
    public final View nextView;
    public final Context context;

    public AutoAdvanceTextWatcher(EditText editText, int maxLength, EditText editText2, Context context) {
        this.input = editText;
        this.maxLength = maxLength;
        this.nextView = editText2;
        this.context = context;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(editable, "s");
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(s, "s");
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(s, "s");
        EditText text = this.input;
        // The check is for equality. With maxLength 4, typing the fourth character triggers the
        // move, but text that jumps from 3 to 6 characters at once, as in a paste, does not.
        if (text.getText().toString().length() == this.maxLength) {
            View view = this.nextView;
            if (view != null) {
                view.requestFocus();
                return;
            }
            // With no next view the keyboard is hidden instead, and only while the input method is
            // accepting text.
            InputMethodManager input = null;
            Object systemService = context.getSystemService("input_method");
            if (systemService instanceof InputMethodManager) {
                input = (InputMethodManager) systemService;
            }
            if (input != null && input.isAcceptingText()) {
                ((InputMethodManager) input).hideSoftInputFromWindow(text.getWindowToken(), 0);
            }
        }
    }
}
