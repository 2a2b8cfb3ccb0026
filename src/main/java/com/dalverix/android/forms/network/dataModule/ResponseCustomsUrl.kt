/*
 * Holds a url that Gson reads from the JSON field named url.
 */
package com.dalverix.android.forms.network.dataModule

import com.google.gson.annotations.SerializedName

data class ResponseCustomsUrl(
    @SerializedName("url")
    val url: String
)
