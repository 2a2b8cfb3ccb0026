/*
 * Carries the rc code and its rc_name from a Gson-parsed JSON response.
 */
package com.dalverix.android.forms.network.dataModule

import com.google.gson.annotations.SerializedName

data class ResponseEddaApplyData (
    @SerializedName("rc")
    val rc: String,

    @SerializedName("rc_name")
    val rc_name: String
)
