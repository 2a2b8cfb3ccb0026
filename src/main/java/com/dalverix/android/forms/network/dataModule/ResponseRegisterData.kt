/*
 * Carries the register response's userId, isRegisted and url, each nullable, mapped by Gson names.
 */
package com.dalverix.android.forms.network.dataModule

import com.google.gson.annotations.SerializedName

data class ResponseRegisterData(
        @SerializedName("userId") val userId: String?,
        @SerializedName("isRegisted") val isRegisted: String?,
        @SerializedName("url") val url: String?
)
