/*
 * Shows a PDF from a local file path and lets the user accept or decline an appointment by posting
 * the choice to the confirm endpoint. onCreate picks one of two layouts by the broker extra, binds
 * its views by hand into either upsBinding or binding, then loads the PDF and wires the yes and no
 * buttons through whichever binding was filled. Both buttons call confirmAppointment, which checks
 * connectivity, builds the request from the stored account, the mode letter and the transaction id
 * extra, and hands the response to ApiCallback2.
 */
package com.dalverix.android.forms.ui.activity.appointment

import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.widget.Button
import android.widget.Space
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings

import com.github.barteksc.pdfviewer.PDFView
import com.dalverix.android.forms.network.dataModule.RequestNewAppointmentConfirm
import com.dalverix.android.forms.ui.activity.BaseActivity
import com.dalverix.android.forms.util.LogType

import java.io.File

import ixravio.AnimR
import ixravio.ApiCallback2
import ixravio.HttpApi
import ixravio.PreviewPdfBinding
import ixravio.ResourceIdConstants
import ixravio.StringIds2
import ixravio.ViewIds2

class PreviewPdfActivity : BaseActivity() {
    /**
     * Filled only when the broker extra is exactly "UPS"; stays null otherwise.
     */
    var upsBinding: PreviewPdfBinding? = null
    /**
     * Filled for every other broker value, so after a successful onCreate exactly one of the two
     * bindings is non-null.
     */
    var binding: PreviewPdfBinding? = null
    /**
     * Read once in onCreate; a missing extra becomes an empty string and selects the default
     * layout.
     */
    var broker: String = ""
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // Consumes every back-key event, press and release alike, so back never reaches the
        // activity's default handling.
        return if (event.keyCode == KeyEvent.KEYCODE_BACK) true else super.dispatchKeyEvent(event)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        broker = intent.getStringExtra("broker") ?: ""
        // Views are bound by hand; a missing view aborts with its resource name
        if (broker == "UPS") {
            val rootView = layoutInflater.inflate(ResourceIdConstants.activity_preview_pdf_ups, null, false)
            // missingId always holds the id being looked up, so when a lookup fails the nesting
            // stops and the throw below names that view; for example, if btn_confirm_yes is
            // absent, the message names btn_confirm_yes and no later ids are checked.
            var missingId = ViewIds2.btn_confirm_no
            val confirmNo = ViewBindings.findChildViewById<Button>(rootView, missingId)
            if (confirmNo != null) {
                missingId = ViewIds2.btn_confirm_yes
                val confirmYes = ViewBindings.findChildViewById<Button>(rootView, missingId)
                if (confirmYes != null) {
                    missingId = ViewIds2.confirm_area
                    if (ViewBindings.findChildViewById<ConstraintLayout>(rootView, missingId) != null) {
                        missingId = ViewIds2.constraintLayout
                        if (ViewBindings.findChildViewById<ConstraintLayout>(rootView, missingId) != null) {
                            missingId = ViewIds2.pdf_title
                            if (ViewBindings.findChildViewById<TextView>(rootView, missingId) != null) {
                                missingId = ViewIds2.pdf_view
                                val pdfView = ViewBindings.findChildViewById<PDFView>(rootView, missingId)
                                if (pdfView != null) {
                                    // Only the two buttons and the PDF view are kept in the
                                    // binding; the other views are checked for presence only.
                                    val layout = rootView as ConstraintLayout
                                    upsBinding = PreviewPdfBinding(layout, confirmNo, confirmYes, pdfView, 3)
                                    setContentView(layout)
                                }
                            }
                        }
                    }
                }
            }
            // Still null means one of the lookups above failed, and missingId identifies it.
            if (upsBinding == null) {
                throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(missingId))
            }
        } else {
            val rootView = layoutInflater.inflate(ResourceIdConstants.activity_preview_pdf, null, false)
            // Same chain as the UPS branch with two more required views, textView2 and textView3
            // (a Space), so this layout needs eight ids instead of six.
            var missingId = ViewIds2.btn_confirm_no
            val confirmNo = ViewBindings.findChildViewById<Button>(rootView, missingId)
            if (confirmNo != null) {
                missingId = ViewIds2.btn_confirm_yes
                val confirmYes = ViewBindings.findChildViewById<Button>(rootView, missingId)
                if (confirmYes != null) {
                    missingId = ViewIds2.confirm_area
                    if (ViewBindings.findChildViewById<ConstraintLayout>(rootView, missingId) != null) {
                        missingId = ViewIds2.constraintLayout
                        if (ViewBindings.findChildViewById<ConstraintLayout>(rootView, missingId) != null) {
                            missingId = ViewIds2.pdf_title
                            if (ViewBindings.findChildViewById<TextView>(rootView, missingId) != null) {
                                missingId = ViewIds2.pdf_view
                                val pdfView = ViewBindings.findChildViewById<PDFView>(rootView, missingId)
                                if (pdfView != null) {
                                    missingId = ViewIds2.textView2
                                    if (ViewBindings.findChildViewById<TextView>(rootView, missingId) != null) {
                                        missingId = ViewIds2.textView3
                                        if (ViewBindings.findChildViewById<Space>(rootView, missingId) != null) {
                                            val layout = rootView as ConstraintLayout
                                            binding = PreviewPdfBinding(layout, confirmNo, confirmYes, pdfView, 0)
                                            setContentView(layout)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            if (binding == null) {
                throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(missingId))
            }
        }

        val filePath: String? = intent.getStringExtra("filePath")
        val file = File(filePath)

        // Whichever binding onCreate filled supplies the view; the buttons below use the same
        // fallback.
        val pdfView = binding?.pdfView ?: upsBinding?.pdfView
        // Vertical scrolling with swipe enabled, annotations not drawn and no password; load()
        // starts rendering with these settings.
        pdfView?.fromFile(file)?.apply {
            enableSwipe(true)
            swipeHorizontal(false)
            enableDoubletap(true)// 开启双击放大
            defaultPage(0)// 默认第一页
            enableAnnotationRendering(false)
            password(null)
        }?.load()

        val confirmYes = binding?.confirmYes ?: upsBinding?.confirmYes
        confirmYes?.setOnClickListener {
            confirmAppointment("C")
        }
        val confirmNo = binding?.confirmNo ?: upsBinding?.confirmNo
        // Declining shows the loading message here, then calls confirmAppointment with mode "F",
        // which shows it again once the connectivity check passes.
        confirmNo?.setOnClickListener {
            showLoadingMessage(this@PreviewPdfActivity, getString(StringIds2.data_loading))
            confirmAppointment("F")
        }
    }

    override fun onPause() {
        super.onPause()
        // anim_no is used for both enter and exit, replacing the default transition when leaving
        // this screen.
        overridePendingTransition(AnimR.anim_no, AnimR.anim_no)
    }

    /**
     * mode is "C" from the yes button or "F" from the no button; the connectivity test matches the
     * one in the broker list parent.
     */
    fun confirmAppointment(mode: String) {
        val cm = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        var isConnected = false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val networkCapabilities = cm.activeNetwork
            isConnected = if (networkCapabilities == null || cm.getNetworkCapabilities(networkCapabilities) == null) {
                false
            } else {
                true
            }
        } else {
            val activeNetwork = cm.activeNetworkInfo
            if (activeNetwork != null) { // connected to the internet
                isConnected =
                    when (activeNetwork.type) {
                        ConnectivityManager.TYPE_WIFI, ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_ETHERNET -> {
                            true
                        }
                        else -> false
                    }
            }
        }
        if (!isConnected) {
            showErrorMessage(getString(StringIds2.network_error))
            return
        }
        val login_token = getSecureValue("loginToken", "")
        // A missing transactionId extra becomes an empty string and is still sent.
        val transactionId = intent.getStringExtra("transactionId") ?: ""
        val requestData: Map<String, String> = RequestNewAppointmentConfirm(getSecureValue("account", ""), mode).toMap()
        showLoadingMessage(this@PreviewPdfActivity, getString(StringIds2.data_loading))
        // Only mode "C" records a transaction log entry, with code C00, before the request goes
        // out.
        if (mode == "C") {
            val result = LogType.APPOINT_CONFIRM_SUCCESS
            logTransaction("C00", transactionId)
        }
        val requestCallback = ApiCallback2(this@PreviewPdfActivity, mode, 12, transactionId)
        // Copied into a mutable map so transactionId can be added; if toMap already produced that
        // key, this value replaces it.
        val confirmData = requestData.toMutableMap()
        confirmData["transactionId"] = transactionId
        // Unlike the broker fetch, this is a POST whose body map holds the account and mode fields
        // plus the transaction id.
        HttpApi.sendRequest(login_token, null, null, "https://portal.example/APECCS/ezway/v2/attorney/confirm/", "POST", confirmData, requestCallback, 6)
    }

    companion object {
        const val MODE_DEFAULT = 0
    }
}
