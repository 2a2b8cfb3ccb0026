package com.dalverix.android.forms.util

/**
 * Declaration order sets ordinal and values() order. Reordering entries changes both.
 */
enum class HomeMenuLIst {
    CUSTOMS,//報關
    APPOINTMENT,//通關放行查詢
    DECLARATION,//報關基本資料
    PAYMENT,    //代繳中心
    QUERY,  //進度查詢
    MASK    //口罩購買登記
}
