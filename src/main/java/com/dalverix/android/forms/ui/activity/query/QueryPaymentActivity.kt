/*
 * Shows the user's payment list and decides on each resume how to fill it. If the intent carries a
 * non-empty "fcmAction" extra, it is forwarded to QueryPaymentDetailActivity. If a list is already
 * stored under "queryPayment", it is rendered. Otherwise the view drops to its empty state and
 * requestPaymentList asks the service for payments. onCreate builds SettingBinding from required
 * views, clears the stored list, and wires buttons with click and accessibility delegates keyed by
 * an int. refreshView decodes the stored JSON into payments, and the AIR_CK feature flag picks
 * between the multiple and single query layouts.
 */
package com.dalverix.android.forms.ui.activity.query

import android.net.ConnectivityManager
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.Space
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import com.google.gson.Gson
import com.dalverix.android.forms.network.dataModule.RequestQueryPayment
import com.dalverix.android.forms.ui.activity.BaseActivity
import com.dalverix.android.forms.ui.view.BaselineDrawableTextView

import ixravio.ActivityResponseCallback2
import ixravio.AnimR
import ixravio.CommonUtils2
import ixravio.DrawableIds2
import ixravio.HttpApi
import ixravio.DividerItemDecoration
import ixravio.PaymentListTypeToken
import ixravio.QueryPaymentAccessibilityDelegate
import ixravio.QueryPaymentClickListener2
import ixravio.QueryPaymentRunnable
import ixravio.ResourceIdConstants
import ixravio.SettingBinding
import ixravio.StringIds2
import ixravio.ViewIds2

class QueryPaymentActivity : BaseActivity() {

    companion object {
        const val INIT_FLAG = 0
        const val DEFAULT_VALUE = 0
        const val defaultIntValue = 0
    }

    /**
     * getFeatureFlag is called once, on first use, and the value is cached for the life of this
     * instance, so a later change is not seen until the activity is recreated.
     */
    private val flagLazy = lazy { getFeatureFlag("AIR_CK") }
    fun isFlagEnabled() = flagLazy.value

    lateinit var binding: SettingBinding
    /**
     * Null until refreshView decodes the stored JSON. Its element type comes from
     * PaymentListTypeToken.
     */
    @JvmField var payments: MutableList<*>? = null
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // Any back event that is not ACTION_UP goes to the main activity and is consumed, so
        // default back handling never sees the press. The matching ACTION_UP falls through to
        // super.
        if (event.keyCode == KeyEvent.KEYCODE_BACK && event.action != KeyEvent.ACTION_UP) {
            goToMainActivity()
            return true
        }
        return super.dispatchKeyEvent(event)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Each child below is required, and a missing one throws NullPointerException naming its
        // resource.
        val inflate = getLayoutInflater().inflate(ResourceIdConstants.activity_query_payment, null, false)
        val btnMultiple = ViewIds2.btn_multiple
        val button = ViewBindings.findChildViewById<Button>(inflate, btnMultiple) ?: throw java.lang.NullPointerException("Missing required view with ID: " + inflate.getResources().getResourceName(btnMultiple))

        val btnQueryMore = ViewIds2.btn_query_more
        val button2 = ViewBindings.findChildViewById<Button>(inflate, btnQueryMore) ?: throw java.lang.NullPointerException("Missing required view with ID: " + inflate.getResources().getResourceName(btnQueryMore))

        val btnQueryMoreMulti = ViewIds2.btn_query_more_multi
        val button3 = ViewBindings.findChildViewById<Button>(inflate, btnQueryMoreMulti) ?: throw java.lang.NullPointerException("Missing required view with ID: " + inflate.getResources().getResourceName(btnQueryMoreMulti))

        val constraintLayout = ViewIds2.constraintLayout
        val view = ViewBindings.findChildViewById<ConstraintLayout>(inflate, constraintLayout) ?: throw java.lang.NullPointerException("Missing required view with ID: " + inflate.getResources().getResourceName(constraintLayout))

        val groupQueryEmpty = ViewIds2.group_query_empty
        val group = ViewBindings.findChildViewById<Group>(inflate, groupQueryEmpty) ?: throw java.lang.NullPointerException("Missing required view with ID: " + inflate.getResources().getResourceName(groupQueryEmpty))

        val layoutMultiple = ViewIds2.layout_multiple
        val layoutMultipleView = ViewBindings.findChildViewById<ConstraintLayout>(inflate, layoutMultiple) ?: throw java.lang.NullPointerException("Missing required view with ID: " + inflate.getResources().getResourceName(layoutMultiple))

        val layoutQuery = ViewIds2.layout_query
        val layoutQueryView = ViewBindings.findChildViewById<ConstraintLayout>(inflate, layoutQuery) ?: throw java.lang.NullPointerException("Missing required view with ID: " + inflate.getResources().getResourceName(layoutQuery))

