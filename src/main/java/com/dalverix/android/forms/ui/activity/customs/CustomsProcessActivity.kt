/*
 * Shows a screen that checks connectivity and then queries the progress of a customs declaration
 * for the application number, customs code and person ID read from the launching intent. onCreate
 * inflates the layout, confirms every required child view exists, and builds the binding object
 * that createRequest and the click handlers depend on. It then prepares the non-scrolling list and
 * immediately calls requestProcessStatus. That method either shows a network error or shows a
 * loading message and sends a GET request whose response goes to the supplied
 * ProcessResultHandler.
 */
package com.dalverix.android.forms.ui.activity.customs

import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import com.dalverix.android.forms.network.dataModule.RequestQueryCustomsProcess
import com.dalverix.android.forms.ui.view.BaselineDrawableTextView

import ixravio.CustomsIntentExtraGetter
import ixravio.CustomsProcessAdapter
import ixravio.CustomsProcessBinding
import ixravio.DividerItemDecoration
import ixravio.DrawableIds2
import ixravio.FcmSender
import ixravio.FinishClickListener
import ixravio.HttpApi
import ixravio.LayoutIds
import ixravio.ProcessResultHandler
import ixravio.ResponseCallback
import ixravio.StringIds2
import ixravio.ViewIds2

class CustomsProcessActivity : CustomsBaseActivity() {
    /**
     * Each intent value is read once, on first access, and cached by the lazy delegate; all three
     * are first read in requestProcessStatus.
     */
    val applicationNo by lazy(CustomsIntentExtraGetter(this, 0))

    val customsCode by lazy(CustomsIntentExtraGetter(this, 1))

    val personId by lazy(CustomsIntentExtraGetter(this, 2))

