/*
 * Plain holder for a status and a msg string, with no conversion logic of its own.
 */
package com.dalverix.android.forms.network.dataModule

data class CheckVerifyResultResult(
    val status: String,
    val msg: String
)
