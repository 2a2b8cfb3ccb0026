/*
 * Carries a token and an auth id from JSON; either may be null.
 */
package com.dalverix.android.forms.network.dataModule

import com.google.gson.annotations.SerializedName

data class ResponseClientTokenData (
        @SerializedName("token") val token: String?,
        @SerializedName("authId") val authId: String?
)
