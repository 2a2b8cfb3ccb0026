/*
 * Runs the screen where the user reviews an ACH payment, picks how the receipt is issued and then
 * sends the payment request. onCreate inflates and binds the views and wires listeners by numeric
 * tags. It also requests invoice info and observes modeLiveData. When a payment tool is available
 * it shows that tool and calls one select method chosen by paymentMode. Each select method updates
 * paymentMode, posts a two-digit code and toggles view groups; submitAchPayment later reads
 * paymentMode to build the request body. Text carried in pendingInput is used once to fill the
 * chosen field and is then cleared.
 */
package com.dalverix.android.forms.ui.activity.query

import android.content.Intent
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import android.widget.CheckBox
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.MutableLiveData
import com.dalverix.android.forms.network.dataModule.RequestEACHPayPayment
import com.dalverix.android.forms.network.dataModule.RequestEACHPayResult
import com.dalverix.android.forms.network.dataModule.RequestInvoiceInfo
import com.dalverix.android.forms.network.dataModule.ResponseQueryPaymentTool
import ixravio.AchInputFilter
import ixravio.ReceiptTextWatcher
import ixravio.AnimR
import ixravio.ApiCallback2
import ixravio.CheckBoxAccessibilityClickListener
import ixravio.CheckBoxClickListener
import ixravio.ComponentHolder
import ixravio.HttpApi
import ixravio.LiveDataObserver
import ixravio.PaymentCallback
import ixravio.PaymentConfirmDialogTask
import com.dalverix.android.forms.util.InvoiceType
import com.dalverix.android.forms.databinding.LayoutPaymentSelectReceiptBinding
import ixravio.PaymentSelectAchExtractor
import ixravio.PaymentSelectAchHandler
import ixravio.QueryPaymentActionListener
import com.dalverix.android.forms.databinding.ActivityQueryPaymentSelect2Binding
import ixravio.ReceiptToggleListener
import ixravio.ResponseCallback
import ixravio.StringIds2
import ixravio.TaggedCallback
import ixravio.ActivityActionHandler2

class QueryPaymentSelectAchActivity : QueryPaymentParentActivity() {

    /**
     * Set in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityQueryPaymentSelect2Binding
    /**
     * Bound to the same root as binding, so its views are the same instances shown on screen, not
     * a second inflation.
     */
    lateinit var receiptBinding: LayoutPaymentSelectReceiptBinding
    lateinit var accountBinding: ComponentHolder
    /**
     * Registered in onCreate because activity result launchers must be registered before the
     * activity reaches STARTED.
     */
    lateinit var launcher: ActivityResultLauncher<Intent>
    @JvmField
    var paymentMode: InvoiceType = InvoiceType.PHONE
    @JvmField
    var defaultInput: String = ""
    /**
     * Consumed once: selectCarrier, selectCert and selectTriple fill their field from it and fall
     * back to a defaultCodes entry when it is empty.
     */
    var pendingInput: String = ""

    /**
     * Always true, so a check such as paymentCarrierCheck.isChecked != isChecked means the box is
     * unchecked and needs a click.
     */
    val isChecked: Boolean = true

    companion object {
        /**
         * Reads the stored token and account and sends them with paymentNo as a POST; ApiCallback2
         * carries paymentNo and callback for the response.
         */
        @JvmStatic
        fun requestAchResult(
            activity: QueryPaymentSelectAchActivity,
            paymentNo: String,
            callback: ActivityActionHandler2
        ) {
            val token = activity.getSecureValue("loginToken", "")
            val email = activity.getSecureValue("account", "")

            val param = RequestEACHPayResult(paymentNo, email).toMap()

            // handleUpdateFailure receives the full parameter map as text before the request is
            // sent.
            activity.handleUpdateFailure("(eACHPayResult) param: $param")
            activity.showLoadingMessage(activity, activity.getString(StringIds2.data_loading))
            HttpApi.sendRequest(
                token, null, null,
                "https://api.example/v1/payment/ach-result",
                "POST",
                param,
                ApiCallback2(activity, paymentNo, 16, callback), 6
            )
        }

        /**
         * Passed to PaymentSelectAchHandler in onCreate to mark the invoice-info fetch.
         */
        const val DEFAULT_FLAG = 0
    }

