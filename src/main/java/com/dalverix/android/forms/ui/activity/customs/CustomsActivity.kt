/*
 * Shows the customs declaration list. It inflates and checks its layout, may send a logged-in user
 * to a notification-settings prompt, and on each resume does one of three things: opens the
 * confirm screen for a push-delivered transaction, binds a list cached as JSON under
 * "queryCustomsVerified", or asks the server for the list. onCreate and openCustomsConfirm both
 * clear that cache key, so the first resume after creation, and the return from a confirm screen,
 * fall to the server branch unless push extras are present. queryCustomsList hands the response to
 * ActivityResponseCallback2, and bindCustomsList turns the customsList field into CustomsItem rows
 * for CustomsAdapter.
 */
package com.dalverix.android.forms.ui.activity.customs

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import com.google.gson.Gson
import com.dalverix.android.forms.network.dataModule.RequestQueryCustoms
import com.dalverix.android.forms.network.dataModule.ResponseQueryCustoms
import com.dalverix.android.forms.ui.activity.BaseActivity
import com.dalverix.android.forms.ui.activity.setting.SettingNotifyAlertActivity

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale

import ixravio.AccountWatcher
import ixravio.BindingHolder
import ixravio.CommonUtils2
import ixravio.CustomsAdapter
import ixravio.CustomsClickListener
import ixravio.CustomsItem
import ixravio.CustomsLayoutRunnable
import ixravio.CustomsQueryListType
import ixravio.ActivityResponseCallback2
import ixravio.DrawableIds2
import ixravio.HttpApi
import ixravio.DividerItemDecoration
import ixravio.MultiKeyComparator
import ixravio.ResourceIdConstants
import ixravio.StringIds2
import ixravio.ViewIds2

class CustomsActivity : BaseActivity() {
    /**
     * Assigned once in onCreate, and any access before that throws
     * UninitializedPropertyAccessException. Callers cast its view fields back to concrete types,
     * so each field must hold the view found for it there.
     */
    lateinit var binding: BindingHolder

    /**
     * Response rows for the list. onResume fills it from the cached JSON, and bindCustomsList
     * replaces it with a sorted copy. The onCreate local of the same name is the RecyclerView, not
     * this field.
     */
    @JvmField
    var customsList: List<ResponseQueryCustoms>? = null

    /**
     * A back press acts on every event that is not ACTION_UP, so the down event goes to the main
     * activity and is consumed. Only the up event reaches the default handling.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if (event.keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.action != KeyEvent.ACTION_UP) {
                goToMainActivity()
                return true
            }
        }
        return super.dispatchKeyEvent(event)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with no parent and not attached, because setContentView attaches the root
        // later.
        val viewBidning = layoutInflater.inflate(ResourceIdConstants.activity_customs, null, false)

        // Builds the error thrown for a missing view. It names the resource rather than the bare
        // integer ID.
        fun missingView(id: Int): NullPointerException =
            NullPointerException("Missing required view with ID: " + viewBidning.resources.getResourceName(id))

        // 檢查版面必要元件
        val btnCustomsMore = ViewBindings.findChildViewById<ImageView>(viewBidning, ViewIds2.btn_customs_more)
            ?: throw missingView(ViewIds2.btn_customs_more)
        val btnCustomsSelectedMore =
            ViewBindings.findChildViewById<ImageView>(viewBidning, ViewIds2.btn_customs_selected_more)
                ?: throw missingView(ViewIds2.btn_customs_selected_more)
        // These lookups only prove the view exists; the result is discarded because nothing later
        // uses it.
        ViewBindings.findChildViewById<ConstraintLayout>(viewBidning, ViewIds2.constraintLayout)
            ?: throw missingView(ViewIds2.constraintLayout)
        val customsBack = ViewBindings.findChildViewById<ImageView>(viewBidning, ViewIds2.customs_back)
            ?: throw missingView(ViewIds2.customs_back)
        val customsList = ViewBindings.findChildViewById<RecyclerView>(viewBidning, ViewIds2.customs_list)
            ?: throw missingView(ViewIds2.customs_list)
        ViewBindings.findChildViewById<ConstraintLayout>(viewBidning, ViewIds2.customs_query_more)
            ?: throw missingView(ViewIds2.customs_query_more)
        ViewBindings.findChildViewById<TextView>(viewBidning, ViewIds2.customs_title)
            ?: throw missingView(ViewIds2.customs_title)
        val customsView = ViewBindings.findChildViewById<View>(viewBidning, ViewIds2.customs_view)
            ?: throw missingView(ViewIds2.customs_view)
        val groupEmpty = ViewBindings.findChildViewById<Group>(viewBidning, ViewIds2.group_empty)
            ?: throw missingView(ViewIds2.group_empty)
        ViewBindings.findChildViewById<TextView>(viewBidning, ViewIds2.query_empty)
            ?: throw missingView(ViewIds2.query_empty)
        ViewBindings.findChildViewById<TextView>(viewBidning, ViewIds2.text_empty_tip)
            ?: throw missingView(ViewIds2.text_empty_tip)

        // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
        val root = viewBidning as ConstraintLayout
        binding = BindingHolder(
            root, btnCustomsMore, btnCustomsSelectedMore, customsBack, customsList, customsView, groupEmpty
        )

        setContentView(root)

        /**********未啟動通知**********/
        if (getSecureValue("notifyNoPrompt", "N") != "Y") {
            // The prompt is skipped only when "notifyNoPrompt" is stored as "Y". A missing value
            // defaults to "N" and so allows the check.
            val notificationManagerCompat: NotificationManagerCompat =
                NotificationManagerCompat.from(this)
            // 通知關閉，或有頻道被設為 IMPORTANCE_NONE 時提示使用者
            if (!notificationManagerCompat.areNotificationsEnabled() ||
                (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && notificationManagerCompat.notificationChannels.find { it.importance == NotificationManager.IMPORTANCE_NONE } != null)
            ) {
                // Even when notifications are off, the settings prompt opens only for a logged-in
                // user.
                if (isLoggedIn()) {
                    val intent =
                        Intent(this, SettingNotifyAlertActivity::class.java)
                    startActivity(intent)
                }
            }

        }
        // Clears the cached list, so the onResume that follows creation finds it empty and queries
        // the server.
        putSecureValue("queryCustomsVerified", "")
        // The layout runnable is posted rather than run inline, so it executes after onCreate
        // returns.
        updateListLayout()

