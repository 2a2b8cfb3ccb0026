/*
 * Shows a list of brokers in a RecyclerView and fills it from a server request. onCreate inflates
 * the layout and requires each named child view to exist. It then passes part of them to a
 * ContentBinding, wires click listeners and a divider-decorated list with a BrokerListAdapter, and
 * calls loadBrokers last. loadBrokers checks for an active network and then either sends a GET
 * request, whose response goes through a ResponseCallback to the given callback, or shows a
 * network error. A back-key press goes to the main activity, and onPause sets the transition
 * animation to anim_no.
 */
package com.dalverix.android.forms.ui.activity

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.Network
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import ixravio.ActivityCallback2
import ixravio.AnimR
import ixravio.BrokerListAdapter
import ixravio.BrokerListClickListener2
import ixravio.ContentBinding
import ixravio.DrawableIds2
import ixravio.DividerItemDecoration
import ixravio.HttpApi
import ixravio.MultiHandler
import ixravio.ResourceIdConstants
import ixravio.ResponseCallback
import ixravio.StringIds2
import ixravio.ViewIds2

/**
 * Calls getSecureValue, showLoadingMessage, showErrorMessage and goToMainActivity, none of which
 * is declared here. binding and brokerAdapter are only usable after onCreate has finished.
 */
class BrokersActivity:BaseActivity() {
    /**
     * Assigned only once every required view has been found in onCreate. Reading it before then
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding:ContentBinding
    /**
     * Exposed as a plain Java field with no getter. It stays null until onCreate builds the
     * adapter, so callers must handle null.
     */
    @JvmField
    var brokerAdapter: BrokerListAdapter? = null

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Only the back key is intercepted. Its key-down, or any action other than key-up, sends the
     * user to the main activity and is consumed. The key-up and every other key go to the default
     * dispatch unchanged.
     */
    override fun dispatchKeyEvent(event:KeyEvent):Boolean {
        return if (event.keyCode == KeyEvent.KEYCODE_BACK) {
            when (event.action) {
                KeyEvent.ACTION_UP -> {super.dispatchKeyEvent(event)}
                else -> {
                    goToMainActivity()
                    // This return leaves dispatchKeyEvent directly with true, which marks the
                    // event as handled.
                    return true
                }
            }
        } else {
            super.dispatchKeyEvent(event)
        }
    }
    /**
     * The nested checks look up each required child by id in the inflated tree. The first one
     * missing falls through to its matching throw, so setContentView and the rest of the setup run
     * only when every view exists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with no parent and not attached. setContentView later makes this root the
        // window content.
        val layout_inflate: View = layoutInflater.inflate(ResourceIdConstants.activity_broker_list, null, false)
        var is_back = ViewBindings.findChildViewById<ImageView>(layout_inflate, ViewIds2.broker_back)
        if (is_back != null) {
            val iv_broker_list: RecyclerView?
            iv_broker_list = ViewBindings.findChildViewById(layout_inflate, ViewIds2.broker_list)
            if (iv_broker_list != null) {
                val keybord_ic: ConstraintLayout?
                keybord_ic = ViewBindings.findChildViewById(layout_inflate, ViewIds2.broker_phone_area)
                if (keybord_ic != null) {
                    val space_view: Space?
                    space_view = ViewBindings.findChildViewById(layout_inflate, ViewIds2.broker_space)
                    if (space_view != null) {
                        val top_text: TextView?
                        top_text = ViewBindings.findChildViewById(layout_inflate, ViewIds2.broker_title)
                        if (top_text != null) {
                            val btn_close_searchPanel: Button?
                            btn_close_searchPanel = ViewBindings.findChildViewById(layout_inflate, ViewIds2.btn_broker_cancel)
                            if (btn_close_searchPanel != null) {
                                val btn_input_phone: Button?
                                btn_input_phone = ViewBindings.findChildViewById(layout_inflate, ViewIds2.btn_broker_phone)
                                if (btn_input_phone != null) {
                                    val text_title: ConstraintLayout?
                                    text_title = ViewBindings.findChildViewById(layout_inflate, ViewIds2.constraintLayout)
                                    if (text_title != null) {
                                        val layout_recycler: EditText?
                                        layout_recycler = ViewBindings.findChildViewById(layout_inflate, ViewIds2.ed_broker_search)
                                        if (layout_recycler != null) {
                                            val search_btn: ImageView?
                                            search_btn = ViewBindings.findChildViewById(layout_inflate, ViewIds2.iv_search)
                                            if (search_btn != null) {
                                                val search_btn_3: LinearLayout?
                                                search_btn_3 = ViewBindings.findChildViewById(layout_inflate, ViewIds2.layout_brokers)
                                                if (search_btn_3 != null) {
                                                    val search_empty_text: TextView?
                                                    search_empty_text = ViewBindings.findChildViewById(layout_inflate, ViewIds2.query_empty)
                                                    if (search_empty_text != null) {
                                                        val search_layout: ConstraintLayout?
                                                        search_layout = ViewBindings.findChildViewById(layout_inflate, ViewIds2.search_area)
                                                        if (search_layout != null) {
                                                            val no1: TextView?
                                                            no1 = ViewBindings.findChildViewById(layout_inflate, ViewIds2.text_broker_phone)
                                                            if (no1 != null) {
                                                                val no2: TextView?
                                                                no2 = ViewBindings.findChildViewById(layout_inflate, ViewIds2.textView3)
                                                                if (no2 != null) {
                                                                    val no3: TextView?
                                                                    no3 = ViewBindings.findChildViewById(layout_inflate, ViewIds2.textView4)
                                                                    if (no3 != null) {
                                                                        val no4: TextView?
                                                                        no4 = ViewBindings.findChildViewById(layout_inflate, ViewIds2.textView8)
                                                                        if (no4 != null) {
                                                                            // The root is cast to ConstraintLayout. Any other
                                                                            // root type in the layout throws ClassCastException
                                                                            // here.
                                                                            val main_layout:ConstraintLayout = layout_inflate as ConstraintLayout
                                                                            // The root and nine of the found views are passed to
                                                                            // ContentBinding, and the following lines read the
                                                                            // views back through its properties.
                                                                            binding = ContentBinding(main_layout,is_back,iv_broker_list,keybord_ic,space_view,btn_close_searchPanel,btn_input_phone,layout_recycler,search_btn,no1)
                                                                            // The inflated root becomes the window content here,
                                                                            // before listeners and the adapter are attached to
                                                                            // its children.
                                                                            setContentView(main_layout)
                                                                            val iv_broker_back = binding.imageView
                                                                            // Each of the three clickable views gets its own
                                                                            // BrokerListClickListener2. Each is built with this
                                                                            // activity and a second argument of 0, 1 or 2.
                                                                            iv_broker_back.setOnClickListener(BrokerListClickListener2(this,0))
                                                                            val edt_broker_search = binding.primaryButton

                                                                            edt_broker_search.setOnClickListener(BrokerListClickListener2(this,1))

                                                                            val iv_searh = binding.secondImageView

                                                                            iv_searh.setOnClickListener(BrokerListClickListener2(this,2))
                                                                            // contentView is cast to RecyclerView. If
                                                                            // ContentBinding holds another view type there, the
                                                                            // cast throws ClassCastException.
                                                                            val rvUsers = binding.contentView as RecyclerView
                                                                            rvUsers.layoutManager = LinearLayoutManager(this)
                                                                            // The !! throws NullPointerException if the divider
                                                                            // drawable resolves to null, before any decoration
                                                                            // is added.
                                                                            val drawable:Drawable = ContextCompat.getDrawable(this, DrawableIds2.recyclerview_divider)!!
                                                                            val dividerItemDecoration:DividerItemDecoration = DividerItemDecoration(drawable)
                                                                            rvUsers.addItemDecoration(dividerItemDecoration)
                                                                            // This is the same RecyclerView as rvUsers, so the
                                                                            // adapter lands on a list that already has its
                                                                            // layout manager and divider.
                                                                            val recyclerView_contacts = binding.contentView as RecyclerView
                                                                            // The adapter is kept in brokerAdapter so code
                                                                            // outside onCreate can reach it. It receives this
                                                                            // activity, the list and a MultiHandler built with
                                                                            // 6.
                                                                            brokerAdapter = BrokerListAdapter(this,recyclerView_contacts,MultiHandler(this,6) )
                                                                            recyclerView_contacts.adapter = brokerAdapter
                                                                            // Load broker list
                                                                            loadBrokers(ActivityCallback2(this,3))
                                                                            // Returning here skips the chain of throws below,
                                                                            // which run only when a lookup failed.
                                                                            return
                                                                        }
                                                                        // The throws unwind in reverse lookup order, so this
                                                                        // innermost one covers textView8, the last view
                                                                        // checked. Each message names the missing id through
                                                                        // getResourceName.
                                                                        throw NullPointerException("Missing required view with ID: " + layout_inflate.getResources().getResourceName(ViewIds2.textView8))
                                                                    }
                                                                    throw  NullPointerException("Missing required view with ID: " + layout_inflate.getResources().getResourceName(ViewIds2.textView4))

                                                                }
                                                                throw NullPointerException("Missing required view with ID: " + layout_inflate.getResources().getResourceName(ViewIds2.textView3))
                                                            }
                                                            throw NullPointerException("Missing required view with ID: " + layout_inflate.getResources().getResourceName(
                                                                ViewIds2.text_broker_phone
                                                            ))
                                                        }
                                                        throw NullPointerException("Missing required view with ID: " + layout_inflate.getResources().getResourceName(
                                                            ViewIds2.search_area
                                                        ))
                                                    }
                                                    throw NullPointerException("Missing required view with ID: " + layout_inflate.getResources().getResourceName(
                                                        ViewIds2.query_empty
                                                    ))
                                                }
                                                throw  NullPointerException("Missing required view with ID: " + layout_inflate.getResources().getResourceName(
                                                    ViewIds2.layout_brokers
                                                ))
                                            }
                                            throw NullPointerException("Missing required view with ID: " + layout_inflate.getResources().getResourceName(ViewIds2.iv_search))
                                        }
                                        throw NullPointerException("Missing required view with ID: " + layout_inflate.getResources().getResourceName(
                                            ViewIds2.ed_broker_search
                                        ))
                                    }
                                    throw  NullPointerException("Missing required view with ID: " + layout_inflate.getResources().getResourceName(
                                        ViewIds2.constraintLayout
                                    ))
                                }
                                throw  NullPointerException("Missing required view with ID: " + layout_inflate.getResources().getResourceName(ViewIds2.btn_broker_phone))
                            }
                            throw  NullPointerException("Missing required view with ID: " + layout_inflate.getResources().getResourceName(ViewIds2.btn_broker_cancel))
                        }
                        throw NullPointerException("Missing required view with ID: " + layout_inflate.getResources().getResourceName(ViewIds2.broker_title))
                    }
                    throw  NullPointerException("Missing required view with ID: " + layout_inflate.getResources().getResourceName(ViewIds2.broker_space))
                }
                throw  NullPointerException("Missing required view with ID: " + layout_inflate.getResources().getResourceName(ViewIds2.broker_phone_area))
            }
            throw NullPointerException("Missing required view with ID: " + layout_inflate.getResources().getResourceName(ViewIds2.broker_list))
        }
        // Outermost throw: broker_back is the first view checked, so a layout missing it fails
        // before any other lookup.
        throw NullPointerException("Missing required view with ID: " + layout_inflate.getResources().getResourceName(ViewIds2.broker_back))
    }
    /**
     * Calling overridePendingTransition in onPause sets the animation for the transition as this
     * activity is left, with anim_no for both enter and exit.
     */
    override fun onPause() {
        super.onPause()
        overridePendingTransition(AnimR.anim_no, AnimR.anim_no)
    }
    /**
     * Load broker list
     */
    fun loadBrokers(callback:ActivityCallback2){
       // Connectivity is decided first. When no network is found, nothing is sent and the callback
       // is never used.
       val connectivityManager:ConnectivityManager =  getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // From API 23, any active network with non-null capabilities counts as connected.
        // NET_CAPABILITY_INTERNET and validation are not checked, so a network without internet
        // access still passes.
        val networkConnect:Boolean = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
             val network:Network? = connectivityManager.activeNetwork
            (network != null && connectivityManager.getNetworkCapabilities(network) != null)
        } else {
            // Below API 23 only mobile, Wi-Fi and ethernet types count. A null activeNetworkInfo
            // gives a null type, which falls to false like every other type.
            @Suppress("DEPRECATION")
            when (connectivityManager.activeNetworkInfo?.type) {
                ConnectivityManager.TYPE_MOBILE -> {
                    true
                }
                ConnectivityManager.TYPE_WIFI -> {
                    true
                }
                ConnectivityManager.TYPE_ETHERNET -> {
                    true
                }
                else -> {
                    false
                }
            }
        }
        if(networkConnect){
            // The value stored under clientToken becomes the first argument of sendRequest.
            val privateKey = getSecureValue("clientToken", "")
            // The loading message is shown before the request is sent. This method does not
            // dismiss it.
            showLoadingMessage(this,getString(StringIds2.data_loading))
            // ResponseCallback receives this activity, the caller's callback and the number 2. The
            // response reaches the caller's callback through this object, not through a return
            // value.
            val responseCallback = ResponseCallback(this,callback, 2)
            // A GET request with an empty parameter map. Nothing is returned here, so results only
            // arrive through responseCallback.
            HttpApi.sendRequest(privateKey, null, null, "https://api.example/v1/broker", "GET", emptyMap<String, String>(), responseCallback, 6)
        }else{
             // Offline path: only an error message is shown. No loading message appears and the
             // callback is never called.
             showErrorMessage(getString(StringIds2.network_error))
        }

    }
}
