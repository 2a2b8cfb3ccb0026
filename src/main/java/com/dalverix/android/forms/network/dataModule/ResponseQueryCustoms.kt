package com.dalverix.android.forms.network.dataModule

import com.google.gson.annotations.SerializedName

/**
 * @className: com.dalverix.android.forms.network.dataModule.ResponseQueryCustoms
 * @description: 報關行通報 回應訊息Json
 */

data class ResponseQueryCustoms (
    @SerializedName("transactionId")
    val transactionId: String? ,
    @SerializedName("declDate")
    val declDate: String?,
    @SerializedName("declNo")
    val declNo: String?,
    @SerializedName("declType")
    val declType: String?,
    @SerializedName("hawbNo")
    val hawbNo: String?,
    @SerializedName("brokerName")
    val brokerName: String?,
    @SerializedName("isReply")
    val isReply: String?,
    @SerializedName("replyDate")
    val replyDate: String?,
    @SerializedName("replyTime")
    val replyTime: String?,
    @SerializedName("authorizeDocTransactionId")
    val authorizeDocTransactionId: String?
)