    val organizationNames = mapOf(
        "2323" to "財團法人台灣癌症臨床研究發展基金會",
        "52668" to "社團法人臺北市支持流浪貓絕育計劃協會家扶中心",
        "024" to "家扶中心"
    )

    /**
     * Keys match the codes posted to modeLiveData: 01 donate, 02 member, 03 carrier, 04 cert, 05
     * triple. A missing key would make toString() return the text "null", so the keys read below
     * must stay.
     */
    @JvmField
    val defaultCodes = linkedMapOf(
        "01" to "",
        "02" to "",
        "03" to "/",
        "04" to "",
        "05" to ""
    )

    @JvmField
    val modeLiveData: MutableLiveData<String> = MutableLiveData<String>()

    /**
     * Attached to edPaymentCode in selectNormalReceipt; certFilter is attached to edPaymentCert
     * there.
     */
    val carrierFilter = AchInputFilter(0)

    val certFilter = AchInputFilter(1)

    /**
     * Each lazy value is computed on its first read and then cached; the use sites cast it, so a
     * value of an unexpected type throws ClassCastException there.
     */
    val titleLazy by lazy(PaymentSelectAchExtractor(this, 6))

    val titleText by lazy(PaymentSelectAchExtractor(this, 7))

    val baseFee by lazy(PaymentSelectAchExtractor(this, 8))

    val paymentTool by lazy(PaymentSelectAchExtractor(this, 0))

    val bankCode by lazy(PaymentSelectAchExtractor(this, 2))

    val bankName by lazy(PaymentSelectAchExtractor(this, 1))

    val extraState by lazy(PaymentSelectAchExtractor(this, 9))

    val pendingLazy by lazy(PaymentSelectAchExtractor(this, 3))

    val itemList by lazy(PaymentSelectAchExtractor(this, 5))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityQueryPaymentSelect2Binding.inflate(layoutInflater)
        setContentView(binding.root)
        // The receipt views and accountBinding must be bound after setContentView, because they
        // are looked up from binding.root.
        receiptBinding = LayoutPaymentSelectReceiptBinding.bind(binding.root)
        accountBinding = ComponentHolder.bindView(binding.root)

