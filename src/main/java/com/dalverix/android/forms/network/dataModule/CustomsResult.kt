package com.dalverix.android.forms.network.dataModule

import com.dalverix.android.forms.util.IEType

/**
 * ieType holds an IEType value, not a plain String as in CustomsVerifiedData.
 */
data class CustomsResult(
    val date: String,
    val customsNo: String, // 關單號碼
    val ieType: IEType,
    val hawbNo: String, // 提單號碼
    val broker: String, // 所屬報關行
    val price: String, // 課稅
    val state: String,
    val goodsItem: ArrayList<String>
)
