/*
 * Shows FAQ entries grouped by category key, with a search field. onCreate checks and binds the
 * views into an FcmSender, then attaches listeners, a text watcher and a QaTypeAdapter built over
 * qaItems. It then calls loadFaq, which checks the network and sends a GET whose response goes to
 * ActivityResponseCallback2. filterQaItems narrows qaItems by the search text and passes the
 * result to showQaItems, which swaps the adapter's data.
 */
package com.dalverix.android.forms.ui.activity.moreFunction

import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.dalverix.android.forms.ui.activity.BaseActivity
import ixravio.ActivityResponseCallback2
import ixravio.AnimR
import ixravio.ColorIds
import ixravio.FcmSender
import ixravio.HttpApi
import ixravio.MultiTextWatcher
import ixravio.QaActionClickListener
import ixravio.QaItem
import ixravio.QaTypeAdapter
import ixravio.ResourceIdConstants
import ixravio.StringIds2
import ixravio.ViewIds2

/**
 * 功能：常見問題頁面控制(所有常見問題類型顯示)
 *
 * 包含：
 * 1.常見問題列表
 */
class MoreFunctionQAActivity : BaseActivity() {
    /**
     * Set in onCreate; its views are read back as secondView to sixthView and cast to the type
     * each use needs.
     */
    lateinit var binding: FcmSender
    /**
     * Null until onCreate builds it, and showQaItems does nothing while it is null.
     */
    private var adapter: QaTypeAdapter? = null
    @JvmField
    val qaItems = HashMap<String, List<QaItem>>()
    /**
     * Last text filtered, compared in filterQaItems to skip repeats.
     */
    private var searchText = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val view = layoutInflater.inflate(ResourceIdConstants.activity_more_function_qa, null, false)
        // 逐一檢查必要的子 View，缺少時拋出例外
        var id = ViewIds2.constraintLayout
        // id is set before each lookup so the exception names the first view that is missing.
        binding = run {
            ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@run null
            id = ViewIds2.ed_qa_search
            val edQaSearch = ViewBindings.findChildViewById<EditText>(view, id) ?: return@run null
            id = ViewIds2.iv_clear
            val ivClear = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run null
            id = ViewIds2.iv_search
            val ivSearch = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run null
            id = ViewIds2.search_area
            ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@run null
            id = ViewIds2.setting_back
            val settingBack = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run null
            id = ViewIds2.setting_qa_list
            val settingQaList =
                ViewBindings.findChildViewById<RecyclerView>(view, id) ?: return@run null
            id = ViewIds2.setting_title
            ViewBindings.findChildViewById<TextView>(view, id) ?: return@run null
            FcmSender(
                view as ConstraintLayout,
                edQaSearch,
                ivClear,
                ivSearch,
                settingBack,
                settingQaList,
                3
            )
        } ?: throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(id)
        )
        // Every cast below throws ClassCastException if the binding slot holds another view type.
        setContentView(view)

        (binding.thirdView as ImageView).setOnClickListener(
            QaActionClickListener(
                this,
                0
            )
        )

        (binding.fifthView as ImageView).setOnClickListener(
            QaActionClickListener(
                this,
                1
            )
        )
        (binding.fifthView as ImageView).setColorFilter(
            ContextCompat.getColor(
                this,
                ColorIds.textHint
            )
        )


        (binding.fourthView as ImageView).setOnClickListener(
            QaActionClickListener(
                this,
                2
            )
        )

        (binding.secondView as EditText).addTextChangedListener(
            MultiTextWatcher(
                this,
                4
            )
        )

        // List adapter
        adapter = QaTypeAdapter(this, qaItems)

        // 設定Recycler View 捲軸模式
        val layoutManager: LinearLayoutManager = object : LinearLayoutManager(this) {
            // Returning false stops the list from scrolling vertically by itself.
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        (binding.sixthView as RecyclerView).layoutManager = layoutManager
        // 註冊顯示Adapter
        (binding.sixthView as RecyclerView).adapter = adapter

        loadFaq()
    }

    override fun onPause() {
        super.onPause()
        overridePendingTransition(
            AnimR.anim_no, AnimR.anim_no
        )
    }

    fun loadFaq() {
        // 網路狀態檢查
        val connectivityManager =
            getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // API 23 and above need an active network with readable capabilities; older APIs need an
        // active Wi-Fi, mobile or Ethernet connection, and a null network info counts as offline.
        val isConnected = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            connectivityManager.activeNetwork?.let { network ->
                connectivityManager.getNetworkCapabilities(network)
            } != null
        } else {
            @Suppress("DEPRECATION") connectivityManager.activeNetworkInfo?.type in listOf(
                ConnectivityManager.TYPE_WIFI,
                ConnectivityManager.TYPE_MOBILE,
                ConnectivityManager.TYPE_ETHERNET
            )
        }

        if (!isConnected) {
            showErrorMessage(getString(StringIds2.network_error))
            return
        }

        // 取出之前存的 clientToken
        val clientToken = getSecureValue("clientToken", "")

        showLoadingMessage(this, getString(StringIds2.more_qa_loading))

        val callback = ActivityResponseCallback2(this, 4)

        // GET with no parameters and the stored clientToken; the response is handled by the
        // callback, not here.
        HttpApi.sendRequest(
            clientToken,
            null,
            null,
            "https://api.example/APECCS/ezway/v1/setting/faq",
            "GET",
            emptyMap<String, String>(),
            callback,
            6
        )
    }

    fun filterQaItems() {
        // 更新顯示
        val text = (binding.secondView as EditText).text.toString()
        // Skips work when the field still matches the last filtered text, so repeated triggers
        // with unchanged text do not rebuild the list.
        if (text == searchText) {
            // 如果搜尋內容沒有變化，就不用執行
            return
        }
        searchText = text

        handleUpdateFailure("iv_search: $text")


        // An empty field restores every category, all collapsed; otherwise matching is a
        // case-sensitive substring test on content or subject, e.g. "pass" matches subject "Reset
        // password" but "Pass" does not.
        if (text.isEmpty()) {
            // 全部顯示
            showQaItems(qaItems, false)
        } else {
            // 根據搜尋文字篩選
            val filteredItems = qaItems.mapValues { (_, value) ->
                value.filter { item ->
                    item.content.contains(text) || item.subject.contains(text)
                }.toList()
            }

            // 移除空類別
            val filteredItems2 = mutableMapOf<String, List<QaItem>>()
            // Drops categories with no match; e.g. Login holding a "Reset password" item and Pay
            // holding none, searched for "pass", leaves only Login, shown expanded.
            filteredItems.forEach { (key, value) ->
                if (value.isNotEmpty()) {
                    filteredItems2[key] = value
                }
            }

            showQaItems(filteredItems2, true)
        }
    }

    fun showQaItems(qaItems: Map<String, List<QaItem>>, expand: Boolean) {
        adapter?.apply {
            // List Adapter
            qaItemMap = qaItems
            // Titles follow the map's key order: HashMap order for qaItems, and the same order for
            // filtered results since mapValues and mutableMapOf keep iteration order.
            titles = qaItems.keys.toMutableList()
            // One expanded entry per title, all equal to expand; e.g. three titles and expand true
            // give [true, true, true].
            expanded = arrayOfNulls(titles.size)
            expanded = expanded.map { expand }.toTypedArray()
            notifyDataSetChanged()
        }
    }
}
