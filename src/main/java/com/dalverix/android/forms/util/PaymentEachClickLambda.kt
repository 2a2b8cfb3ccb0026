/*
 * Wraps a click listener as a no-argument function that calls it with messageView.
 */
package com.dalverix.android.forms.util

import android.view.View

internal class PaymentEachClickLambda(private val rightCallback: View.OnClickListener, private val messageView: View):
    () -> Unit {
    override fun invoke() {
        click()
    }

    private fun click(){
        rightCallback.onClick(messageView)
    }
}
