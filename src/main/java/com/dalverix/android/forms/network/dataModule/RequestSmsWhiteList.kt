/*
 * Builds the request map for an SMS whitelist entry with fixed type and status values.
 */
package com.dalverix.android.forms.network.dataModule

data class RequestSmsWhiteList(
    val idNo: String,
    val tel: String
    ) {
    /**
     * Only idNo is taken from the fields.
     */
    fun toMap(): Map<String, String> {
        return mapOf(
            "idNo" to idNo,
            "type" to "S",
            "status" to "Y"
        )
    }
}
