/*
 * Runs a payment-selection screen that shows the amount due, lets the user pick an invoice or
 * carrier option, and starts the network request that matches the chosen payment tool. onCreate
 * binds the layouts, wires the click listeners and an observer on paymentTypeLiveData, then calls
 * fetchPaymentTools; showPaymentToolDialog later reads paymentTools and does nothing while it is
 * null. The show*Selection methods share mutable state: each sets paymentType, posts a two-digit
 * code to paymentTypeLiveData and toggles the receipt Groups, and some consume pendingInput.
 * onVerificationPassed branches on activePayment.paymentCode to one of the request methods, each
 * of which checks connectivity, reads the stored token and account, shows a loading message and
 * posts a map through HttpApi.sendRequest. activePayment is lateinit, so it must be assigned
 * before onPaymentConfirmed or onVerificationPassed runs or Kotlin throws on access.
 */
package com.dalverix.android.forms.ui.activity.query

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import android.widget.CheckBox
import android.widget.EditText
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.dalverix.android.forms.databinding.ActivityQueryPaymentSelect2Binding
import com.dalverix.android.forms.databinding.LayoutPaymentSelectReceiptBinding
import com.dalverix.android.forms.network.dataModule.RequestInvoiceInfo
import com.dalverix.android.forms.network.dataModule.RequestJkoPayPayment
import com.dalverix.android.forms.network.dataModule.RequestPaymentTool
import com.dalverix.android.forms.network.dataModule.RequestTwPayRedirect
import com.dalverix.android.forms.network.dataModule.ResponseQueryPaymentTool
import com.dalverix.android.forms.network.dataModule.ResponseTwPay
import ixravio.AccessibilityCheckListener
import ixravio.AchInputFilter
import ixravio.AnimR
import ixravio.ApiCallback2
import ixravio.CheckBoxClickListener
import ixravio.ComponentHolder
import ixravio.DialogShowTask
import ixravio.DrawableIds2
import ixravio.HttpApi
import ixravio.LiveDataObserver
import ixravio.PaymentCallback
import ixravio.PaymentForm
import ixravio.PaymentMenuAdapter
import ixravio.PaymentQueryCallback
import ixravio.PaymentSelectInitializer
import ixravio.PaymentSelectClickListener
import ixravio.PaymentToolCallback
import ixravio.PaymentType2
import ixravio.QueryPaymentCheckListener
import ixravio.QueryPaymentSelectCallback
import ixravio.ReceiptTextWatcher
import ixravio.ResourceIdConstants
import ixravio.StringIds2
import ixravio.TaggedCallback
import com.dalverix.android.forms.util.InvoiceType

/**
 * Invoice and payment method selection screen.
 *
 * Displays the amount due, available payment tools, and invoice carrier options.
 * Users select an invoice type (mobile barcode, certificate, member, donation or
 * triplicate invoice) and then choose a payment method to proceed.
 */
class QueryPaymentSelectActivity : QueryPaymentParentActivity() {

    /**
     * All three bindings are set in onCreate; receiptBinding and contentBinding are bound to the
     * same root view as binding, so any method that reads them must run after onCreate.
     */
    lateinit var binding: ActivityQueryPaymentSelect2Binding
    lateinit var receiptBinding: LayoutPaymentSelectReceiptBinding
    lateinit var contentBinding: ComponentHolder

    /**
     * Read only by showPaymentToolDialog, which returns early while this is still null.
     */
    @JvmField
    var paymentTools: List<ResponseQueryPaymentTool>? = null
    /**
     * Filled in onCreate with seven Groups in a fixed order; the selection methods set visibility
     * through the receiptBinding fields directly, not through this array.
     */
    lateinit var receiptGroups: Array<Group>
    /**
     * Registered in onCreate because the Activity Result API only accepts registration before the
     * activity reaches STARTED; results are handed to TaggedCallback.
     */
    lateinit var resultLauncher: ActivityResultLauncher<Intent>
    /**
     * Each lazy value below is computed once, on first access, by PaymentSelectInitializer and
     * cast to the stated type, so a wrong type surfaces as a ClassCastException at that first read
     * rather than at construction.
     */
    @Suppress("UNCHECKED_CAST")
    val paymentToolList by lazy { PaymentSelectInitializer(this, 2).invoke() as List<String> }
    val paymentAmount by lazy { PaymentSelectInitializer(this, 4).invoke() as String }
    /**
     * Added to the fee offset in the "04" branch of onVerificationPassed to build the total shown
     * in the dialog.
     */
    val baseFee by lazy { PaymentSelectInitializer(this, 5).invoke() as Int }
    @Suppress("UNCHECKED_CAST")
    val transactionIds by lazy { PaymentSelectInitializer(this, 6).invoke() as List<String> }
    /**
     * Read by onPaymentConfirmed and onVerificationPassed to choose the next step by paymentCode.
     */
    lateinit var activePayment: ResponseQueryPaymentTool

