/*
 * Shows the user's order list through data binding to a QueryOrderViewModel, whose items LiveData
 * is observed with a LiveDataObserver. onCreate stores an empty string under "queryOrder", binds
 * the view model with this activity as lifecycle owner, and wires three click listeners and an
 * accessibility delegate. Each onResume first empties the items, then either parses the stored
 * "queryOrder" JSON into the view model or calls requestOrderList. requestOrderList checks
 * connectivity, builds parameters from the view model and sends a GET whose response goes to an
 * ActivityResponseCallback2.
 */
package com.dalverix.android.forms.ui.activity.query

import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import com.google.gson.Gson
import com.dalverix.android.forms.network.dataModule.ResponseQueryOrder
import com.dalverix.android.forms.ui.activity.BaseActivity
import com.dalverix.android.forms.ui.activity.query.viewModel.QueryOrderViewModel
import ixravio.ActivityAccessibilityDelegate
import ixravio.ActivityResponseCallback2
import ixravio.AnimR
import ixravio.HttpApi
import ixravio.LiveDataObserver
import ixravio.OrderListBinding
import ixravio.QueryOrderClickListener
import ixravio.QueryOrderListCallback
import ixravio.QueryOrderListType
import ixravio.ResourceIdConstants
import ixravio.StringIds2

class QueryOrderActivity : BaseActivity() {

    lateinit var binding: OrderListBinding

    /**
     * Scoped to this activity by viewModels(), so it survives configuration changes while the
     * activity is alive.
     */
    val viewModel: QueryOrderViewModel by viewModels()

    companion object {
        const val REQUEST_CODE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflates the layout and makes it the content view in one call.
        binding = DataBindingUtil.setContentView(this, ResourceIdConstants.activity_query_order)

        putSecureValue("queryOrder", "")

        // Without a lifecycle owner, LiveData values bound in the layout would not update the
        // views.
        binding.setLifecycleOwner(this)

        binding.setViewModel(viewModel)

        binding.firstClickableView.setOnClickListener(QueryOrderClickListener(this, 0))
        binding.secondClickableView.setOnClickListener(QueryOrderClickListener(this, 1))
        binding.thirdClickableView.setOnClickListener(QueryOrderClickListener(this, 2))

        viewModel.getItems().observe(this, LiveDataObserver(2, QueryOrderListCallback(this, 0)))

        ViewCompat.setAccessibilityDelegate(binding.secondClickableView, ActivityAccessibilityDelegate(this, 5))
    }

    override fun onPause() {
        super.onPause()
        overridePendingTransition(AnimR.anim_no, AnimR.anim_no)
    }

    override fun onResume() {
        super.onResume()

        // Starts each resume from an empty list, so the request branch does not show entries from
        // an earlier visit.
        viewModel.updateItems(emptyList())

        val orderString = getSecureValue("queryOrder", "")
        if (orderString.isNotEmpty()) {
            // Malformed JSON makes Gson throw here.
            val list: List<ResponseQueryOrder> = Gson().fromJson(orderString, QueryOrderListType().type)
            viewModel.updateItems(list)
        } else {
            requestOrderList()
        }
    }

    fun requestOrderList() {

        val connectivityManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager

        // On API 23 and above, a null active network returns at once with the error, and otherwise
        // the network counts as connected when its capabilities are non-null. Below 23 the same
        // early return applies, and only the Wi-Fi, mobile or Ethernet types count.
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
        // Reached with false when the capabilities are null or the network type is none of the
        // three, and it shows the same error.
        if (!connected) {
            showErrorMessage(getString(StringIds2.network_error))
            return
        }

        val loginToken = getSecureValue("loginToken", "")
        val loginID = getSecureValue("account", "")
        // The view model builds the parameters from the stored account value.
        val params = viewModel.getRequest(loginID)
        handleUpdateFailure("Params: $params")

        // The overlay is shown only after the connectivity check has passed.
        showLoadingOverlay(this)

        val read = ActivityResponseCallback2(this, 8)

        val endPoint = "https://api.example/APECCS/ezway/v1/other/orderinfo"
        HttpApi.sendRequest(loginToken, null, null, endPoint, "GET", params, read, 6)
    }
}
