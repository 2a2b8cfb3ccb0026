/*
 * Holds one payment's detail, which Gson fills from a JSON response by matching each key to the
 * name in @SerializedName. Amounts, dates and times all arrive as text, so callers must parse them
 * before doing math. Nested data comes as a list of ResponseQueryPaymentInfo line items, one
 * ResponseQueryPaymentMemo object and a list of tracking numbers.
 */
package com.dalverix.android.forms.network.dataModule

import com.google.gson.annotations.SerializedName

/**
 * Every property except paymentNo is nullable. The JSON key FEE is uppercase while the property is
 * fee, so the annotation must stay if the property is renamed.
 */
data class ResponseQueryPaymentDetail(
    @SerializedName("transactionId") val transactionId: String?,
    @SerializedName("virAccNo") val virAccNo: String?,
    @SerializedName("virAccDueDate") val virAccDueDate: String?,
    @SerializedName("virAccDueTime") val virAccDueTime: String?,
    @SerializedName("importDate") val importDate: String?,
    @SerializedName("paymentNo") val paymentNo: String,
    @SerializedName("hawbNo") val hawbNo: String?,
    @SerializedName("trackingNo") val trackingNo: List<String>?,
    @SerializedName("brokerBan") val brokerBan: String?,
    @SerializedName("brokerName") val brokerName: String?,
    @SerializedName("brokerTel") val brokerTel: String?,
    @SerializedName("paymentMethod") val paymentMethod: String?,
    @SerializedName("totalAmount") val totalAmount: String?,
    @SerializedName("status") val status: String?,
    @SerializedName("txnSeqNo") val txnSeqNo: String?,
    @SerializedName("txnDateTime") val txnDateTime: String?,
    @SerializedName("bankRc") val bankRc: String?,
    @SerializedName("bankMsg") val bankMsg: String?,
    @SerializedName("invoiceType") val invoiceType: String?,
    @SerializedName("invoiceNo") val invoiceNo: String?,
    @SerializedName("invoiceDate") val invoiceDate: String?,
    @SerializedName("FEE") val fee: String?,
    @SerializedName("info") val info: List<ResponseQueryPaymentInfo>?,
    @SerializedName("memo") val memo: ResponseQueryPaymentMemo?,
    @SerializedName("paymentTool") val paymentTool: String?
)
