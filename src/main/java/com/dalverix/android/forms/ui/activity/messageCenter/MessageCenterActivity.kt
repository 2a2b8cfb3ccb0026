/*
 * Runs a message screen with two tabs, personal and system, each backed by its own RecyclerView.
 * onCreate inflates and checks the layout, may open a notification settings screen, and sets the
 * unread-count badge. It then picks the starting tab by clicking that tab's toggle, and when the
 * user is logged in and online it sends a GET for notifications whose reply goes to a
 * ResponseCallback. showPersonMessages and showSystemMessages turn response records into list
 * items, building each list's adapter on the first call and refilling it after that. setEditMode
 * switches the personal list between normal and selection rows and depends on the adapter that
 * showPersonMessages creates, while updateReadStatus posts the chosen transaction ids with the
 * stored token and account.
 */
package com.dalverix.android.forms.ui.activity.messageCenter

import android.app.NotificationManager
import android.content.Intent
import android.graphics.Color
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.dalverix.android.forms.network.dataModule.ReqeustNotification
import com.dalverix.android.forms.network.dataModule.ResponseNotification
import com.dalverix.android.forms.network.dataModule.ResponsePublishData
import com.dalverix.android.forms.ui.activity.BaseActivity
import com.dalverix.android.forms.ui.activity.setting.SettingNotifyAlertActivity
import com.dalverix.android.forms.Config
import com.dalverix.android.forms.adapter.PersonMessageItem
import com.dalverix.android.forms.adapter.SystemMessageItem
import com.dalverix.android.forms.databinding.ActivityMessageCenterBinding
import com.dalverix.android.forms.util.MessageType as MessageFuncType
import java.text.SimpleDateFormat
import java.util.Locale
import ixravio.ActionDispatcher
import ixravio.ActionListener
import ixravio.ActivityValueProvider
import ixravio.ApiCallback2
import ixravio.ColorIds
import ixravio.CustomAccessibilityDelegate
import ixravio.DividerDecoration
import ixravio.DrawableIds2
import ixravio.LayoutIds
import ixravio.ListInvoker
import ixravio.MessageCenterClickListener
import ixravio.MessageClickListener
import ixravio.MessageSystemAdapter
import ixravio.PaymentEndpoints
import ixravio.PersonListAdapter
import ixravio.ResponseCallback
import ixravio.StringIds2
import ixravio.ViewIds2
import ixravio.sendRequest

/**
 * Screen that shows and manages personal and system messages.
 */
class MessageCenterActivity: BaseActivity() {
    /**
     * Assigned in onCreate before any view is read. The key handler and both show methods
     * dereference it, so they must not run before onCreate sets it.
     */
    lateinit var binding: ActivityMessageCenterBinding
    /**
     * Set only when showPersonMessages first builds the personal adapter, so calling setEditMode
     * before that throws UninitializedPropertyAccessException.
     */
    lateinit var personMessageAdapter: PersonListAdapter
    var messages: List<*> = emptyList<Any>()
    /**
     * True means the system tab. It comes from the negated messagePersonType extra, so an intent
     * without that extra selects the system tab.
     */
    var isSystemMessageSelected = true

