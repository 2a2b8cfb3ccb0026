/*
 * Groups a list of subject and context entries under a type string read from JSON.
 */
package com.dalverix.android.forms.network.dataModule

import com.google.gson.annotations.SerializedName

data class ResponseQA(@SerializedName("type") val type: String, @SerializedName("context") val context: List<ResponseQAContent>)
