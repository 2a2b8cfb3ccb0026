/*
 * Holds a customs affidavit record read by Gson: a transaction id, five reply strings and three
 * optional declaration fields.
 */
package com.dalverix.android.forms.network.dataModule

import com.google.gson.annotations.SerializedName

data class ResponseCustomsAffidavit (
        @SerializedName("transactionId") val transactionId: String,
        @SerializedName("reply1") val reply1: String,
        @SerializedName("declDate") val declDate: String? = "",
        @SerializedName("goodsDesc") val goodsDesc: String? = "",
        @SerializedName("importQry") val importQry: String? = "",
        @SerializedName("reply2") val reply2: String,
        @SerializedName("reply3") val reply3: String,
        @SerializedName("reply4") val reply4: String,
        @SerializedName("reply5") val reply5: String
)
