/*
 * Holds a duty file reference and an authorization string, both non-null.
 */
package com.dalverix.android.forms.network.dataModule

import com.google.gson.annotations.SerializedName

data class ResponseTaxPDF(
    @SerializedName("dutyFile") val dutyFile: String,
    @SerializedName("authorization") val authorization: String
)
