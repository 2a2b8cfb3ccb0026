/*
 * Shows the details of one order, bound to a QueryOrderDetailViewModel. Data can come from the
 * intent in two ways. A transactionId extra starts requestOrderDetail, which checks connectivity
 * and sends a GET for that transaction. An intentObject extra holding JSON is parsed with Gson and
 * passed to the view model together with itemsLabel. Both extras are checked, so when both are
 * present both paths run. Unlike the order list, nothing is read from stored values on resume.
 */
package com.dalverix.android.forms.ui.activity.query

import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.google.gson.Gson
import com.dalverix.android.forms.network.dataModule.ResponseQueryOrderDetail
import com.dalverix.android.forms.ui.activity.BaseActivity
import com.dalverix.android.forms.ui.activity.query.viewModel.QueryOrderDetailViewModel
import ixravio.ActionRunnable
import ixravio.ActivityValueProvider
import ixravio.AnimR
import ixravio.HttpApi
import ixravio.OrderDetailBinding
import ixravio.OrderDetailClickHandler
import ixravio.OrderDetailTypeToken
import ixravio.ResourceIdConstants
import ixravio.ResponseCallback
import ixravio.StringIds2

class QueryOrderDetailActivity : BaseActivity() {

    lateinit var binding: OrderDetailBinding

    val viewModel: QueryOrderDetailViewModel by viewModels()

    /**
     * Computed on first access by ActivityValueProvider and cast to String? where it is used. A
     * value that is not a String throws ClassCastException there.
     */
    val itemsLabel by lazy(ActivityValueProvider(this, 15))

    companion object {
        const val REQUEST_CODE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, ResourceIdConstants.activity_query_order_detail)
        binding.setLifecycleOwner(this)
        binding.setViewModel(viewModel)

        // Clips the content to its outline, so children are cut to the background's shape.
        binding.contentLayout.setClipToOutline(true)
        // Queued with post, so it runs later on the main thread rather than during onCreate.
        binding.bottomView.post(ActionRunnable(this, 2))

        binding.firstClickableView.setOnClickListener(OrderDetailClickHandler(this, 0))
        binding.secondClickableView.setOnClickListener(OrderDetailClickHandler(this, 1))
        binding.thirdClickableView.setOnClickListener(OrderDetailClickHandler(this, 2))

        // This is not an either-or choice, because the two extras are checked independently.
        intent.getStringExtra("transactionId")?.let { requestOrderDetail(it) }
        intent.getStringExtra("intentObject")?.let {
            val orderData: ResponseQueryOrderDetail = Gson().fromJson(it, OrderDetailTypeToken().type)
            viewModel.updateItems(orderData, itemsLabel as String?)
        }
    }

    override fun onPause() {
        super.onPause()
        overridePendingTransition(AnimR.anim_no, AnimR.anim_no)
    }

    fun requestOrderDetail(transactionID: String) {

        val connectivityManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager

        // Uses the same connectivity rules as the order list. A null active network returns at
        // once with the error. Otherwise the network must have non-null capabilities on API 23 and
        // above, or be Wi-Fi, mobile or Ethernet below that.
        val connected = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val networkCapabilities = connectivityManager.activeNetwork
            if (networkCapabilities == null) {
                showErrorMessage(getString(StringIds2.network_error))
                return
            }
            connectivityManager.getNetworkCapabilities(networkCapabilities) != null
        } else {
            @Suppress("DEPRECATION")
            val activeNetwork = connectivityManager.activeNetworkInfo
            if (activeNetwork == null) {
                showErrorMessage(getString(StringIds2.network_error))
                return
            }
            activeNetwork.type == ConnectivityManager.TYPE_WIFI ||
                    activeNetwork.type == ConnectivityManager.TYPE_MOBILE ||
                    activeNetwork.type == ConnectivityManager.TYPE_ETHERNET
        }
        if (!connected) {
            showErrorMessage(getString(StringIds2.network_error))
            return
        }

        val loginToken = getSecureValue("loginToken", "")
        val loginID = getSecureValue("account", "")
        // Only the stored account is sent, as userId, and the transaction ID goes in the path.
        val params = mapOf("userId" to loginID)

        showLoadingOverlay(this)

        // The transaction ID is handed to ResponseCallback as well as placed in the endpoint.
        val read = ResponseCallback(this, transactionID, 19)

        val endPoint = "https://api.example/APECCS/ezway/v1/other/orderinfo-dtl/$transactionID"
        HttpApi.sendRequest(loginToken, null, null, endPoint, "GET", params, read, 6)
    }
}
