/*
 * Gson fills a status code and a body, both kept as strings.
 */
package com.dalverix.android.forms.network.dataModule

import com.google.gson.annotations.SerializedName

data class ResponseTwPayRedirect(
    @SerializedName("statusCode")
    val statusCode: String,
    @SerializedName("body")
    val body: String
)
