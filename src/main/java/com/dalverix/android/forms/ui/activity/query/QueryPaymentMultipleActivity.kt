/*
 * Turns the payment list kept under "queryPayment" into rows for this screen, then makes the
 * list's adapter only once the server's payment limit is known. onCreate first fills paymentItems,
 * keeping only bills whose status is not "Y". Next, requestPaymentCount asks for the limit. Its
 * callback builds a PaymentLimitTip and the adapter with that count on the UI thread, and the
 * adapter shares the paymentItems list. Until that answer comes, listAdapter stays null and the
 * RecyclerView has no adapter.
 */
package com.dalverix.android.forms.ui.activity.query

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.dalverix.android.forms.adapter.QueryPaymentMultipleAdapter
import com.dalverix.android.forms.adapter.QueryPaymentMultipleItem
import com.dalverix.android.forms.databinding.ActivityQueryPaymentMultipleBinding
import com.dalverix.android.forms.network.EccsApiClient
import com.dalverix.android.forms.network.dataModule.ResponseQueryPayment
import com.dalverix.android.forms.ui.activity.BaseActivity

import ixravio.ListInvoker
import ixravio.PaymentLimitTip
import ixravio.PaymentListTypeToken
import ixravio.QueryPaymentClickListener
import ixravio.ResponseCallback
import ixravio.StringIds2

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The payments' multiple payment: the unpaid bills of the list the payments screen keeps under
 * "queryPayment", to tick up to the server's limit (ezway/v1/payment/count) and pay together.
 */
class QueryPaymentMultipleActivity : BaseActivity() {

    companion object {
        const val DEFAULT_CODE = 0
    }

    lateinit var binding: ActivityQueryPaymentMultipleBinding
    /**
     * Null until the payment limit arrives, since the adapter is built with that count.
     */
    @JvmField var listAdapter: QueryPaymentMultipleAdapter? = null
    /**
     * Filled in onCreate before the limit is requested, so the adapter always gets the complete
     * list.
     */
    @JvmField val paymentItems = ArrayList<QueryPaymentMultipleItem>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityQueryPaymentMultipleBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.queryBack.setOnClickListener(QueryPaymentClickListener(this, 0))
        binding.btnConfirmNo.setOnClickListener(QueryPaymentClickListener(this, 1))
        binding.btnConfirmYes.setOnClickListener(QueryPaymentClickListener(this, 2))
        binding.queryPaymentList.layoutManager = LinearLayoutManager(this)

        // Gson gives null for empty text, so a missing stored list ends up as no rows through
        // orEmpty below.
        val payments: List<ResponseQueryPayment>? = Gson().fromJson(getSecureValue("queryPayment", ""), PaymentListTypeToken().type)
        payments.orEmpty().filter { it.status != "Y" }.forEach {
            // The eight-digit importDate (year, month, day) is parsed and written again with
            // slashes between the year, month and day.
            val date = SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()).format(SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(it.importDate)!!)
            // A bill with no broker name shows the broker's BAN in its place.
            val broker = if (it.brokerName.isNullOrEmpty()) it.brokerBan else it.brokerName
            // Each row starts with both flags false, so no bill is ticked when the screen opens.
            paymentItems.add(QueryPaymentMultipleItem(getString(StringIds2.message_title_payment, it.paymentNo), date, broker, it, false, false))
        }
        requestPaymentCount(ListInvoker { count ->
            runOnUiThread {
                val tip = PaymentLimitTip(this, count as Int)
                // The adapter gets the same count as the tip and calls the lambda, which shows
                // that tip.
                listAdapter = QueryPaymentMultipleAdapter(this, paymentItems, count) { tip.invoke() }
                binding.queryPaymentList.adapter = listAdapter
            }
        })
    }

    /** Asks the server how many bills may be paid at once; ResponseCallback type 20 hands the count to callback. */
    fun requestPaymentCount(callback: ListInvoker) {
        // The overlay is shown before the request so the screen waits while the limit is fetched.
        showLoadingOverlay(this)
        EccsApiClient.queryPaymentLimit(getSecureValue("loginToken", ""), ResponseCallback(this, callback, 20))
    }
}
