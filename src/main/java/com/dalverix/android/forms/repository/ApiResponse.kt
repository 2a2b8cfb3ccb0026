/*
 * Models a request as in progress, succeeded with a nullable body, or failed with a nullable
 * error.
 */
package com.dalverix.android.forms.repository

sealed class ApiResponse {
    object Progress : ApiResponse()

    data class Success(
        val response: String?
    ) : ApiResponse()

    data class Fail(
        val error: String?
    ) : ApiResponse()
}
