/*
 * Wraps a typed payload with status and message; Gson reads JSON "message" into msg and "body"
 * into data.
 */
package com.dalverix.android.forms.network.dataModule

import com.google.gson.annotations.SerializedName

data class AptryResponseData<T>(
    @SerializedName("status") val status: String,
    @SerializedName("message") val msg: String,
    @SerializedName("body") val data: T
)
