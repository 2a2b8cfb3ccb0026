/*
 * Wraps the single user email value Gson reads from userEmail.
 */
package com.dalverix.android.forms.network.dataModule

import com.google.gson.annotations.SerializedName

data class ResponseTaxpdfMailData(
    @SerializedName("userEmail") val userEmail: String
)
