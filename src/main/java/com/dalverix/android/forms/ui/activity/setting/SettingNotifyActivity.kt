/*
 * Shows whether this app can post notifications and lets the user act on that state. onCreate
 * checks that the required views exist, builds the binding from the generated layout binding, and
 * wires the back and notify buttons through setupClickListeners. onResume recomputes the on/off
 * state every time the screen comes to the foreground, then updates the icon, colors, texts and
 * the notify button's accessibility announcement to match. sendTestNotification checks
 * connectivity first, then posts the account and the stored device token with a callback bound to
 * this activity.
 */
package com.dalverix.android.forms.ui.activity.setting

import android.app.NotificationManager
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings

import com.dalverix.android.forms.databinding.ActivitySettingNotifyBinding
import com.dalverix.android.forms.network.dataModule.RequestSendMessage
import com.dalverix.android.forms.ui.activity.BaseActivity

import ixravio.ActivityResponseCallback2
import ixravio.AnimR
import ixravio.ColorIds
import ixravio.DrawableIds2
import ixravio.NotificationSettingsClickListener
import ixravio.NotifyButtonAccessibility
import ixravio.NotifySettingBinding
import ixravio.PaymentEndpoints
import ixravio.ResourceIdConstants
import ixravio.SettingNotifyViews
import ixravio.StringIds2
import ixravio.ViewIds2
import ixravio.sendRequest
import ixravio.setAccessibilityAnnouncement

open class SettingNotifyActivity : BaseActivity() {
  internal lateinit var binding: NotifySettingBinding // 使用NotifySettingBinding管理視圖綁定，稍後會初始化