    /** Selected invoice type */
    @JvmField
    var paymentType = InvoiceType.PHONE
    /**
     * Text to prefill into the barcode, certificate or tax-id field when a selection switches
     * type; when it is empty the matching defaultReceiptValues entry is used instead, and
     * setupReceiptUi and showTripleSelection reset it to empty afterwards.
     */
    var pendingInput = ""
    /**
     * Target state for paymentCarrierCheck; the code calls performClick when the box differs from
     * it instead of setting isChecked, so the box's click listeners run too.
     */
    val defaultChecked = true
    @JvmField
    var phoneNumber = ""

    val donateOrganizations = mapOf(
        "2323" to "財團法人台灣癌症臨床研究發展基金會",
        "52668" to "社團法人臺北市支持流浪貓絕育計劃協會家扶中心",
        "024" to "家扶中心",

    )

    /**
     * Keyed by the same codes the selection methods post (01 donate, 02 member, 03 phone, 04 cert,
     * 05 triple); entries 03, 04 and 05 prefill fields when pendingInput is empty, so switching to
     * PHONE with nothing pending puts "/" in the barcode field.
     */
    @JvmField
    val defaultReceiptValues = linkedMapOf(
        "01" to "",
        "02" to "",
        "03" to "/",
        "04" to "",
        "05" to ""
    )

    /**
     * Observed in onCreate; values arrive through postValue, so observers see them on a later
     * main-thread pass, and several posts made before that pass deliver only the last code.
     */
    @JvmField
    val paymentTypeLiveData = MutableLiveData<String>()

    /** The check boxes that must be ticked before paying, by invoice type code ("Account" without invoice). */
    @Suppress("UNCHECKED_CAST")
    val ntAmountLazy by lazy {
        // The cast to a generic Map is unchecked, so a map with other key or value types only
        // fails when an entry is actually used.
        PaymentSelectInitializer(this, 0).invoke() as Map<String, PaymentForm>
    }

    /**
     * Placed after InputFilter.AllCaps in setupReceiptUi, so each of these filters sees text that
     * is already upper-cased.
     */
    val codeFilter = AchInputFilter(2)
    val certFilter = AchInputFilter(3)

    /** The invoice kinds of the invoice menu (payment_receipt). */
    @Suppress("UNCHECKED_CAST")
    val invoiceLazy by lazy {
        PaymentSelectInitializer(this, 3).invoke() as List<PaymentType2>
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflation and setContentView must come first; every later step reads views from this
        // root.
        binding = ActivityQueryPaymentSelect2Binding.inflate(
            layoutInflater
        )
        setContentView(binding.root)

        // bind looks the receipt views up by id under the main root, so the receipt layout has to
        // be part of that hierarchy or bind throws for the missing view.
        receiptBinding = LayoutPaymentSelectReceiptBinding.bind(
            binding.root
        )
        contentBinding = ComponentHolder.bindView(
            binding.root
        )

        // Registered here, before the activity starts, because a later registration would throw.
        resultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            TaggedCallback(this, 27)
        )

        // Collected only after receiptBinding exists, since each entry is a field of it.
        receiptGroups = arrayOf(
            receiptBinding.groupReceipt,
            receiptBinding.groupCarrier,
            receiptBinding.groupCarrierInput,
            receiptBinding.groupTriple,
            receiptBinding.groupDonate,
            receiptBinding.groupPaymentCodeDetail,
            receiptBinding.groupPaymentCertDetail
        )

        // The amount text comes from the lazy paymentAmount, so this is where
        // PaymentSelectInitializer first runs for that value.
        binding.textPaymentAmount.text = paymentAmount
        binding.btnPay.setOnClickListener(
            PaymentSelectClickListener(this, 6)
        )
        binding.btnSelectPay.setOnClickListener(
            PaymentSelectClickListener(this, 7)
        )
        binding.layoutPaymentType.setOnClickListener(
            PaymentSelectClickListener(this, 8)
        )
        receiptBinding.btnPaymentReceipt.setOnClickListener(
            PaymentSelectClickListener(this, 9)
        )
        binding.queryBack.setOnClickListener(
            PaymentSelectClickListener(this, 5)
        )

        // Lifecycle-aware observation: the observer only receives codes while this activity is at
        // least started and is removed when it is destroyed.
        paymentTypeLiveData.observe(
            this,
            LiveDataObserver(
                4,
                QueryPaymentSelectCallback(this, 2)
            )
        )