    /**
     * Order matters: the visibility test comes first, so while messageView is visible every back
     * event, down or up, is swallowed with no navigation. Otherwise any back action other than up
     * goes to the main screen and is consumed, and the up event and all other keys go to the
     * default handler.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        return when {
            event.keyCode == KeyEvent.KEYCODE_BACK
                    && binding.messageView.visibility == View.VISIBLE -> true
            // 點擊實體back
            event.keyCode == KeyEvent.KEYCODE_BACK
                    && event.action != KeyEvent.ACTION_UP -> {
                goToMainActivity()
                true
            }
            else -> super.dispatchKeyEvent(event)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with no parent, so root gets its layout params only when setContentView
        // attaches it.
        val root = layoutInflater.inflate(LayoutIds.activity_message_center, null, false)

        // 依序取得畫面必要的子視圖，缺少時拋出例外
        fun <T : View> requireView(id: Int): T =
            ViewBindings.findChildViewById<T>(root, id)
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(root.resources.getResourceName(id))
                )

        // If an id is absent under root, the exception text carries its resource name from
        // getResourceName. Calls whose result is not kept still act as presence checks, so a
        // layout missing any listed view fails before bind runs.
        val btnArea = requireView<ConstraintLayout>(ViewIds2.btn_area)
        val btnConfirmNo = requireView<Button>(ViewIds2.btn_confirm_no)
        val btnConfirmYes = requireView<Button>(ViewIds2.btn_confirm_yes)
        requireView<ImageView>(ViewIds2.btn_message_more)
        requireView<ConstraintLayout>(ViewIds2.constraintLayout)
        requireView<Guideline>(ViewIds2.guideline3)
        requireView<ImageView>(ViewIds2.img_confirm_yes)
        val messageAmount = requireView<TextView>(ViewIds2.message_amount)
        val messageBack = requireView<ImageView>(ViewIds2.message_back)
        val messageCheck = requireView<ImageView>(ViewIds2.message_check)
        requireView<ImageView>(ViewIds2.message_close)
        requireView<LinearLayout>(ViewIds2.message_content)
        requireView<TextView>(ViewIds2.message_content_content)
        val messageDivider = requireView<View>(ViewIds2.message_divider)
        val messageEdit = requireView<ImageView>(ViewIds2.message_edit)
        val messagePersonArea = requireView<ConstraintLayout>(ViewIds2.message_person_area)
        val messagePersonList = requireView<RecyclerView>(ViewIds2.message_person_list)
        val messageSelectArea = requireView<LinearLayout>(ViewIds2.message_select_area)
        val messageSystemArea = requireView<ConstraintLayout>(ViewIds2.message_system_area)
        requireView<TextView>(ViewIds2.message_system_bottom)
        val messageSystemList = requireView<RecyclerView>(ViewIds2.message_system_list)
        requireView<TextView>(ViewIds2.message_title)
        val messageView = requireView<ConstraintLayout>(ViewIds2.message_view)
        requireView<TextView>(ViewIds2.textView2)
        requireView<Space>(ViewIds2.textView3)
        requireView<ConstraintLayout>(ViewIds2.toggle)
        val toggleMessagePerson = requireView<TextView>(ViewIds2.toggle_message_person)
        val toggleMessageSystem = requireView<TextView>(ViewIds2.toggle_message_system)

        // bind works on the same root searched above, so the binding fields point at the views
        // just checked.
        binding = ActivityMessageCenterBinding.bind(root)
        setContentView(binding.root)

        // The prompt check is skipped only when notifyNoPrompt is stored as exactly "Y". A missing
        // value defaults to "N", and then the check runs.
        if (!getSecureValue("notifyNoPrompt", "N").equals("Y")) {
            // 檢查通知權限
            val manager = NotificationManagerCompat.from(this)
            var checkSetting = false
            // Either condition is enough: notifications turned off for the whole app, or, on
            // Android O and later, any single channel set to IMPORTANCE_NONE. Even then the
            // settings screen opens only for a logged-in user.
            if (!manager.areNotificationsEnabled()) {
                checkSetting = true
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (manager.notificationChannels.find { it.importance == NotificationManager.IMPORTANCE_NONE } != null) {
                    checkSetting = true
                }
            }
            if (checkSetting) {
                if (isLoggedIn()) {
                    startActivity(Intent(this, SettingNotifyAlertActivity::class.java))
                }
            }
        }

        // 設置顯示消息的視圖背景顏色
        binding.messageView.setBackgroundColor(Color.argb(235, 0, 66, 128))
        // The badge shows the stored string unchanged and defaults to "0" when nothing is stored.
        val itemCountStr = getSecureValue("messageCount", "0")
        binding.messageAmount.text = itemCountStr
        isSystemMessageSelected = !intent.getBooleanExtra("messagePersonType", false)
        // 設置編輯按鈕的圖標
        binding.messageEdit.setImageDrawable(
            ContextCompat.getDrawable(
                this,
                if (Config.language == "TW") DrawableIds2.header_edit else DrawableIds2.header_edit_en
            )
        )
        // 返回按鈕點擊監聽器
        binding.messageBack.setOnClickListener(
            MessageCenterClickListener(this, 0)
        )

        // 切換到系統消息類型
        binding.toggleMessageSystem.setOnClickListener(
            MessageCenterClickListener(this, 1)
        )
        // 切換到個人消息類型
        binding.toggleMessagePerson.setOnClickListener(
            MessageCenterClickListener(this, 2)
        )
        // 設置切換系統消息類型的可訪問性描述
        ViewCompat.setAccessibilityDelegate(
            binding.toggleMessageSystem,
            CustomAccessibilityDelegate(0, null, ActivityValueProvider(this, 8))
        )
        (binding.messageAmount.text.toString().toIntOrNull())?.let { amount ->
            val description = if (amount > 0) {
                // 無障礙:開啟全網介面-個人消息顯示數字
                binding.messageAmount.visibility = View.VISIBLE
                // For a count of 3 the badge stays visible and the description includes the
                // number, while 0 or a negative count hides it. If the text is not an integer, the
                // let block is skipped, so the badge keeps its layout visibility and the person
                // toggle gets no delegate.
                getString(StringIds2.accessibility_message_person, amount.toString())
            } else {
                binding.messageAmount.visibility = View.GONE
                getString(StringIds2.message_person)
            }
            // 設置切換個人消息類型的可訪問性描述
            ViewCompat.setAccessibilityDelegate(
                binding.toggleMessagePerson,
                CustomAccessibilityDelegate(0, null, ActionDispatcher(3, this, description))
            )
        }

        // performClick runs the listener attached above, so the first tab goes through the same
        // path as a user tap; the listeners must be set before this line.
        if (isSystemMessageSelected) binding.toggleMessageSystem.performClick()
        else binding.toggleMessagePerson.performClick()

        // Logged-out users get the toggles and badge but no request is sent.
        if (isLoggedIn()) {
            // 回應資料處理回調
            val job = ActionListener(this, 0)

            // 取得網路使用能力
            val connectivityManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
            // On M and later, any active network that reports capabilities counts, whatever its
            // transport, while older versions accept only wifi, mobile or ethernet. Despite its
            // name, isWifiOk is not limited to wifi.
            val isWifiOk = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val activeNetwork = connectivityManager.activeNetwork
                activeNetwork != null && connectivityManager.getNetworkCapabilities(activeNetwork) != null
            } else {
                val activeNetworkType = connectivityManager.activeNetworkInfo?.type
                activeNetworkType == ConnectivityManager.TYPE_WIFI
                        || activeNetworkType == ConnectivityManager.TYPE_MOBILE
                        || activeNetworkType == ConnectivityManager.TYPE_ETHERNET
            }
            // 網路無法使用
            if (!isWifiOk) {
                showErrorMessage(getString(StringIds2.network_error))
                // Returning here leaves the lists without fetched data; the loading message has
                // not been shown yet, so nothing needs dismissing.
                return
            } else {
                // 網路可用
                val loginToken = getSecureValue("loginToken", "")
                val account = getSecureValue("account", "")
                val txnData = ReqeustNotification(userId = account)

                // The loading message appears before the request starts, and the reply goes to the
                // ResponseCallback built from this activity and job.
                showLoadingMessage(this, getString(StringIds2.loading))
                PaymentEndpoints.HTTP_CLIENT.sendRequest(
                    token = loginToken,
                    requestPath = "https://eccs.dalverix.com.tw/APECCS/ezway/v1/notification",
                    reqMethod = "GET",
                    params = txnData.toMap(),
                    callback = ResponseCallback(this, job, 13)
                )
            }
        }
    }

    /**
     * The new intent is read directly here; getIntent is not replaced, so later getIntent calls in
     * this activity still return the original intent.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.let {
            isSystemMessageSelected = !it.getBooleanExtra("messagePersonType", false)
            if (isSystemMessageSelected) {
                // appPublish is reset only on the system-tab path, just before the system toggle
                // is clicked.
                putSecureValue("appPublish", "")
                binding.toggleMessageSystem.performClick()
            }
            else binding.toggleMessagePerson.performClick()
        }
    }

    /**
     * 顯示個人消息列表。
     *
     * @param messageList 個人消息列表。
     */
    fun showPersonMessages(messageList: List<*>) {
        // 切換到個人消息
        binding.toggleMessagePerson.setTextColor(ContextCompat.getColor(this, ColorIds.message_toggle_on))
        binding.toggleMessageSystem.setTextColor(ContextCompat.getColor(this, ColorIds.message_toggle_off))

        // The personal area and edit button are shown here, and showSystemMessages hides both, so
        // edit mode can be reached only from the personal tab.
        binding.messagePersonArea.visibility = View.VISIBLE
        binding.messageSystemArea.visibility = View.GONE
        binding.messageEdit.visibility = View.VISIBLE

        // Rebuilt on every call, with one item per record in input order.
        val messageData = mutableListOf<PersonMessageItem>()

        // 遍歷消息列表，將消息轉換為 MessageItem 對象
        (messageList as List<ResponseNotification>).forEach {
            // Codes are matched as exact strings, so "5" or a null code falls to ALL. The branch
            // order does not matter because the codes are all distinct; for example, "18" gives
            // CUSTOM_ADVANCE.
            var func = when(it.funcCode) {
                "00" -> MessageFuncType.GOODS
                "01" -> MessageFuncType.VERIFY
                "02" -> MessageFuncType.TAX
                "03" -> MessageFuncType.WAREHOUSE
                "04" -> MessageFuncType.CUSTOM_MSG
                "05" -> MessageFuncType.CUSTOM
                "18" -> MessageFuncType.CUSTOM_ADVANCE
                "06" -> MessageFuncType.VERIFY_SAME_NAME
                "07" -> MessageFuncType.VERIFY_REPEAT
                "08" -> MessageFuncType.VERIFY_DEL
                "09" -> MessageFuncType.FORGET_ACCOUNT
                "10" -> MessageFuncType.FORGET_SECRET
                "11" -> MessageFuncType.ADD_APPOINT
                "12" -> MessageFuncType.SMS_VERIFY
                "13" -> MessageFuncType.NORMAL_VERIFY
                "14" -> MessageFuncType.COUPON
                "20" -> MessageFuncType.DETAIL_APPOINT
                "23" -> MessageFuncType.CUSTOM_FORMAL
                else -> MessageFuncType.ALL
            }
            // `or` is not short-circuit, so every operand is evaluated. The item stores the
            // negation: its hideBtn is true only when the code is none of these three types
            // and url is null or empty.
            val isNoWebView = (func == MessageFuncType.CUSTOM) or (func == MessageFuncType.CUSTOM_ADVANCE) or (func == MessageFuncType.DETAIL_APPOINT) or !it.url.isNullOrEmpty()
            // A null origTransactionId becomes an empty string, so the item never receives null
            // for it.
            val originalTxnNum = it.origTransactionId.let {
                if (it == null) { "" } else { it }
            }
            val messageNum = it.transactionId
            val messageTitle = it.context
            val dateString = it.processDate
            // Both formats use the device locale and are created anew for each record.
            val originalFormat = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
            val targetFormat = SimpleDateFormat("yyyy/MM/dd", Locale.getDefault())

            // 將原始日期字符串轉換為目標格式的日期字符串
            val messageDate = try {
                // "yyyyMMdd" text is reformatted with slashes; unparseable text throws and is
                // caught, keeping the raw string. SimpleDateFormat is lenient by default, so an
                // out-of-range month or day rolls over instead of failing, and text after the date
                // is ignored.
                val date = originalFormat.parse(dateString)
                if (date != null) {
                    targetFormat.format(date)
                } else {
                    dateString
                }
            } catch (e: Exception) {
                dateString
            }

            // Compared below with exactly "Y", so any other value, lowercase "y" included, counts
            // as unread.
            val messageIsRead = it.isRead
            // 個人訊息原始內容
            val messageContent = it.url.let { url ->
                if (url == null) { "" } else { url }
            }

            // Example: code "00" with a null url gives GOODS, an empty url and hideBtn true, while
            // code "05" gives hideBtn false even with no url.
            messageData.add(
                PersonMessageItem(
                    originTxnNum = originalTxnNum,
                    txnNum = messageNum,
                    title = messageTitle,
                    date = messageDate,
                    msgType = func,
                    isRead = messageIsRead == "Y",
                    hideBtn = !isNoWebView,
                    url = messageContent
                )
            )
        }

        // The first call sets up the layout manager, divider, adapter and listeners; later calls
        // refill the existing adapter's list. Running setup once keeps addItemDecoration from
        // stacking another divider on each call.
        val person = binding.messagePersonList.adapter
        if (person is PersonListAdapter) {
            person.items.run {
                clear()
                addAll(messageData)
                // notifyDataSetChanged rebinds every row, so there are no per-item change
                // animations.
                person.notifyDataSetChanged()
            }
        } else {
            // 設置 RecyclerView 佈局管理器
            val linearLayoutManager = LinearLayoutManager(this)
            binding.messagePersonList.layoutManager = linearLayoutManager
            // 添加自定義的分隔線裝飾器
            val dividerItemDecoration = DividerDecoration(
                ContextCompat.getDrawable(this, DrawableIds2.recyclerview_divider)!!
            )
            // The !! on getDrawable throws if the divider drawable cannot be loaded.
            binding.messagePersonList.addItemDecoration(dividerItemDecoration)
            // 設置個人消息列表的適配器
            personMessageAdapter = PersonListAdapter(
                this,
                messageData,
                binding.messageCheck,
                ActionListener(this, 3)
            )
            // The edit, select-all, cancel and confirm listeners are attached only here, so they
            // hold the messageData list from the first call; later refills do not pass them the
            // new list.
            binding.messagePersonList.adapter = personMessageAdapter
            // 編輯按鈕監聽器
            binding.messageEdit.setOnClickListener(
                MessageClickListener(messageData, this)
            )
            // 全選checkbox按鈕監聽器
            binding.messageCheck.setOnClickListener(
                MessageCenterClickListener(this, 3)
            )
            // 取消按鈕監聽器
            binding.btnConfirmNo.setOnClickListener(
                MessageCenterClickListener(this, 4)
            )
            // 確認按鈕監聽器
            binding.btnConfirmYes.setOnClickListener(
                MessageClickListener(this, messageData)
            )
        }
    }

