/*
 * Builds request parameters from a type, adding a fixed source A and appName W.
 */
package com.dalverix.android.forms.network.dataModule

data class RequestPublish(
    val type:String
) {
    fun toMap(): Map<String,String> {
        return mapOf(
            "source" to "A",
            "appName" to "W",
            "type" to type
        )
    }
}
