package com.dalverix.android.forms.network.dataModule

// 查詢已預約列表回應
data class QueryAppointResult(
    val status: String,
    val token: String,
    val list: List<QueryAppointList>,
    val msg: String
)
