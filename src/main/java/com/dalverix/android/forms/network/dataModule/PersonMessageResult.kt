/*
 * Immutable holder for one message result: five string fields plus a goods-item list whose
 * contents stay mutable despite val.
 */
package com.dalverix.android.forms.network.dataModule

import java.util.ArrayList

data class PersonMessageResult(
        val date: String,
        val customsNo: String,
        val hawbNo: String,
        val broker: String,
        val price: String,
        val goodsItem: ArrayList<String>
)
