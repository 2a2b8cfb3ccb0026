/*
 * Holds a credit card payment reply that Gson fills from the JSON keys named in each annotation;
 * writeoffNo and payURL may be null.
 */
package com.dalverix.android.forms.network.dataModule

import com.google.gson.annotations.SerializedName

data class ResponseTVCreditCardPay(
    @SerializedName("orderNo") val orderNo: String,
    @SerializedName("merchantCode") val merchantCode: String,
    @SerializedName("amount") val amount: String,
    @SerializedName("writeoffNo") val writeoffNo: String?,
    @SerializedName("token") val token: String,
    @SerializedName("payURL") val payURL: String?
)
