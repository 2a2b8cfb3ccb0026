/*
 * One payment result entry; Gson fills its four strings from JSON keys of the same names.
 */
package com.dalverix.android.forms.network.dataModule

import com.google.gson.annotations.SerializedName

data class ResponsePaymentResult(
    @SerializedName("orderNo") val orderNo: String,
    @SerializedName("status") val status: String,
    @SerializedName("statusCode") val statusCode: String,
    @SerializedName("statusDesc") val statusDesc: String
)