        launcher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            TaggedCallback(this,
                26
            )
        )

        // The first read of titleText runs its extractor; it must yield a String or the cast
        // throws.
        binding.textPaymentAmount.text = titleText as String

        binding.btnPay.setOnClickListener(
            QueryPaymentActionListener(this,
                5
            )
        )

        receiptBinding.btnPaymentReceipt.setOnClickListener(
            QueryPaymentActionListener(this,
                6
            )
        )

        // The invoice-info request starts before the observer below is attached; its response goes
        // to a PaymentSelectAchHandler built with DEFAULT_FLAG.
        fetchInvoiceInfo(
            PaymentSelectAchHandler(this, DEFAULT_FLAG
            )
        )

        binding.queryBack.setOnClickListener(
            QueryPaymentActionListener(this,
                4
            )
        )

        // Because the activity is the owner, values are delivered only while it is started, and
        // the observer is removed when it is destroyed.
        modeLiveData.observe(
            this@QueryPaymentSelectAchActivity,
            LiveDataObserver(3, PaymentSelectAchHandler(this, 1))
        )

        (paymentTool as ResponseQueryPaymentTool?)?.let {
            // Everything in this block runs only when paymentTool is non-null; otherwise the
            // payment groups keep their layout defaults.
            binding.textPaymentType.text = it.name

            hideKeyboard()
            binding.textTip.visibility = View.VISIBLE
            // The memo prefers activityDesc, then desc, and uses an empty string if both are null.
            binding.textTip.text = getString(
                StringIds2.payment_memo,
                it.activityDesc ?: it.desc ?: ""
            )
            sendAccessibilityMessage(getString(StringIds2.accessibility_check_msg, it.name))

            binding.layoutCheckJkosAgree.visibility = View.VISIBLE
            (accountBinding.third as View).visibility = View.GONE
            // activityFeeMemo is used unless it is null or empty; then feeMemo is shown.
            binding.textCheckJkosAgree.text = it.activityFeeMemo.takeUnless { m -> m.isNullOrEmpty() } ?: it.feeMemo
            receiptBinding.groupReceipt.visibility = View.VISIBLE

            // With the default PHONE, or MEMBER or CERT, the normal receipt path runs, and it then
            // picks the sub-option.
            when (paymentMode) {
                InvoiceType.DONATE -> selectDonate()
                InvoiceType.TRIPLE -> selectTriple()
                else -> selectNormalReceipt()
            }

            binding.layoutCheckJkosAgree.setOnClickListener(
                CheckBoxClickListener(
                    binding.checkJkosAgree,
                    3
                )
            )
            binding.checkJkosAgree.setOnClickListener(
                CheckBoxAccessibilityClickListener(
                    binding.checkJkosAgree,
                    this, 0
                )
            )
            // Check changes on the agreement box go to ReceiptToggleListener with tag 3, apart
            // from the two click listeners above.
            binding.checkJkosAgree.setOnCheckedChangeListener(ReceiptToggleListener(this,
                3
            ))

            // Hides the payment-type picker and shows the pay section for the chosen tool.
            binding.paymentType.visibility = View.GONE
            binding.layoutPaymentType.visibility = View.GONE
            binding.groupPaymentType.visibility = View.VISIBLE
            binding.groupPay.visibility = View.VISIBLE
            binding.groupSelectPay.visibility = View.GONE
        }
    }

    override fun onPause() {
        super.onPause()
        // Passing anim_no for both directions disables the transition animation when the activity
        // pauses.
        overridePendingTransition(AnimR.anim_no, AnimR.anim_no)
    }

    override fun onPaymentConfirmed() {
        // Reuses this activity's own intent and changes only its target class, so its extras go on
        // to QueryPaymentAccountActivity.
        intent.setClass(this@QueryPaymentSelectAchActivity, QueryPaymentAccountActivity::class.java)
        startActivityWithAnim(intent)
    }

    override fun onVerificationPassed() {
        // The fee is activityFee, else fee, else 0, each parsed as Double and truncated. For
        // example, activityFee "15.9" gives 15, and activityFee "x" with fee "10" gives 10.
        val tool = paymentTool as ResponseQueryPaymentTool?
        val resolvedFee = tool?.activityFee?.toDoubleOrNull()?.toInt()
            ?: tool?.fee?.toDoubleOrNull()?.toInt()
            ?: 0

        val paymentAmount = titleText as String
        val feeText = "TWD $" + resolvedFee
        // Total = baseFee truncated to Int + resolvedFee. For example, baseFee 1000 and fee 15
        // give "1015" in the payment_nt string.
        val totalText = getString(StringIds2.payment_nt, ((baseFee as Number).toInt() + resolvedFee).toString())

        val code = bankCode as String
        val name = bankName as String
        val cancelCallback = QueryPaymentActionListener(this,
            0
        )
        val confirmCallback = QueryPaymentActionListener(this, 3)
        // The dialog task runs at once if this is the UI thread; otherwise it is posted to it.
        runOnUiThread(PaymentConfirmDialogTask(this,this, paymentAmount, feeText, totalText, code, name, cancelCallback, confirmCallback))
    }

    /**
     * The carrier checkbox is forced on and the code field is refilled only when the mode changes,
     * so text already typed in PHONE mode is kept.
     */
    fun selectCarrier() {
        hideKeyboard()
        if (paymentMode != InvoiceType.PHONE) {
            if (receiptBinding.paymentCarrierCheck.isChecked != isChecked) {
                // performClick rather than setting isChecked, so the click listeners attached to
                // the box also run.
                receiptBinding.paymentCarrierCheck.performClick()
            }
            val value = pendingInput.ifEmpty { defaultCodes["03"].toString() }
            receiptBinding.edPaymentCode.setText(value)
        }
        paymentMode = InvoiceType.PHONE
        modeLiveData.postValue("03")
        // The member, code and cert options are exclusive; choosing the code option unchecks the
        // other two.
        receiptBinding.paymentMemberCheck.isChecked = false
        receiptBinding.paymentCertCheck.isChecked = false
        receiptBinding.groupPaymentCodeDetail.visibility = View.VISIBLE
        receiptBinding.groupCarrierInput.visibility = View.VISIBLE
        receiptBinding.paymentCarrierDesc.text = getString(
            StringIds2.payment_add_carrier_tip,
            getString(StringIds2.payment_receipt_person_code)
        )
    }

    /**
     * Changes only the mode and the checkboxes; unlike selectCarrier and selectCert it shows no
     * input group.
     */
    fun selectMember() {
        hideKeyboard()
        paymentMode = InvoiceType.MEMBER
        modeLiveData.postValue("02")
        receiptBinding.paymentCodeCheck.isChecked = false
        receiptBinding.paymentCertCheck.isChecked = false
    }

    @Suppress("UNCHECKED_CAST")
    fun submitAchPayment(com: PaymentCallback) {
        // The value named email is the stored loginToken, and it is passed as the first argument
        // of sendRequest below.
        val email = getSecureValue("loginToken", "")
        val account = getSecureValue("account", "")

        // This when has no else branch, so every InvoiceType entry must be listed; adding an entry
        // without a branch stops compilation. The pair is the carrier id and the agree flag sent
        // below.
        val ch: Pair<String, Boolean> = when (paymentMode) {
            InvoiceType.CERT -> Pair(receiptBinding.edPaymentCert.text.toString(), receiptBinding.paymentCarrierCheck.isChecked)
            InvoiceType.DONATE -> Pair(defaultInput, true)
            InvoiceType.MEMBER -> Pair("", true)
            InvoiceType.PHONE -> Pair(receiptBinding.edPaymentCode.text.toString(), receiptBinding.paymentCarrierCheck.isChecked)
            InvoiceType.TRIPLE -> Pair(receiptBinding.edPaymentTaxid.text.toString(), true)
        }
        val param = RequestEACHPayPayment(
            userId = account,
            bankCode = (bankCode as String).split(" ")[0],
            bankAccount = bankName as String,
            paymentNo = itemList as List<String>,
            invoiceType = paymentMode.value,
            title = if (paymentMode == InvoiceType.TRIPLE) receiptBinding.edPaymentCompany.text.toString() else "",
            code = ch.first,
            isChecked = ch.second
        ).toMap()

        handleUpdateFailure("(eACHPay) param: $param")
        showLoadingMessage(this, getString(StringIds2.data_loading))
        HttpApi.sendRequest(
            email, null, null,
            "https://api.example/v1/payment/ach-payments",
            "POST",
            param,
            ResponseCallback(this,com,
                21
            ), 6
        )
    }

    /**
     * The row and the checkbox each get a listener bound to the same box, so a tap on either one
     * toggles it.
     */
    fun bindCheckRow(container: View, checkBox: CheckBox) {
        container.setOnClickListener(
            CheckBoxClickListener(checkBox,
                1
            )
        )
        checkBox.setOnClickListener(
            CheckBoxAccessibilityClickListener(checkBox,
                this, 1
            )
        )
    }

    /**
     * The company field is cleared, and the tax id is filled from pendingInput or
     * defaultCodes["05"]; pendingInput is then cleared so it fills one field only.
     */
    fun selectTriple() {
        receiptBinding.textPaymentReceipt.text = getString(StringIds2.payment_receipt_triple_)
        hideKeyboard()
        paymentMode = InvoiceType.TRIPLE
        modeLiveData.postValue("05")
        sendAccessibilityMessage(
            getString(
                StringIds2.accessibility_check_msg,
                getString(StringIds2.payment_receipt_triple)
            )
        )
        receiptBinding.edPaymentCompany.setText("")
        val tax = defaultCodes["05"].toString()
        receiptBinding.edPaymentTaxid.setText(pendingInput.ifEmpty { tax })
        pendingInput = ""

        receiptBinding.groupCarrier.visibility = View.GONE
        receiptBinding.groupCarrierInput.visibility = View.GONE
        receiptBinding.groupPaymentCodeDetail.visibility = View.GONE
        receiptBinding.groupPaymentCertDetail.visibility = View.GONE
        receiptBinding.groupTriple.visibility = View.VISIBLE
        receiptBinding.groupDonate.visibility = View.GONE
    }

    /**
     * The handler runs only through the request callback; with no connection, only an error
     * message is shown.
     */
    fun fetchInvoiceInfo(handler: PaymentSelectAchHandler) {
        val connMgr = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager

        // On API 23+ a network counts as connected when it exists and has capabilities. Older
        // versions accept only Wi-Fi, mobile or Ethernet, and a null network info gives false.
        val isConnected: Boolean = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val activeNetwork = connMgr.activeNetwork
            activeNetwork != null && connMgr.getNetworkCapabilities(activeNetwork) != null
        } else {
            @Suppress("DEPRECATION")
            val type = connMgr.activeNetworkInfo?.type
            (type == ConnectivityManager.TYPE_WIFI) or
                    (type == ConnectivityManager.TYPE_MOBILE) or
                    (type == ConnectivityManager.TYPE_ETHERNET)
        }

        if (isConnected) {
            // tk holds the stored loginToken and is sent as the first argument; token holds the
            // account and goes into the request body.
            val tk = getSecureValue("loginToken", "")
            val token = getSecureValue("account", "")
            val param = RequestInvoiceInfo(token).toMap()

            showLoadingMessage(this, getString(StringIds2.data_loading))
            HttpApi.sendRequest(
                tk, null, null,
                "https://api.example/v1/payment/invoice_info",
                "POST",
                param,
                ResponseCallback(this,
                    handler, 22
                ), 6
            )
        } else {
            showErrorMessage(getString(StringIds2.network_error))
        }
    }

    /**
     * This method does not set paymentMode itself; the sub-select it triggers at the end does.
     */
    fun selectNormalReceipt() {
        receiptBinding.textPaymentReceipt.text = getString(StringIds2.payment_receipt_normal_)
        hideKeyboard()
        val message = getString(
            StringIds2.accessibility_check_msg,
            getString(StringIds2.payment_receipt_normal)
        )
        sendAccessibilityMessage(message)
        receiptBinding.groupCarrier.visibility = View.VISIBLE
        receiptBinding.groupTriple.visibility = View.GONE
        receiptBinding.groupDonate.visibility = View.GONE

        bindCheckRow(receiptBinding.layoutPaymentMember, receiptBinding.paymentMemberCheck)

        receiptBinding.paymentMemberCheck.setOnCheckedChangeListener(
            ReceiptToggleListener(this, 0)
        )

        bindCheckRow(receiptBinding.layoutPaymentCode, receiptBinding.paymentCodeCheck)

        // Filters run in array order, so text is upper-cased before carrierFilter sees it.
        receiptBinding.edPaymentCode.filters = arrayOf<InputFilter>(
            InputFilter.AllCaps(),
            carrierFilter
        )

        receiptBinding.edPaymentCode.addTextChangedListener(ReceiptTextWatcher())

        receiptBinding.paymentCodeCheck.setOnCheckedChangeListener(
            ReceiptToggleListener(this,
                1
            )
        )

        bindCheckRow(receiptBinding.layoutPaymentCert, receiptBinding.paymentCertCheck)

        receiptBinding.edPaymentCert.filters = arrayOf<InputFilter>(
            InputFilter.AllCaps(),
            InputFilter.LengthFilter(16),
            certFilter
        )

        receiptBinding.paymentCertCheck.setOnCheckedChangeListener(
            ReceiptToggleListener(this,
                2
            )
        )

        receiptBinding.layoutPaymentCarrier.setOnClickListener(
            CheckBoxClickListener(
                receiptBinding.paymentCarrierCheck,
                2
            )
        )
        receiptBinding.paymentCarrierCheck.setOnClickListener(
            CheckBoxAccessibilityClickListener(
                receiptBinding.paymentCarrierCheck,
                this, 2
            )
        )

        // Makes sure the carrier box is checked before a sub-option is chosen.
        if (receiptBinding.paymentCarrierCheck.isChecked != isChecked) {
            receiptBinding.paymentCarrierCheck.performClick()
        }

        // If the matching box is already checked, its select method is called directly; otherwise
        // a click checks it through its listeners. DONATE and TRIPLE follow the PHONE branch.
        when (paymentMode) {
            InvoiceType.MEMBER -> {
                if (receiptBinding.paymentMemberCheck.isChecked) selectMember()
                else receiptBinding.paymentMemberCheck.performClick() // Auto trigger if not selected
            }
            InvoiceType.PHONE -> {
                if (receiptBinding.paymentCodeCheck.isChecked) {
                    selectCarrier()
                } else {
                    receiptBinding.paymentCodeCheck.performClick()
                }
            }
            InvoiceType.CERT -> {
                if (receiptBinding.paymentCertCheck.isChecked) {
                    selectCert()
                } else {
                    receiptBinding.paymentCertCheck.performClick()
                }
            }
            else -> {
                if (receiptBinding.paymentCodeCheck.isChecked) {
                    selectCarrier()
                } else {
                    receiptBinding.paymentCodeCheck.performClick()
                }
            }
        }
        // Cleared after the sub-option has had the chance to use it.
        pendingInput = ""
    }

    /**
     * Shows only the donate group and hides the carrier, code, cert and triple groups.
     */
    fun selectDonate() {
        receiptBinding.textPaymentReceipt.text = getString(StringIds2.payment_receipt_donate)
        hideKeyboard()
        paymentMode = InvoiceType.DONATE
        modeLiveData.postValue("01")
        val message = getString(
            StringIds2.accessibility_check_msg,
            getString(StringIds2.payment_receipt_donate)
        )
        sendAccessibilityMessage(message)
        receiptBinding.groupCarrier.visibility = View.GONE
        receiptBinding.groupCarrierInput.visibility = View.GONE
        receiptBinding.groupPaymentCodeDetail.visibility = View.GONE
        receiptBinding.groupPaymentCertDetail.visibility = View.GONE
        receiptBinding.groupTriple.visibility = View.GONE
        receiptBinding.groupDonate.visibility = View.VISIBLE

        // The donate icon gets its own action listener with tag 2 each time donate is selected.
        receiptBinding.ivQueryDonate.setOnClickListener(
            QueryPaymentActionListener(this,
                2
            )
        )
    }

    /**
     * Mirrors selectCarrier for the cert option: it uses code "04" and its default and fills
     * edPaymentCert.
     */
    fun selectCert() {
        hideKeyboard()
        if (paymentMode != InvoiceType.CERT) {
            if (receiptBinding.paymentCarrierCheck.isChecked != isChecked) {
                receiptBinding.paymentCarrierCheck.performClick()
            }
            val value = pendingInput.ifEmpty { defaultCodes["04"].toString() }
            receiptBinding.edPaymentCert.setText(value)
        }
        paymentMode = InvoiceType.CERT
        modeLiveData.postValue("04")
        receiptBinding.paymentMemberCheck.isChecked = false
        receiptBinding.paymentCodeCheck.isChecked = false
        receiptBinding.groupPaymentCertDetail.visibility = View.VISIBLE
        receiptBinding.groupCarrierInput.visibility = View.VISIBLE
        receiptBinding.paymentCarrierDesc.text = getString(
            StringIds2.payment_add_carrier_tip,
            getString(StringIds2.payment_receipt_person_cert)
        )
    }

    // Announces the message to screen readers when accessibility is enabled
    private fun sendAccessibilityMessage(message: String) {
        val manager = getSystemService(ACCESSIBILITY_SERVICE) as AccessibilityManager
        // When accessibility is off, the message is dropped and nothing is sent.
        if (manager.isEnabled) {
            val event = AccessibilityEvent.obtain()
            // An announcement event makes screen readers speak its text without moving focus.
            event.eventType = AccessibilityEvent.TYPE_ANNOUNCEMENT
            event.text.add(message)
            manager.sendAccessibilityEvent(event)
        }
    }
}
