/*
 * Lists the user's goods tracked over the last 30 days. onCreate builds the binding by hand,
 * looking up each required child view in turn and throwing if one is absent. onResume chooses what
 * to show: a JSON list stored under "queryGoods" is decoded and rendered by showGoods, otherwise
 * loadGoods is called once per instance and the empty group is shown. loadGoods sends the tracking
 * query and hands the response to ActivityResponseCallback2. onDestroy clears both goodsList and
 * the stored string, so a new instance starts empty and queries again.
 */
package com.dalverix.android.forms.ui.activity.query

import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import com.google.gson.Gson
import com.dalverix.android.forms.network.dataModule.RequestQueryGoods
import com.dalverix.android.forms.network.dataModule.ResponseQueryGoods
import com.dalverix.android.forms.ui.activity.BaseActivity
import com.dalverix.android.forms.ui.view.BaselineDrawableTextView

import java.text.SimpleDateFormat
import java.util.Locale

import ixravio.ActivityResponseCallback2
import ixravio.AnimR
import ixravio.AppointAdapter
import ixravio.AppointClickListener
import ixravio.CommonUtils2
import ixravio.DrawableIds2
import ixravio.FcmSender
import ixravio.GoodsListTypeToken
import ixravio.HttpApi
import ixravio.DividerItemDecoration
import ixravio.MultiKeyComparator
import ixravio.QueryGoodsClickListener
import ixravio.QueryGoodsItem
import ixravio.ResourceIdConstants
import ixravio.StringIds2
import ixravio.ViewIds2

