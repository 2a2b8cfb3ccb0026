/*
 * Carries a single token string as a plain data class.
 */
package com.dalverix.android.forms.network.dataModule

data class PersonMessageData(
    val token: String
)
