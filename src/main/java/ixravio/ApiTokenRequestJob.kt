package ixravio

import ralvetro.AuthViewModel

suspend fun AuthViewModel.requestApiToken(token: String, data: String): Any? {
    // This writes into the shared headers map, so later requests keep carrying this token.
    headers["Api-Token"] = token
    return apiClient.requestWithStringsFallback(
        headers = headers,
        path = data,
        applicationId = applicationId,
    )
}
