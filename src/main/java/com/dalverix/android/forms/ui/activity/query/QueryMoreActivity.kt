/*
 * Lets the user set filters for a query (a date range, a reference number, an import or export
 * direction or declaration type, and a payment status) and sends one of five HTTP queries built
 * from them. onCreate binds the views and fills both date fields with today's date. It then uses
 * the "queryType" intent extra to relabel, show and hide sections, and attaches click listeners
 * and accessibility announcements. Each query method reads only the sections that are visible,
 * checks the input and connectivity, reads the stored token and account, and sends a request
 * through HttpApi with a QueryCallback carrying its own selector. The four mutable fields and the
 * lateinit binding are the shared state, so onCreate must run before any query method or
 * createDatePickerDialog.
 */
package com.dalverix.android.forms.ui.activity.query

import android.app.DatePickerDialog
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Guideline
import androidx.viewbinding.ViewBindings
import com.dalverix.android.forms.network.dataModule.RequestQueryAppointment
import com.dalverix.android.forms.network.dataModule.RequestQueryDecl
import com.dalverix.android.forms.network.dataModule.RequestQueryGoods
import com.dalverix.android.forms.network.dataModule.RequestQueryPayment
import com.dalverix.android.forms.ui.activity.BaseActivity
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import com.dalverix.android.forms.databinding.ActivityQueryMoreBinding
import com.dalverix.android.forms.util.DeclarationType
import com.dalverix.android.forms.util.IEType as AppointmentMode
import com.dalverix.android.forms.util.PaymentType as PaymentStatus
import com.dalverix.android.forms.util.QueryType
import ixravio.DatePickerListener
import ixravio.HttpApi
import ixravio.LayoutIds
import ixravio.QueryCallback
import ixravio.QueryMoreClickListener
import ixravio.QueryMoreLabelProvider
import ixravio.StringIds2
import ixravio.StyleIds
import ixravio.AnimR
import ixravio.ViewIds2
import ixravio.setAccessibilityAnnouncement

class QueryMoreActivity : BaseActivity() {

