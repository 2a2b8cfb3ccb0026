/*
 * Holds token, isLogin and function strings and converts them into a map.
 */
package com.dalverix.android.forms.network.dataModule

data class BrokerData(
    val token: String,
    val isLogin: String,
    val function: String
) {
    /**
     * Keys equal the property names, and mapOf keeps this insertion order.
     */
    fun toMap(): Map<String, String> = mapOf(
        "token" to token,
        "isLogin" to isLogin,
        "function" to function
    )
}
