/*
 * Holds one goods line of an order-query response, read by Gson from JSON keys that match each
 * property name.
 */
package com.dalverix.android.forms.network.dataModule

import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable Strings, so qty, unitPrice and amount arrive as text and a missing key
 * gives null; parse and null-check them before arithmetic.
 */
data class ResponseQueryOrderGood(
    @SerializedName(value = "transactionId")
    val transactionId: String?,
    @SerializedName(value = "itemNo")
    val itemNo: String?,
    @SerializedName(value = "goodsDesc")
    val goodsDesc: String?,
    @SerializedName(value = "qty")
    val qty: String?,
    @SerializedName(value = "unitPrice")
    val unitPrice: String?,
    @SerializedName(value = "qtyUnit")
    val qtyUnit: String?,
    @SerializedName(value = "weight")
    val weight: String?,
    @SerializedName(value = "weightUnit")
    val weightUnit: String?,
    @SerializedName(value = "currency")
    val currency: String?,
    @SerializedName(value = "amount")
    val amount: String?
)
