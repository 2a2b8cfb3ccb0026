/*
 * Carries a user id and a file type and flattens them into a string map for a request.
 */
package com.dalverix.android.forms.network.dataModule

data class RequstDownloadIdCardIdImage(
    val userId: String,
    val fileType: String
){
    fun toMap(): Map <String, String> {
        return mapOf(
            "userId" to userId,
            "fileType" to fileType
        )
    }
}
