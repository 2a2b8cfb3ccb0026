package ixravio

import ixravio.ApiCaller

suspend fun ApiCaller.setApiToken(
    token: String,
    client: JsonRequest
): Any? {
    // This writes to the caller's shared headers map, so later requests through the same ApiCaller
    // also send this token.
    headers["Api-Token"] = token
    return apiClient.requestWithJsonResult(headers, client)
}
