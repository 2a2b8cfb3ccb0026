/*
 * Hosts a query screen. onCreate inflates the layout, checks that each required child view exists,
 * wraps them in a binding, fills two text fields with today's date, and attaches click and
 * accessibility handlers that receive this activity and an integer code. queryCustoms checks for
 * an active network, reads the stored login token and account, maps queryType to a one-letter code
 * and sends a GET request whose result goes to an ActivityResponseCallback; with no network it
 * shows an error instead. createDatePicker builds a date dialog preset from an EditText's
 * yyyy-MM-dd text. queryType is shared state, and its value at the moment queryCustoms runs
 * decides the letter that is sent.
 */
package com.dalverix.android.forms.ui.activity.customs

import android.app.DatePickerDialog
import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.viewbinding.ViewBindings
import com.dalverix.android.forms.network.dataModule.RequestQueryCustoms
import com.dalverix.android.forms.ui.activity.BaseActivity
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import ixravio.AccessibilityLabelProvider
import ixravio.ActivityResponseCallback
import ixravio.AnimR
import com.dalverix.android.forms.util.IEType as AppointmentMode
import ixravio.CustomsQueryClickListener
import ixravio.DatePickerListener
import ixravio.HttpApi
import ixravio.LayoutIds
import ixravio.QueryPaymentSelectBinding
import ixravio.StringIds2
import ixravio.StyleIds
import ixravio.ViewIds2
import ixravio.setAccessibilityAnnouncement

class CustomsQueryActivity : BaseActivity() {

    /**
     * Assigned once in onCreate. Reading it before that throws
     * UninitializedPropertyAccessException, so the handlers attached in onCreate are the earliest
     * readers.
     */
    lateinit var binding: QueryPaymentSelectBinding
    /**
     * Starts as IMPORT. queryCustoms reads it at request time, so a change takes effect from the
     * next query onward.
     */
    var queryType = AppointmentMode.IMPORT


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // bind every required child view; the last looked-up id is reported if one is missing
        val view = layoutInflater.inflate(LayoutIds.activity_customs_query, null, false)
        // Holds the id being looked up, so if the block below returns null, the thrown message
        // names the first view that was not found. For example, if btn_query_date is absent, the
        // lookups stop there and the message shows that resource name.
        var missingId = ViewIds2.btn_query
        // Each lookup returns null from the labeled block on a miss, and the elvis after the block
        // turns that null into a NullPointerException. Views the binding does not keep are still
        // looked up, so their absence also fails here at startup.
        binding = run bind@{
            missingId = ViewIds2.btn_query
            val btnQuery = ViewBindings.findChildViewById<Button>(view, missingId) ?: return@bind null
            missingId = ViewIds2.btn_query_cancel
            val btnQueryCancel = ViewBindings.findChildViewById<Button>(view, missingId) ?: return@bind null
            missingId = ViewIds2.btn_query_date
            val btnQueryDate = ViewBindings.findChildViewById<Button>(view, missingId) ?: return@bind null
            missingId = ViewIds2.btn_query_export
            val btnQueryExport = ViewBindings.findChildViewById<Button>(view, missingId) ?: return@bind null
            missingId = ViewIds2.btn_query_hawbno
            val btnQueryHawbno = ViewBindings.findChildViewById<Button>(view, missingId) ?: return@bind null
            missingId = ViewIds2.btn_query_import
            val btnQueryImport = ViewBindings.findChildViewById<Button>(view, missingId) ?: return@bind null
            missingId = ViewIds2.btn_query_time_month
            val btnQueryTimeMonth = ViewBindings.findChildViewById<Button>(view, missingId) ?: return@bind null
            missingId = ViewIds2.btn_query_time_today
            val btnQueryTimeToday = ViewBindings.findChildViewById<Button>(view, missingId) ?: return@bind null
            missingId = ViewIds2.btn_query_time_week
            val btnQueryTimeWeek = ViewBindings.findChildViewById<Button>(view, missingId) ?: return@bind null
            missingId = ViewIds2.constraintLayout
            ViewBindings.findChildViewById<ConstraintLayout>(view, missingId) ?: return@bind null
            missingId = ViewIds2.constraintLayout3
            ViewBindings.findChildViewById<ConstraintLayout>(view, missingId) ?: return@bind null
            missingId = ViewIds2.ed_query_date_end
            val edQueryDateEnd = ViewBindings.findChildViewById<EditText>(view, missingId) ?: return@bind null
            missingId = ViewIds2.ed_query_date_start
            val edQueryDateStart = ViewBindings.findChildViewById<EditText>(view, missingId) ?: return@bind null
            missingId = ViewIds2.ed_query_hawbNo
            val edQueryHawbNo = ViewBindings.findChildViewById<EditText>(view, missingId) ?: return@bind null
            missingId = ViewIds2.guideline10
            ViewBindings.findChildViewById<Guideline>(view, missingId) ?: return@bind null
            missingId = ViewIds2.guideline4
            ViewBindings.findChildViewById<Guideline>(view, missingId) ?: return@bind null
            missingId = ViewIds2.guideline8
            ViewBindings.findChildViewById<Guideline>(view, missingId) ?: return@bind null
            missingId = ViewIds2.guideline9
            ViewBindings.findChildViewById<Guideline>(view, missingId) ?: return@bind null
            missingId = ViewIds2.iv_query_date_end
            ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@bind null
            missingId = ViewIds2.layout_date
            val layoutDate = ViewBindings.findChildViewById<ConstraintLayout>(view, missingId) ?: return@bind null
            missingId = ViewIds2.layout_hawbno
            val layoutHawbno = ViewBindings.findChildViewById<ConstraintLayout>(view, missingId) ?: return@bind null
            missingId = ViewIds2.linearLayout
            ViewBindings.findChildViewById<ConstraintLayout>(view, missingId) ?: return@bind null
            missingId = ViewIds2.linearLayout2
            ViewBindings.findChildViewById<LinearLayout>(view, missingId) ?: return@bind null
            missingId = ViewIds2.linearLayout3
            ViewBindings.findChildViewById<LinearLayout>(view, missingId) ?: return@bind null
            missingId = ViewIds2.query_title
            val queryTitle = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@bind null
            missingId = ViewIds2.text_query_date_tip
            ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@bind null
            missingId = ViewIds2.textView2
            ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@bind null
            missingId = ViewIds2.textView3
            ViewBindings.findChildViewById<Space>(view, missingId) ?: return@bind null
            missingId = ViewIds2.textView4
            ViewBindings.findChildViewById<Space>(view, missingId) ?: return@bind null
            missingId = ViewIds2.title_appoint_type
            ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@bind null
            missingId = ViewIds2.title_func_type
            ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@bind null
            missingId = ViewIds2.title_query_date_end
            ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@bind null
            missingId = ViewIds2.title_query_date_start
            ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@bind null
            missingId = ViewIds2.title_query_hawbNo
            ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@bind null
            missingId = ViewIds2.title_query_time_interval
            ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@bind null
            // Only reached when every lookup succeeded. The root cast assumes the layout's top
            // view is a ConstraintLayout; otherwise it throws ClassCastException.
            QueryPaymentSelectBinding(
                view as ConstraintLayout,
                btnQuery,
                btnQueryCancel,
                btnQueryDate,
                btnQueryExport,
                btnQueryHawbno,
                btnQueryImport,
                btnQueryTimeMonth,
                btnQueryTimeToday,
                btnQueryTimeWeek,
                edQueryDateEnd,
                edQueryDateStart,
                edQueryHawbNo,
                layoutDate,
                layoutHawbno,
                queryTitle
            )
        } ?: throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
        // Must follow the binding construction above, because binding is lateinit and root is read
        // from it.
        setContentView(binding.root)

