/*
 * Keeps one reusable AlertDialog that shows the progress layout and can't be cancelled by the
 * user. Each show call reuses that dialog, dismisses it first if it is showing, inflates a fresh
 * view and shows it again. dismiss hides it only when it is visible.
 */
package com.dalverix.android.forms.util

import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.dalverix.android.forms.R

class ProgressDialogUtil {
    var alertDialog: AlertDialog? = null

    fun showProgressDialog(context: Context) {
        if (alertDialog == null) {
            // The dialog is built once with the first context passed, and later calls reuse it
            // even when they pass another context.
            alertDialog = AlertDialog.Builder(context, R.style.ProgressDialog).create()
        } else {
            if (alertDialog!!.isShowing)
                alertDialog!!.dismiss()
        }
        val queryView: View = LayoutInflater.from(context).inflate(R.layout.progress_dialog_view, null)

        alertDialog?.setView(queryView, 0, 0, 0, 0)
        // Neither outside taps nor the back key close it, so it stays until dismiss here or code
        // using the public alertDialog closes it.
        alertDialog?.setCanceledOnTouchOutside(false)
        alertDialog?.setCancelable(false)
        alertDialog?.show()
    }

    /**
     * Same steps as the overload above, with a tip text set on the inflated view before showing.
     */
    fun showProgressDialog(context: Context, message: String) {
        if (alertDialog == null) {
            alertDialog = AlertDialog.Builder(context, R.style.ProgressDialog).create()
        } else {
            if (alertDialog!!.isShowing)
                alertDialog!!.dismiss()
        }
        val queryView: View = LayoutInflater.from(context).inflate(R.layout.progress_dialog_view, null)

        alertDialog?.setView(queryView, 0, 0, 0, 0)
        alertDialog?.setCanceledOnTouchOutside(false)
        alertDialog?.setCancelable(false)
        queryView.findViewById<TextView>(R.id.tvTip).apply {
            text = message
            // An empty message hides the tip view entirely rather than leaving a blank line.
            if (message.isEmpty()) visibility = View.GONE
        }
        alertDialog?.show()
    }

    fun dismiss() {
        if (alertDialog != null) {
            if (alertDialog!!.isShowing)
                alertDialog!!.dismiss()

        }
    }
}
