package com.dalverix.android.forms.network.dataModule

//某筆查詢成功回應
data class QueryGoodsList(
    val transactionId: String,
    val hawbNo: String,
    val TrackingNo: String,
    val brokerBan: String,
    val brokerName: String,
    val addDate: String,
    val addTime: String,
    val lang: String,
    val ieType: String
)
