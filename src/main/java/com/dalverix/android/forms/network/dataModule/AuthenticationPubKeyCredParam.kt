/*
 * One allowed-credential entry, pairing a type string with an id string.
 */
package com.dalverix.android.forms.network.dataModule

import com.google.gson.annotations.SerializedName

data class AuthenticationPubKeyCredParam(
    @SerializedName("type") val type: String,
    @SerializedName("id") val id: String
)
