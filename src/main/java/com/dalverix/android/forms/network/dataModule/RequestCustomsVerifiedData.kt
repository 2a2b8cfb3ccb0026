/*
 * Carries a customs verification request whose Gson field names match the property names; declType
 * and memo default to empty strings.
 */
package com.dalverix.android.forms.network.dataModule

import com.google.gson.annotations.SerializedName

data class RequestCustomsVerifiedData(
    @SerializedName("transactionId")
    val transactionId: String,

    @SerializedName("declType")
    val declType: String = "",

    @SerializedName("code")
    val code: String,

    @SerializedName("memo")
    val memo: String = "",

    @SerializedName("verifyType")
    val verifyType: String

)
