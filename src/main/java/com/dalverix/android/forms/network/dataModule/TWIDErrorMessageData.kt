/*
 * Carries a token with an error code and message, and turns all three into a map keyed by field
 * name.
 */
package com.dalverix.android.forms.network.dataModule

data class TWIDErrorMessageData(val token: String,
                                val errorCode: String,
                                val errorMsg: String) {
    fun toMap() =
            mapOf(
                    "token" to token,
                    "errorCode" to errorCode,
                    "errorMsg" to errorMsg
            )
}
