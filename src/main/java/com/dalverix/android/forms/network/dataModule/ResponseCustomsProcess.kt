/*
 * Holds one customs processing step: its number, date, time and process text, all kept as strings.
 */
package com.dalverix.android.forms.network.dataModule

import com.google.gson.annotations.SerializedName

data class ResponseCustomsProcess (
        @SerializedName("no") val no: String,
        @SerializedName("date") val date: String,
        @SerializedName("time") val time: String,
        @SerializedName("process") val process: String
)
