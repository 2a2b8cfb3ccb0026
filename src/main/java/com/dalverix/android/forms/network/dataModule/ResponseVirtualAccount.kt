/*
 * Gson maps a JSON reply with two order numbers and a virtual account onto non-null strings.
 */
package com.dalverix.android.forms.network.dataModule

import com.google.gson.annotations.SerializedName

/**
 * Due date and due time stay as separate strings and are not parsed.
 */
data class ResponseVirtualAccount(
    @SerializedName("orderNo")
    val orderNo: String,
    @SerializedName("merchantOrderNo")
    val merchantOrderNo: String,
    @SerializedName("virtualAccount")
    val virtualAccount: String,
    @SerializedName("dueDate")
    val dueDate: String,
    @SerializedName("dueTime")
    val dueTime: String
)
