/*
 * Builds a searchable list screen. onCreate inflates the layout and looks up every required child
 * view in a fixed order. If one is missing, it throws naming that view; otherwise it packs six of
 * the views into one binding object, wires their listeners and sets up the RecyclerView with an
 * empty adapter. It then calls fetchCodeList with an empty keyword. That method checks
 * connectivity, reads the stored login token, shows a loading message and hands the request to
 * HttpApi with a callback that carries the keyword along.
 */
package com.dalverix.android.forms.ui.activity.query

import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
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
import android.net.ConnectivityManager
import com.dalverix.android.forms.adapter.DonateAdapter
import com.dalverix.android.forms.network.dataModule.RequestCodeList
import com.dalverix.android.forms.ui.activity.BaseActivity
import ixravio.AccountWatcher
import ixravio.ActivityCallback2
import ixravio.ApiCallback2
import ixravio.AnimR
import ixravio.DonateListClickListener
import ixravio.DrawableIds2
import ixravio.FcmSender
import ixravio.HttpApi
import ixravio.DividerItemDecoration
import ixravio.LayoutIds
import ixravio.MultiTextWatcher
import ixravio.StringIds2
import ixravio.ViewIds2

class DonateListActivity : BaseActivity() {
  @JvmField
  var requestCodeList: RequestCodeList? = null
  companion object {
    const val ZERO = 0
  }

  /**
   * Assigned only when every required view is found, so reading it before onCreate gets that far
   * throws UninitializedPropertyAccessException.
   */
  lateinit var binding: FcmSender
  lateinit var adapter: DonateAdapter

