/*
 * Carries five string values that Gson reads from the JSON keys named in each annotation; all are
 * declared non-null.
 */
package com.dalverix.android.forms.network.dataModule

import com.google.gson.annotations.SerializedName

data class ResponseTWIDPortal(
    @SerializedName("reqSeq") val reqSeq: String,
    @SerializedName("sessionKey") val sessionKey: String,
    @SerializedName("midProfile") val midProfile: String,
    @SerializedName("verifyToken") val verifyToken: String,
    @SerializedName("verifyNo") val verifyNo: String
)
