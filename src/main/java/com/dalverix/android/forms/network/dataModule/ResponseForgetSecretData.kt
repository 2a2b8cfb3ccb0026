/*
 * Holds userId and vercodeTransactionId read by Gson from a JSON response, both typed
 * non-nullable.
 */
package com.dalverix.android.forms.network.dataModule

import com.google.gson.annotations.SerializedName

data class ResponseForgetSecretData (
    @SerializedName("userId")
    val userId: String,

    @SerializedName("vercodeTransactionId")
    val vercodeTransactionId: String
)