    /**
     * Set once in onCreate from the inflated layout. Because it is lateinit, calling any query
     * method or createDatePickerDialog before onCreate has assigned it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityQueryMoreBinding
    /**
     * Read when a query is sent: queryAppointment and queryGoods map IMPORT to "I" and EXPORT to
     * "E". Whatever value the field holds at that moment is what goes into the request.
     */
    var direction = AppointmentMode.IMPORT
    /**
     * Read only by queryDeclaration, which sends "1" for NCC and "2" for NONHUMAN. It starts as
     * NCC, so a declaration query sent before any change asks for type "1".
     */
    var declarationType = DeclarationType.NCC
    /**
     * Starts as APPOINTMENT. onCreate overwrites it only when the "queryType" extra matches one of
     * the five handled strings. None of the query methods in this class read it.
     */
    var queryType = QueryType.APPOINTMENT
    /**
     * Its value property is passed as the fourth argument of RequestQueryPayment by queryPayment.
     * ALL is the choice in effect until something assigns another constant.
     */
    var paymentStatus = PaymentStatus.ALL

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with a null parent and attachToRoot false, so the root stays detached until
        // setContentView installs it below.
        val view = layoutInflater.inflate(LayoutIds.activity_query_more, null, false)
        // Bind the layout's views by hand; a missing required view ends in an exception naming its ID
        var id = ViewIds2.btn_query
        val buildViewBinding = run bind@{
            val btnQuery = ViewBindings.findChildViewById<Button>(view, id) ?: return@bind null
            id = ViewIds2.btn_query_all
            val btnQueryAll = ViewBindings.findChildViewById<Button>(view, id) ?: return@bind null
            id = ViewIds2.btn_query_cancel
            val btnQueryCancel = ViewBindings.findChildViewById<Button>(view, id) ?: return@bind null
            id = ViewIds2.btn_query_date
            val btnQueryDate = ViewBindings.findChildViewById<Button>(view, id) ?: return@bind null
            id = ViewIds2.btn_query_export
            val btnQueryExport = ViewBindings.findChildViewById<Button>(view, id) ?: return@bind null
            id = ViewIds2.btn_query_hawbno
            val btnQueryHawbno = ViewBindings.findChildViewById<Button>(view, id) ?: return@bind null
            id = ViewIds2.btn_query_import
            val btnQueryImport = ViewBindings.findChildViewById<Button>(view, id) ?: return@bind null
            id = ViewIds2.btn_query_non_paid
            val btnQueryNonPaid = ViewBindings.findChildViewById<Button>(view, id) ?: return@bind null
            id = ViewIds2.btn_query_paid
            val btnQueryPaid = ViewBindings.findChildViewById<Button>(view, id) ?: return@bind null
            id = ViewIds2.btn_query_time_month
            val btnQueryTimeMonth = ViewBindings.findChildViewById<Button>(view, id) ?: return@bind null
            id = ViewIds2.btn_query_time_today
            val btnQueryTimeToday = ViewBindings.findChildViewById<Button>(view, id) ?: return@bind null
            id = ViewIds2.btn_query_time_week
            val btnQueryTimeWeek = ViewBindings.findChildViewById<Button>(view, id) ?: return@bind null
            id = ViewIds2.constraintLayout
            // Lookups whose result is not stored act only as presence checks: a missing view still
            // aborts the block with that view's ID.
            ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@bind null
            id = ViewIds2.constraintLayout3
            ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@bind null
            id = ViewIds2.ed_query_date_end
            val edQueryDateEnd = ViewBindings.findChildViewById<EditText>(view, id) ?: return@bind null
            id = ViewIds2.ed_query_date_start
            val edQueryDateStart = ViewBindings.findChildViewById<EditText>(view, id) ?: return@bind null
            id = ViewIds2.ed_query_hawbNo
            val edQueryHawbNo = ViewBindings.findChildViewById<EditText>(view, id) ?: return@bind null
            id = ViewIds2.group_appoint_type
            val groupAppointType = ViewBindings.findChildViewById<Group>(view, id) ?: return@bind null
            id = ViewIds2.group_query_time_interval
            val groupQueryTimeInterval = ViewBindings.findChildViewById<Group>(view, id) ?: return@bind null
            id = ViewIds2.guideline10
            ViewBindings.findChildViewById<Guideline>(view, id) ?: return@bind null
            id = ViewIds2.guideline11
            ViewBindings.findChildViewById<Guideline>(view, id) ?: return@bind null
            id = ViewIds2.guideline12
            ViewBindings.findChildViewById<Guideline>(view, id) ?: return@bind null
            id = ViewIds2.guideline13
            ViewBindings.findChildViewById<Guideline>(view, id) ?: return@bind null
            id = ViewIds2.guideline14
            ViewBindings.findChildViewById<Guideline>(view, id) ?: return@bind null
            id = ViewIds2.guideline4
            ViewBindings.findChildViewById<Guideline>(view, id) ?: return@bind null
            id = ViewIds2.guideline8
            ViewBindings.findChildViewById<Guideline>(view, id) ?: return@bind null
            id = ViewIds2.guideline9
            ViewBindings.findChildViewById<Guideline>(view, id) ?: return@bind null
            id = ViewIds2.iv_query_date_end
            ViewBindings.findChildViewById<ImageView>(view, id) ?: return@bind null
            id = ViewIds2.layout_date
            val layoutDate = ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@bind null
            id = ViewIds2.layout_hawbno
            val layoutHawbno = ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@bind null
            id = ViewIds2.layout_status
            val layoutStatus = ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@bind null
            id = ViewIds2.layout_status_type
            ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@bind null
            id = ViewIds2.layout_type
            val layoutType = ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@bind null
            id = ViewIds2.linearLayout
            ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@bind null
            id = ViewIds2.linearLayout2
            ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@bind null
            id = ViewIds2.linearLayout3
            ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@bind null
            id = ViewIds2.query_title
            val queryTitle = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind null
            id = ViewIds2.text_query_date_tip
            val textQueryDateTip = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind null
            id = ViewIds2.textView2
            ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind null
            id = ViewIds2.textView3
            ViewBindings.findChildViewById<Space>(view, id) ?: return@bind null
            id = ViewIds2.textView4
            ViewBindings.findChildViewById<Space>(view, id) ?: return@bind null
            id = ViewIds2.title_appoint_type
            ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind null
            id = ViewIds2.title_func_type
            ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind null
            id = ViewIds2.title_payment_status
            ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind null
            id = ViewIds2.title_query_date_end
            ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind null
            id = ViewIds2.title_query_date_start
            ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind null
            id = ViewIds2.title_query_hawbNo
            val titleQueryHawbNo = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind null
            id = ViewIds2.title_query_time_interval
            ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind null
            // Reached only after every lookup has succeeded. The cast requires the layout root to
            // be a ConstraintLayout; any other root type throws ClassCastException here instead of
            // the missing-view exception.
            ActivityQueryMoreBinding.bind(view as ConstraintLayout)
        } ?: throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(id)
        )

        // Assigned before anything else uses binding, because every later step in onCreate and
        // every query method reads views through it.
        binding = buildViewBinding


        // The screen shows the same view instance the binding was built from, so text and
        // visibility set through binding change what is on screen.
        setContentView(view)

        // Both date fields start at the current day in yyyy-MM-dd form, using the default locale,
        // so the first range offered covers a single day. The query methods later strip the dashes
        // from these strings.
        val date = Locale.getDefault()
        val end = SimpleDateFormat(
                "yyyy-MM-dd",
                date
        ).format(Date())
        binding.edQueryDateStart.setText(end)
        val endDate = Locale.getDefault()
        val start = SimpleDateFormat(
                "yyyy-MM-dd",
                endDate
        ).format(Date())
        binding.edQueryDateEnd.setText(start)

        // The extra decides which labels and sections appear. A missing extra or any other string
        // matches no branch, so queryType stays APPOINTMENT and the layout keeps its own texts and
        // visibilities.
        when (intent.getStringExtra("queryType")) {
            "APPOINTMENT" -> {
                queryType = QueryType.APPOINTMENT
                binding.btnQueryHawbno.setText(getString(StringIds2.query_hawbno))
                binding.titleQueryHawbNo.setText(getString(StringIds2.query_hawbno))
                binding.edQueryHawbNo.setHint(getString(StringIds2.query_hint_hawbno))
                binding.queryTitle.setText(getString(StringIds2.query_appoint))
            }

            "PAYMENT" -> {
                // Payment hides the type section and shows the status section. It leaves the
                // number label and hint as the layout defines them.
                queryType = QueryType.PAYMENT
                binding.queryTitle.setText(getString(StringIds2.payment_title))
                binding.layoutType.visibility = View.GONE
                binding.layoutStatus.visibility = View.VISIBLE
            }

            "DECLARATION" -> {
                // Declaration relabels the import and export buttons as the two declaration-type
                // choices. Their listeners and accessibility providers stay the same as in the
                // other modes.
                queryType = QueryType.DECLARATION
                binding.btnQueryHawbno.setText(getString(StringIds2.query_hawbno))
                binding.titleQueryHawbNo.setText(getString(StringIds2.query_hawbno))
                binding.edQueryHawbNo.setHint(getString(StringIds2.query_hint_hawbno))
                binding.queryTitle.setText(getString(StringIds2.query_declaration))
                binding.btnQueryImport.setText(getString(StringIds2.query_declaration_type_ncc))
                binding.btnQueryExport.setText(getString(StringIds2.query_declaration_type_person))
            }

            "GOODS" -> {
                // Goods uses the generic number label and hint instead of the house-bill ones.
                // queryGoods shows the matching query_hint_no text when the field is empty.
                queryType = QueryType.GOODS
                binding.btnQueryHawbno.setText(getString(StringIds2.query_no))
                binding.titleQueryHawbNo.setText(getString(StringIds2.query_no))
                binding.edQueryHawbNo.setHint(getString(StringIds2.query_hint_no))
                binding.queryTitle.setText(getString(StringIds2.query_goods))
            }
            "ORDER" ->{
                // Order sets its own date tip, hides the time-interval and appointment-type
                // groups, keeps the type section visible and hides the status section.
                queryType = QueryType.ORDER
                binding.queryTitle.setText(getString(StringIds2.order_title))
                binding.btnQueryHawbno.setText(getString(StringIds2.appoint_func_hawbno))
                binding.titleQueryHawbNo.setText(getString(StringIds2.appoint_func_hawbno))
                binding.textQueryDateTip.setText(getString(StringIds2.customs_query_order_date_tip))
                binding.groupQueryTimeInterval.visibility = View.GONE
                binding.layoutType.visibility = View.VISIBLE
                binding.layoutStatus.visibility = View.GONE
                binding.groupAppointType.visibility = View.GONE
            }
        }

        // Every clickable view gets a QueryMoreClickListener on this activity. The integer, from 0
        // to 13, is the only argument that differs between them, so it alone tells the listeners
        // apart.
        binding.btnQueryCancel.setOnClickListener(QueryMoreClickListener(this, 0))
        binding.btnQuery.setOnClickListener(QueryMoreClickListener(this, 9))
        binding.btnQueryImport.setOnClickListener(QueryMoreClickListener(this, 10))
        binding.btnQueryExport.setOnClickListener(QueryMoreClickListener(this, 11))
        binding.btnQueryTimeToday.setOnClickListener(QueryMoreClickListener(this, 12))
        binding.btnQueryTimeWeek.setOnClickListener(QueryMoreClickListener(this, 13))
        binding.btnQueryTimeMonth.setOnClickListener(QueryMoreClickListener(this, 1))
        binding.edQueryDateStart.setOnClickListener(QueryMoreClickListener(this, 2))
        binding.edQueryDateEnd.setOnClickListener(QueryMoreClickListener(this, 3))
        binding.btnQueryDate.setOnClickListener(QueryMoreClickListener(this, 4))
        binding.btnQueryHawbno.setOnClickListener(QueryMoreClickListener(this, 5))
        binding.btnQueryAll.setOnClickListener(QueryMoreClickListener(this, 6))
        binding.btnQueryPaid.setOnClickListener(QueryMoreClickListener(this, 7))
        binding.btnQueryNonPaid.setOnClickListener(QueryMoreClickListener(this, 8))

