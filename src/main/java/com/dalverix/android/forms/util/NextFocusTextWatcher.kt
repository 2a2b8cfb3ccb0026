/*
 * Moves focus from an EditText to targetView once its text reaches maxLength, and hides the soft
 * keyboard instead when no target is given.
 */
package com.dalverix.android.forms.util

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

internal class NextFocusTextWatcher(
    private val editText: EditText,
    private val maxLength: Int,
    private val targetView: View?,
    private val context: Context,
    ) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Length is read from editText, not s. requestFocus returns a non-null Boolean, so the
        // elvis branch runs only when targetView is null.
        if (editText.text.toString().length == maxLength) targetView?.requestFocus()
            ?: closeKeyboard(editText)
    }
    override fun afterTextChanged(s: Editable) {}
    private fun closeKeyboard(view: View) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        // A failed cast yields null and skips hiding, and hiding happens only while the input
        // method is accepting text.
        if (imm?.isAcceptingText == true) imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