        (binding.customsBack as ImageView).setOnClickListener(
            CustomsClickListener(
                this, DEFAULT_CODE
            )
        )
        (binding.btnCustomsMore as ImageView).setOnClickListener(
            CustomsClickListener(
                this, 1
            )
        )
        (binding.btnCustomsSelectedMore as ImageView).setOnClickListener(
            CustomsClickListener(
                this, 2
            )
        )
    }

    override fun onResume() {
        super.onResume()
        val intent = getIntent()

        // A non-empty "fcmAction" extra marks a launch from a push message. Each of the three
        // customs extras falls back to an empty string when it is absent.
        if (intent != null && !intent.getStringExtra("fcmAction").isNullOrEmpty()) {
            val transId: String = intent.getStringExtra("customsTransId") ?: ""
            val authTransId: String = intent.getStringExtra("customsAuthTransId") ?: ""
            val declType: String = intent.getStringExtra("customsDeclType") ?: ""

            // Dropping the intent makes the next resume see null and take the list branch instead
            // of reopening the confirm screen.
            setIntent(null)

            openCustomsConfirm(transId, authTransId, declType)
        } else {
            // Any non-empty string counts as a cached list. It is parsed as JSON into
            // List<ResponseQueryCustoms> through CustomsQueryListType.
            val oldList = getSecureValue("queryCustomsVerified", "")
            if (oldList.length > 0) {
                customsList = Gson().fromJson(oldList, CustomsQueryListType().type)

                bindCustomsList()
                (binding.customsList as RecyclerView).visibility = View.VISIBLE
                (binding.groupEmpty as Group).visibility = View.GONE
                // Re-posts the layout runnable now that the list is bound and visible.
                updateListLayout()
            } else {
                // The request runs asynchronously, so the empty state is shown and the filter
                // button hidden until a response arrives.
                queryCustomsList()
                (binding.customsList as RecyclerView).visibility = View.GONE
                (binding.btnCustomsSelectedMore as ImageView).visibility = View.GONE
                (binding.groupEmpty as Group).visibility = View.VISIBLE
            }
        }
    }

    /**
     * Runs CustomsLayoutRunnable with code 0 from the RecyclerView's message queue, after the
     * current call returns.
     */
    fun updateListLayout() {
        (binding.customsList as RecyclerView).post(
            CustomsLayoutRunnable(this, 0)
        )
    }

    fun queryCustomsList() {
        val connManager = this@CustomsActivity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        // On API 23 and above, any active network that reports capabilities counts as online.
        // Below that, the network must be Wi-Fi, mobile or Ethernet.
        val network: Boolean
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val nw = connManager.activeNetwork
            val actNw = connManager.getNetworkCapabilities(nw)
            network = actNw != null

        } else {
            val networkInfo = connManager.activeNetworkInfo
            network = networkInfo != null && (networkInfo.type == ConnectivityManager.TYPE_WIFI || networkInfo.type == ConnectivityManager.TYPE_MOBILE || networkInfo.type == ConnectivityManager.TYPE_ETHERNET)
        }
        // With no network, only an error message is shown, and no loading message or request
        // follows.
        if (!network) {
            val errorMsg = getString(StringIds2.network_error)
            showErrorMessage(errorMsg)
            return
        }

        val token = getSecureValue("loginToken", "")
        val account = getSecureValue("account", "")

        // Two dates come from formatDaysAgo with offsets 30 and -30, and any '-' separators are
        // removed before they go into the request.
        val ymdNow = CommonUtils2.formatDaysAgo(30, null, null, 6).replace("-", "")
        var ymdLast = CommonUtils2.formatDaysAgo(-30, null, null, 6).replace("-", "")

        // The request holds the stored account, the fixed value "I", both dates and an empty
        // string, flattened to a map of query parameters.
        val param = RequestQueryCustoms(
            account, "I", ymdNow, ymdLast, ""
        ).toMap()


        // Receives the parameter map as text, including the account value.
        handleUpdateFailure("(queryCustomsList) params :" + param)

        val require = getString(StringIds2.data_loading)
        // The loading message is shown before sending and is left for the response callback to
        // dismiss.
        showLoadingMessage(this@CustomsActivity, require)


        // Sent as a GET with the stored login token. The result goes to ActivityResponseCallback2
        // with code 0.
        HttpApi.sendRequest(
            token, null, null, "https://gateway.example/APECCS/ezway/v2/realname/verify", "GET", param,
            ActivityResponseCallback2(
                this@CustomsActivity, DEFAULT_CODE
            ), 6
        )
    }

    fun openCustomsConfirm(
        transactionId: String,
        authorizeDocTransactionId: String,
        declType: String,
    ) {
        // The three values are passed under the key names CustomsConfirmActivity reads, which
        // differ from the push extras' names.
        val intent = Intent(this, CustomsConfirmActivity::class.java)
        intent.putExtra("transactionId", transactionId)
        intent.putExtra(
            "authorizeDocTransactionId", authorizeDocTransactionId
        )
        intent.putExtra("declType", declType)

        // Clearing the cache makes the resume after returning from the confirm screen fetch a
        // fresh list.
        putSecureValue("queryCustomsVerified", "")
        startActivityWithAnim(intent)
    }

    fun bindCustomsList() {
        // A null or empty list returns early, which leaves the current adapter and the filter
        // button unchanged.
        if (customsList.isNullOrEmpty()) {
            return
        }

        // The sorted copy is stored back into the field, so later reads see the same order the
        // rows use.
        customsList = customsList!!.sortedWith(
            MultiKeyComparator(3)
        )


        val items: MutableList<CustomsItem> = mutableListOf()

        // Set when any row's isReply is "W" or "N".
        var foundFlag = false
        customsList!!.forEach { item ->

            val title: String = getString(StringIds2.customs_hawbNo_title, item.hawbNo ?: "")
            val date = item.declDate ?: ""
            // An eight-digit declDate in yyyyMMdd form is reformatted to yyyy/MM/dd. An empty or
            // unparsable value throws ParseException and is shown as it was.
            val dateFormatByDate: DateFormat =
                SimpleDateFormat("yyyyMMdd", Locale.getDefault())
            val dateFormatByDatetime: DateFormat =
                SimpleDateFormat("yyyy/MM/dd", Locale.getDefault())
            val formatDate = try {
                val d = dateFormatByDate.parse(date)
                d?.let { dateFormatByDatetime.format(it) } ?: date
            } catch (e: Exception) {
                date
            }

            val name = item.brokerName ?: ""
            val status = item.isReply ?: ""
            val type = item.declType ?: ""

            if (item.isReply == "W" || item.isReply == "N") {
                foundFlag = true
            }

            items.add(
                CustomsItem(
                    title,
                    formatDate,
                    name,
                    status,
                    type,
                )
            )
        }

        // The button is only ever made visible here. If no row matches, it keeps the state
        // onResume gave it.
        if (foundFlag) {
            (binding.btnCustomsSelectedMore as ImageView).visibility = View.VISIBLE
        }

        // A new vertical layout manager is set on every bind, replacing the previous one.
        var layoutManager: RecyclerView.LayoutManager
        layoutManager = LinearLayoutManager(this)
        layoutManager.setOrientation(RecyclerView.VERTICAL)
        (binding.customsList as RecyclerView).setLayoutManager(layoutManager)
        // The divider is added only when the list has no decorations yet, so repeated binds do not
        // stack dividers. A missing drawable throws at the !! assertion.
        var item_decoration = DividerItemDecoration(
            ContextCompat.getDrawable(this, DrawableIds2.recyclerview_divider)!!
        )
        if ((binding.customsList as RecyclerView).itemDecorationCount == 0) {
            (binding.customsList as RecyclerView).addItemDecoration(item_decoration)
        }

        // Row clicks go to AccountWatcher with code 7.
        val onItemClickListener = AccountWatcher(
            this, 7
        )
        // Each bind creates a new adapter over the rows built above instead of updating the old
        // one.
        val mAdapter = CustomsAdapter(this, items, onItemClickListener)
        (binding.customsList as RecyclerView).setAdapter(mAdapter)
    }

    companion object {
        /**
         * Code 0, shared by the back button's click listener and the list query's response
         * callback.
         */
        const val DEFAULT_CODE: Int = 0
    }
}
