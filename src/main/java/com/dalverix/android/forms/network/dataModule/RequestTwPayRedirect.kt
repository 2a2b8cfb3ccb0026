/*
 * Carries orderNo, token and userId and renders them as a string map keyed by the property names.
 */
package com.dalverix.android.forms.network.dataModule

data class RequestTwPayRedirect(
    val orderNo: String,
    val token: String,
    val userId: String,
){
    fun toMap(): Map<String, String> = mapOf(
            "userId" to userId,
            "orderNo" to orderNo,
            "token" to token
        )
}
