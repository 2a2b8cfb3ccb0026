/*
 * Gson maps one EACH record from JSON; amount is kept as a string, so callers parse it themselves.
 */
package com.dalverix.android.forms.network.dataModule

import com.google.gson.annotations.SerializedName

data class ResponseEACH(
    @SerializedName("writeoffNo") val writeoffNo: String,
    @SerializedName("amount") val amount: String,
    @SerializedName("orderNo") val orderNo: String,
    @SerializedName("txType") val txType: String,
    @SerializedName("paymentType") val paymentType: String
)
