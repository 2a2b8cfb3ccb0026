/*
 * Row data for the customs list; isClick is mutable so that selection can be toggled.
 */
package com.dalverix.android.forms.adapter

import com.dalverix.android.forms.util.IEType

data class CustomsMultipleItem(
    val hawbNo: String,
    val date: String,
    val broker: String,
    val state: String,
    val ieType: IEType,
    var isClick: Boolean
)
