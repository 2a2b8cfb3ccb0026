/*
 * Gson-mapped line item pairing a description with an amount, both nullable text.
 */
package com.dalverix.android.forms.network.dataModule

import com.google.gson.annotations.SerializedName

data class ResponseQueryPaymentInfo(
    @SerializedName("desc") val desc: String?,
    @SerializedName("amount") val amount: String?
)
