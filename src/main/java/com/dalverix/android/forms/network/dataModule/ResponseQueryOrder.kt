/*
 * Carries one order record that Gson fills from JSON, binding each property to the key in its
 * SerializedName annotation.
 */
package com.dalverix.android.forms.network.dataModule

import com.google.gson.annotations.SerializedName

/**
 * All properties are nullable, so a key absent from the JSON comes through as null.
 */
data class ResponseQueryOrder(
    @SerializedName("transactionId")
    val transactionId: String?,
    @SerializedName("orderDate")
    val orderDate: String?,
    @SerializedName("ban")
    val ban: String?,
    @SerializedName("orderNo")
    val orderNo: String?,
    @SerializedName("hawbNo")
    val hawbNo: String?,
    @SerializedName("ecName")
    val ecName: String?,
    @SerializedName("consigneeIdNo")
    val consigneeIdNo: String?,
    @SerializedName("consigneeTelNo")
    val consigneeTelNo: String?
)
