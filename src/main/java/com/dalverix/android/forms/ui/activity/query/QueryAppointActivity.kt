/*
 * Shows the user's recent appointment records. The JSON list is cached as the secure value
 * "queryAppoint". onResume reads that cache: when it is present, it is deserialized and rendered,
 * and the result scroll view replaces the placeholder group. When it is empty, one fetch is
 * started while shouldQuery is still true, and the placeholder stays visible. fetchAppointments
 * checks connectivity, builds a request for the stored account over a date range and sends it with
 * a response callback. showAppointment sorts the list, maps it to row items and fills a
 * non-scrolling RecyclerView. onNewIntent fetches again unconditionally, and onDestroy clears both
 * the field and the cache.
 */
package com.dalverix.android.forms.ui.activity.query

import android.content.Intent
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ScrollView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.dalverix.android.forms.network.dataModule.RequestQueryAppointment
import com.dalverix.android.forms.network.dataModule.ResponseQueryAppointment
import com.dalverix.android.forms.ui.activity.BaseActivity
import java.text.SimpleDateFormat
import java.util.Locale
import ixravio.ActivityResponseCallback2
import ixravio.AnimR
import ixravio.AppointmentListTypeToken
import ixravio.CameraPermissionCallback
import ixravio.CommonUtils2
import ixravio.DrawableIds2
import ixravio.HttpApi
import ixravio.DividerItemDecoration
import ixravio.QueryAppointAdapter
import ixravio.QueryAppointClickListener
import ixravio.QueryOrderItem
import ixravio.RegistryViewBinding
import ixravio.StringIds2

class QueryAppointActivity : BaseActivity() {
  /**
   * Must be non-null before showAppointment runs, which replaces it with a sorted copy.
   */
  @JvmField var appointments: List<ResponseQueryAppointment>? = null
  lateinit var binding: RegistryViewBinding

  var shouldQuery = true // query on resume while nothing is cached yet
  companion object {
    const val ZERO = 0
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = RegistryViewBinding.inflateQueryAppoint(layoutInflater)
    setContentView(binding.root as ConstraintLayout)
    (binding.seventhView as ImageView).setOnClickListener(QueryAppointClickListener(this, 0))
    (binding.secondView as Button).setOnClickListener(QueryAppointClickListener(this, 1))
    (binding.firstView as Button).setOnClickListener(QueryAppointClickListener(this, 2))
  }

  // destroy cache
  override fun onDestroy() {
    super.onDestroy()
    // Writing an empty string matches the isNotEmpty check in onResume, so a new instance fetches
    // instead of showing stale rows.
    appointments = null
    putSecureValue("queryAppoint", "")
  }

  override fun onNewIntent(intent: Intent) {
    super.onNewIntent(intent)
    // Ignores shouldQuery, so every new intent triggers a request.
    fetchAppointments()
  }

  // disable animation transition
  override fun onPause() {
    super.onPause()
    overridePendingTransition(AnimR.anim_no, AnimR.anim_no)
  }

  // check is appoint exist
  override fun onResume() {
    super.onResume()
    val appointJson = getSecureValue("queryAppoint", "")
    if (appointJson.isNotEmpty()) {
      // Malformed JSON makes Gson throw JsonSyntaxException here.
      appointments = Gson().fromJson(appointJson, AppointmentListTypeToken().type)
      showAppointment()
      (binding.fourthView as ScrollView).visibility = View.VISIBLE
      (binding.thirdView as Group).visibility = View.GONE
    }
    else {
      // query right away only the first time
      if (shouldQuery) {
        fetchAppointments()
        // Cleared even when the fetch returned early for lack of network, so later resumes do not
        // retry on their own.
        shouldQuery = false
      }
      // no result yet
      (binding.fourthView as ScrollView).visibility = View.GONE
      (binding.thirdView as Group).visibility = View.VISIBLE
    }
  }

  fun fetchAppointments() {
    // check internet
    val connectivityManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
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
          ConnectivityManager.TYPE_WIFI, ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_ETHERNET -> true
          else -> false
        }
      } else false
    }
    if (!isConnected) {
      showErrorMessage(getString(StringIds2.network_error))
      return
    }
    val loginToken = getSecureValue("loginToken", "")
    // ieType is fixed to "I". Dashes are stripped from both range ends, so a value shaped
    // yyyy-MM-dd is sent as yyyyMMdd.
    val request = RequestQueryAppointment(
      userId = getSecureValue("account", ""),
      ieType = "I", startDate = CommonUtils2.formatDaysAgo(30, null, null, 6).replace("-", ""),
      endDate = CommonUtils2.todayString().replace("-", "")
    )
    showLoadingMessage(this, getString(StringIds2.query_appoint_loading))
    // The loading message is shown just before sending, and only after the connectivity check
    // passed.
    HttpApi.sendRequest(loginToken, null, null,
      "https://eccs.example/APECCS/ezway/v2/attorney", "GET",
      request.toMap(),
      ActivityResponseCallback2(this, 5), 6
    )
  }

  fun showAppointment() {
    // Rendering also counts as having queried, so an empty cache on a later resume does not start
    // a fetch.
    shouldQuery = false
    // attorneyDate is compared as a string, newest first for yyyyMMdd values. Entries with equal
    // dates follow in ascending hawbNo order.
    val mAppointments = appointments!!
      .sortedWith(compareByDescending<ResponseQueryAppointment> { it.attorneyDate }.thenBy { it.hawbNo })
    appointments = mAppointments
    val rowDataList = appointments!!.map { appointment ->
      val customerName = appointment.brokerName.ifEmpty { appointment.brokerBan }
      // Reformats yyyyMMdd to yyyy/MM/dd. A value that does not parse is shown as it is.
      val formattedDate = try {
        SimpleDateFormat(
          "yyyyMMdd", Locale.getDefault()).parse(appointment.attorneyDate).let {
          SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()).format(it)
        }
      } catch (e: java.text.ParseException) {
        appointment.attorneyDate
      }
      QueryOrderItem(
        hawbName = if (appointment.ieType == "I") {
          getString(StringIds2.message_person_title_import, appointment.hawbNo)
        } else {
          getString(StringIds2.message_person_title_export, appointment.hawbNo)
        },
        date = formattedDate,
        name = customerName, progress = appointment.processStatus
      )
    }
    // Vertical scrolling is turned off for the list itself; the scroll reset at the end acts on
    // the fourthView ScrollView.
    val linearLayoutManager = object : LinearLayoutManager(this@QueryAppointActivity) {
      override fun canScrollVertically(): Boolean = false
    }
    (binding.fifthView as RecyclerView).setLayoutManager(linearLayoutManager)
    // showAppointment runs on every resume that finds a cache, so this guard keeps dividers from
    // stacking up.
    if ((binding.fifthView as RecyclerView).itemDecorationCount == 0) (binding.fifthView as RecyclerView).addItemDecoration(
      DividerItemDecoration(
        ContextCompat.getDrawable(
          this@QueryAppointActivity,
          DrawableIds2.recyclerview_divider
        )!!
      )
    )
    (binding.fifthView as RecyclerView).adapter = QueryAppointAdapter(this, rowDataList, CameraPermissionCallback(this, 15))
    // reset scroll to top
    (binding.fourthView as ScrollView).smoothScrollTo(0, 0)
  }
}
