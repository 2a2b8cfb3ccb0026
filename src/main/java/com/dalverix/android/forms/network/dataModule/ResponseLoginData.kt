/*
 * Gson reads a login reply's token and userId into two strings.
 */
package com.dalverix.android.forms.network.dataModule

import com.google.gson.annotations.SerializedName

data class ResponseLoginData(
    @SerializedName("token")
    val token: String,

    @SerializedName("userId")
    val userId: String
)
