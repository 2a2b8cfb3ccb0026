/*
 * Holds a status, token, message and transaction id as immutable strings.
 */
package com.dalverix.android.forms.network.dataModule

data class AppointResult(
    val status: String,
    val token: String,
    val msg: String,
    val transactionId: String
)
