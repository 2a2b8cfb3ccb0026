/*
 * Pairs a status string with a message string as a plain value holder.
 */
package com.dalverix.android.forms.network.dataModule

data class UpdateCustomsVerifiedResult(
    val status: String,
    val msg: String
)
