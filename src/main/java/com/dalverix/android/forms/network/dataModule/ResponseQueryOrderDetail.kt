/*
 * Carries the detail of one order as Gson parses it from JSON: the total, names, addresses and
 * phone numbers of each party, and a nested list of goods. It uses the same transactionId, ban,
 * orderNo, hawbNo and ecName keys as ResponseQueryOrder.
 */
package com.dalverix.android.forms.network.dataModule

import com.google.gson.annotations.SerializedName

/**
 * The JSON key dtl maps to goods. Both the list and each element may be null, so callers must
 * check both. totalAmount arrives as a string, not a number.
 */
data class ResponseQueryOrderDetail(
    @SerializedName("transactionId")
    val transactionId: String?,
    @SerializedName("totalAmount")
    val totalAmount: String?,
    @SerializedName("ban")
    val ban: String?,
    @SerializedName("orderNo")
    val orderNo: String?,
    @SerializedName("hawbNo")
    val hawbNo: String?,
    @SerializedName("ecName")
    val ecName: String?,
    @SerializedName("sellerName")
    val sellerName: String?,
    @SerializedName("sellerAddress")
    val sellerAddress: String?,
    @SerializedName("sellerTel")
    val sellerTel: String?,
    @SerializedName("consigneeName")
    val consigneeName: String?,
    @SerializedName("consigneeAddress")
    val consigneeAddress: String?,
    @SerializedName("consigneeTel")
    val consigneeTel: String?,
    @SerializedName("senderName")
    val senderName: String?,
    @SerializedName("senderAddress")
    val senderAddress: String?,
    @SerializedName("senderTel")
    val senderTel: String?,
    @SerializedName("ordererName")
    val ordererName: String?,
    @SerializedName("ordererTel")
    val ordererTel: String?,
    @SerializedName("dtl")
    val goods: List<ResponseQueryOrderGood?>?
)
