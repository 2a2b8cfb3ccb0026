/*
 * Shows broker contacts with back, import and export buttons. onCreate inflates the layout and
 * fails fast if any required child view is missing. It then wires a non-scrolling list with an
 * initially empty ContactBrokersAdapter, click listeners and accessibility delegates, and calls
 * loadBrokerContacts. That method stops with an error when no usable network is found; otherwise
 * it shows a loading message and sends a GET with the stored clientToken, leaving the response to
 * a ResponseCallback built with the given BrokerContactListCallback.
 */
package com.dalverix.android.forms.ui.activity.moreFunction

import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.dalverix.android.forms.adapter.ContactBrokersAdapter
import com.dalverix.android.forms.network.dataModule.RequestContactBroker
import com.dalverix.android.forms.util.IEType
import ixravio.AccessibilityDescriptionSource
import ixravio.AnimR
import ixravio.BrokerContactCallback
import ixravio.BrokerContactListCallback
import ixravio.BrowserRef
import ixravio.ContactActionClickListener
import ixravio.CustomAccessibilityDelegate
import ixravio.HttpApi
import ixravio.ResourceIdConstants
import ixravio.ResponseCallback
import ixravio.StringIds2
import ixravio.ViewIds2

class MoreFunctionBrokerContactActivity : BaseContactActivity() {
    /**
     * Set in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: BrowserRef
    var contactMode = IEType.IMPORT

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflated with no parent so it can be checked first and attached later by setContentView.
        val view = layoutInflater.inflate(
            ResourceIdConstants.activity_more_function_contact_broker, null, false
        )
        // 逐一檢查必要的子 View，缺少時拋出例外
        var id = ViewIds2.btn_contact_export
        // id is updated before each lookup, so when the run block returns null it still holds the
        // missing view's id; e.g. a missing contact_back puts that view's resource name in the
        // message.
        binding = run {
            val btnContactExport = ViewBindings.findChildViewById<Button>(view, id) ?: return@run null
            id = ViewIds2.btn_contact_import
            val btnContactImport = ViewBindings.findChildViewById<Button>(view, id) ?: return@run null
            id = ViewIds2.constraintLayout
            // Lookups whose result is discarded only check that the view exists.
            ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@run null
            id = ViewIds2.constraintLayout3
            ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@run null
            id = ViewIds2.constraintLayout4
            ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@run null
            id = ViewIds2.contact_back
            val contactBack = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run null
            id = ViewIds2.contact_broker_list
            val contactBrokerList =
                ViewBindings.findChildViewById<RecyclerView>(view, id) ?: return@run null
            id = ViewIds2.contact_title
            ViewBindings.findChildViewById<TextView>(view, id) ?: return@run null
            id = ViewIds2.foot
            ViewBindings.findChildViewById<View>(view, id) ?: return@run null
            id = ViewIds2.linearLayout2
            ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@run null
            id = ViewIds2.title_contact_broker
            ViewBindings.findChildViewById<TextView>(view, id) ?: return@run null
            id = ViewIds2.title_contact_type
            ViewBindings.findChildViewById<TextView>(view, id) ?: return@run null
            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            BrowserRef(
                view as ConstraintLayout,
                btnContactExport,
                btnContactImport,
                contactBack,
                contactBrokerList,
                0
            )
        } ?: throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(id)
        )
        // Reached only when every lookup succeeded, so a missing view throws before any content is
        // shown.
        setContentView(view)

        // List adapter
        // 設定Recycler View 捲軸模式
        val layoutManager: LinearLayoutManager = object : LinearLayoutManager(this) {
            // Returning false stops the RecyclerView from scrolling vertically, so drags on the
            // list do not move its rows.
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        binding.contactBrokerList.layoutManager = layoutManager

        val contactCallback = BrokerContactCallback(this, 1)
        // Starts with no items; the lambda hands its single argument to contactCallback.
        val adapter = ContactBrokersAdapter(this, emptyList()) { contactCallback.invoke(it) }
        binding.contactBrokerList.adapter = adapter

        // 按鈕監聽
        binding.contactBack.setOnClickListener(
            ContactActionClickListener(
                this,
                0
            )
        )

        // Import and export share the listener class used for the back arrow; only the integer
        // argument tells the three apart.
        binding.btnContactImport.setOnClickListener(
            ContactActionClickListener(
                this,
                1
            )
        )
        binding.btnContactExport.setOnClickListener(
            ContactActionClickListener(
                this,
                2
            )
        )


        // 無障礙提示
        ViewCompat.setAccessibilityDelegate(
            binding.btnContactImport,
            CustomAccessibilityDelegate(
                0,
                null,
                AccessibilityDescriptionSource(
                    this,
                    0
                )
            )
        )

        // Same delegate setup as the import button, differing only in the integer given to
        // AccessibilityDescriptionSource.
        ViewCompat.setAccessibilityDelegate(
            binding.btnContactExport,
            CustomAccessibilityDelegate(
                0,
                null,
                AccessibilityDescriptionSource(
                    this,
                    1
                )
            )
        )

        loadBrokerContacts(BrokerContactListCallback(this))
    }

    override fun onPause() {
        super.onPause()
        // Sets anim_no for both enter and exit of the pending transition each time this activity
        // pauses.
        overridePendingTransition(
            AnimR.anim_no, AnimR.anim_no
        )
    }


    fun loadBrokerContacts(ds: BrokerContactListCallback) {
        val connectivityManager =
            getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // API 23 and above: connected when an active network exists and its capabilities can be
        // read, whatever the transport.
        val isConnected = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            connectivityManager.activeNetwork?.let { network ->
                connectivityManager.getNetworkCapabilities(network)
            } != null
        } else {
            // Older APIs: a null activeNetworkInfo gives a null type, which is not in the list, so
            // isConnected is false; Wi-Fi, mobile and Ethernet pass.
            @Suppress("DEPRECATION") connectivityManager.activeNetworkInfo?.type in listOf(
                ConnectivityManager.TYPE_WIFI,
                ConnectivityManager.TYPE_MOBILE,
                ConnectivityManager.TYPE_ETHERNET
            )
        }

        // Offline means only the error message: no loading message and no request.
        if (!isConnected) {
            showErrorMessage(getString(StringIds2.network_error))
            return
        }

        // 取出之前存的 clientToken
        val clientToken = getSecureValue("clientToken", "")


        val map = RequestContactBroker("A").toMap()

        // Shown before the request goes out; nothing in this method hides it.
        showLoadingMessage(this, getString(StringIds2.more_qa_loading))

        val callback = ResponseCallback(
            this,
            ds,
            14
        )

        // GET with the RequestContactBroker map as parameters; the result goes to callback, which
        // was built with ds.
        HttpApi.sendRequest(
            clientToken,
            null,
            null,
            "https://api.example/APECCS/ezway/v1/broker/contact",
            "GET",
            map,
            callback,
            6
        )
    }
}