class QueryGoodsActivity : BaseActivity()
{
    /**
     * Assigned only when every required view is found; otherwise onCreate throws before this is
     * set.
     */
    lateinit var binding : FcmSender
    /**
     * Cleared after the first loadGoods call, so later resumes with nothing stored do not query
     * again within this instance.
     */
    var shouldFetch : Boolean = true
    /**
     * Null until onResume decodes stored data; showGoods dereferences it with !!, so calling
     * showGoods while it is null throws.
     */
    @JvmField var goodsList : List<ResponseQueryGoods>? = null

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        
        val view = layoutInflater.inflate(ResourceIdConstants.activity_query_goods, null, false)
        // 依序檢查必要的畫面元件，缺少時拋出例外
        var missingViewId = ViewIds2.btn_query_more
        // missingViewId is updated before each lookup, so when the chain stops, it holds the first
        // id that was not found.
        val queryMoreButton = ViewBindings.findChildViewById<ImageView>(view, missingViewId)
        if (queryMoreButton != null)
        {
            missingViewId = ViewIds2.constraintLayout
            if (ViewBindings.findChildViewById<ConstraintLayout>(view, missingViewId) != null)
            {
                missingViewId = ViewIds2.group_query_empty
                val emptyGroup = ViewBindings.findChildViewById<Group>(view, missingViewId)
                if (emptyGroup != null)
                {
                    missingViewId = ViewIds2.query_back
                    val backButton = ViewBindings.findChildViewById<ImageView>(view, missingViewId)
                    if (backButton != null)
                    {
                        missingViewId = ViewIds2.query_empty
                        // constraintLayout, query_empty, query_empty_tip and query_goods_title are
                        // only checked for presence and are not passed to the binding.
                        if (ViewBindings.findChildViewById<TextView>(view, missingViewId) != null)
                        {
                            missingViewId = ViewIds2.query_empty_tip
                            if (ViewBindings.findChildViewById<BaselineDrawableTextView>(view, missingViewId) != null)
                            {
                                missingViewId = ViewIds2.query_goods_area
                                val goodsArea = ViewBindings.findChildViewById<ScrollView>(view, missingViewId)
                                if (goodsArea != null)
                                {
                                    missingViewId = ViewIds2.query_goods_list
                                    val goodsRecyclerView = ViewBindings.findChildViewById<RecyclerView>(view, missingViewId)
                                    if (goodsRecyclerView != null)
                                    {
                                        missingViewId = ViewIds2.query_goods_title
                                        if (ViewBindings.findChildViewById<TextView>(view, missingViewId) != null)
                                        {
                                            // The layout root must be a ConstraintLayout, or this
                                            // cast throws ClassCastException.
                                            val rootLayout = view as ConstraintLayout
                                            // The casts below and in onResume and showGoods depend
                                            // on which of these views FcmSender exposes under each
                                            // numbered property, so reordering the arguments
                                            // breaks those casts.
                                            binding = FcmSender(rootLayout, queryMoreButton, emptyGroup, backButton, goodsArea,
                                                goodsRecyclerView, 4)
                                            setContentView(rootLayout)
                                            
                                            (binding.fourthView as ImageView).setOnClickListener(QueryGoodsClickListener(this, 0))
                                            (binding.thirdView as ImageView).setOnClickListener(QueryGoodsClickListener(this, 1))
                                            // This is the only path that reaches setContentView;
                                            // the return skips the throw below.
                                            return
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup; getResourceName turns the first missing id into its
        // resource name for the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingViewId))
    }
    
    /**
     * Because the stored "queryGoods" value is reset here, the next instance finds nothing stored
     * and fetches fresh data instead of showing this session's list.
     */
    override fun onDestroy()
    {
        super.onDestroy()
        
        // 將goodsList設為null
        goodsList = null
        // 將queryGoods紀錄回復初始值
        putSecureValue("queryGoods", "")
    }
    
    override fun onPause()
    {
        super.onPause()
        
        // 將返回的畫面動畫取消
        overridePendingTransition(AnimR.anim_no, AnimR.anim_no)
    }
    
    override fun onResume()
    {
        super.onResume()

        // 取得已儲存的查詢貨物資料(goodsList)
        val savedQueryGoods = getSecureValue("queryGoods", "")
        // With stored data, the list is rendered, the scroll area is shown and the empty group is
        // hidden. With nothing stored, the empty group stays visible while any fetch is running.
        if (savedQueryGoods.isNotEmpty())
        {
            // GoodsListTypeToken supplies the generic list type that Gson needs to decode the JSON
            // into a list of ResponseQueryGoods.
            goodsList = Gson().fromJson(savedQueryGoods, GoodsListTypeToken().type)
            showGoods()

            (binding.fifthView as ScrollView).visibility = View.VISIBLE
            (binding.secondView as Group).visibility = View.GONE
        }
        else
        {
            if (shouldFetch) // 只有第一次進入此頁才會進行查詢
            {
                loadGoods()
                // This is cleared even when loadGoods returned early because the device was
                // offline, so a first visit made offline is not retried on later resumes.
                shouldFetch = false
            }
            (binding.fifthView as ScrollView).visibility = View.GONE
            (binding.secondView as Group).visibility = View.VISIBLE
        }
    }
    
    fun loadGoods()
    {
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // The same connectivity check as in the other query screens: on API 23+ any active network
        // with capabilities counts; on older versions only mobile, Wi-Fi or Ethernet counts.
        val isNetworkConnected = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            connectivityManager.let {
                val network = it.activeNetwork
                (network != null && it.getNetworkCapabilities(network) != null)
            }
        }
        else
        {
            val networkInfo = connectivityManager.activeNetworkInfo
            networkInfo != null &&
            (networkInfo.type == ConnectivityManager.TYPE_MOBILE ||
                    networkInfo.type == ConnectivityManager.TYPE_WIFI ||
                    networkInfo.type == ConnectivityManager.TYPE_ETHERNET)
        }
        
        if (!isNetworkConnected)
        {
            showErrorMessage(getString(StringIds2.network_error))
            
            return
        }
        
        val loginToken = getSecureValue("loginToken", "")
        // The request carries the stored account and ID number, "I" as the import/export type, and
        // a range from 30 days ago to today with hyphens removed from both dates; toMap turns the
        // form into the parameter map sent with the GET.
        var requestForm = RequestQueryGoods(getSecureValue("account", ""), // 載入使用者登入帳號
            getSecureValue("idNumber", ""), // 載入使用者登入ID
            "",
            "I", // 進出口別
            CommonUtils2.formatDaysAgo(30, null, null, 6).replace("-", "", false), // 開始日期
            CommonUtils2.todayString().replace("-", "", false), // 結束日期
            "",
            "").toMap()
            
        // 查詢載入中
        showLoadingMessage(this, getString(StringIds2.query_goods_loading))
        // 發送Q10紀錄
        logTransaction("Q10", "")
        // The request is sent with the form map as parameters and the response goes to
        // ActivityResponseCallback2 with 7.
        HttpApi.sendRequest(loginToken, null, null,
            "https://api.customs.example/APECCS/ezway/v1/tracking",
            "GET",
            requestForm,
            ActivityResponseCallback2(this, 7), 6)
    }

    /**
     * sortedWith returns a new sorted list, which replaces goodsList, so the stored order is the
     * display order.
     */
    fun showGoods()
    {
        // 將資料排序
        goodsList = goodsList!!.sortedWith(MultiKeyComparator(8))
        val goodsItemList = ArrayList<QueryGoodsItem>()
        // 遍歷將資料填入清單
        goodsList!!.forEach {
            // 如果沒有報關行名稱則改用brokerBan
            val brokerName = if (it.brokerName.isNullOrEmpty()) it.brokerBan else it.brokerName
            // 日期格式化
            val inputDateFormat = SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(it.addDate)
            // addDate must start with a date in yyyyMMdd form; if it does not, parse throws
            // ParseException and the rendering of the whole list stops.
            val outputDate = SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()).format(inputDateFormat)
            // 顯示空運提單號碼
            val title = if (it.ieType == "I")
            {
                // Only an ieType of exactly "I" picks the import title; any other value, including
                // null, picks the export title. In both cases hawbNo is inserted into the string.
                getString(StringIds2.message_person_title_import, it.hawbNo)
            }
            else
            {
                getString(StringIds2.message_person_title_export, it.hawbNo)
            }
            
            // Items are added in sorted order, each holding the title, the formatted date and the
            // broker name.
            goodsItemList.add(
                QueryGoodsItem(title, // 空運提單號碼
                    outputDate, // 申報日期
                    brokerName))
        }
        
        (binding.sixthView as RecyclerView).apply {
            // Vertical scrolling is turned off so the list lays out at full height inside the
            // ScrollView, which does the scrolling; the ScrollView is then scrolled back to the
            // top.
            layoutManager = object : LinearLayoutManager(this@QueryGoodsActivity)
            {
                override fun canScrollVertically() = false
            }
            
            // Throws if the divider drawable cannot be loaded.
            val divider = ContextCompat.getDrawable(this@QueryGoodsActivity, DrawableIds2.recyclerview_divider)!!
            // showGoods can run on every onResume, so without this check each call would add
            // another divider to the same RecyclerView.
            if (itemDecorationCount == 0)
            {
                addItemDecoration(DividerItemDecoration(divider))
            }
            // Each call installs a new adapter built from the fresh item list, replacing the
            // previous one; taps go to AppointClickListener with 17.
            adapter = AppointAdapter(goodsItemList, AppointClickListener(this@QueryGoodsActivity, 17))
        }
        
        (binding.fifthView as ScrollView).smoothScrollTo(0, 0)
    }
    
    companion object
    {
        const val DEFAULT_VALUE = 0
    }
}
