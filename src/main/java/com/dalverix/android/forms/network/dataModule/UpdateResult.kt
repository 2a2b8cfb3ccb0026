/*
 * Groups a status, a token and a message string as one immutable value.
 */
package com.dalverix.android.forms.network.dataModule

data class UpdateResult(
    val status: String,
    val token: String,
    val msg: String
)
