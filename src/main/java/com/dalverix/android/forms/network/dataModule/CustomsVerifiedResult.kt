/*
 * Carries a token, a status and message, and a list of CustomVerified records.
 */
package com.dalverix.android.forms.network.dataModule

data class CustomsVerifiedResult(
    val token: String,
    val list: List<CustomVerified>,
    val status: String,
    val msg: String
)
