/*
 * Wraps the single text string of a name-check reply, mapped by Gson.
 */
package com.dalverix.android.forms.network.dataModule

import com.google.gson.annotations.SerializedName

data class ResponseCheckName(
    @SerializedName("textString")
    val textString: String
)
