package ixravio

import ralvetro.ApiSession

class TokenRequest(
    private val api: ApiSession,
    private val token: String,
    private val endpoint: String
) {
    suspend operator fun invoke(): Any? {
        // Mutates the session headers, so later session requests also carry this token.
        api.headers["Api-Token"] = token
        return api.apiClient.requestWithStrings(
            api.headers,
            endpoint,
            api.applicationId
        )
    }
}