    /**
     * 顯示系統消息列表。
     *
     * @param messageList 系統消息列表。
     */
    fun showSystemMessages(messageList: List<*>) {
        // 切換到系統消息
        binding.toggleMessageSystem.setTextColor(ContextCompat.getColor(this, ColorIds.message_toggle_on))
        binding.toggleMessagePerson.setTextColor(ContextCompat.getColor(this, ColorIds.message_toggle_off))

        // The reverse of the personal tab: the system area is shown, and the personal area and
        // edit button are hidden.
        binding.messageSystemArea.visibility = View.VISIBLE
        binding.messagePersonArea.visibility = View.GONE
        binding.messageEdit.visibility = View.GONE

        val messageData = mutableListOf<SystemMessageItem>()

        // 遍歷消息列表，將消息轉換為 SystemMessage 對象
        (messageList as List<ResponsePublishData>).forEach {
            // A null subject falls back to the localized system-message title.
            val messageSubject = it.subject ?: getString(StringIds2.message_system)
            // 系統訊息原始內容
            val messageContext = it.context
            // A null validSDate gives an empty date. Otherwise the text is reformatted as in the
            // personal list, and the raw text is kept if parsing fails.
            val messageDate = it.validSDate?.let {
                val originalFormat1 = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
                val originalFormat2 = SimpleDateFormat("yyyy/MM/dd", Locale.getDefault())
                try {
                    val date = originalFormat1.parse(it)
                    originalFormat2.format(date)
                } catch (e: Exception) {
                    it
                }
            } ?: ""
            // A null url becomes an empty string.
            messageData.add(
                SystemMessageItem(
                    title = messageSubject,
                    content = messageContext,
                    date = messageDate,
                    url = it.url ?: ""
                )
            )
        }

        // Same reuse rule as the personal list: setup runs once, and later calls clear and refill
        // the adapter's items.
        val system = binding.messageSystemList.adapter
        if (system is MessageSystemAdapter) {
            system.items.run {
                clear()
                addAll(messageData)
                system.notifyDataSetChanged()
            }
        } else {
            // 設置 RecyclerView 佈局管理器
            val linearLayoutManager = LinearLayoutManager(this)
            binding.messageSystemList.layoutManager = linearLayoutManager
            // 添加自定義的分隔線裝飾器
            val dividerItemDecoration = DividerDecoration(
                ContextCompat.getDrawable(this, DrawableIds2.recyclerview_divider)!!
            )
            // Added only on first setup, so repeated calls do not add more dividers.
            binding.messageSystemList.addItemDecoration(dividerItemDecoration)
            // 設置系統消息列表的適配器
            binding.messageSystemList.adapter = MessageSystemAdapter(
                messageData,
                ActionListener(this, 5)
            )
        }
    }

