package com.dalverix.android.forms.network.dataModule

import com.google.gson.annotations.SerializedName

/**
 * Response data class for fun queryGoodsDetail
 */
data class ResponseQueryGoodsDetailData (
    @SerializedName("no")
    val no: String,

    @SerializedName("statusDesc")
    val statusDesc: String,

    @SerializedName("statusDate")
    val statusDate: String,

    @SerializedName("statusTime")
    val statusTime: String?,

    @SerializedName("note")
    val note: String?
)
