/*
 * Puts the given token into the view model's headers under "Api-Token", then sends a form request
 * carrying the application id, query and body, returning the client's typed result.
 */
package ixravio

import com.dalverix.mobile.authentication.model.BaseResponse

import ralvetro.AuthViewModel

class ApiTokenRequest(
    private val api: AuthViewModel,
    private val token: String,
    private val query: String,
    private val body: String
) {
    suspend fun execute(): BaseResponse<Any?, ErrorResponse?> {
        api.headers["Api-Token"] = token
        return api.apiClient.requestWithFormResult(
            api.headers,
            VerifyAuthenticatorRequest(api.applicationId, query, body)
        )
    }
}
