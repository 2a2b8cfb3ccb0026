/*
 * After every edit, compares four code fields against randomNumber through
 * MessageDialogUtil.showMessageDialogCheckField. A match shows the confirm text and starts the
 * timer given at construction. A mismatch shows the wrong-code text instead. Unlike
 * InitVerifyCodeTextWatcher, the timer is passed in directly and is non-null.
 */
package com.dalverix.android.forms.util

import android.content.Context
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView

import com.dalverix.android.forms.R

internal class ShowMessageDialogTextWatcher(
    private val msg: TextView,
    private val context: Context,
    private val effectiveTimer: CountDownTimer,
    private val verifyCode1: EditText,
    private val verifyCode2: EditText,
    private val verifyCode3: EditText,
    private val verifyCode4: EditText,
    private val randomNumber: Int,
    ): TextWatcher {
    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        // semgrep: no 'setText' was called
    }
    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        // semgrep: no 'setText' was called
    }
    override fun afterTextChanged(p0: Editable?) {
        // codeMatches comes from showMessageDialogCheckField; if it is neither true nor false, msg
        // is left unchanged.
        val codeMatches = MessageDialogUtil.showMessageDialogCheckField(verifyCode1, verifyCode2, verifyCode3, verifyCode4, randomNumber)
        if (codeMatches == true) {
            msg.visibility = View.VISIBLE
            msg.text = context.getString(R.string.payment_confirm_transaction)
            // Because the timer is non-null, it starts on every match, including each later edit
            // that still matches.
            effectiveTimer.start()
        } else if (codeMatches == false) {
            // Made visible in both branches, so whichever message is set can be seen.
            msg.visibility = View.VISIBLE
            msg.text = context.getString(R.string.payment_confirm_verify_code_wrong)
        }
    }
}
