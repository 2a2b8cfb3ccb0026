/*
 * Adds the Api-Token header to the view model's headers map, then sends that map with the account
 * and applicationId through apiClient.
 */
package ixravio

import com.dalverix.mobile.authentication.model.BaseResponse

import ralvetro.AuthViewModel

suspend fun AuthViewModel.requestApiToken(apiToken: String, account: String): BaseResponse<Any?, ErrorResponse?> {
    val map = headers.apply {
        put("Api-Token", apiToken)
    }
    return apiClient.requestWithStringsAlt(map, account, applicationId)
}