    /**
     * 設置個人消息列表的編輯模式。
     *
     * @param isEdit 是否開啟編輯模式。
     */
    fun setEditMode(isEdit: Boolean) {
        // Entering and leaving edit mode both clear selectedPositions and selectable, so each
        // switch starts with no rows selected. viewType is 2 in edit mode and 1 otherwise.
        personMessageAdapter.apply {
            viewType = if (isEdit) 2 else 1
            (emptyView as? ImageView)?.let {
                // Runs only when emptyView is an ImageView; it resets that view to the unchecked
                // icon.
                it.setImageDrawable(
                    getCheckIcon(false)
                )
            }
            selectedPositions.clear()
            selectable = false
            this.notifyDataSetChanged()
        }
        // 當編輯模式為開啟時，設置 RecyclerView 的背景為 corners_bottom_bg
        // 當編輯模式為關閉時，設置 RecyclerView 的背景為 corners_bg
        val backDrawable = ContextCompat.getDrawable(this,
            if (isEdit) DrawableIds2.corners_bottom_bg else DrawableIds2.corners_bg)
        // The list background swaps between the bottom-corners and full-corners drawables.
        binding.messagePersonList.background = backDrawable
        if (isEdit) {
            // 當編輯模式為開啟時，設置 btnArea 和 messageSelectArea 為可見
            binding.btnArea.visibility = View.VISIBLE
            binding.messageSelectArea.visibility = View.VISIBLE
            binding.messageDivider.visibility = View.VISIBLE
        } else {
            // 當編輯模式為關閉時，設置 btnArea 和 messageSelectArea 為不可見且不佔用空間
            binding.btnArea.visibility = View.INVISIBLE
            binding.messageSelectArea.visibility = View.GONE
            binding.messageDivider.visibility = View.GONE
        }
    }