  // close the screen when the back key goes down
  override fun dispatchKeyEvent(event: KeyEvent): Boolean {
    // Every action other than ACTION_UP counts, including repeats. The activity finishes on the
    // down event, and the later up event falls through to super.
    if (event.keyCode == KeyEvent.KEYCODE_BACK && event.action != KeyEvent.ACTION_UP) {
      finish()
      return true
    }
    return super.dispatchKeyEvent(event)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Inflated with no parent and attachToRoot false, so the root view is added to the window only
    // by setContentView after all checks pass.
    val rootView = layoutInflater.inflate(LayoutIds.activity_donate_list, null, false)
    // bind the views, remembering the id of the one that is missing
    var viewId = ViewIds2.btn_area
    // return@bind leaves only this labelled lambda, so every failed lookup lands on the throw
    // below; only the full success path reaches the plain return.
    run bind@{
      if (ViewBindings.findChildViewById<ConstraintLayout>(rootView, viewId) == null) return@bind
      viewId = ViewIds2.btn_confirm
      val btnConfirm = ViewBindings.findChildViewById<Button>(rootView, viewId) ?: return@bind
      viewId = ViewIds2.constraintLayout
      if (ViewBindings.findChildViewById<ConstraintLayout>(rootView, viewId) == null) return@bind
      viewId = ViewIds2.donate_back
      val donateBack = ViewBindings.findChildViewById<ImageView>(rootView, viewId) ?: return@bind
      viewId = ViewIds2.donate_list
      val donateList = ViewBindings.findChildViewById<RecyclerView>(rootView, viewId) ?: return@bind
      viewId = ViewIds2.donate_title
      if (ViewBindings.findChildViewById<TextView>(rootView, viewId) == null) return@bind
      viewId = ViewIds2.ed_donate_search
      val edDonateSearch = ViewBindings.findChildViewById<EditText>(rootView, viewId) ?: return@bind
      viewId = ViewIds2.iv_search
      val ivSearch = ViewBindings.findChildViewById<ImageView>(rootView, viewId) ?: return@bind
      viewId = ViewIds2.layout_donates
      if (ViewBindings.findChildViewById<LinearLayout>(rootView, viewId) == null) return@bind
      viewId = ViewIds2.query_empty
      if (ViewBindings.findChildViewById<TextView>(rootView, viewId) == null) return@bind
      viewId = ViewIds2.search_area
      if (ViewBindings.findChildViewById<ConstraintLayout>(rootView, viewId) == null) return@bind
      viewId = ViewIds2.text_confirm
      if (ViewBindings.findChildViewById<TextView>(rootView, viewId) == null) return@bind
      viewId = ViewIds2.text_space2
      if (ViewBindings.findChildViewById<Space>(rootView, viewId) == null) return@bind
      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      val rootLayout = rootView as ConstraintLayout
      // The binding is positional: secondView is the search field, thirdView the back image,
      // fourthView the confirm button, fifthView the search icon and sixthView the RecyclerView,
      // as the casts below rely on.
      binding = FcmSender(rootLayout, edDonateSearch, donateBack, btnConfirm, ivSearch, donateList, 11)
      setContentView(rootLayout)
      (binding.thirdView as ImageView).setOnClickListener(DonateListClickListener(this, 0))
      (binding.fifthView as ImageView).setOnClickListener(DonateListClickListener(this, 1))
      (binding.secondView as EditText).addTextChangedListener(MultiTextWatcher(this, 2))
      (binding.fourthView as Button).setOnClickListener(DonateListClickListener(this, 2))
      // init recyclerview
      (binding.sixthView as RecyclerView).layoutManager = LinearLayoutManager(this)
      (binding.sixthView as RecyclerView).addItemDecoration(
        DividerItemDecoration(
          ContextCompat.getDrawable(
            this,
            DrawableIds2.recyclerview_divider
          )!!
        )
      )
      // Starts with an empty list; rows come only through the fetch callback. Item animations are
      // switched off just below.
      adapter = DonateAdapter(this, binding.sixthView as RecyclerView, listOf(), AccountWatcher(this, 11))
      (binding.sixthView as RecyclerView).adapter = adapter
      (binding.sixthView as RecyclerView).itemAnimator = null
      // fetch data
      fetchCodeList("", ActivityCallback2(this, 10))
      // Skips the throw after a complete bind.
      return
    }
    // getResourceName throws Resources.NotFoundException if viewId is not a known resource.
    throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(viewId))
  }

  // disable animation transition
  override fun onPause() {
    super.onPause()
    // The same animation is passed for enter and exit.
    overridePendingTransition(AnimR.anim_no, AnimR.anim_no)
  }

  @Suppress("SameParameterValue")
  fun fetchCodeList(keyword: String, callbackFunc: ActivityCallback2) {
    val connectivityManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
    // On API 23 and later, any active network with non-null capabilities counts as connected,
    // whatever those capabilities are. Older versions accept only WiFi, mobile or Ethernet types,
    // so a VPN or Bluetooth network gives false.
    val isConnected = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      val network = connectivityManager.activeNetwork
      if (network != null) {
        val nc = connectivityManager.getNetworkCapabilities(network)
        nc != null
      } else false
    } else {
      @Suppress("DEPRECATION")
      val ni = connectivityManager.activeNetworkInfo
      if (ni != null) {
        when (ni.type) {
          ConnectivityManager.TYPE_WIFI,
          ConnectivityManager.TYPE_MOBILE,
          ConnectivityManager.TYPE_ETHERNET -> true
          else -> false
        }
      } else false
    }
    // Returns before the loading message is shown, so an offline call leaves only the error
    // message on screen.
    if (!isConnected) {
      showErrorMessage(getString(StringIds2.network_error))
      return
    }
    // An empty token is sent when none is stored.
    val loginToken = getSecureValue("loginToken", "")
    // The same keyword fills both request fields; an empty keyword sends empty values.
    val request = RequestCodeList(keyword, keyword)
    showLoadingMessage(this, getString(StringIds2.data_loading))
    // The request map is sent as GET parameters. The callback gets this activity, the keyword and
    // callbackFunc, so the result can be matched to the search that started it.
    HttpApi.sendRequest(
      loginToken, null, null,
      "https://eccs.example/APECCS/ezway/v1/payment/code-list", "GET",
      request.toMap(),
      ApiCallback2(this, keyword, 10, callbackFunc), 6
    )
  }
}
