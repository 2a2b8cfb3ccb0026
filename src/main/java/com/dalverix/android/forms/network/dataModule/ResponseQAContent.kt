/*
 * One JSON entry that pairs a subject string with a context string.
 */
package com.dalverix.android.forms.network.dataModule

import com.google.gson.annotations.SerializedName

data class ResponseQAContent(@SerializedName("subject") val subject: String, @SerializedName("context") val context: String)
