/*
 * Shows the detail screen for one payment. It reads a payment record that is computed once and
 * cached, requests that payment's detail over HTTP, and passes the response to callback objects.
 * showPaymentDetail turns a detail response into newline-joined item and amount texts plus an
 * ordered set of receipt rows, then queues the view updates. onPaymentConfirmed, onActivityResult
 * and onResume share the resumeRefresh flag, so coming back from the payment selection screen
 * reloads only after a successful result. A screen opened from a push message skips that flow and
 * fetches by the transaction id carried in its intent.
 */
package com.dalverix.android.forms.ui.activity.query

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBindings
import com.dalverix.android.forms.databinding.LayoutPassbookBinding
import com.dalverix.android.forms.network.dataModule.RequestQueryPaymentDtl
import com.dalverix.android.forms.network.dataModule.ResponseQueryPayment
import com.dalverix.android.forms.network.dataModule.ResponseQueryPaymentDetail
import com.dalverix.android.forms.ui.view.BaselineDrawableTextView
import java.text.SimpleDateFormat
import java.util.Locale
import ixravio.ActivityPaymentTask
import ixravio.ActivityResponseCallback
import ixravio.AnimR
import ixravio.CustomAccessibilityDelegate
import ixravio.DrawableIds2
import ixravio.HttpApi
import ixravio.LayoutIds
import ixravio.ListInvoker
import ixravio.PaymentDetailBinding
import ixravio.PaymentEndpoints
import ixravio.PaymentDetailCallback
import ixravio.PaymentSectionClickListener
import ixravio.StringIds2
import ixravio.TaskRunnable3
import ixravio.UiUpdateRunnable
import ixravio.ViewIds2
import okhttp3.OkHttpClient

class QueryPaymentDetailActivity : QueryPaymentParentActivity() {

    var pendingRefresh = false
    var pendingPayment = false
    /**
     * Copied from the cached payment in loadPaymentInfo. handlePaymentAction branches on it, and
     * the empty default takes the same path as "02".
     */
    @JvmField
    var paymentMethod = ""
    lateinit var paymentNo: String
    /**
     * Assigned only in loadPaymentInfo, and only when the cached payment exists. It must be set
     * before onPaymentConfirmed reads it.
     */
    lateinit var transactionId: String

    /**
     * Built in onCreate before the first loadPaymentInfo call, and every other method here reaches
     * its views through it.
     */
    lateinit var binding: PaymentDetailBinding

    @JvmField
    var shouldReload: Boolean = true

    /** Whether returning to the foreground reloads the payment data. */
    var resumeRefresh: Boolean = true

    /**
     * Kotlin's lazy runs the task on first access and keeps the result for the activity's
     * lifetime, so later loadPaymentInfo calls reuse the same payment object rather than reading
     * it again.
     */
    val paymentLazy: Lazy<ResponseQueryPayment?> = lazy { ActivityPaymentTask(this, 1).invoke() as ResponseQueryPayment? }

