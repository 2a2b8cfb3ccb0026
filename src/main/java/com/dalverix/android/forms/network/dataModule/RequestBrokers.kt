/*
 * Wraps a broker type and exposes it as a single-entry request map.
 */
package com.dalverix.android.forms.network.dataModule

data class RequestBrokers(
    val brokerType: String
) {
    fun toMap(): Map<String, String> = mapOf(
        "brokerType" to brokerType
    )
}
