/*
 * Gson maps a reply's status, date, txnSeqNo and msg keys onto these four non-null strings.
 */
package com.dalverix.android.forms.network.dataModule

import com.google.gson.annotations.SerializedName

data class ResponseJSON(
    @SerializedName("status")
    val status: String,

    @SerializedName("date")
    val date: String,

    @SerializedName("txnSeqNo")
    val txnSeqNo: String,

    @SerializedName("msg")
    val msg: String
)
