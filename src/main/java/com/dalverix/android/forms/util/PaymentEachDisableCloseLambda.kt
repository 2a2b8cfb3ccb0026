/*
 * A no-argument function that dims btnClose to 60% opacity and disables it.
 */
package com.dalverix.android.forms.util

import android.widget.ImageView

internal class PaymentEachDisableCloseLambda(private val btnClose:ImageView):
    () -> Unit {
    override fun invoke() {
        disableClose()
    }

    private fun disableClose(){
        btnClose.alpha = 0.6f
        btnClose.isEnabled = false
    }
}