        val queryBack = ViewIds2.query_back
        val imageView = ViewBindings.findChildViewById<ImageView>(inflate, queryBack) ?: throw java.lang.NullPointerException("Missing required view with ID: " + inflate.getResources().getResourceName(queryBack))

        val queryEmpty = ViewIds2.query_empty
        val queryEmptyView = ViewBindings.findChildViewById<TextView>(inflate, queryEmpty) ?: throw java.lang.NullPointerException("Missing required view with ID: " + inflate.getResources().getResourceName(queryEmpty))

        val queryEmptyTip = ViewIds2.query_empty_tip
        val view5 = ViewBindings.findChildViewById<BaselineDrawableTextView>(inflate, queryEmptyTip) ?: throw java.lang.NullPointerException("Missing required view with ID: " + inflate.getResources().getResourceName(queryEmptyTip))

        val queryPaymentArea = ViewIds2.query_payment_area
        val paymentAreaView = ViewBindings.findChildViewById<ScrollView>(inflate, queryPaymentArea) ?: throw java.lang.NullPointerException("Missing required view with ID: " + inflate.getResources().getResourceName(queryPaymentArea))

        val queryPaymentList = ViewIds2.query_payment_list
        val paymentListView = ViewBindings.findChildViewById<RecyclerView>(inflate, queryPaymentList) ?: throw java.lang.NullPointerException("Missing required view with ID: " + inflate.getResources().getResourceName(queryPaymentList))

        val queryPaymentTitle = ViewIds2.query_payment_title
        val view8 = ViewBindings.findChildViewById<TextView>(inflate, queryPaymentTitle) ?: throw java.lang.NullPointerException("Missing required view with ID: " + inflate.getResources().getResourceName(queryPaymentTitle))

        val textView2 = ViewIds2.textView2
        val view9 = ViewBindings.findChildViewById<TextView>(inflate, textView2) ?: throw java.lang.NullPointerException("Missing required view with ID: " + inflate.getResources().getResourceName(textView2))

        val textView3 = ViewIds2.textView3
        val view10 = ViewBindings.findChildViewById<Space>(inflate, textView3) ?: throw java.lang.NullPointerException("Missing required view with ID: " + inflate.getResources().getResourceName(textView3))

        val textView4 = ViewIds2.textView4
        val view11 = ViewBindings.findChildViewById<TextView>(inflate, textView4) ?: throw java.lang.NullPointerException("Missing required view with ID: " + inflate.getResources().getResourceName(textView4))

        val textView5 = ViewIds2.textView5
        val view12 = ViewBindings.findChildViewById<Space>(inflate, textView5) ?: throw java.lang.NullPointerException("Missing required view with ID: " + inflate.getResources().getResourceName(textView5))

        // The root must be a ConstraintLayout. Arguments are positional, so their order must match
        // the SettingBinding constructor.
        binding = SettingBinding(inflate as ConstraintLayout, button, button2, button3, group, layoutMultipleView, layoutQueryView, imageView, queryEmptyView, paymentAreaView, paymentListView)
        val rootView = binding.root
        setContentView(rootView)

        // Clearing the stored list here makes the first onResume after creation take the fetch
        // path, unless something stores a list before then.
        putSecureValue("queryPayment", "")
        binding.queryBack.setOnClickListener(QueryPaymentClickListener2(this, 0))
        binding.btnMultiple.setOnClickListener(QueryPaymentClickListener2(this, 3))
        val queryMoreMultiButton = binding.btnQueryMoreMulti
        queryMoreMultiButton.setOnClickListener(QueryPaymentClickListener2(this, 2))

        // btnQueryMore opens the criteria screen (1), btnMultiple the multiple payment (3); kind 2, the
        // multiple layout's query-more button, clicks btnQueryMore.
        binding.btnQueryMore.setOnClickListener(QueryPaymentClickListener2(this, 1))

