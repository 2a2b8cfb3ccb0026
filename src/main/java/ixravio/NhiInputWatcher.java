package ixravio;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * The NHI card dialog's three four-digit fields: when the first or the second holds four
 * characters, focus moves to the next one. The third keeps focus.
 */
public final class NhiInputWatcher implements TextWatcher {
    public final EditText first;
    public final EditText second;
    public final EditText third;

    public NhiInputWatcher(EditText first, EditText second, EditText third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        if (String.valueOf(editable).length() == 4) {
            if (editable == first.getEditableText()) {
                second.requestFocus();
            } else if (editable == second.getEditableText()) {
                third.requestFocus();
            }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
