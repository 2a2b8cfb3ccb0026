/*
 * Wraps the single txnSeqNo string that Gson reads from a JSON reply.
 */
package com.dalverix.android.forms.network.dataModule

import com.google.gson.annotations.SerializedName

data class ResponseTxn(
    @SerializedName("txnSeqNo")
    val txnSeqNo: String
)