  /**
   * 初始化Activity的主要方法，負責設置UI和事件監聽器
   * 
   * @param savedInstanceState 保存的實例狀態，如果Activity重建時使用
   */
  final override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState) // 調用父類的onCreate方法

    val view = layoutInflater.inflate(ResourceIdConstants.activity_setting_notify, null, false) // 加載布局
    // 逐一確認佈局中必要的視圖存在，缺少時拋出錯誤
    var viewId = ViewIds2.btn_area
    run {
      ViewBindings.findChildViewById<ConstraintLayout>(view, viewId) ?: return@run
      viewId = ViewIds2.btn_notify
      val notifyButton = ViewBindings.findChildViewById<Button>(view, viewId) ?: return@run
      viewId = ViewIds2.constraintLayout
      ViewBindings.findChildViewById<ConstraintLayout>(view, viewId) ?: return@run
      viewId = ViewIds2.constraintLayout3
      ViewBindings.findChildViewById<LinearLayout>(view, viewId) ?: return@run
      viewId = ViewIds2.img_notify
      val notifyImage = ViewBindings.findChildViewById<ImageView>(view, viewId) ?: return@run
      viewId = ViewIds2.notify_message
      val notifyMessage = ViewBindings.findChildViewById<TextView>(view, viewId) ?: return@run
      viewId = ViewIds2.notify_state
      val notifyState = ViewBindings.findChildViewById<TextView>(view, viewId) ?: return@run
      viewId = ViewIds2.notify_tip
      val notifyTip = ViewBindings.findChildViewById<TextView>(view, viewId) ?: return@run
      viewId = ViewIds2.setting_notify_back
      val backButton = ViewBindings.findChildViewById<ImageView>(view, viewId) ?: return@run
      viewId = ViewIds2.setting_notify_title
      ViewBindings.findChildViewById<TextView>(view, viewId) ?: return@run
      viewId = ViewIds2.space_notify
      ViewBindings.findChildViewById<Space>(view, viewId) ?: return@run
      viewId = ViewIds2.text_notify
      val notifyText = ViewBindings.findChildViewById<TextView>(view, viewId) ?: return@run

      val layout = view as ConstraintLayout
      // The layout's generated binding holds the views the checks above found, under their ids'
      // names.
      binding = SettingNotifyViews(
        ActivitySettingNotifyBinding.bind(layout)
      ) // 使用視圖綁定
      setContentView(getBinding().root) // 設置Activity的內容視圖

      // setupClickListeners is open but is called from this final onCreate, so a subclass override
      // runs here, after binding is set.
      setupClickListeners() // 設置點擊事件監聽器
      return
    }
    // This throw is reached only when a lookup returned null.
    throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(viewId))
  }

  /**
   * 當Activity暫停時調用，用於處理過渡動畫
   */
  final override fun onPause() {
    super.onPause() // 調用父類方法
    overridePendingTransition(AnimR.anim_no, AnimR.anim_no) // 設置退出動畫
  }

  /**
   * 在返回Activity時更新UI狀態，顯示當前通知開關狀態
   */
  final override fun onResume() {
    super.onResume() // 調用父類方法
    val notificationManager = NotificationManagerCompat.from(this) // 獲取通知管理器
    // 檢查通知是否開啟
    var b = notificationManager.areNotificationsEnabled()
    if (b) {
      // Android O以上需檢查Channel importance
      if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
        val ch = notificationManager.notificationChannels.find { it.importance == NotificationManager.IMPORTANCE_NONE }
        b = ch == null // 沒有任何Channel被關閉則為開啟
      } else {
        // Android O以下本身不支援Channel，直接顯示開啟
        b = true
      }
    }
    // 設置通知圖示
    val notifyIcon = if (b) ContextCompat.getDrawable(this, DrawableIds2.icon_notify_on) else ContextCompat.getDrawable(this, DrawableIds2.icon_notify_off)
    // Because this runs in onResume rather than onCreate, returning from the system settings
    // screen refreshes every view below with the new state.
    getBinding().notifyImage().setImageDrawable(notifyIcon)
    // 設置狀態顯示文字
    val state = getBinding().notifyState()
    if (b) {
      state.text = getString(StringIds2.setting_notify_on)
      state.setTextColor(ContextCompat.getColor(this, ColorIds.white))
    } else {
      state.text = getString(StringIds2.setting_notify_off)
      state.setTextColor(ContextCompat.getColor(this, ColorIds.limitTime))
    }
    // 設置提示與操作文字
    getBinding().notifyTip().text = getString(if (b) StringIds2.setting_notify_on_tip else StringIds2.setting_notify_off_tip)
    getBinding().notifyMessage().text = getString(if (b) StringIds2.setting_notify_on_setp else StringIds2.setting_notify_off_setp)
    // The button label switches between the test and page strings with the state, but what a tap
    // does depends on the listener attached in setupClickListeners.
    getBinding().notifyText().text = getString(if (b) StringIds2.setting_notify_test else StringIds2.setting_notify_page)
    // 設置無障礙描述
    setAccessibilityAnnouncement(getBinding().notifyButton(), null, NotifyButtonAccessibility(this, b))
  }

  /**
   * 返回通知設定UI綁定物件
   */
  fun getBinding(): NotifySettingBinding {
    // Throws UninitializedPropertyAccessException if it is called before onCreate assigns the
    // lateinit binding.
    return binding
  }

  /**
   * 設置所有點擊事件監聽器
   */
  open fun setupClickListeners() {
    // The back button gets index INITIAL_FLAG + 0 and the notify button INITIAL_FLAG + 1, and both
    // listeners are built with this activity.
    getBinding().backButton().setOnClickListener(NotificationSettingsClickListener(this, INITIAL_FLAG+0)) // 設置返回按鈕點擊
    getBinding().notifyButton().setOnClickListener(NotificationSettingsClickListener(this, INITIAL_FLAG+1)) // 設置通知按鈕點擊
  }

  /**
   * 發送測試推播通知，會檢查網路狀態後再發送
   */
  fun sendTestNotification() {
    // ==== 檢查網路連線狀態 ====
    var isConnected = false
    // The connectivity rule is the same as in submitChangePassword: from API 23 any active network
    // with non-null capabilities counts, and below it only Wi-Fi, mobile or Ethernet do; when
    // offline, the method stops with an error before the overlay appears.
    val connectivityManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      val network = connectivityManager.activeNetwork
      if (network != null) {
        val networkInfo = connectivityManager.getNetworkCapabilities(network)
        if (networkInfo != null) isConnected = true
      }
    } else {
      @Suppress("DEPRECATION")
      val networkInfo = connectivityManager.activeNetworkInfo
      if (networkInfo != null) {
        when (networkInfo.type) {
          ConnectivityManager.TYPE_WIFI, ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_ETHERNET -> isConnected = true
        }
      }
    }
    if (!isConnected) {
      showErrorMessage(getString(StringIds2.network_error))
      return
    }
    // ==== 準備API呼叫資料 ====
    val loginToken: String = getSecureValue("loginToken", "")
    val account = getSecureValue("account", "")
    // The device token is read from secure storage under fcmToken and sent as regId, with the
    // account sent as userId.
    val fcmToken = getSecureValue("fcmToken", "")
    val paramsMap: Map<String, String> = RequestSendMessage(
      userId = account,
      regId = fcmToken
    ).toMap()
    // The overlay is shown before sending, and nothing in this method dismisses it.
    showLoadingOverlay(this) // 顯示載入動畫
    // The request carries the login token, and its reply goes to an ActivityResponseCallback2
    // built with this activity and the code 12.
    PaymentEndpoints.HTTP_CLIENT.sendRequest(
      token = loginToken,
      requestPath = "https://service.example/APECCS/ezway/v1/user/test-notification",
      reqMethod = "POST",
      params = paramsMap,
      callback = ActivityResponseCallback2(this, 12)
    )
  }

  companion object {
    @JvmField
    val INITIAL_FLAG = 0
  } // 初始化標記常數
}
