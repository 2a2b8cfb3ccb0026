/*
 * Stores the token under Api-Token in the view model's shared headers map, where it stays for
 * later calls, then requests the endpoint with those headers.
 */
package ixravio

import com.dalverix.mobile.authentication.model.BaseResponse

import ralvetro.AuthViewModel

class TokenRequest(
    private val api: AuthViewModel,
    private val token: String,
    private val endpoint: String
) {
    suspend operator fun invoke(): BaseResponse<Any?, ErrorResponse?> {
        api.headers["Api-Token"] = token
        return api.apiClient.requestWithStrings(
            api.headers,
            endpoint,
            api.applicationId
        )
    }
}
