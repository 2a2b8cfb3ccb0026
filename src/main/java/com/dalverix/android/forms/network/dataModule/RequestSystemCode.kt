/*
 * Wraps a system-code lookup key and passes its three fields through unchanged as a string map.
 */
package com.dalverix.android.forms.network.dataModule

data class RequestSystemCode(
    val typeId: String,
    val codeId: String,
    val status: String
) {
    fun toMap(): Map<String, String> {
        return mapOf(
            "typeId" to typeId,
            "codeId" to codeId,
            "status" to status
        )
    }
}
