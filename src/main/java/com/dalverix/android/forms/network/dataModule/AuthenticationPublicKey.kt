/*
 * Carries the challenge, hint strings, rpId and allowed credentials, each bound to its own JSON
 * key.
 */
package com.dalverix.android.forms.network.dataModule

import com.google.gson.annotations.SerializedName

data class AuthenticationPublicKey(
    @SerializedName("challenge") val challenge: String,
    @SerializedName("hints") val hints: List<String>,
    @SerializedName("rpId") val rpId: String,
    @SerializedName("allowCredentials") val allowCredentials: List<AuthenticationPubKeyCredParam>
)
