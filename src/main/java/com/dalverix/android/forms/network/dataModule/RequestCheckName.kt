/*
 * Turns a type into request parameters, always paired with status Y.
 */
package com.dalverix.android.forms.network.dataModule

data class RequestCheckName(
    val type: String
) {
    fun toMap(): Map<String, String> {
        return mapOf(
            "type" to type,
            "status" to "Y"
        )
    }
}
