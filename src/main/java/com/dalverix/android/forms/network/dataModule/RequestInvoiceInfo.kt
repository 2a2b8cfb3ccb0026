/*
 * Wraps a user id and exposes it as a one-entry parameter map.
 */
package com.dalverix.android.forms.network.dataModule

data class RequestInvoiceInfo(val userId: String) {
    fun toMap(): Map<String, String> = mapOf("userId" to userId)
}
