package ixravio

import com.dalverix.mobile.authentication.model.BaseResponse
import ralvetro.AuthViewModel

suspend fun AuthViewModel.setApiToken(
    token: String,
    client: SetupAuthenticatorRequest
): BaseResponse<Any?, ErrorResponse?> {
    // This writes to the model's shared headers map, so later requests through the same model
    // also send this token.
    headers["Api-Token"] = token
    return apiClient.requestWithJsonResult(headers, client)
}
