package ixravio

import ralvetro.AuthViewModel

suspend fun AuthViewModel.requestApiToken(apiToken: String, account: String): Any? {
    // Api-Token is put into the map returned by headers before it is sent.
    val map = headers.apply {
        put("Api-Token", apiToken)
    }
    return repository.requestWithStringsAlt(map, account, applicationId)
}