        ViewCompat.setAccessibilityDelegate(binding.btnQueryMore as Button, QueryPaymentAccessibilityDelegate(this, 0))
        ViewCompat.setAccessibilityDelegate(binding.btnQueryMoreMulti as Button, QueryPaymentAccessibilityDelegate(this, 1))
    }

    public override fun onPause() {
        super.onPause()
        // Sets anim_no as both the enter and exit animation for the transition under way when the
        // activity pauses.
        overridePendingTransition(AnimR.anim_no, AnimR.anim_no)
    }

    override fun onResume() {
        super.onResume()
        // The same intent, with its extras, is re-targeted at the detail screen. It is then
        // dropped so that a later resume does not forward it again. The early return skips showing
        // and fetching on this pass.
        if (intent!=null) {
            val action = intent.getStringExtra("fcmAction")
            if (action!=null && action.isNotEmpty()) {
                intent.setClass(applicationContext, QueryPaymentDetailActivity::class.java)
                startActivity(intent)
                intent = null
                return
            }
        }
        val queryPayment = getSecureValue("queryPayment", "")
        // A non-empty stored list is rendered without any network call.
        if (queryPayment.isNotEmpty() && queryPayment.length > 0) {
            refreshView()
        } else {
            // The empty state always shows the single query layout, whatever the flag says, before
            // the fetch starts.
            binding.queryPaymentArea.visibility = View.GONE
            binding.groupQueryEmpty.visibility = View.VISIBLE
            binding.layoutMultiple.visibility = View.GONE
            binding.layoutQuery.visibility = View.VISIBLE
            requestPaymentList()
        }
    }

    /** Shows the payments kept under "queryPayment" (also after a fetch has stored them). */
    fun refreshView() {
        // The stored text must be JSON for the payment list type; invalid JSON makes Gson throw.
        val queryPayment = getSecureValue("queryPayment", "")
        run {
            payments = Gson().fromJson(queryPayment, PaymentListTypeToken().type) as MutableList<*>?
            showPaymentList()
            binding.queryPaymentArea.visibility = View.VISIBLE
            binding.groupQueryEmpty.visibility = View.GONE

            // The two checks read the same cached flag, so exactly one layout is visible. With
            // AIR_CK on, only the multiple layout shows; with it off, only the single query layout
            // shows.
            if (isFlagEnabled()) {
                binding.layoutMultiple.visibility = View.VISIBLE
            } else {
                binding.layoutMultiple.visibility = View.GONE
            }
            if (!isFlagEnabled()) {
                binding.layoutQuery.visibility = View.VISIBLE
            } else {
                binding.layoutQuery.visibility = View.GONE
            }
        }
    }



    /**
     * Uses the same connectivity rules as the order scan screen, but the error is shown without a
     * callback. With no network, nothing is sent and the empty view stays.
     */
    fun requestPaymentList() {
        val connectivityManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val isNetworkConnected = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val network = connectivityManager.activeNetwork
            if (network != null) {
                val networkCapabilities = connectivityManager.getNetworkCapabilities(network)
                if (networkCapabilities != null) {
                    true
                } else {
                    showErrorMessage(getString(StringIds2.network_error))
                    false
                }
            } else {
                showErrorMessage(getString(StringIds2.network_error))
                false
            }
        } else {
            val networkInfo = connectivityManager.activeNetworkInfo
            if (networkInfo != null) {
                when(networkInfo.type) {
                    ConnectivityManager.TYPE_MOBILE,
                    ConnectivityManager.TYPE_WIFI,
                    ConnectivityManager.TYPE_ETHERNET ->true
                    else -> {
                        showErrorMessage(getString(StringIds2.network_error))
                        false
                    }
                }
            } else {
                showErrorMessage(getString(StringIds2.network_error))
                false
            }
        }
        if (isNetworkConnected) {
            // A missing token or account reads as an empty string and is still sent.
            val loginToken = getSecureValue("loginToken", "")
            val userIdAccount = getSecureValue("account", "")
            // The range runs from the date formatDaysAgo(30, …) returns to todayString(), with
            // every dash removed from both.
            val queryPayment = RequestQueryPayment(userIdAccount, CommonUtils2.formatDaysAgo(30, null, null, 6).replace("-", ""), CommonUtils2.todayString().replace("-", ""))
            val params: Map<String, Any> = queryPayment.toMap()
            handleUpdateFailure("Params: $params")
            showLoadingOverlay(this)
            // The request body comes from RequestQueryPayment.toMap, and the handling of the
            // result is left to ActivityResponseCallback2.
            val callback = ActivityResponseCallback2(this, 9)
            HttpApi.sendRequest(loginToken, null, null,
                "https://service.example/APECCS/ezway/v2/payment",
                "POST",
                params,
                callback, 6)
        }
    }

    private fun showPaymentList() {
        // The overlay is shown and QueryPaymentRunnable is handed to AsyncTask's serial executor,
        // so it runs off the main thread. The list setup below continues at once, without waiting
        // for it.
        showLoadingOverlay(this)
        AsyncTask.execute(QueryPaymentRunnable(this, 0))
        // Vertical scrolling is turned off on this layout manager, so the list itself never
        // scrolls vertically.
        val layoutManager = object : LinearLayoutManager(this) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        binding.queryPaymentList.layoutManager = layoutManager

        // used to display lines between list items
        val itemDecoration = DividerItemDecoration(ContextCompat.getDrawable(this, DrawableIds2.recyclerview_divider)!!)

        // showPaymentList runs on every refresh. The count check keeps dividers from stacking,
        // although a new decoration object is still built on each call.
        if (binding.queryPaymentList.itemDecorationCount == 0) {
            binding.queryPaymentList.addItemDecoration(itemDecoration)
        }
    }
}
