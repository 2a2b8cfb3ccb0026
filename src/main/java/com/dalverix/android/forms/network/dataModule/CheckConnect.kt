/*
 * Holds a status and a msg string that Gson fills from JSON keys of the same names.
 */
package com.dalverix.android.forms.network.dataModule

import com.google.gson.annotations.SerializedName

data class CheckConnect(
    @SerializedName("status")
    val status: String,
    @SerializedName("msg")
    val msg: String
)
