/*
 * Extends the register base activity with a warning check on the phone number. When checkIdNoWarn
 * reports a warning, a question dialog asks the user to go on; otherwise onSuccess runs at once.
 * Going on saves flagAbnormal as Y, and the no-warning path saves it as N. isMRZReal picks both
 * the warning text and the next screen.
 */
package com.dalverix.android.forms.util

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.dalverix.android.forms.R
import com.dalverix.android.forms.ui.activity.register.RegisterBaseActivity
import com.dalverix.android.forms.ui.activity.register.RegisterNhiCardActivity
import com.dalverix.android.forms.ui.activity.register.RegisterSelfieActivity

fun RegisterBaseActivity.checkIdNoWarnFlow(
    isMRZReal: Boolean,
    phone: String,
    bundle: Bundle,
    onSuccess: () -> Unit,
    onCancel: () -> Unit,
    onIntentVerify: () -> Unit = {}
) {
    checkIdNoWarn(phone) { isWarn ->
        val warnMsg = if (isMRZReal) getString(R.string.register_mrz_idno_warn) else getString(R.string.register_idno_warn)
        if (isWarn) {
            // The listener that calls onCancel only dismisses the dialog; it saves no flag and
            // starts no screen.
            showMessage(this, R.layout.message_dialog_view_question, getString(R.string.dialog_title), warnMsg, View.OnClickListener {
                dismissMessage()
                onCancel()
            }, View.OnClickListener {
                dismissMessage()
                saveData("flagAbnormal", "Y")
                // onIntentVerify runs after the flag is saved and before the next activity starts.
                onIntentVerify()
                val intent = Intent(this, RegisterNhiCardActivity::class.java)
                // The NHI card screen is the default target, replaced by the selfie screen only
                // when isMRZReal is true. The caller's bundle is forwarded either way.
                if (isMRZReal) {
                    intent.setClass(this, RegisterSelfieActivity::class.java)
                }
                intent.putExtras(bundle)
                startActivityNoAnim(intent)
            })
        } else {
            saveData("flagAbnormal", "N")
            onSuccess()
        }
    }
}
