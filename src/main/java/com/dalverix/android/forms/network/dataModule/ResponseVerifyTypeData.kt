/*
 * Holds the nullable verifyType string that Gson reads from a JSON reply.
 */
package com.dalverix.android.forms.network.dataModule

import com.google.gson.annotations.SerializedName

data class ResponseVerifyTypeData(
    @SerializedName("verifyType")
    val verifyType: String?
)
