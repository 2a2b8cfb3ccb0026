/*
 * Sets the Api-Token header on the shared headers map, then sends data with those headers and
 * applicationId.
 */
package ixravio

import com.dalverix.mobile.authentication.model.BaseResponse

import ralvetro.AuthViewModel

suspend fun AuthViewModel.requestTotpData(token: String, data: String): BaseResponse<Any?, ErrorResponse?> {
    headers["Api-Token"] = token
    return apiClient.requestWithStringsFallback(
        headers,
        data,
        applicationId,
    )
}
