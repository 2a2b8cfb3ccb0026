/*
 * Shows the details of one appointment and can request its PDF. onCreate inflates the layout,
 * requires every expected child view, wraps the root and the used views in a LoginBinding, then
 * loads the appointment named by the launching intent. fetchAppoint and downloadPdf follow the
 * same steps: test connectivity, read the stored login token, show a loading message, and pass a
 * GET request with a callback built from this activity and the transaction id to
 * HttpApi.sendRequest. Offline, both only show the network error message. fromAppointTransaction
 * records which intent extra started the load.
 */
package com.dalverix.android.forms.ui.activity.query

import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings

import com.dalverix.android.forms.R
import com.dalverix.android.forms.ui.activity.BaseActivity

import ixravio.ApiCallback2
import ixravio.AppointErrorHandler
import ixravio.BackPressedCallback
import ixravio.HttpApi
import ixravio.ListInvoker
import ixravio.LoginBinding
import ixravio.ResponseCallback

class QueryAppointDetailActivity : BaseActivity() {

    /**
     * Assigned in onCreate before setContentView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: LoginBinding
    /**
     * Set to true only when the appointTransactionId extra is present, and never reset in this
     * class.
     */
    var fromAppointTransaction = false

    companion object {
        const val defaultMode = MODE_PRIVATE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this activity as lifecycle owner, so the dispatcher removes the callback
        // when the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, BackPressedCallback(this, 1))

        // Inflated with no parent and attachToRoot false; the view is attached later through
        // setContentView(binding.root).
        val rootView = layoutInflater.inflate(R.layout.activity_query_appoint_detail, null, false)

        // Looks up a required child view; fails with the resource name of the first missing one
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(rootView, id)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + rootView.resources.getResourceName(id)
                )

        val btnAppointEdit = requireChild<Button>(R.id.btn_appoint_edit)
        val btnAppointPdf = requireChild<Button>(R.id.btn_appoint_pdf)
        val btnAppointPdfF = requireChild<Button>(R.id.btn_appoint_pdf_f)
        // Views that are looked up but not kept are still required: if any is missing, onCreate
        // throws NullPointerException naming that resource.
        requireChild<ConstraintLayout>(R.id.constraintLayout)
        requireChild<LinearLayout>(R.id.constraintLayout3)
        val detailEditButton = requireChild<ConstraintLayout>(R.id.detail_edit_button)
        val detailPdfButton = requireChild<ConstraintLayout>(R.id.detail_pdf_button)
        val queryAppointDate = requireChild<TextView>(R.id.query_appoint_date)
        val queryAppointId = requireChild<TextView>(R.id.query_appoint_id)
        val queryAppointState = requireChild<TextView>(R.id.query_appoint_state)
        val queryBack = requireChild<ImageView>(R.id.query_back)
        val queryBroker = requireChild<TextView>(R.id.query_broker)
        val queryHawbNo = requireChild<TextView>(R.id.query_hawbNo)
        val queryNote = requireChild<TextView>(R.id.query_note)
        val queryTitle = requireChild<TextView>(R.id.query_title)
        requireChild<Space>(R.id.space)
        requireChild<TextView>(R.id.textView2)
        requireChild<TextView>(R.id.textView3)
        requireChild<TextView>(R.id.textView33)
        requireChild<TextView>(R.id.textView35)
        requireChild<TextView>(R.id.textView36)
        requireChild<TextView>(R.id.textView4)
        requireChild<TextView>(R.id.textView5)

        // Arguments are positional and must follow LoginBinding's parameter order; the cast throws
        // ClassCastException if the layout root is not a ConstraintLayout.
        binding = LoginBinding(
            rootView as ConstraintLayout,
            btnAppointEdit,
            btnAppointPdf,
            btnAppointPdfF,
            detailEditButton,
            detailPdfButton,
            queryAppointDate,
            queryAppointId,
            queryAppointState,
            queryBack,
            queryBroker,
            queryHawbNo,
            queryNote,
            queryTitle
        )
        setContentView(binding.root)
        // The two extras are checked independently: with both present two fetches are sent, the
        // second with handler code 1 and the flag set; with neither nothing is loaded.
        intent.getStringExtra("transactionId")?.let { fetchAppoint(it, AppointErrorHandler(this , 0)) }
        intent.getStringExtra("appointTransactionId")?.let {
            fromAppointTransaction = true
            fetchAppoint(it , AppointErrorHandler(this , 1))
        }
    }

    override fun onPause() {
        super.onPause()
        // Using anim_no for both enter and exit replaces the default transition when this screen
        // pauses.
        overridePendingTransition(R.anim.anim_no, R.anim.anim_no)
    }

    fun downloadPdf(transactionId: String) {
        // Below API 23 only an active mobile, Wi-Fi or Ethernet connection counts; from API 23 any
        // active network whose capabilities can be read counts.
        val networkAvailable: Boolean = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            val networkInfo = (getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
            networkInfo != null && (networkInfo.type == ConnectivityManager.TYPE_MOBILE
                    || networkInfo.type == ConnectivityManager.TYPE_WIFI
                    || networkInfo.type == ConnectivityManager.TYPE_ETHERNET)
        } else {
            val cm = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
            val network = cm.activeNetwork
            network != null && cm.getNetworkCapabilities(network) != null
        }
        if (networkAvailable) {
            // Falls back to the given default when no token is stored.
            val loginToken = getSecureValue("loginToken", "")

            showLoadingMessage(this, getString(R.string.data_loading))
            // The callback gets this activity, the id and code 16, which the response handling
            // receives as given.
            val callback = ResponseCallback(
                this,
                transactionId,
                16
            )
            // The transaction id is inserted as the last path segment as given; headers and
            // parameters are empty maps.
            HttpApi.sendRequest(
                loginToken,
                null,
                null,
                "https://eccs.backend.example/APECCS/ezway/v2/attorney/download-pdf/$transactionId",
                "GET",
                emptyMap<String, String>(),
                callback,
                6
            )
        } else {
            // Offline, no loading message is shown and no request is sent.
            showErrorMessage(getString(R.string.network_error))
        }
    }

    /**
     * The handler is passed into ApiCallback2, so the caller chooses what follows the response;
     * onCreate passes AppointErrorHandler with 0 or 1 depending on which extra was used.
     */
    fun fetchAppoint(transactionId: String, handler: ListInvoker) {
        val networkAvailable: Boolean = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            val networkInfo =
                (getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
            networkInfo != null && (networkInfo.type == ConnectivityManager.TYPE_MOBILE
                    || networkInfo.type == ConnectivityManager.TYPE_WIFI
                    || networkInfo.type == ConnectivityManager.TYPE_ETHERNET)
        } else {
            val cm = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
            val network = cm.activeNetwork
            network != null && cm.getNetworkCapabilities(network) != null
        }

        if (networkAvailable) {
            val loginToken = getSecureValue("loginToken", "")

            // The loading message is shown before the request is sent, so it is visible during the
            // whole request.
            showLoadingMessage(this, getString(R.string.query_appoint_loading))
            val callback = ApiCallback2(
                this,
                transactionId,
                13 ,
                handler
            )
            HttpApi.sendRequest(
                loginToken,
                null,
                null,
                "https://eccs.backend.example/APECCS/ezway/v2/attorney/$transactionId",
                "GET",
                emptyMap<String, String>(),
                callback,
                6
            )
        } else {
            showErrorMessage(getString(R.string.network_error))
        }
    }
}
