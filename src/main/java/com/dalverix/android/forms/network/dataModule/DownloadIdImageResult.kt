/*
 * Immutable holder for three strings: status, token and msg.
 */
package com.dalverix.android.forms.network.dataModule

data class DownloadIdImageResult(
    val status: String,
    val token: String,
    val msg: String
)
