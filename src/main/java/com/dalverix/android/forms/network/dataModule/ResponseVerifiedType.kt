/*
 * Gson reads the capitalized JSON keys VerifiedType and AuthType into lower-camel properties, both
 * nullable.
 */
package com.dalverix.android.forms.network.dataModule

import com.google.gson.annotations.SerializedName

data class ResponseVerifiedType(
    @SerializedName("VerifiedType")
    val verifiedType: String?,
    @SerializedName("AuthType")
    val authType: String?
)
