/*
 * Gson-mapped bank details: bankBan, bankCode and bankName plus a transaction id, all declared as
 * non-null strings.
 */
package com.dalverix.android.forms.network.dataModule

import com.google.gson.annotations.SerializedName

data class ResponseBankId (
    @SerializedName("transactionId") val transactionId: String,
    @SerializedName("bankBan") val bankBan: String,
    @SerializedName("bankCode") val bankCode: String,
    @SerializedName("bankName") val bankName: String,
)