    /**
     * Android delivers this result before onResume, so setting the flag here makes the following
     * onResume reload. A cancelled result leaves it false, as onPaymentConfirmed set it, and
     * onResume skips that one reload.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1039 is the request code used when opening the payment selection screen
        if (requestCode == 1039 && resultCode == RESULT_OK) {
            resumeRefresh = true
            // Stores an empty string under the "queryPayment" key once the selection screen
            // reports success. The cached lazy value above is not recomputed by this.
            this.putSecureValue("queryPayment", "")
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0

        /**
         * An extension on the activity, so the callbacks can call it with a detail response. It
         * reads binding, so it must run after onCreate.
         */
        @JvmStatic
        fun QueryPaymentDetailActivity.showPaymentDetail(result: ResponseQueryPaymentDetail) {
            val descriptionBuilder = StringBuilder()
            val amountBuilder = StringBuilder()
            // Blank descriptions and blank amounts are skipped separately, so the two texts can
            // end up with different line counts. An entry with a description but a blank amount
            // adds a line to the first text only.
            result.info?.forEach {
                if (it.desc?.trim().orEmpty().isNotEmpty()) descriptionBuilder.append("${it.desc?.trim()}\n")
                if (it.amount?.trim().orEmpty().isNotEmpty()) amountBuilder.append("${getString(StringIds2.payment_nt, it.amount?.trim())}\n")
            }
            // Removes the trailing newline left by the last append. With descriptions "A" and "B"
            // the builder holds "A\nB\n" and becomes "A\nB".
            if (descriptionBuilder.isNotEmpty()) {
                descriptionBuilder.setLength(descriptionBuilder.length - 1)
            }
            if (amountBuilder.isNotEmpty()) {
                amountBuilder.setLength(amountBuilder.length - 1)
            }

            // With no memo, no receipt rows are posted, but the item and amount update on the last
            // line still runs.
            result.memo?.let { memo ->
                val invoiceDate = memo.invoiceDate
                // A null or empty date leaves the row value null. Text that fails to parse, or
                // parses to null, is shown as it arrived.
                val parsedDate = if (invoiceDate.isNullOrEmpty()) {
                    null
                } else {
                    // Reads four digits, then two, then two, and writes them back out with slashes
                    // between the groups. Being locale-based, the format follows the device's
                    // default locale.
                    val inputFormat = SimpleDateFormat("yyyyHHmm", Locale.getDefault())
                    val outputFormat = SimpleDateFormat("yyyy/HH/mm", Locale.getDefault())
                    try {
                        val parsed = inputFormat.parse(invoiceDate)
                        parsed?.let { outputFormat.format(it) } ?: invoiceDate
                    } catch (_: Exception) {
                        invoiceDate
                    }
                }

                // mutableMapOf keeps insertion order, so the rows appear in this order.
                // Reassigning a key below changes its value without moving it. The three null rows
                // stay null unless an invoice type below fills them.
                val receiptData = mutableMapOf<String, String?>(
                    Pair(getString(StringIds2.payment_receipt_transactionid), memo.transactionId.joinToString("\n")),
                    Pair(getString(StringIds2.payment_receipt_invoice_type), memo.invoiceType.orEmpty()),
                    Pair(getString(StringIds2.payment_receipt_company_name), null),
                    Pair(getString(StringIds2.payment_receipt_triple_taxid), null),
                    Pair(getString(StringIds2.payment_receipt_donate_input), null),
                    Pair(getString(StringIds2.payment_receipt_invoice_no), memo.invoiceNo),
                    Pair(getString(StringIds2.payment_receipt_invoice_date), parsedDate),
                    Pair(getString(StringIds2.payment_receipt_invoice_item), memo.name.orEmpty()),
                    Pair(getString(StringIds2.payment_receipt_invoice_amount), getString(StringIds2.payment_nt, memo.fee))
                )

                // Each known code replaces the raw type text with a label string. "01" also fills
                // the donation row, and "05" also fills the company name and tax id rows. Any
                // other code keeps the raw invoiceType text.
                when (memo.invoiceType) {
                    "01" -> {
                        receiptData[getString(StringIds2.payment_receipt_invoice_type)] = getString(StringIds2.payment_receipt_donate)
                        receiptData[getString(StringIds2.payment_receipt_donate_input)] = memo.donateName.orEmpty()
                    }
                    "02" -> {
                        receiptData[getString(StringIds2.payment_receipt_invoice_type)] = getString(StringIds2.payment_receipt_person_carrier)
                    }
                    "03" -> {
                        receiptData[getString(StringIds2.payment_receipt_invoice_type)] = getString(StringIds2.payment_receipt_person_code)
                    }
                    "04" -> {
                        receiptData[getString(StringIds2.payment_receipt_invoice_type)] = getString(StringIds2.payment_receipt_person_cert)
                    }
                    "05" -> {
                        receiptData[getString(StringIds2.payment_receipt_invoice_type)] = getString(StringIds2.payment_receipt_triple)
                        receiptData[getString(StringIds2.payment_receipt_company_name)] = memo.title.orEmpty()
                        receiptData[getString(StringIds2.payment_receipt_triple_taxid)] = memo.guiNo.orEmpty()
                    }
                }

                val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                // Posting to the receipt group queues the row building on the view's message
                // queue, after any pending layout, with the inflater passed in for creating the
                // rows.
                binding.groupReceipt.post(TaskRunnable3(this, receiptData, 16, inflater))
            }

            // The two builders are handed over as they are, with their trailing newlines already
            // removed.
            runOnUiThread(UiUpdateRunnable(this, result, descriptionBuilder, amountBuilder, 5))
        }

