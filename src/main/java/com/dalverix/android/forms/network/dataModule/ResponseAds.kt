/*
 * Describes one ad read from JSON by Gson, with each property bound to the key named in its
 * annotation.
 */
package com.dalverix.android.forms.network.dataModule

import com.google.gson.annotations.SerializedName

/**
 * Only apiName has no default, so Kotlin callers must pass it; file is the only var and defaults
 * to a bundled drawable resource URI.
 */
data class ResponseAds(
    @SerializedName("transactionId") val transactionId: String="",
    @SerializedName("seqNo") val seqNo: String="0",
    @SerializedName("type") val type: String="A",
    @SerializedName("action") val action: String="B-HOME",
    @SerializedName("imgType") val imgType: String="N",
    @SerializedName("apiName") val apiName: String?,
    @SerializedName("file") var file: String = "android.resource://com.dalverix.android.forms/drawable/img_ad_def",
    @SerializedName("url") val url: String? = null,
    @SerializedName("sec") val sec: String="4",
    @SerializedName("imgPath") val imgPath: String?=null,
    @SerializedName("authorization") val authorization: String?=null
)