        // The first request is sent only after every view and listener is in place, so whatever
        // the callback touches already exists.
        fetchPaymentTools(
            QueryPaymentSelectCallback(
                this,
                1
            )
        )
    }

    /**
     * Checks connectivity and requests the available payment tools.
     */
    fun fetchPaymentTools(callback: QueryPaymentSelectCallback) {
        // The device counts as online on API 23 and above when there is an active network that has
        // capabilities; below that, only when the active network info is Wi-Fi, mobile or
        // Ethernet, so an older device tethered over Bluetooth is treated as offline.
        val connectivityManager =
            getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val active = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val network = connectivityManager.activeNetwork
            network != null && connectivityManager.getNetworkCapabilities(network) != null
        } else {
            val info = connectivityManager.activeNetworkInfo
            when {
                info == null -> false
                info.type == ConnectivityManager.TYPE_WIFI -> true
                info.type == ConnectivityManager.TYPE_MOBILE -> true
                info.type == ConnectivityManager.TYPE_ETHERNET -> true
                else -> false
            }
        }
        // Returning before showLoadingMessage means no loading message is left on screen when
        // there is no network.
        if (!active) {
            showErrorMessage(getString(StringIds2.network_error))
            return
        }

        // Both values default to an empty string, so a missing login still sends a request, with a
        // blank token and account.
        val token = getSecureValue("loginToken", "")
        val username = getSecureValue("account", "")

        val payload = RequestPaymentTool(
            username,
            paymentToolList
        ).toMap()

        // Shown just before the request, so it covers the wait for the response.
        showLoadingMessage(this, getString(StringIds2.data_loading))

        val requestCallback = PaymentQueryCallback(
            this,
            callback,
            3
        )

        HttpApi.sendRequest(
            token, null, null,
            "https://api.example/APECCS/ezway/v2/payment/payment_tool",
            "POST",
            payload,
            requestCallback, 6
        )
    }

    /**
     * Filters the tool list to only enabled entries, assigns a payment icon
     * per tool, and shows the payment tool selection dialog.
     */
    fun showPaymentToolDialog() {
        // Returns silently while the tool list has not arrived yet.
        val rawTools = paymentTools ?: return
        // Only tools whose status is exactly "Y" are offered; the same filtered list feeds both
        // the adapter rows and PaymentToolCallback, so their order matches.
        val tools = rawTools.filter { it.status == "Y" }

        showRecyclerDialog(
            this,
            ResourceIdConstants.message_dialog_view_menu,
            Color.argb(245, 0, 66, 128),
            PaymentMenuAdapter(
                this,
                tools.mapTo(ArrayList<PaymentType2>(tools.size)) { tool ->
                    val icon = when (tool.paymentCode) {
                        "03" -> ContextCompat.getDrawable(this, DrawableIds2.icon_pay_def)
                        "04" -> ContextCompat.getDrawable(this, DrawableIds2.icon_pay_street)
                        "05" -> ContextCompat.getDrawable(this, DrawableIds2.icon_pay_taiwan)
                        "06" -> ContextCompat.getDrawable(this, DrawableIds2.icon_pay_def)
                        "08" -> ContextCompat.getDrawable(this, DrawableIds2.icon_pay_credit)
                        "09" -> ContextCompat.getDrawable(this, DrawableIds2.icon_pay_virtual)
                        else -> ContextCompat.getDrawable(this, DrawableIds2.icon_pay_def)
                    }
                    // A null tool name shows as an empty label; the icon chosen above falls back
                    // to icon_pay_def for "03", "06" and any code not listed.
                    PaymentType2(tool.name ?: "", icon)
                },
                PaymentToolCallback(4, this, tools)
            ),
            PaymentSelectClickListener(this, 0)
        )
    }

    /**
     * Checks connectivity and sends the JKO Pay payment request with the
     * selected invoice details.
     */
    fun payJko(callback: QueryPaymentSelectCallback) {
        // Uses the same online test as fetchPaymentTools and stops with an error message when it
        // fails.
        val connectivityManager =
            getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val active = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val network = connectivityManager.activeNetwork
            network != null && connectivityManager.getNetworkCapabilities(network) != null
        } else {
            val info = connectivityManager.activeNetworkInfo
            when {
                info == null -> false
                info.type == ConnectivityManager.TYPE_WIFI -> true
                info.type == ConnectivityManager.TYPE_MOBILE -> true
                info.type == ConnectivityManager.TYPE_ETHERNET -> true
                else -> false
            }
        }
        if (!active) {
            showErrorMessage(getString(StringIds2.network_error))
            return
        }

        val token = getSecureValue("loginToken", "")
        val username = getSecureValue("account", "")

        // Picks the invoice value and carrier flag to send: DONATE sends phoneNumber, MEMBER an
        // empty string, PHONE and CERT the typed text with the state of paymentCarrierCheck,
        // TRIPLE the tax-id text with no flag; because the when is an exhaustive expression over
        // InvoiceType, a new enum constant will not compile until it is handled here.
        val (invoiceValue, replyValue) = when (paymentType) {
            InvoiceType.DONATE -> phoneNumber to null
            InvoiceType.MEMBER -> "" to null
            InvoiceType.PHONE -> receiptBinding.edPaymentCode.text.toString() to receiptBinding.paymentCarrierCheck.isChecked
            InvoiceType.CERT -> receiptBinding.edPaymentCert.text.toString() to receiptBinding.paymentCarrierCheck.isChecked
            InvoiceType.TRIPLE -> (receiptBinding.edPaymentTaxid as EditText).text.toString() to null
        }

        val invoiceType = paymentType.value
        // The company name goes into the request only for TRIPLE; every other type sends an empty
        // string.
        val company = if (paymentType == InvoiceType.TRIPLE) {
            receiptBinding.edPaymentCompany.text.toString()
        } else {
            ""
        }

        // The whole paymentToolList is sent along with the invoice fields, whichever tool was
        // picked.
        val requestModel = RequestJkoPayPayment(
            username,
            invoiceType,
            company,
            invoiceValue,
            replyValue,
            paymentToolList
        )
        val payload = requestModel.toMap()

        showLoadingMessage(this, getString(StringIds2.data_loading))

        HttpApi.sendRequest(
            token, null, null,
            "https://api.example/APECCS/ezway/v1/payment/jko-payments",
            "POST",
            payload,
            PaymentQueryCallback(this, callback, 1), 6
        )
    }

    companion object {
        const val defaultIndex = 0

        /**
         * Static counterpart of the instance requests, also callable from Java as a static method;
         * the activity is passed in to supply system services, stored values and dialogs, and the
         * payload carries only the account.
         */
        @JvmStatic
        fun fetchInvoiceInfo(
            activity: QueryPaymentSelectActivity,
            callback: QueryPaymentSelectCallback
        ) {
            val cm = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val hasNetwork = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val active = cm.activeNetwork
                active != null && cm.getNetworkCapabilities(active) != null
            } else {
                @Suppress("DEPRECATION")
                val info = cm.activeNetworkInfo
                when {
                    info == null -> false
                    info.type == ConnectivityManager.TYPE_WIFI -> true
                    info.type == ConnectivityManager.TYPE_MOBILE -> true
                    info.type == ConnectivityManager.TYPE_ETHERNET -> true
                    else -> false
                }
            }

            if (!hasNetwork) {
                activity.showErrorMessage(activity.getString(StringIds2.network_error))
                return
            }

            val token = activity.getSecureValue("loginToken", "")
            val account = activity.getSecureValue("account", "")

            // The account is the only field in this request; the token travels separately as the
            // first argument of sendRequest.
            val payload = RequestInvoiceInfo(account).toMap()

            activity.showLoadingMessage(activity, activity.getString(StringIds2.data_loading))

            HttpApi.sendRequest(
                token, null, null,
                "https://api.example/APECCS/ezway/v1/payment/invoice_info",
                "POST",
                payload,
                PaymentQueryCallback(
                    activity,
                    callback,
                    2
                ), 6
            )
        }

        /**
         * Forwards the order number and token taken from an earlier response together with the
         * stored account; paymentTool itself is also handed to ApiCallback2 with the caller's
         * callback.
         */
        @JvmStatic
        fun fetchTaiwanPayRedirect(
            activity: QueryPaymentSelectActivity,
            paymentTool: ResponseTwPay,
            callback: QueryPaymentSelectCallback
        ) {
            val cm = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val hasNetwork = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val active = cm.activeNetwork
                active != null && cm.getNetworkCapabilities(active) != null
            } else {
                @Suppress("DEPRECATION")
                val info = cm.activeNetworkInfo
                when {
                    info == null -> false
                    info.type == ConnectivityManager.TYPE_WIFI -> true
                    info.type == ConnectivityManager.TYPE_MOBILE -> true
                    info.type == ConnectivityManager.TYPE_ETHERNET -> true
                    else -> false
                }
            }

            if (!hasNetwork) {
                activity.showErrorMessage(activity.getString(StringIds2.network_error))
                return
            }

            val token = activity.getSecureValue("loginToken", "")
            val account = activity.getSecureValue("account", "")

            val payload = RequestTwPayRedirect(
                paymentTool.orderNo,
                paymentTool.token,
                account
            ).toMap()

            activity.showLoadingMessage(activity, activity.getString(StringIds2.data_loading))

            HttpApi.sendRequest(
                token, null, null,
                "https://api.example/APECCS/ezway/v1/payment/taiwanpay-redirect",
                "POST",
                payload,
                ApiCallback2(activity, paymentTool, 18, callback), 6
            )
        }
    }

    /**
     * Switches to the normal receipt UI, wires the carrier rows, input filters
     * and checkbox listeners, and re-selects the current carrier option.
     */
    fun setupReceiptUi() {
        // Resets the receipt heading to the normal-receipt text before the carrier rows are shown
        // again.
        receiptBinding.textPaymentReceipt.text = getString(StringIds2.payment_receipt_normal_)
        hideKeyboard()
        val normalMessage = getString(
            StringIds2.accessibility_check_msg,
            getString(StringIds2.payment_receipt_normal)
        )
        val accessibilityManager =
            getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        // Only sends the announcement when accessibility is enabled, since sendAccessibilityEvent
        // throws IllegalStateException when it is off.
        if (accessibilityManager.isEnabled) {
            val event = AccessibilityEvent.obtain()
            event.eventType = AccessibilityEvent.TYPE_ANNOUNCEMENT
            event.text.add(normalMessage)
            accessibilityManager.sendAccessibilityEvent(event)
        }

        // The carrier group comes back here because showDonateSelection and showTripleSelection
        // hide it.
        receiptBinding.groupCarrier.visibility = View.VISIBLE

        // Hide the triple and donation groups
        receiptBinding.groupTriple.visibility = View.GONE
        receiptBinding.groupDonate.visibility = View.GONE

        val memberText = receiptBinding.layoutPaymentMember
        val memberCheck = receiptBinding.paymentMemberCheck
        // Lets a tap anywhere on the member row toggle its box; the checked-change listener set
        // below then reacts to the new state.
        bindCheckBoxRow(memberText, memberCheck)
        receiptBinding.paymentMemberCheck.setOnCheckedChangeListener(
            QueryPaymentCheckListener(this, 2)
        )

        val codeText = receiptBinding.layoutPaymentCode
        val codeCheck = receiptBinding.paymentCodeCheck
        bindCheckBoxRow(codeText, codeCheck)

        // Filters run in array order, so input is upper-cased before codeFilter checks it.
        val codeFilters = arrayOf<InputFilter>(InputFilter.AllCaps(), codeFilter)
        receiptBinding.edPaymentCode.filters = codeFilters
        val codeTextWatcher = ReceiptTextWatcher()
        receiptBinding.edPaymentCode.addTextChangedListener(codeTextWatcher)
        receiptBinding.paymentCodeCheck.setOnCheckedChangeListener(
            QueryPaymentCheckListener(this, 3)
        )

        val certText = receiptBinding.layoutPaymentCert
        val certCheck = receiptBinding.paymentCertCheck
        bindCheckBoxRow(certText, certCheck)

        // Input is upper-cased, then cut to at most 16 characters, then passed to certFilter.
        val certFilters = arrayOf<InputFilter>(
            InputFilter.AllCaps(),
            InputFilter.LengthFilter(16),
            certFilter
        )
        receiptBinding.edPaymentCert.filters = certFilters
        receiptBinding.paymentCertCheck.setOnCheckedChangeListener(
            QueryPaymentCheckListener(this, 4)
        )

        val carrierText = receiptBinding.layoutPaymentCarrier
        val carrierCheck = receiptBinding.paymentCarrierCheck
        // The carrier row is wired here directly rather than through bindCheckBoxRow, with its own
        // listener numbers.
        carrierText.setOnClickListener(CheckBoxClickListener(carrierCheck, 5))
        carrierCheck.setOnClickListener(
            AccessibilityCheckListener(
                carrierCheck,
                this,
                1
            )
        )
        // Brings the carrier box to defaultChecked through a click, so its click listener runs as
        // it would for a user tap.
        if (receiptBinding.paymentCarrierCheck.isChecked != defaultChecked) {
            receiptBinding.paymentCarrierCheck.performClick()
        }

        // Re-select the current carrier option
        when (paymentType) {
            // If the matching box is already ticked, the panel is shown directly; otherwise the
            // box is clicked so its listeners run.
            InvoiceType.PHONE -> {
                if (receiptBinding.paymentCodeCheck.isChecked == true) {
                    showCarrierCodeSelection()
                } else {
                    receiptBinding.paymentCodeCheck.performClick()
                }
            }

            InvoiceType.MEMBER -> {
                if (receiptBinding.paymentMemberCheck.isChecked == true) {
                    showMemberSelection()
                } else {
                    receiptBinding.paymentMemberCheck.performClick()
                }
            }

            InvoiceType.CERT -> {
                if (receiptBinding.paymentCertCheck.isChecked == true) {
                    showCarrierCertSelection()
                } else {
                    receiptBinding.paymentCertCheck.performClick()
                }
            }

            else -> {
                // DONATE and TRIPLE end up here, so going back to the normal receipt from either
                // one selects the phone barcode carrier.
                if (receiptBinding.paymentCodeCheck.isChecked == true) {
                    showCarrierCodeSelection()
                } else {
                    receiptBinding.paymentCodeCheck.performClick()
                }
            }
        }

        // Cleared once the re-selection above has had a chance to use it.
        pendingInput = ""
    }

    /** Hides the keyboard and shows the certificate carrier input panel. */
    fun showCarrierCertSelection() {
        hideKeyboard()
        // The carrier reset and the field prefill run only when switching from another type, so
        // selecting CERT again keeps what the user has typed.
        if (paymentType != InvoiceType.CERT) {
            if (receiptBinding.paymentCarrierCheck.isChecked != defaultChecked) {
                receiptBinding.paymentCarrierCheck.performClick()
            }
            // With pendingInput empty this takes defaultReceiptValues["04"], an empty string, so
            // the certificate field is cleared; the key is present, so toString never yields the
            // text "null" here.
            val currentValue = pendingInput.ifEmpty { defaultReceiptValues["04"].toString() }
            receiptBinding.edPaymentCert.setText(currentValue)
        }
        paymentType = InvoiceType.CERT
        // "04" is the certificate code, matching the defaultReceiptValues key read above.
        paymentTypeLiveData.postValue("04")
        // Setting isChecked still fires each box's OnCheckedChangeListener when its state actually
        // changes.
        receiptBinding.paymentMemberCheck.isChecked = false
        receiptBinding.paymentCodeCheck.isChecked = false
        receiptBinding.groupPaymentCertDetail.visibility = View.VISIBLE
        receiptBinding.groupCarrierInput.visibility = View.VISIBLE
        val carrierText =
            getString(StringIds2.payment_add_carrier_tip, getString(StringIds2.payment_receipt_person_cert))
        receiptBinding.paymentCarrierDesc.text = carrierText
    }

    /** Hides the keyboard and shows the mobile barcode carrier input panel. */
    fun showCarrierCodeSelection() {
        hideKeyboard()
        // Same switch-only rule as the certificate panel: reselecting PHONE leaves the typed
        // barcode alone.
        if (paymentType != InvoiceType.PHONE) {
            if (receiptBinding.paymentCarrierCheck.isChecked != defaultChecked) {
                receiptBinding.paymentCarrierCheck.performClick()
            }
            // With nothing pending, the barcode field is set to defaultReceiptValues["03"], which
            // is "/".
            val currentValue = pendingInput.ifEmpty { defaultReceiptValues["03"].toString() }
            receiptBinding.edPaymentCode.setText(currentValue)
        }
        paymentType = InvoiceType.PHONE
        // "03" is the phone barcode code, matching the defaultReceiptValues key read above.
        paymentTypeLiveData.postValue("03")
        receiptBinding.paymentMemberCheck.isChecked = false
        receiptBinding.paymentCertCheck.isChecked = false
        receiptBinding.groupPaymentCodeDetail.visibility = View.VISIBLE
        receiptBinding.groupCarrierInput.visibility = View.VISIBLE
        val carrierText =
            getString(StringIds2.payment_add_carrier_tip, getString(StringIds2.payment_receipt_person_code))
        receiptBinding.paymentCarrierDesc.text = carrierText
    }

    /**
     * Changes only the type, the posted code "02" and the other two carrier boxes; group
     * visibility and the carrier box are left as they are.
     */
    fun showMemberSelection() {
        hideKeyboard()
        paymentType = InvoiceType.MEMBER
        paymentTypeLiveData.postValue("02")
        receiptBinding.paymentCodeCheck.isChecked = false
        receiptBinding.paymentCertCheck.isChecked = false
    }

    fun showDonateSelection() {
        // Swaps the heading to the donation text; setupReceiptUi puts the normal text back.
        receiptBinding.textPaymentReceipt.text = getString(StringIds2.payment_receipt_donate)
        hideKeyboard()
        paymentType = InvoiceType.DONATE
        paymentTypeLiveData.postValue("01")
        val message = getString(
            StringIds2.accessibility_check_msg,
            getString(StringIds2.payment_receipt_donate)
        )
        val accessibilityManager =
            getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        // Same guard as in setupReceiptUi: no announcement unless accessibility is enabled.
        if (accessibilityManager.isEnabled) {
            val event = AccessibilityEvent.obtain()
            event.eventType = AccessibilityEvent.TYPE_ANNOUNCEMENT
            event.text.add(message)
            accessibilityManager.sendAccessibilityEvent(event)
        }
        // Every carrier and triple group is hidden and only the donation group is shown, so no
        // carrier input stays visible under a donation.
        receiptBinding.groupCarrier.visibility = View.GONE
        receiptBinding.groupCarrierInput.visibility = View.GONE
        receiptBinding.groupPaymentCodeDetail.visibility = View.GONE
        receiptBinding.groupPaymentCertDetail.visibility = View.GONE
        receiptBinding.groupTriple.visibility = View.GONE
        receiptBinding.groupDonate.visibility = View.VISIBLE

        // Set on every call; setOnClickListener replaces the earlier listener, so the icon never
        // holds more than one.
        receiptBinding.ivQueryDonate.setOnClickListener(
            PaymentSelectClickListener(this, 2)
        )
    }

    fun showTripleSelection() {
        // Swaps the heading to the triple-invoice text; setupReceiptUi puts the normal text back.
        receiptBinding.textPaymentReceipt.text = getString(StringIds2.payment_receipt_triple_)
        hideKeyboard()
        paymentType = InvoiceType.TRIPLE
        paymentTypeLiveData.postValue("05")
        val message = getString(
            StringIds2.accessibility_check_msg,
            getString(StringIds2.payment_receipt_triple)
        )
        val accessibilityManager =
            getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        // Same guard as in setupReceiptUi: no announcement unless accessibility is enabled.
        if (accessibilityManager.isEnabled) {
            val event = AccessibilityEvent.obtain()
            event.eventType = AccessibilityEvent.TYPE_ANNOUNCEMENT
            event.text.add(message)
            accessibilityManager.sendAccessibilityEvent(event)
        }

        // The company name always starts empty, while the tax id may be prefilled from
        // pendingInput.
        receiptBinding.edPaymentCompany.setText("")
        // With nothing pending this uses defaultReceiptValues["05"], an empty string, so the
        // tax-id field starts blank.
        val currentValue = pendingInput.ifEmpty { defaultReceiptValues["05"].toString() }
        (receiptBinding.edPaymentTaxid as EditText).setText(currentValue)
        // Cleared right after use, so pending text cannot be prefilled a second time by a later
        // selection.
        pendingInput = ""

        // Only the triple group stays visible; the carrier, detail and donation groups are all
        // hidden.
        receiptBinding.groupCarrier.visibility = View.GONE
        receiptBinding.groupCarrierInput.visibility = View.GONE
        receiptBinding.groupPaymentCodeDetail.visibility = View.GONE
        receiptBinding.groupPaymentCertDetail.visibility = View.GONE
        receiptBinding.groupTriple.visibility = View.VISIBLE
        receiptBinding.groupDonate.visibility = View.GONE

    }

    /**
     * Checks connectivity and requests the TaiwanPay payment for the
     * selected payment tools.
     */
    fun fetchTaiwanPayPayments(callback: QueryPaymentSelectCallback) {
        // Same online test as fetchPaymentTools; on failure it shows the error and sends nothing.
        val connectivityManager =
            getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val active = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val network = connectivityManager.activeNetwork
            network != null && connectivityManager.getNetworkCapabilities(network) != null
        } else {
            val info = connectivityManager.activeNetworkInfo
            when {
                info == null -> false
                info.type == ConnectivityManager.TYPE_WIFI -> true
                info.type == ConnectivityManager.TYPE_MOBILE -> true
                info.type == ConnectivityManager.TYPE_ETHERNET -> true
                else -> false
            }
        }
        if (!active) {
            showErrorMessage(getString(StringIds2.network_error))
            return
        }

        val token = getSecureValue("loginToken", "")
        val username = getSecureValue("account", "")

        // Builds the same payload as fetchPaymentTools, but it is sent to a different endpoint and
        // handled by a different callback tag.
        val payload = RequestPaymentTool(
            username,
            paymentToolList
        ).toMap()

        showLoadingMessage(this, getString(StringIds2.data_loading))

        HttpApi.sendRequest(
            token, null, null,
            "https://api.example/APECCS/ezway/v1/payment/taiwanpay-payments",
            "POST",
            payload,
            PaymentQueryCallback(this, callback, 4), 6
        )
    }

    /**
     * Fetches the virtual account number for bank transfers. Builds the request
     * with the transaction ID and username, then sends the query.
     * The response is handled by [PaymentQueryCallback].
     */
    fun fetchVirtualAccount(callback: QueryPaymentSelectCallback) {
        // Same online test as fetchPaymentTools; on failure it shows the error and sends nothing.
        val connectivityManager =
            getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val active = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val network = connectivityManager.activeNetwork
            network != null && connectivityManager.getNetworkCapabilities(network) != null
        } else {
            val info = connectivityManager.activeNetworkInfo
            when {
                info == null -> false
                info.type == ConnectivityManager.TYPE_WIFI -> true
                info.type == ConnectivityManager.TYPE_MOBILE -> true
                info.type == ConnectivityManager.TYPE_ETHERNET -> true
                else -> false
            }
        }
        if (!active) {
            showErrorMessage(getString(StringIds2.network_error))
            return
        }

        val token = getSecureValue("loginToken", "")
        val username = getSecureValue("account", "")
        // Uses only the first transaction id; an empty list sends an empty id instead of failing.
        val transactionId = transactionIds.getOrNull(0) ?: ""

        // A plain map with two keys, not built from a request model like the other calls.
        val payload = mapOf(
            "transactionId" to transactionId,
            "userId" to username
        )

        showLoadingMessage(this, getString(StringIds2.data_loading))

        HttpApi.sendRequest(
            token, null, null,
            "https://api.example/APECCS/ezway/v1/payment/virAcc",
            "POST",
            payload,
            PaymentQueryCallback(this, callback, 0), 6
        )
    }

    /**
     * Requests the credit card payment for the first transaction ID and
     * user ID. The response is handled by [ApiCallback2].
     */
    fun fetchCreditCardPayment(callback: PaymentCallback) {
        // Same online test as fetchPaymentTools; on failure it shows the error and sends nothing.
        val connectivityManager =
            getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val active = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val network = connectivityManager.activeNetwork
            network != null && connectivityManager.getNetworkCapabilities(network) != null
        } else {
            val info = connectivityManager.activeNetworkInfo
            when {
                info == null -> false
                info.type == ConnectivityManager.TYPE_WIFI -> true
                info.type == ConnectivityManager.TYPE_MOBILE -> true
                info.type == ConnectivityManager.TYPE_ETHERNET -> true
                else -> false
            }
        }
        if (!active) {
            showErrorMessage(getString(StringIds2.network_error))
            return
        }

        val token = getSecureValue("loginToken", "")
        val username = getSecureValue("account", "")
        // Uses only the first transaction id; an empty list sends an empty id instead of failing.
        val transactionId = transactionIds.getOrNull(0) ?: ""

        val payload = mapOf(
            "transactionId" to transactionId,
            "userId" to username
        )

        showLoadingMessage(this, getString(StringIds2.data_loading))

        // The transaction id is also given to ApiCallback2 together with the caller's callback.
        HttpApi.sendRequest(
            token, null, null,
            "https://api.example/APECCS/ezway/v1/payment/creditcard",
            "POST",
            payload,
            ApiCallback2(this, transactionId, 17, callback), 6
        )
    }

    override fun onPaymentConfirmed() {
        // Reuses the incoming intent and keeps all its extras, only changing the target activity.
        intent.setClass(this@QueryPaymentSelectActivity, QueryPaymentAccountActivity::class.java)
        // Only code "06" attaches the selected tool; putExtra compiles here only because
        // ResponseQueryPaymentTool is Parcelable or Serializable.
        if (activePayment.paymentCode == "06") {
            intent.putExtra("paymentTool", activePayment)
        }
        // Called on every confirmation, whatever the payment code.
        startActivityWithAnim(intent)
    }

    override fun onVerificationPassed() {
        // Codes other than "05", "09", "08" and "04" fall through and do nothing.
        when (activePayment.paymentCode) {
            "05" -> {
                fetchTaiwanPayPayments(
                    QueryPaymentSelectCallback(this, 7)
                )
            }

            "09" -> {
                fetchVirtualAccount(
                    QueryPaymentSelectCallback(this, 10)
                )
            }

            "08" -> {
                fetchCreditCardPayment(PaymentCallback(this, 3))
            }

            "04" -> {
                // For "04", nothing happens unless invoiceYN is exactly "Y".
                if (activePayment.invoiceYN == "Y") {
                    // Parses activityFee first, then fee, and truncates the result toward zero, or
                    // uses 0 when neither parses; for example activityFee "15.8" gives an offset
                    // of 15, and with a baseFee of 100 the total shown is "115".
                    val activityFee = activePayment.activityFee?.toDoubleOrNull()
                        ?: activePayment.fee?.toDoubleOrNull()
                    val offset = (activityFee?.toInt() ?: 0)
                    val message1 = paymentAmount
                    // The escaped dollar sign is literal text, so this reads like "TWD $15".
                    val message2 = "TWD \$$offset"
                    val message3 = getString(
                        StringIds2.payment_nt,
                        (baseFee + offset).toString()
                    )
                    // runOnUiThread runs the dialog task at once when already on the main thread
                    // and otherwise posts it there.
                    runOnUiThread(
                        DialogShowTask(
                            this@QueryPaymentSelectActivity,
                            this@QueryPaymentSelectActivity,
                            message1,
                            message2,
                            message3,
                            PaymentSelectClickListener(this, 3),
                            PaymentSelectClickListener(this, 4),
                            2
                        )
                    )
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Applies anim_no to both directions of the pending transition whenever the activity
        // pauses, including when it opens the next screen.
        overridePendingTransition(AnimR.anim_no, AnimR.anim_no)
    }

    /**
     * Lets the whole row container toggle the box and gives the box itself an accessibility-aware
     * click listener; both listeners wrap the same CheckBox, so a tap on either follows the same
     * checked state.
     */
    fun bindCheckBoxRow(container: View, row: CheckBox) {
        val clickListener = CheckBoxClickListener(row, 6)
        container.setOnClickListener(clickListener)
        row.setOnClickListener(
            AccessibilityCheckListener(
                row,
                this,
                2
            )
        )
    }
}
