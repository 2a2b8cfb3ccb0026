/*
 * One message row: the adapter reads isRead, hideBtn, state and url to set color, icon visibility,
 * label and description.
 */
package com.dalverix.android.forms.adapter

import com.dalverix.android.forms.util.MessageType

data class PersonMessageItem(
    val title: String? = "",
    val date: String? = "",
    val state: String? = null,
    val msgType: MessageType,
    var isRead: Boolean, var hideBtn: Boolean = false, val url: String = "",
    val originTxnNum: String = "", val txnNum: String = ""
)
