/*
 * Holds one function value and turns it into a one-entry request parameter map.
 */
package com.dalverix.android.forms.network.dataModule

data class RequestContactBroker(
    val function: String
){
    fun toMap(): Map<String, String?> {
        return mapOf(
            "function" to function
        )
    }
}
