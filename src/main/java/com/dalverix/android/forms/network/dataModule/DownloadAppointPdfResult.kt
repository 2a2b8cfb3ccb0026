/*
 * Immutable holder for four strings: status, token, msg and PDF.
 */
package com.dalverix.android.forms.network.dataModule

data class DownloadAppointPdfResult(
    val status: String,
    val token: String,
    val msg: String,
    val PDF: String
)
