/*
 * Holds contact mail details from JSON; cc may be null, while eMail and subject are declared
 * non-null.
 */
package com.dalverix.android.forms.network.dataModule

import com.google.gson.annotations.SerializedName

data class ResponseContact (
        @SerializedName("eMail") val eMail: String,
        @SerializedName("cc") val cc: String?,
        @SerializedName("subject") val subject: String
)
