package com.dalverix.android.forms.network.dataModule

//貨物進出查詢回應
data class QueryGoodsResult(
        val status: String,
        val token: String,
        val list : List<QueryGoodsList>,
        val msg: String
)