    /**
     * Set only in onCreate once every required view is found; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FcmSender

    companion object {
        const val DEFAULT_STATE = 0
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        return when (event.keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                // Only the release (ACTION_UP) reaches the default handling. Any other back-key
                // action, such as the initial press, finishes the activity at once and consumes
                // the event.
                when (event.action) {
                    KeyEvent.ACTION_UP -> {
                        super.dispatchKeyEvent(event)
                    }
                    else -> {
                        finish()
                        true
                    }
                }
            }
            else -> {
                super.dispatchKeyEvent(event)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val view = layoutInflater.inflate(LayoutIds.activity_customs_process, null, false)

        // 依序取得版面中的必要元件，缺少任一元件時以該元件的 ID 拋出例外
        var missingId = ViewIds2.btn_customs_process_cancel
        run {
            val cancelButton = ViewBindings.findChildViewById<Button>(view, missingId) ?: return@run
            missingId = ViewIds2.confirm_date
            // Some lookups discard their result and serve only to prove the view exists in the
            // layout.
            ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = ViewIds2.constraintLayout
            ViewBindings.findChildViewById<ConstraintLayout>(view, missingId) ?: return@run
            missingId = ViewIds2.constraintLayout3
            ViewBindings.findChildViewById<LinearLayout>(view, missingId) ?: return@run
            missingId = ViewIds2.constraintLayout6
            ViewBindings.findChildViewById<ConstraintLayout>(view, missingId) ?: return@run
            missingId = ViewIds2.customs_area
            ViewBindings.findChildViewById<ScrollView>(view, missingId) ?: return@run
            missingId = ViewIds2.customs_confirm_title
            ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = ViewIds2.customs_list
            val customsList = ViewBindings.findChildViewById<RecyclerView>(view, missingId) ?: return@run
            missingId = ViewIds2.customs_note
            val customsNote = ViewBindings.findChildViewById<BaselineDrawableTextView>(view, missingId) ?: return@run
            missingId = ViewIds2.customs_process_back
            val backView = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@run
            missingId = ViewIds2.guideline_end
            ViewBindings.findChildViewById<Guideline>(view, missingId) ?: return@run
            missingId = ViewIds2.guideline_start
            ViewBindings.findChildViewById<Guideline>(view, missingId) ?: return@run
            missingId = ViewIds2.layout_navigation_customs_setp
            val navigationView = ViewBindings.findChildViewById<View>(view, missingId) ?: return@run

            val navigationBinding = CustomsProcessBinding.bind(navigationView)
            // The inflated root is assumed to be a ConstraintLayout. It becomes the content view
            // only after all checks pass.
            val layout = view as ConstraintLayout
            binding = FcmSender(layout, cancelButton, customsList, customsNote, backView, navigationBinding)

            setContentView(layout)

            (binding.thirdView as ImageView).setOnClickListener(FinishClickListener(this, 0))

            (binding.fourthView as Button).setOnClickListener(FinishClickListener(this, 1))

            // Vertical scrolling is disabled on the list's own layout manager, so the RecyclerView
            // itself never scrolls vertically.
            val linearLayoutManager = object : LinearLayoutManager(this) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }

            (binding.sixthView as RecyclerView).descendantFocusability = ViewGroup.FOCUS_AFTER_DESCENDANTS

            (binding.sixthView as RecyclerView).layoutManager = linearLayoutManager

            // If the divider drawable resolves to null, the `!!` throws before the adapter is
            // attached.
            val dr = ContextCompat.getDrawable(this, DrawableIds2.recyclerview_divider)
            val divider = DividerItemDecoration(dr!!)

            (binding.sixthView as RecyclerView).addItemDecoration(divider)

            // The adapter starts with an empty list.
            val adapter = CustomsProcessAdapter(this, ArrayList<Any>())

            (binding.sixthView as RecyclerView).adapter = adapter

            // The request is sent only after the binding and list are fully set up.
            requestProcessStatus(ProcessResultHandler(this))
            // Returning here ends onCreate, so the exception below is reached only when a lookup
            // failed.
            return
        }

        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun createRequest(): CustomsProcessBinding {
        // Depends on binding, so it must not be called before onCreate has finished building it.
        return binding.fifthView as CustomsProcessBinding
    }

    /**
     *  此方法會先判斷網路有無問題，若網路有問題則會提示網路錯誤；若無問題則會調用連線API去查詢申報進度。
     *
     *  @param [onResult] 查詢結果的處理對象
     *
     * */
    fun requestProcessStatus(onResult: ProcessResultHandler) {
        var networkNormal = false

        val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        // On API 23 and later, any active network that reports capabilities counts as usable,
        // whatever its transport. Older versions accept only Wi-Fi, mobile or Ethernet connection
        // types.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val network = cm.activeNetwork
            if (network != null) {
                cm.getNetworkCapabilities(network)?.let {
                    networkNormal = true
                }
            }
        } else {
            cm.activeNetworkInfo?.let {
                networkNormal = it.type == ConnectivityManager.TYPE_WIFI
                        || it.type == ConnectivityManager.TYPE_MOBILE
                        || it.type == ConnectivityManager.TYPE_ETHERNET
            }
        }

        // When no usable network is found, only the error message is shown; no request is sent and
        // onResult is never invoked.
        if (!networkNormal) {
            showErrorMessage(getString(StringIds2.network_error))
            return
        }

        // A stored token is read with an empty-string default, so the request is still sent when
        // none is saved.
        val loginToken = getSecureValue("loginToken", "")

        val applicationNoValue = applicationNo
        val customsCodeValue = customsCode
        val personIdValue = personId

        // The extras' getters hand an absent one on as "". The constructor order is applicationNo,
        // personId, customsCode, which is not the order the properties are declared in.
        val requestParams = RequestQueryCustomsProcess(applicationNoValue as String, personIdValue as String, customsCodeValue as String).toMap()

        // The loading message appears before the request is dispatched.
        showLoadingMessage(this, getString(StringIds2.data_loading))

        // The result is delivered through ResponseCallback, which wraps both this activity and
        // onResult.
        HttpApi.sendRequest(
            loginToken,
            null,
            null,
            "https://service.example/APECCS/ezway/v1/realname/process",
            "GET",
            requestParams,
            ResponseCallback(this, onResult, 7),
            6
        )
    }
}
