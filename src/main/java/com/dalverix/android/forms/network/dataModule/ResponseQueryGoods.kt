/*
 * Holds one goods query record parsed by Gson from the JSON keys in each @SerializedName. Only
 * trackingNo and brokerName are declared nullable, and addDate and addTime stay separate, unparsed
 * strings.
 */
package com.dalverix.android.forms.network.dataModule

import com.google.gson.annotations.SerializedName

data class ResponseQueryGoods(
  @SerializedName("transactionId")
  val transactionId: String,

  @SerializedName("hawbNo")
  val hawbNo: String,

  @SerializedName("trackingNo")
  val trackingNo: String?,

  @SerializedName("brokerBan")
  val brokerBan: String,

  @SerializedName("brokerName")
  val brokerName: String?,

  @SerializedName("addDate")
  val addDate: String,

  @SerializedName("addTime")
  val addTime: String,

  @SerializedName("ieType")
  val ieType: String
)
