/*
 * Gson maps a payment-result reply onto four nullable strings, so any of payStatus, errorCode,
 * errorDesc or orderStatusCode may arrive as null.
 */
package com.dalverix.android.forms.network.dataModule

import com.google.gson.annotations.SerializedName

data class ResponseJkoResult(
    @SerializedName("payStatus")
    val payStatus: String?,

    @SerializedName("errorCode")
    val errorCode: String?,

    @SerializedName("errorDesc")
    val errorDesc: String?,

    @SerializedName("orderStatusCode")
    val orderStatusCode: String?
)
