/*
 * Top-level JSON wrapper whose single publicKey object holds the authentication request options.
 */
package com.dalverix.android.forms.network.dataModule

import com.google.gson.annotations.SerializedName

data class AuthStartJson(
    @SerializedName("publicKey")
    val publicKey: AuthenticationPublicKey
)
