package com.dalverix.android.forms.network.dataModule

//搜尋單品單次取得品名與貨品名稱
data class GoodsDetail(
    val itemNo : String ,
    val desc : String ?
)
