/*
 * Shows the status history of one shipment, with the hawbNo, trackingNo and brokerName extras
 * filling header text views and a RecyclerView listing dated status entries. The entries come from
 * the stored value under "queryGoodsDeatil". onResume parses it with Gson into goodsList and calls
 * showGoods, and when it is empty it calls requestGoodsDetail instead. requestGoodsDetail checks
 * connectivity and sends a GET for the transactionId extra. onCreate stores an empty string under
 * that key before the first onResume reads it. showGoods turns each ResponseQueryGoodsDetailData
 * into a GoodsStatusItem with a reformatted date and time and hands the list to a
 * DonateDetailAdapter.
 */
package com.dalverix.android.forms.ui.activity.query

import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.gson.Gson
import com.dalverix.android.forms.network.dataModule.RequestQueryGoodsDetail
import com.dalverix.android.forms.network.dataModule.ResponseQueryGoodsDetailData
import com.dalverix.android.forms.ui.activity.BaseActivity
import ixravio.ActivityCallback2
import ixravio.AnimR
import ixravio.DonateDetailAdapter
import ixravio.DrawableIds2
import ixravio.FcmSender
import ixravio.GoodsDetailListType
import ixravio.GoodsStatusItem
import ixravio.HttpApi
import ixravio.DividerItemDecoration
import ixravio.NavigationClickListener
import ixravio.ResourceIdConstants
import ixravio.ResponseCallback
import ixravio.StringIds2
import ixravio.ViewIds2
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class QueryGoodsDetailActivity : BaseActivity() {

    /**
     * Holds the root view and the five looked-up child views. Later code reaches them through its
     * view properties with casts that throw if a type does not match.
     */
    lateinit var binding: FcmSender
    /**
     * The last parsed status entries. It stays null until onResume parses stored data and is reset
     * to null in onDestroy. showGoods does nothing while it is null.
     */
    @JvmField var goodsList: List<ResponseQueryGoodsDetailData>? = null

    companion object {
        const val REQUEST_CODE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated without a parent. The root is later cast to ConstraintLayout and set as the
        // content view.
        val view = layoutInflater.inflate(ResourceIdConstants.activity_query_goods_detail, null, false)

        // Every listed child view must be present in the inflated layout
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Lookups whose results are discarded still act as presence checks.
        requireChild<ConstraintLayout>(ViewIds2.constraintLayout)
        requireChild<LinearLayout>(ViewIds2.constraintLayout3)
        val queryBack = requireChild<ImageView>(ViewIds2.query_back)
        val queryBroker = requireChild<TextView>(ViewIds2.query_broker)
        val goodsDetailList = requireChild<RecyclerView>(ViewIds2.query_goods_detail_list)
        val queryHawbno = requireChild<TextView>(ViewIds2.query_hawbno)
        requireChild<TextView>(ViewIds2.query_title)
        val queryTransId = requireChild<TextView>(ViewIds2.query_trans_id)
        requireChild<TextView>(ViewIds2.textView34)
        requireChild<TextView>(ViewIds2.textView37)
        requireChild<TextView>(ViewIds2.textView38)

        // Throws ClassCastException if the layout's root is not a ConstraintLayout.
        val v: ConstraintLayout = view as ConstraintLayout
        binding = FcmSender(v, queryBack, queryBroker, goodsDetailList, queryHawbno, queryTransId)

        setContentView(v)

        // This is the same key onResume reads, and it is written here before the first onResume
        // runs.
        putSecureValue("queryGoodsDeatil", "")

        (binding.fourthView as TextView).text = intent.getStringExtra("hawbNo") ?: ""
        (binding.fifthView as TextView).text = intent.getStringExtra("trackingNo") ?: ""
        (binding.secondView as TextView).text = intent.getStringExtra("brokerName") ?: ""

        (binding.thirdView as ImageView).setOnClickListener(NavigationClickListener(this, 11))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the parsed list along with the activity.
        goodsList = null
    }

    override fun onPause() {
        super.onPause()
        // Passes AnimR.anim_no for both the enter and the exit animation of the pending
        // transition.
        overridePendingTransition(AnimR.anim_no, AnimR.anim_no)
    }

    override fun onResume() {
        super.onResume()
        val goodsString = getSecureValue("queryGoodsDeatil", "")

        // A non-empty value is treated as JSON and parsed with the type from GoodsDetailListType.
        // Malformed JSON makes Gson throw here.
        if (goodsString.isNotEmpty()) {
            goodsList = Gson().fromJson(goodsString, GoodsDetailListType().type)
            showGoods()
        } else {
            requestGoodsDetail(ActivityCallback2(this, 20))
        }
    }

    fun requestGoodsDetail(callback: ActivityCallback2) {

        val connectivityManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        // On API 23 and above, any active network with non-null capabilities counts as connected.
        // Below that, only the Wi-Fi, mobile or Ethernet network types count.
        val connected = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val networkCapabilities = connectivityManager.activeNetwork
            networkCapabilities != null && connectivityManager.getNetworkCapabilities(networkCapabilities) != null
        } else {
            @Suppress("DEPRECATION")
            val activeNetwork = connectivityManager.activeNetworkInfo
            activeNetwork != null && (activeNetwork.type == ConnectivityManager.TYPE_WIFI ||
                    activeNetwork.type == ConnectivityManager.TYPE_MOBILE ||
                    activeNetwork.type == ConnectivityManager.TYPE_ETHERNET)
        }
        // With no connection, only the error message is shown, and no loading message or request
        // is started.
        if (!connected) {
            showErrorMessage(getString(StringIds2.network_error))
            return
        }

        val loginToken = getSecureValue("loginToken", "")
        // A missing extra becomes an empty string, which leaves the last path segment of the
        // endpoint empty.
        val transactionID = intent.getStringExtra("transactionId") ?: ""

        // The query parameters come only from the stored account value.
        val params = RequestQueryGoodsDetail(getSecureValue("account", "")).toMap()
        handleUpdateFailure("Params: $params")

        showLoadingMessage(this, getString(StringIds2.query_goods_loading))
        // The caller's callback is passed on inside a ResponseCallback rather than handed to
        // HttpApi directly.
        val read = ResponseCallback(this, callback, 18)

        val endPoint = "https://api.example/APECCS/ezway/v1/tracking/$transactionID"
        HttpApi.sendRequest(loginToken, null, null, endPoint, "GET", params, read, 6)
    }

    /**
     * Rebuilds the whole list each time it runs, since onResume may call it again with freshly
     * parsed data. It returns early when goodsList is null.
     */
    fun showGoods() {
        val goodsList = this.goodsList ?: return

        val goodsStates: MutableList<GoodsStatusItem> = mutableListOf()

        goodsList.forEach {
            // statusDate must begin with an eight-digit year, month and day, and it is rewritten
            // with slashes. Text that cannot be parsed makes parse throw ParseException.
            val date = SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(it.statusDate)
            val ri = SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()).format(date!!)

            // statusTime in HHmmss becomes HH:mm with the seconds dropped, so 093005 becomes
            // 09:30. A null statusTime shows the dash placeholder instead.
            val time =
                it.statusTime?.let { time ->
                    var timeObj = SimpleDateFormat("HHmmss", Locale.getDefault()).parse(time)
                    if (timeObj == null) {
                        timeObj = Date()
                    }
                    SimpleDateFormat("HH:mm", Locale.getDefault()).format(timeObj)
                } ?: "——:——"

            // statusDesc and note pass through unchanged.
            goodsStates.add(GoodsStatusItem(ri, time, it.statusDesc, it.note))
        }

        (binding.sixthView as RecyclerView).layoutManager = object: LinearLayoutManager(this) {
            // Returning false turns off vertical scrolling for this list. A new manager is set on
            // each call.
            override fun canScrollVertically(): Boolean {
                return false
            }
        }

        // showGoods can run on every onResume, so the divider is added only when the list has
        // none, which keeps dividers from stacking up. The drawable is force-unwrapped, so a
        // missing resource throws.
        if ((binding.sixthView as RecyclerView).itemDecorationCount == 0) {
            (binding.sixthView as RecyclerView).addItemDecoration(
                DividerItemDecoration(
                    ContextCompat.getDrawable(this, DrawableIds2.recyclerview_divider)!!
                )
            )
        }

        (binding.sixthView as RecyclerView).adapter = DonateDetailAdapter(ArrayList(goodsStates))
    }
}
