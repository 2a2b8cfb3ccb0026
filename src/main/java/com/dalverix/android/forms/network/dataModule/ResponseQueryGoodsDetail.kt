package com.dalverix.android.forms.network.dataModule

import com.google.gson.annotations.SerializedName

/**
 * Response data class for fun queryGoodsDetail
 *
 * @property list: List<ResponseQueryGoodsDetailData>
 */
data class ResponseQueryGoodsDetail (
    @SerializedName("transactionId")
    val transactionId: String,

    @SerializedName("hawbNo")
    val hawbNo: String,

    @SerializedName("trackingNo")
    val trackingNo: String?,

    @SerializedName("brokerBan")
    val brokerBan: String,

    @SerializedName("brokerName")
    val brokerName: String?,

    @SerializedName("dtl")
    val list: List<ResponseQueryGoodsDetailData>
)
