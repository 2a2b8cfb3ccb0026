/*
 * Wraps an ID number into a request map with a fixed userType.
 */
package com.dalverix.android.forms.network.dataModule

data class RequestCheckIdNo(
        val idNo: String
) {

    fun toMap(): Map<String, String> = mapOf(
            "idNo" to idNo,
            "userType" to "EZWAY"
    )

}
