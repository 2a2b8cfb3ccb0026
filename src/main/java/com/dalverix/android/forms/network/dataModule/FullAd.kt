package com.dalverix.android.forms.network.dataModule

//獲取全螢幕廣告
data class FullAd(
    val status: String,
    val TYPE: String,
    val Img:String,
    val URL:String,
    val msg:String
)
