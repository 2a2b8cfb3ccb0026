/*
 * Gson maps an EACH result into four strings: an order status plus a status, its code and
 * description.
 */
package com.dalverix.android.forms.network.dataModule

import com.google.gson.annotations.SerializedName

data class ResponseEACHResult(
    @SerializedName("orderStatus") val orderStatus: String,
    @SerializedName("status") val status: String,
    @SerializedName("statusCode") val statusCode: String,
    @SerializedName("statusDesc") val statusDesc: String
)
