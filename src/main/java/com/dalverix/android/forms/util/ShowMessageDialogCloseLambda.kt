/*
 * A no-argument function that disables closeButton and makes it invisible while keeping its layout
 * space.
 */
package com.dalverix.android.forms.util

import android.view.View
import android.widget.ImageView

internal class ShowMessageDialogCloseLambda(private val closeButton: ImageView):
    () -> Unit {
    override fun invoke() {
        disableAndHide()
    }

    private fun disableAndHide(){
        closeButton.isEnabled = false
        closeButton.visibility = View.INVISIBLE
    }
}
