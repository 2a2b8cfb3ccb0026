/*
 * Holds a payment result parsed by Gson; all three fields are nullable and may be absent.
 */
package com.dalverix.android.forms.network.dataModule

import com.google.gson.annotations.SerializedName

data class ResponseTVCreditCardPayResult(
    @SerializedName("orderStatus") val orderStatus: String?,
    @SerializedName("orderStatusMsg") val orderStatusMsg: String?,
    @SerializedName("transactionId") val transactionId: String?
)
