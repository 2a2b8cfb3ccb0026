/*
 * Holds the nullable appId string that Gson reads from a JSON reply.
 */
package com.dalverix.android.forms.network.dataModule

import com.google.gson.annotations.SerializedName

data class ResponseVerifySuccessData(
    @SerializedName("appId")
    val appId: String?
)
