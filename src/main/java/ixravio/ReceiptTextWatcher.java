package ixravio;

import android.text.Editable;
import android.text.TextWatcher;

/** The mobile barcode carrier's field: a barcode starts with "/", so typing without it puts the slash back in front. */
public final class ReceiptTextWatcher implements TextWatcher {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s.length() > 0 && s.charAt(0) != '/') {
            s.insert(0, "/");
        }
    }
}
