/*
 * Moves focus from nhi1 to nhi2, and from nhi2 to nhi3, when the edited field reaches four
 * characters.
 */
package com.dalverix.android.forms.util

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

internal class NhiTextWaterWatcher(
    private val nhi1: EditText,
    private val nhi2: EditText,
    private val nhi3: EditText
    ) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // semgrep: no 'setText' was called
    }
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // semgrep: no 'setText' was called
    }
    override fun afterTextChanged(s: Editable?) {
        if (s.toString().length == 4) {
            // The Editable passed in is compared with each field's editableText to tell which
            // field changed; text in nhi3 matches neither, so focus stays.
            if (s == nhi1.editableText) {
                nhi2.requestFocus()
            } else if (s == nhi2.editableText) {
                nhi3.requestFocus()
            }
        }
    }
}