        /** Shortens texts longer than 10 characters and keeps the view to a single line. */
        @JvmStatic
        fun setTruncatedText(textView: TextView, text: String) {
            // Texts over 10 characters are shortened and shorter ones are set as they are. A
            // 12-character text becomes its first 10 characters plus "...", which is 13 in all.
            if (text.length > 10) {
                textView.text = "${text.substring(0, 10)}..."
            } else {
                textView.text = text
            }
            // Even text of ten characters or fewer is ellipsized at the end when one line cannot
            // hold it.
            textView.ellipsize = TextUtils.TruncateAt.END
            textView.maxLines = 1
        }
    }

    /**
     * Inflates the layout with no parent and checks every required child, then builds the binding
     * and loads data. onResume runs loadPaymentInfo again right after this, because resumeRefresh
     * starts true.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(LayoutIds.activity_query_payment_detail, null, false)

        // Looks up a required child view and fails with its resource name when it is missing
        fun <T : View> requireView(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val btnPay: ImageView = requireView(ViewIds2.btn_pay)
        val btnPaymentItem: ImageView = requireView(ViewIds2.btn_payment_item)
        val btnPaymentSeq: ImageView = requireView(ViewIds2.btn_payment_seq)
        val btnReceiptItem: ImageView = requireView(ViewIds2.btn_receipt_item)
        val confirmPayment: TextView = requireView(ViewIds2.confirm_payment)
        val confirmPaymentAmount: TextView = requireView(ViewIds2.confirm_payment_amount)
        val confirmPaymentName: TextView = requireView(ViewIds2.confirm_payment_name)
        // Views fetched without keeping the result are only checked for presence, so a layout
        // lacking any of them fails here with its resource name.
        requireView<ConstraintLayout>(ViewIds2.constraintLayout)
        requireView<ConstraintLayout>(ViewIds2.constraintLayout3)
        val groupPaymentMethod: Group = requireView(ViewIds2.group_payment_method)
        val groupReceipt: Group = requireView(ViewIds2.group_receipt)
        val groupTransaction: Group = requireView(ViewIds2.group_transaction)
        val groupVirDueDate: Group = requireView(ViewIds2.group_vir_due_date)
        requireView<TextView>(ViewIds2.hawb_no)
        // The passbook child is wrapped in its own generated binding. onPaymentConfirmed later
        // reads its textBroker text.
        val tipLayout = LayoutPassbookBinding.bind(requireView<View>(ViewIds2.layout_passbook))
        val layoutPay: ConstraintLayout = requireView(ViewIds2.layout_pay)
        val layoutReceiptDetail: LinearLayout = requireView(ViewIds2.layout_receipt_detail)
        requireView<TextView>(ViewIds2.line1)
        requireView<TextView>(ViewIds2.line10)
        requireView<TextView>(ViewIds2.line11)
        requireView<TextView>(ViewIds2.line2)
        requireView<TextView>(ViewIds2.line3)
        requireView<TextView>(ViewIds2.line4)
        requireView<TextView>(ViewIds2.line5)
        requireView<TextView>(ViewIds2.line6)
        requireView<TextView>(ViewIds2.line7)
        requireView<TextView>(ViewIds2.line8)
        requireView<TextView>(ViewIds2.line9)
        requireView<TextView>(ViewIds2.order_id)
        requireView<TextView>(ViewIds2.payment_broker)
        requireView<TextView>(ViewIds2.payment_date)
        val paymentLayout: ConstraintLayout = requireView(ViewIds2.payment_layout)
        requireView<TextView>(ViewIds2.payment_method)
        val paymentSeqLayout: ConstraintLayout = requireView(ViewIds2.payment_seq_layout)
        requireView<TextView>(ViewIds2.payment_state)
        requireView<TextView>(ViewIds2.payment_txn_date)
        requireView<TextView>(ViewIds2.payment_txn_seq_no)
        requireView<TextView>(ViewIds2.payment_vir_due_date)
        val queryBack: ImageView = requireView(ViewIds2.query_back)
        val queryHawbNo: TextView = requireView(ViewIds2.query_hawb_no)
        val queryOrderId: TextView = requireView(ViewIds2.query_order_id)
        val queryPaymentBroker: TextView = requireView(ViewIds2.query_payment_broker)
        val queryPaymentBrokerTel: TextView = requireView(ViewIds2.query_payment_broker_tel)
        val queryPaymentDate: TextView = requireView(ViewIds2.query_payment_date)
        val queryPaymentMethod: TextView = requireView(ViewIds2.query_payment_method)
        requireView<TextView>(ViewIds2.query_payment_method_atm)
        requireView<TextView>(ViewIds2.query_payment_method_bank)
        requireView<TextView>(ViewIds2.query_payment_method_bank_default)
        requireView<View>(ViewIds2.query_payment_space)
        val queryPaymentState: TextView = requireView(ViewIds2.query_payment_state)
        val queryPaymentTxnDate: TextView = requireView(ViewIds2.query_payment_txn_date)
        val queryPaymentTxnSeqNo: TextView = requireView(ViewIds2.query_payment_txn_seq_no)
        requireView<TextView>(ViewIds2.query_title)
        val queryTrackId: TextView = requireView(ViewIds2.query_track_id)
        val queryVirDueDate: TextView = requireView(ViewIds2.query_vir_due_date)
        val scrollView: NestedScrollView = requireView(ViewIds2.scrollView)
        requireView<Space>(ViewIds2.space_amount)
        requireView<Space>(ViewIds2.space_receipt)
        requireView<TextView>(ViewIds2.status_virtual_account)
        requireView<BaselineDrawableTextView>(ViewIds2.text_note)
        val textPaymentError: TextView = requireView(ViewIds2.text_payment_error)
        requireView<TextView>(ViewIds2.text_payment_error_title)
        requireView<TextView>(ViewIds2.textView13)
        requireView<TextView>(ViewIds2.textView14)
        requireView<TextView>(ViewIds2.track_id)

        // The cast throws if the layout's root is not a ConstraintLayout.
        val root = view as ConstraintLayout
        // The arguments are positional, so their order must match the constructor's parameters.
        // Swapping two views of the same type would compile but wire the wrong views.
        binding = PaymentDetailBinding(
            root, btnPay, btnPaymentItem, btnPaymentSeq, btnReceiptItem,
            confirmPayment, confirmPaymentAmount, confirmPaymentName, groupPaymentMethod, groupReceipt,
            groupTransaction, groupVirDueDate, tipLayout, layoutPay, layoutReceiptDetail,
            paymentLayout, paymentSeqLayout, queryBack, queryHawbNo, queryOrderId,
            queryPaymentBroker, queryPaymentBrokerTel, queryPaymentDate, queryPaymentMethod, queryPaymentState,
            queryPaymentTxnDate, queryPaymentTxnSeqNo, queryTrackId, queryVirDueDate, scrollView,
            textPaymentError
        )
        setContentView(root)

        loadPaymentInfo()
        bindClickListeners()
    }

    override fun onPause() {
        super.onPause()
        // No transition animation when leaving or returning
        overridePendingTransition(AnimR.anim_no, AnimR.anim_no)
    }

    /**
     * A push-opened intent takes priority and returns early, which leaves resumeRefresh unchanged.
     * Otherwise the flag decides between a full reload and skipping one reload.
     */
    override fun onResume() {
        super.onResume()

        val pushAction = intent?.getStringExtra("fcmAction")
        if (!pushAction.isNullOrEmpty()) {
            val payTransId = intent?.getStringExtra("payTransId")
            // A missing payTransId becomes an empty transaction id, which is sent as it is.
            fetchPaymentDetail(transactionId = payTransId.orEmpty(), callback = PaymentDetailCallback(this, 2))
            return
        }

        if (resumeRefresh) {
            loadPaymentInfo()
            bindClickListeners()
        } else {
            // Re-arms the flag after one skipped reload, so later returns to the foreground reload
            // again.
            resumeRefresh = true
        }
    }

    /**
     * Clearing the flag keeps onResume from reloading when the selection screen closes.
     * onActivityResult sets it back on a successful result.
     */
    override fun onPaymentConfirmed() {
        resumeRefresh = false
        val intent = Intent(this, QueryPaymentSelectActivity::class.java).apply {
            // The ids travel as single-element arrays, and the amount and tip are sent as the text
            // currently on screen.
            putExtra("paymentNo", arrayOf(paymentNo))
            putExtra("totalAmount", binding.confirmPaymentAmount.text.toString())
            putExtra("tip", binding.tipLayout.textBroker.text)
            putExtra("transactionIds", arrayOf(transactionId))
        }
        startActivityForResult(intent, 1039)
    }

    override fun onVerificationPassed() {
    }

    /**
     * Callers in this class pass either transactionId or paymentScan and leave the other as an
     * empty string. The response goes to ActivityResponseCallback, which also receives both values
     * and the callback.
     */
    fun fetchPaymentDetail(transactionId: String = "", paymentScan: String = "", callback: ListInvoker) {
        val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A connection counts only as mobile, Wi-Fi or Ethernet on older devices
        val noNet1 = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On M and later, any active network that reports capabilities counts as connected,
            // whatever its transport.
            val active = cm.activeNetwork
            active == null || cm.getNetworkCapabilities(active) == null
        } else {
            val ni = cm.activeNetworkInfo
            ni == null || (ni.type != ConnectivityManager.TYPE_WIFI
                    && ni.type != ConnectivityManager.TYPE_MOBILE
                    && ni.type != ConnectivityManager.TYPE_ETHERNET)
        }
        // Without a connection the method shows an error and returns before the loading overlay
        // appears, so no overlay is left to dismiss.
        if (noNet1) {
            val msg = getString(StringIds2.network_error)
            showErrorMessage(msg)
            return
        }

        // Both stored values default to empty strings when nothing has been saved under their
        // keys.
        val loginToken = this.getSecureValue("loginToken", "")
        val account = this.getSecureValue("account", "")
        val requestBody: Map<String, String> = RequestQueryPaymentDtl(account, transactionId, paymentScan).toMap()

        // Called with the transaction id text before the loading overlay is shown and the request
        // is sent.
        handleUpdateFailure("transactionId: $transactionId")
        showLoadingOverlay(this)
        val responseCallback = ActivityResponseCallback(this, transactionId, paymentScan, callback, 6)
        val client: OkHttpClient = PaymentEndpoints.HTTP_CLIENT
        // The request is sent as a POST with the login token, the request map and the response
        // callback.
        HttpApi.sendRequest(
            loginToken, null, null,
            "https://payments.example/APECCS/ezway/v1/payment/paymentDtl",
            "POST",
            requestBody,
            responseCallback, 6
        )
    }

    /**
     * Method "01" requests payment for the order id currently shown, while "02" and an empty
     * method open the selection screen. Any other value does nothing.
     */
    fun handlePaymentAction() {
        when (paymentMethod) {
            "02", "" -> {
                onPaymentConfirmed()
            }
            "01" -> {
                requestPayment(binding.queryOrderId.text.toString(), PaymentDetailCallback(this, 3))
            }
        }
    }

    /**
     * setOnClickListener replaces any earlier listener, so calling this again on each reload does
     * not stack handlers. Each listener gets its own index, from 0 through 4.
     */
    fun bindClickListeners() {
        binding.queryBack.setOnClickListener(PaymentSectionClickListener(this, 0))
        binding.btnPaymentItem.setOnClickListener(PaymentSectionClickListener(this, 1))
        binding.btnReceiptItem.setOnClickListener(PaymentSectionClickListener(this, 2))
        binding.btnPay.setOnClickListener(PaymentSectionClickListener(this, 3))
        binding.btnPaymentSeq.setOnClickListener(PaymentSectionClickListener(this, 4))
        // Besides its click listener, the payment-sequence button gets a custom accessibility
        // delegate built around a payment task.
        binding.btnPaymentSeq.apply {
            ViewCompat.setAccessibilityDelegate(this, CustomAccessibilityDelegate(
                0,
                null,
                ActivityPaymentTask(
                    this@QueryPaymentDetailActivity, 0
                )
            )
            )
        }
    }

    /**
     * The pay layout starts hidden on every load. Both branches below can run, so an intent
     * carrying "paymentScan" while a cached payment exists sends two detail requests.
     */
    fun loadPaymentInfo() {
        binding.layoutPay.visibility = View.GONE
        paymentLazy.value?.let { payment ->
            transactionId = payment.transactionId
            paymentMethod = payment.paymentMethod
            // For method "01", or status "Y", "N" or "X", the pay layout gets the confirm
            // background and the tip layout is hidden. Other payments keep their current look.
            if (payment.paymentMethod == "01" || payment.status == "Y" || payment.status == "N" || payment.status == "X") {
                val confirmBg = ContextCompat.getDrawable(this, DrawableIds2.corners_confirm_bottom)
                binding.layoutPay.background = confirmBg
                binding.tipLayout.root.visibility = View.GONE
            }
            // Callback variant 0 handles lookup by transaction id, and variant 1 below handles
            // lookup by the scanned value.
            fetchPaymentDetail(transactionId = payment.transactionId, callback = PaymentDetailCallback(this, 0))
        }
        intent?.getStringExtra("paymentScan")?.let { scan ->
            fetchPaymentDetail(paymentScan = scan, callback = PaymentDetailCallback(this, 1))
        }
    }
}
