/*
 * Shows a PDF file for the user to confirm and sends that confirmation to the server. onCreate
 * picks one of two layouts from the flow type extra and checks that the layout holds every
 * expected view. It then wraps the buttons and PDF viewer in a holder, loads the file named by the
 * file path extra, and hooks up the yes, no and back handlers. confirmAffidavit takes a tag string
 * and checks connectivity. It then builds request parameters from the stored account and the tag,
 * adds the transaction id from the intent, and posts them, handing the reply and the tag to a
 * ResponseCallback.
 */
package com.dalverix.android.forms.ui.activity.declaration

import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.Space
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings

import com.github.barteksc.pdfviewer.PDFView
import com.dalverix.android.forms.R
import com.dalverix.android.forms.network.dataModule.RequestNewAffidavitConfirm
import com.dalverix.android.forms.ui.activity.BaseActivity

import java.io.File

import ixravio.BackCallback
import ixravio.ConfirmClickListener
import ixravio.ConfirmPdfBinding
import ixravio.ConfirmPdfHolder
import ixravio.ConfirmPdfViewHolder
import ixravio.HttpApi
import ixravio.ResponseCallback

class PreviewDeclarationPdfActivity : BaseActivity() {

    /**
     * Assigned once at the start of onCreate; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ConfirmPdfHolder

    /**
     * Read from the intent on first access and then cached; it is null when the extra is absent.
     */
    val flowType by lazy {
        intent.getStringExtra(Intent_FlowType)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only the exact value UPS picks the UPS layout; null or any other value falls through to
        // the standard layout.
        binding = when (flowType) {
            "UPS" -> {
                val view = layoutInflater.inflate(R.layout.activity_preview_pdf_declaration_ups, null, false)
                val noButton = ViewBindings.findChildViewById<Button>(view, R.id.btn_confirm_no)
                    ?: throw missingViewError(view, R.id.btn_confirm_no)
                val yesButton = ViewBindings.findChildViewById<Button>(view, R.id.btn_confirm_yes)
                    ?: throw missingViewError(view, R.id.btn_confirm_yes)
                // The results of these lookups are discarded. They only assert that the layout
                // contains the view, so a renamed or removed id fails at startup with the resource
                // name in the message.
                ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.confirm_area)
                    ?: throw missingViewError(view, R.id.confirm_area)
                ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.constraintLayout)
                    ?: throw missingViewError(view, R.id.constraintLayout)
                ViewBindings.findChildViewById<TextView>(view, R.id.pdf_title)
                    ?: throw missingViewError(view, R.id.pdf_title)
                val pdfView = ViewBindings.findChildViewById<PDFView>(view, R.id.pdf_view)
                    ?: throw missingViewError(view, R.id.pdf_view)
                ConfirmPdfViewHolder(
                    ConfirmPdfBinding(view as ConstraintLayout, noButton, yesButton, pdfView, 2),
                    0.toByte()
                )
            }
            else -> {
                val view = layoutInflater.inflate(R.layout.activity_preview_pdf_declaration, null, false)
                val noButton = ViewBindings.findChildViewById<Button>(view, R.id.btn_confirm_no)
                    ?: throw missingViewError(view, R.id.btn_confirm_no)
                val yesButton = ViewBindings.findChildViewById<Button>(view, R.id.btn_confirm_yes)
                    ?: throw missingViewError(view, R.id.btn_confirm_yes)
                ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.confirm_area)
                    ?: throw missingViewError(view, R.id.confirm_area)
                ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.constraintLayout)
                    ?: throw missingViewError(view, R.id.constraintLayout)
                ViewBindings.findChildViewById<TextView>(view, R.id.pdf_title)
                    ?: throw missingViewError(view, R.id.pdf_title)
                val pdfView = ViewBindings.findChildViewById<PDFView>(view, R.id.pdf_view)
                    ?: throw missingViewError(view, R.id.pdf_view)
                // The standard layout must also contain textView2, and textView3 as a Space; the
                // UPS branch does not check for them.
                ViewBindings.findChildViewById<TextView>(view, R.id.textView2)
                    ?: throw missingViewError(view, R.id.textView2)
                ViewBindings.findChildViewById<Space>(view, R.id.textView3)
                    ?: throw missingViewError(view, R.id.textView3)
                ConfirmPdfViewHolder(
                    ConfirmPdfBinding(view as ConstraintLayout, noButton, yesButton, pdfView, 1)
                )
            }
        }
        val view = binding.root
        setContentView(view)

        // Without a file path extra the viewer stays empty and no file is loaded.
        intent.getStringExtra(Intent_FilePath)?.let {
            val file = File(it)
            // Display PDF from File object
            binding.pdfView.fromFile(file).apply {
                // Pages scroll vertically from the first page, double-tap zoom is on, annotations
                // are not drawn and no password is supplied.
                enableSwipe(true)
                swipeHorizontal(false)
                enableDoubletap(true)
                defaultPage(0)
                enableAnnotationRendering(false)
                password(null)
            }.load()
        }

        binding.yesButton.setOnClickListener(ConfirmClickListener(this, 0))
        binding.noButton.setOnClickListener(ConfirmClickListener(this, 1))

        onBackPressedDispatcher.addCallback(this, BackCallback(true, 2))
    }

    override fun onPause() {
        super.onPause()
        // Both the enter and the exit animation of the transition that pauses this screen are
        // replaced with anim_no.
        overridePendingTransition(R.anim.anim_no, R.anim.anim_no)
    }

    fun confirmAffidavit(tag: String) {
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val hasInternet = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> {
                connectivityManager.activeNetwork?.let { network ->
                    connectivityManager.getNetworkCapabilities(network)
                } != null
            }
            else -> {
                @Suppress("DEPRECATION")
                when (connectivityManager.activeNetworkInfo?.type) {
                    ConnectivityManager.TYPE_MOBILE,
                    ConnectivityManager.TYPE_WIFI,
                    ConnectivityManager.TYPE_ETHERNET -> true
                    else -> false
                }
            }
        }
        if (!hasInternet) {
            showErrorMessage(getString(R.string.network_error))
            return
        }
        // Token and account come from secure storage under loginToken and account. The transaction
        // id is read from the transactionId extra, the same key as Intent_TransactionID, and falls
        // back to an empty string.
        val token = getSecureValue("loginToken", "")
        val account = getSecureValue(Intent_Account, "")
        val transactionId = intent.getStringExtra("transactionId") ?: ""

        val request = RequestNewAffidavitConfirm(account, tag)
        val params = request.toMap()

        showLoadingMessage(this, getString(R.string.data_loading))
        HttpApi.sendRequest(
            token,
            null,
            null,
            "https://forms-api.example/APECCS/ezway/v1/affidavit/confirm/",
            "POST",
            params.toMutableMap().apply {
                this["transactionId"] = transactionId
            },
            ResponseCallback(this, tag, 15),
            6
        )
    }

    // Error thrown when a view required by the inflated layout is absent
    private fun missingViewError(view: View, id: Int) =
        NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

    companion object {
        const val Intent_Account = "account"
        const val Intent_FilePath = "filePath"
        // The flow type is stored under the key broker, so callers must put it under that name.
        const val Intent_FlowType = "broker"
        const val Intent_TransactionID = "transactionId"
    }

}
