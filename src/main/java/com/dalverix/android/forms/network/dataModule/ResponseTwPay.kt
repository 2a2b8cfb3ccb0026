/*
 * Holds a JSON payment reply that Gson maps key by key onto these properties.
 */
package com.dalverix.android.forms.network.dataModule

import com.google.gson.annotations.SerializedName

/**
 * Every field, amount included, is a non-null String, so numbers stay as text.
 */
data class ResponseTwPay(
    @SerializedName("orderNo")
    val orderNo: String,
    @SerializedName("merchantCode")
    val merchantCode: String,
    @SerializedName("amount")
    val amount: String,
    @SerializedName("writeoffNo")
    val writeoffNo: String,
    @SerializedName("token")
    val token: String
)
