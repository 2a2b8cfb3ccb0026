/*
 * Holds token, custId and fileType, and toMap turns them into a string map with matching keys.
 */
package com.dalverix.android.forms.network.dataModule

data class DownloadIdImageData(
    val token: String,
    val custId: String,
    val fileType: String
) {
    fun toMap(): Map<String, String> {
        return mapOf(
            "token" to token,
            "custId" to custId,
            "fileType" to fileType
        )
    }
}
