/*
 * Carries a single token string, shaped the same as PersonMessageData.
 */
package com.dalverix.android.forms.network.dataModule

data class SystemMessageData(
    val token: String
)