        val paymentType = getString(StringIds2.home_customs)
        binding.paymentType.setText(paymentType)

        // Formats the current moment in the device's default locale. createDatePicker parses the
        // same yyyy-MM-dd pattern, so a date picker opened on a field filled here starts at today.
        val currentDate = SimpleDateFormat(
            "yyyy-MM-dd", Locale
                .getDefault()
        ).format(Date())
        binding.textPaymentType.setText(currentDate)

        // A second formatter with the same pattern, so both fields receive today's date string.
        val currentAmountDate = SimpleDateFormat(
            "yyyy-MM-dd", Locale
                .getDefault()
        ).format(Date())
        binding.textPaymentAmount.setText(currentAmountDate)


        // Each click listener below receives this activity and an integer code. The codes are
        // passed unchanged to CustomsQueryClickListener, and together they run from 0 to 10 across
        // eleven views.
        binding.checkJkosAgree.setOnClickListener(
            CustomsQueryClickListener(
                this,
                DEFAULT_VALUE
            )
        )

        binding.btnSelectPay.setOnClickListener(
            CustomsQueryClickListener(
                this,
                3
            )
        )
        binding.layoutCheckJkosAgree.setOnClickListener(
            CustomsQueryClickListener(
                this,
                4
            )
        )
        binding.groupPaymentType.setOnClickListener(
            CustomsQueryClickListener(
                this,
                5
            )
        )
        binding.textCheckJkosAgree.setOnClickListener(
            CustomsQueryClickListener(
                this,
                6
            )
        )
        binding.textPay.setOnClickListener(
            CustomsQueryClickListener(
                this,
                7
            )
        )
        binding.queryBack.setOnClickListener(
            CustomsQueryClickListener(
                this,
                8
            )
        )
        binding.textPaymentType.setOnClickListener(
            CustomsQueryClickListener(
                this,
                9
            )
        )
        binding.textPaymentAmount.setOnClickListener(
            CustomsQueryClickListener(
                this,
                10
            )
        )
        binding.groupPay.setOnClickListener(
            CustomsQueryClickListener(
                this,
                1
            )
        )
        binding.groupSelectPay.setOnClickListener(
            CustomsQueryClickListener(
                this,
                2
            )
        )
        // Stores Boolean true as this view's tag. Anything that reads the tag gets that value
        // until it is replaced.
        binding.textCheckJkosAgree.setTag(true)

