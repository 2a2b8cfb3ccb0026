package com.dalverix.android.forms.util

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

internal class NhiTextWaterWatcher(
    private val nhi1: EditText,
    private val nhi2: EditText,
    private val nhi3: EditText
    ) : TextWatcher {
    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        // semgrep: no 'setText' was called
    }
    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        // semgrep: no 'setText' was called
    }
    override fun afterTextChanged(p0: Editable?) {
        // Exactly four characters moves focus from nhi1 to nhi2 and from nhi2 to nhi3; nhi3
        // reaching four does nothing.
        if (p0.toString().length == 4) {
            if (p0 == nhi1.editableText) {
                nhi2.requestFocus()
            } else if (p0 == nhi2.editableText) {
                nhi3.requestFocus()
            }
        }
    }
}