    /**
     * 響應消息已讀取
     *
     * @param txnNumberList 選中消息識別號列表。
     */
    fun updateReadStatus(
        txnNumberList : MutableList<String>,
        job: ListInvoker
    ) {
        // 取得網路使用能力
        val connectivityManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        // Same network rule as in onCreate: any network with capabilities on M and later, and only
        // wifi, mobile or ethernet before that.
        val isWifiOk = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val activeNetwork = connectivityManager.activeNetwork
            activeNetwork != null && connectivityManager.getNetworkCapabilities(activeNetwork) != null
        } else {
            val activeNetworkType = connectivityManager.activeNetworkInfo?.type
            activeNetworkType == ConnectivityManager.TYPE_WIFI
                    || activeNetworkType == ConnectivityManager.TYPE_MOBILE
                    || activeNetworkType == ConnectivityManager.TYPE_ETHERNET
        }
        // 網路無法使用
        if (!isWifiOk) {
            showErrorMessage(getString(StringIds2.network_error))
            // When offline, the method returns before the overlay is shown and never hands
            // txnNumberList or job to a callback.
            return
        } else {
            // 網路可用
            val loginToken = getSecureValue("loginToken", "")
            val account = getSecureValue("account", "")
            // Example: account "A" with ids ["t1","t2"] sends userId "A" and transactionId as that
            // list. The keys do not overlap, so the map + keeps both entries.
            val txnData = mapOf("userId" to account)

            showLoadingOverlay(this)
            // 更新已讀狀態的回應回調
            val callback = ApiCallback2(this, txnNumberList, 11, job)
            PaymentEndpoints.HTTP_CLIENT.sendRequest(
                token = loginToken,
                requestPath = "https://eccs.dalverix.com.tw/APECCS/ezway/v2/notification/update",
                reqMethod = "POST",
                params = txnData + mapOf("transactionId" to txnNumberList),
                callback = callback
            )
        }
    }

    /**
     * 伴隨物件(Companion Object)包含常量。
     */
    companion object {
        /**
         * A compile-time constant, readable as MessageCenterActivity.INITIAL_INDEX without an
         * instance.
         */
        const val INITIAL_INDEX = 0
    }
}