// 初始化按鈕狀態
        binding.btnQueryTimeToday.setTag(true)
        // Ten buttons get an announcement, each with a QueryMoreLabelProvider on this activity and
        // a selector from 1 to 10. These numbers do not follow the listener numbers for the same
        // view: btnQueryTimeToday has listener 12 but provider 4, and btnQueryNonPaid has listener
        // 8 but provider 1.
        setAccessibilityAnnouncement(
            binding.btnQueryImport, null, QueryMoreLabelProvider(
                this, 2
            )
        )
        setAccessibilityAnnouncement(
            binding.btnQueryExport, null, QueryMoreLabelProvider(
                this, 3
            )
        )
        setAccessibilityAnnouncement(
            binding.btnQueryTimeToday, null, QueryMoreLabelProvider(
                this, 4
            )
        )
        setAccessibilityAnnouncement(
            binding.btnQueryTimeWeek, null, QueryMoreLabelProvider(
                this, 5
            )
        )
        setAccessibilityAnnouncement(
            binding.btnQueryTimeMonth, null, QueryMoreLabelProvider(
                this, 6
            )
        )
        setAccessibilityAnnouncement(
            binding.btnQueryDate, null, QueryMoreLabelProvider(
                this, 7
            )
        )
        setAccessibilityAnnouncement(
            binding.btnQueryHawbno, null, QueryMoreLabelProvider(
                this, 8
            )
        )
        setAccessibilityAnnouncement(
            binding.btnQueryAll, null, QueryMoreLabelProvider(
                this, 9
            )
        )
        setAccessibilityAnnouncement(
            binding.btnQueryPaid, null, QueryMoreLabelProvider(
                this, 10
            )
        )
        setAccessibilityAnnouncement(
            binding.btnQueryNonPaid, null, QueryMoreLabelProvider(
                this, 1
            )
        )
    }

    override fun onPause() {
        super.onPause()
        // Runs on every pause and passes AnimR.anim_no as both the enter and the exit animation,
        // so one resource covers both sides of the transition.
        overridePendingTransition(AnimR.anim_no, AnimR.anim_no)
    }

    /**
     * Steps are ordered so that each early return (empty number, no network) shows an error before
     * showLoadingOverlay is called. Only a request that is actually sent raises the overlay. The
     * request goes out as a GET with RequestQueryAppointment parameters and callback selector 0.
     */
    fun queryAppointment() {
        // Visibility decides which inputs count. A hidden date section sends empty start and end
        // dates, and a hidden number section sends an empty hawbNo and skips the empty-field
        // check.
        val showDate = binding.layoutDate.visibility == View.VISIBLE
        val awbNo = binding.layoutHawbno.visibility == View.VISIBLE

        var startDate = ""
        var endDate = ""
        var hawbNo = ""

        if (showDate) {
            // Dashes are removed, so a field in yyyy-MM-dd form goes out as yyyyMMdd, ten
            // characters becoming eight. Any other text is only trimmed and then sent as it is.
            startDate = binding.edQueryDateStart.text.toString().trim().replace(
                "-",
                ""
            )
            endDate = binding.edQueryDateEnd.text.toString().trim().replace(
                "-",
                ""
            )
        }
        if (awbNo) hawbNo = this.binding.edQueryHawbNo.text.toString()


        // Fails only when the number section is visible and the field is empty. The text is taken
        // as typed, without trimming.
        if (hawbNo.isNullOrEmpty() && awbNo) {
            val hawbNo = getString(StringIds2.query_hint_hawbno)
            showErrorMessage(hawbNo)
            return
        }
        // On API 23 and later the device counts as connected when an active network exists and
        // reports capabilities. Below that, it counts as connected when the active NetworkInfo
        // exists and its type is mobile, Wi-Fi or Ethernet.
        val networkValidation =
            (getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        var isConnect = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val capabilities = networkValidation.getActiveNetwork()
            if (capabilities == null || networkValidation.getNetworkCapabilities(capabilities) == null) isConnect =
                false
        } else {
            val networkInfo: NetworkInfo? =
                networkValidation.activeNetworkInfo
            if (networkInfo == null) isConnect =
                false
            else {
                // On the older path any other connection type, for example Bluetooth or VPN,
                // leaves isConnect false and the query is not sent.
                val networkType = networkInfo.type
                if (networkType != ConnectivityManager.TYPE_MOBILE && networkType != ConnectivityManager.TYPE_WIFI && networkType != ConnectivityManager.TYPE_ETHERNET) isConnect =
                    false
            }
        }
        if (!isConnect) {
            val pressedInputValue =
                getString(StringIds2.network_error)
            showErrorMessage(pressedInputValue)
            return
        }

        // The token becomes the first argument of HttpApi.sendRequest, and the "account" value
        // becomes userId in the parameters.
        val loginToken = getSecureValue(
            "loginToken",
            ""
        )
        // The when over the enum is used as an expression and names every constant, so adding a
        // constant to that enum stops compilation until a mapping is added here and in queryGoods.
        val direction = when (this.direction) {
            AppointmentMode.IMPORT -> "I"
            AppointmentMode.EXPORT -> "E"
        }
        val enterpriseId = getSecureValue(
            "account",
            ""
        )
        val map =
            RequestQueryAppointment(ieType = direction, startDate = startDate, endDate = endDate, hawbNo = hawbNo, userId = enterpriseId)
                .toMap()
        handleUpdateFailure("Appoint Param: $map")
        // Reached only after every check has passed, so one overlay appears per request sent.
        showLoadingOverlay(this@QueryMoreActivity)

        // Appointment uses callback selector 0; declaration, goods, order and payment use 1, 2, 3
        // and 4.
        val onCallBack = QueryCallback(this, 0)
        HttpApi.sendRequest(
            loginToken,
            null, null, "https://forms.example/api/v2/attorney", "GET", map, onCallBack, 6
        )
    }

    /**
     * Follows the same input, validation and connectivity steps as queryAppointment. It sends
     * declarationType instead of the direction and uses callback selector 1.
     */
    fun queryDeclaration() {
        val showDate = binding.layoutDate.visibility == View.VISIBLE
        val awbNo = binding.layoutHawbno.visibility == View.VISIBLE

        var startDate = ""
        var endDate = ""
        var hawbNo = ""

        if (showDate) {
            startDate = binding.edQueryDateStart.text.toString().trim().replace(
                "-",
                ""
            )
            endDate = binding.edQueryDateEnd.text.toString().trim().replace(
                "-",
                ""
            )
        }
        if (awbNo) hawbNo = binding.edQueryHawbNo.text.toString()


        if (hawbNo.isNullOrEmpty() && awbNo) {
            val hawbNo = getString(StringIds2.query_hint_hawbno)
            showErrorMessage(hawbNo)
            return
        }
        val networkValidation =
            (getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        var isConnect = true
        // Same connectivity test as in the other four query methods. All five copies need the same
        // change to keep the checks alike.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val capabilities = networkValidation.getActiveNetwork()
            if (capabilities == null || networkValidation.getNetworkCapabilities(capabilities) == null) isConnect =
                false
        } else {
            val networkInfo: NetworkInfo? =
                networkValidation.activeNetworkInfo
            if (networkInfo == null) isConnect =
                false
            else {
                val networkType = networkInfo.type
                if (networkType != ConnectivityManager.TYPE_MOBILE && networkType != ConnectivityManager.TYPE_WIFI && networkType != ConnectivityManager.TYPE_ETHERNET) isConnect =
                    false
            }
        }
        if (!isConnect) {
            val pressedInputValue =
                getString(StringIds2.network_error)
            showErrorMessage(pressedInputValue)
            return
        }
        val loginToken = getSecureValue(
            "loginToken",
            ""
        )
        // Exhaustive over DeclarationType, so a new constant needs a mapping here before the code
        // compiles.
        val type = when (declarationType) {
            DeclarationType.NCC -> "1"
            DeclarationType.NONHUMAN -> "2"
        }
        val enterpriseId = getSecureValue(
            "account",
            ""
        )
        // Arguments are positional: type, start, end, number, the fixed "A", then the account.
        // They are all strings, so changing the parameter order of RequestQueryDecl would move
        // values into the wrong fields without a compile error.
        val params =
            RequestQueryDecl(type, startDate, endDate, hawbNo, "A", enterpriseId).toMap()
        // Unlike the appointment and goods queries, this one does not pass its parameters to
        // handleUpdateFailure before showing the overlay.
        showLoadingOverlay(this@QueryMoreActivity)
        val onCallBack = QueryCallback(this, 1)
        HttpApi.sendRequest(
            loginToken,
            null,
            null,
            "https://forms.example/api/v1/affidavit",
            "GET",
            params,
            onCallBack, 6
        )

    }

    /**
     * Same flow as queryAppointment, with two additions: it also reads the "idNumber" secure
     * value, and it is the only query method that calls logTransaction before sending. It uses
     * callback selector 2.
     */
    fun queryGoods() {
        val showDate = binding.layoutDate.visibility == View.VISIBLE
        val awbNo = binding.layoutHawbno.visibility == View.VISIBLE

        var startDate = ""
        var endDate = ""
        var hawbNo = ""

        if (showDate) {
            startDate = binding.edQueryDateStart.text.toString().trim().replace(
                "-",
                ""
            )
            endDate = binding.edQueryDateEnd.text.toString().trim().replace(
                "-",
                ""
            )
        }
        if (awbNo) hawbNo = this.binding.edQueryHawbNo.text.toString()


        // The error text is query_hint_no, matching the label onCreate sets for the goods mode.
        if (hawbNo.isNullOrEmpty() && awbNo) {
            val hawbNo = getString(StringIds2.query_hint_no)
            showErrorMessage(hawbNo)
            return
        }
        val networkValidation =
            (getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        var isConnect = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val capabilities = networkValidation.getActiveNetwork()
            if (capabilities == null || networkValidation.getNetworkCapabilities(capabilities) == null) isConnect =
                false
        } else {
            val networkInfo: NetworkInfo? =
                networkValidation.activeNetworkInfo
            if (networkInfo == null) isConnect =
                false
            else {
                val networkType = networkInfo.type
                if (networkType != ConnectivityManager.TYPE_MOBILE && networkType != ConnectivityManager.TYPE_WIFI && networkType != ConnectivityManager.TYPE_ETHERNET) isConnect =
                    false
            }
        }
        if (!isConnect) {
            val pressedInputValue =
                getString(StringIds2.network_error)
            showErrorMessage(pressedInputValue)
            return
        }
        val loginToken = getSecureValue(
            "loginToken",
            ""
        )
        val enterpriseId = getSecureValue(
            "account",
            ""
        )
        // Passed as the second positional argument of RequestQueryGoods, right after the account
        // value.
        val importId = getSecureValue(
            "idNumber",
            ""
        )
        // Same I/E mapping as in queryAppointment, sent under the named ieType argument.
        val dalverixLink = when (this.direction) {
            AppointmentMode.IMPORT -> "I"
            AppointmentMode.EXPORT -> "E"
        }
        val params = RequestQueryGoods(
            enterpriseId,
            importId,
            ieType = dalverixLink,
            startDate = startDate,
            endDate = endDate,
            hawbNo = hawbNo
        ).toMap()
        handleUpdateFailure("Params: $params")
        showLoadingOverlay(this@QueryMoreActivity)
        logTransaction("Q10", "")
        val onCallBack = QueryCallback(this, 2)
        HttpApi.sendRequest(
            loginToken,
            null,
            null,
            "https://forms.example/api/v1/tracking",
            "GET",
            params,
            onCallBack, 6
        )

    }

    /**
     * Builds its parameters as a plain map instead of a request class. No direction or type is
     * sent, and the callback selector is 3.
     */
    fun queryOrder() {
        val showDate = binding.layoutDate.visibility == View.VISIBLE
        val awbNo = binding.layoutHawbno.visibility == View.VISIBLE

        var startDate = ""
        var endDate = ""
        var hawbNo = ""

        if (showDate) {
            startDate = binding.edQueryDateStart.text.toString().trim().replace(
                "-",
                ""
            )
            endDate = binding.edQueryDateEnd.text.toString().trim().replace(
                "-",
                ""
            )
        }
        if (awbNo) hawbNo = this.binding.edQueryHawbNo.text.toString()


        if (hawbNo.isNullOrEmpty() && awbNo) {
            val hawbNo = getString(StringIds2.query_hint_hawbno)
            showErrorMessage(hawbNo)
            return
        }
        val networkValidation =
            (getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        var isConnect = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val capabilities = networkValidation.getActiveNetwork()
            if (capabilities == null || networkValidation.getNetworkCapabilities(capabilities) == null) isConnect =
                false
        } else {
            val networkInfo: NetworkInfo? =
                networkValidation.activeNetworkInfo
            if (networkInfo == null) isConnect =
                false
            else {
                val networkType = networkInfo.type
                if (networkType != ConnectivityManager.TYPE_MOBILE && networkType != ConnectivityManager.TYPE_WIFI && networkType != ConnectivityManager.TYPE_ETHERNET) isConnect =
                    false
            }
        }
        if (!isConnect) {
            val pressedInputValue =
                getString(StringIds2.network_error)
            showErrorMessage(pressedInputValue)
            return
        }
        val loginToken = getSecureValue(
            "loginToken",
            ""
        )
        val enterpriseId = getSecureValue(
            "account",
            ""
        )
        // hawbNo is added after the map is created, so the map always carries four keys. Values
        // from hidden sections go out as empty strings.
        val params = mutableMapOf(
            "userId" to enterpriseId,
            "startDate" to startDate,
            "endDate" to endDate
        )
        params["hawbNo"] = hawbNo
        // Shown only after validation and the connectivity check have passed, as in the other
        // query methods.
        showLoadingOverlay(this@QueryMoreActivity)
        val onCallBack = QueryCallback(this, 3)
        HttpApi.sendRequest(
            loginToken,
            null,
            null,
            "https://forms.example/api/v1/other/orderinfo",
            "GET",
            params,
            onCallBack, 6
        )
    }

    /**
     * Checks connectivity first and has no number check. It reads both date fields whether or not
     * the date section is visible, then sends a POST with callback selector 4.
     */
    fun queryPayment() {
        val networkValidation =
            (getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        var isConnect = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val capabilities = networkValidation.getActiveNetwork()
            if (capabilities == null || networkValidation.getNetworkCapabilities(capabilities) == null) isConnect =
                false
        } else {
            val networkInfo: NetworkInfo? =
                networkValidation.activeNetworkInfo
            if (networkInfo == null) isConnect =
                false
            else {
                val networkType = networkInfo.type
                if (networkType != ConnectivityManager.TYPE_MOBILE && networkType != ConnectivityManager.TYPE_WIFI && networkType != ConnectivityManager.TYPE_ETHERNET) isConnect =
                    false
            }
        }
        if (!isConnect) {
            val pressedInputValue =
                getString(StringIds2.network_error)
            showErrorMessage(pressedInputValue)
            return
        }
        // Same dash stripping as the other query methods: yyyy-MM-dd text goes out as yyyyMMdd.
        val start = binding.edQueryDateStart.text.toString().trim().replace(
            "-",
            ""
        )
        val end = binding.edQueryDateEnd.text.toString().trim().replace(
            "-",
            ""
        )
        val loginAuthByPass = getSecureValue(
            "loginToken",
            ""
        )
        val enterpriseId = getSecureValue(
            "account",
            ""
        )
        // Positional order is account, start, end, then the status value. It is the only query
        // that sends paymentStatus.
        val params = RequestQueryPayment(
            enterpriseId,
            start,
            end,
            paymentStatus.value
        ).toMap()

        handleUpdateFailure("Params: $params")
        // Passes this directly; in the other methods this@QueryMoreActivity names the same
        // activity instance.
        showLoadingOverlay(this)
        val onCallBack = QueryCallback(this, 4)
        HttpApi.sendRequest(
            loginAuthByPass,
            null,
            null,
            "https://forms.example/api/v2/payment",
            "POST",
            params,
            onCallBack, 6
        )
    }

    /**
     * Builds a dialog that opens on the date already in the given field, or on the current day
     * when that text cannot be used. DatePickerListener receives the same field together with the
     * selector 4.
     */
    fun createDatePickerDialog(editText: EditText): DatePickerDialog {
        // Calendar.getInstance uses the default time zone and locale, matching the formatter
        // below.
        val condition = Calendar.getInstance()
        val date = editText.text.toString()
        val simpleDateFormat = SimpleDateFormat(
            "yyyy-MM-dd",
            Locale.getDefault()
        )
        var setDate = Date()

        // Any parse exception is caught and ignored, leaving setDate at the current moment, and a
        // null result also falls back to now. An empty field, for example, throws ParseException
        // and the dialog opens on today. Parsing is lenient by default, so a month or day out of
        // range rolls over into the next unit instead of failing.
        try {
            setDate = simpleDateFormat.parse(date) ?: Date()
        } catch (_: Exception) {
        }
        condition.setTime(setDate)

        // Calendar.MONTH is zero-based, as DatePickerDialog expects, so the month passes through
        // unchanged.
        return DatePickerDialog(
            this, StyleIds.DateDialogStyle, DatePickerListener(editText, 4),
            condition.get(Calendar.YEAR),
            condition.get(Calendar.MONTH),
            condition.get(Calendar.DAY_OF_MONTH)
        )
    }

    companion object {
        /**
         * A compile-time constant 0, reachable as QueryMoreActivity.INITIAL_VALUE.
         */
        const val INITIAL_VALUE: Int = 0
    }

}
