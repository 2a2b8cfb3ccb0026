/*
 * Generic reply envelope: status and msg strings plus a payload of type T that may be null.
 */
package com.dalverix.android.forms.network.dataModule

import com.google.gson.annotations.SerializedName

data class ResponseData<T> (
    @SerializedName("status") val status: String,
    @SerializedName("msg") val msg: String,
    @SerializedName("data") val data: T?
)
