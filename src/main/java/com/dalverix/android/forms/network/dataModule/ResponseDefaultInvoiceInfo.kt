/*
 * Gson maps a JSON response's invoiceType and code keys into this immutable pair.
 */
package com.dalverix.android.forms.network.dataModule

import com.google.gson.annotations.SerializedName

data class ResponseDefaultInvoiceInfo(
    @SerializedName("invoiceType") val invoiceType: String,
    @SerializedName("code") val code: String
)