        // Accessibility labels use codes 0 to 6 on seven of the views that also have click
        // listeners. These codes form a separate numbering from the click codes above.
        setAccessibilityAnnouncement(binding.layoutCheckJkosAgree, null, AccessibilityLabelProvider(this, 0))
        setAccessibilityAnnouncement(binding.groupPaymentType, null, AccessibilityLabelProvider(this, 1))
        setAccessibilityAnnouncement(binding.textCheckJkosAgree, null, AccessibilityLabelProvider(this, 2))
        setAccessibilityAnnouncement(binding.textPay, null, AccessibilityLabelProvider(this, 3))
        setAccessibilityAnnouncement(binding.queryBack, null, AccessibilityLabelProvider(this, 4))
        setAccessibilityAnnouncement(binding.groupPay, null, AccessibilityLabelProvider(this, 5))
        setAccessibilityAnnouncement(binding.groupSelectPay, null, AccessibilityLabelProvider(this, 6))
    }

    override fun onPause() {
        super.onPause()
        // Runs on every pause and passes the same animation for enter and exit, replacing the
        // default transition of the pending activity switch.
        overridePendingTransition(AnimR.anim_no, AnimR.anim_no)
    }

    /**
     * The dates are passed through exactly as given, with no check of their order or format. The
     * result is handled by the callback, not returned from this method.
     */
    fun queryCustoms(hawbNo: String, startDate: String, endDate: String) {

        //check internet connection
        val connectivityManager =
            getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Stays false unless one of the branches below finds a network.
        var isNetworkConnect = false
        // On API 23 and later, any active network whose capabilities can be read counts as
        // connected, whatever its transport. On older versions, only mobile, Wi-Fi or Ethernet
        // network info counts.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val nw = connectivityManager.activeNetwork
            if (nw != null && connectivityManager.getNetworkCapabilities(nw) != null) {
                isNetworkConnect = true
            }
        } else {
            val nwInfo = connectivityManager.activeNetworkInfo
            if (nwInfo != null) {
                isNetworkConnect = nwInfo.type == ConnectivityManager.TYPE_MOBILE ||
                        nwInfo.type == ConnectivityManager.TYPE_WIFI ||
                        nwInfo.type == ConnectivityManager.TYPE_ETHERNET
            }
        }

        //執行 query
        if (isNetworkConnect){

            // Both values default to empty strings when nothing is stored, and the request is
            // still sent with those values.
            val token = getSecureValue("loginToken", "")
            val account = getSecureValue("account", "")

            // The when has no else branch, so it must cover every mode and would fail to compile
            // if a mode were added. For example, EXPORT sends "E" and IMPORT sends "I".
            val type =  when(queryType) {
                AppointmentMode.IMPORT -> "I"
                AppointmentMode.EXPORT -> "E"
            }
            // toMap turns the request fields into the parameter map sent with the GET.
            val params = RequestQueryCustoms(account, type, hawbNo, startDate, endDate).toMap()

            // Shown before the request starts; nothing in this method hides it.
            this.showLoadingMessage(this, getString(StringIds2.data_loading))
            // The callback receives the same hawbNo and dates that built the parameters, so the
            // response handler has the inputs of this query along with the code 3.
            HttpApi.sendRequest(
                token, null, null,
                "https://eccs.example/APECCS/ezway/v2/realname/verify",
                "GET",
                params,
                ActivityResponseCallback(
                    this,
                    hawbNo,
                    startDate,
                    endDate,
                    3
                ), 6
            )
        } else {
            // Offline, no request is made and only the error message is shown.
            this.showErrorMessage(this.getString(StringIds2.network_error))
        }
    }


    /**
     * Returns the dialog without showing it, so the caller must call show.
     */
    fun createDatePicker(editText: EditText): DatePickerDialog {
        // Parses the field's current text as yyyy-MM-dd. Text that fails to parse, such as empty
        // text or "abc", falls back to the current date, as does a null parse result.
        val calendar = Calendar.getInstance().apply {
            val dateStr = editText.text.toString()
            val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val date = try {
                dateFormat.parse(dateStr)
            } catch (ex: Exception) {
                Date()
            }
            time = date ?: Date()
        }

        // Calendar.MONTH is zero-based, which is also what DatePickerDialog expects, so the month
        // is passed with no adjustment. DatePickerListener receives the same EditText and the code
        // 2.
        return DatePickerDialog(
            this,
            StyleIds.DateDialogStyle,
            DatePickerListener(editText, 2),
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )
    }

    companion object {
        /**
         * Used as the click code of the first listener attached in onCreate.
         */
        const val DEFAULT_VALUE = 0
    }
}
