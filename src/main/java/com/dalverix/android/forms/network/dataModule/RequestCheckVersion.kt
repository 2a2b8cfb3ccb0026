/*
 * Turns a version string into request parameters with the type fixed to A.
 */
package com.dalverix.android.forms.network.dataModule

data class RequestCheckVersion(
    val version: String
) {
    fun toMap(): Map<String, String> {
        return mapOf(
            "version" to version,
            "type" to "A"
        )
    }
}
