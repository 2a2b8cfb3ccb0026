/*
 * Holds a token, a message and a status that defaults to "A" when omitted.
 */
package com.dalverix.android.forms.network.dataModule

data class VerifyCodeResult(
    val token: String,
    val status: String = "A",
    val msg: String
    )
