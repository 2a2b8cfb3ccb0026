/*
 * Holds a delivery query result parsed by Gson. brokerBan, companyName and dedicatedTelNo are
 * typed non-null, but Gson does not enforce Kotlin nullability, so a missing key still leaves them
 * null.
 */
package com.dalverix.android.forms.network.dataModule

import com.google.gson.annotations.SerializedName

data class ResponseQueryDelivery(
  @SerializedName("brokerBan")
  val brokerBan: String,

  @SerializedName("companyName")
  val companyName: String,

  @SerializedName("maskTelNo")
  val maskTelNo: String?,

  @SerializedName("dedicatedTelNo")
  val dedicatedTelNo: String,

  @SerializedName("csTelNo")
  val csTelNo: String?,

  @SerializedName("url")
  val url: String?
)
