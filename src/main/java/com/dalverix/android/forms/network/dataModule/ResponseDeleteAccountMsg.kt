/*
 * Gson fills this from a JSON response's name and date keys.
 */
package com.dalverix.android.forms.network.dataModule

import com.google.gson.annotations.SerializedName

data class ResponseDeleteAccountMsg(
    @SerializedName("name") val name: String,
    @SerializedName("date") val date: String
)
