package ixravio

import com.dalverix.android.forms.model.ServerApiResponse

/**
 * The biometric (FIDO) login's server steps, each sent by ApiRequestLambda through HashUtil.callApi:
 * the assertion options (ezway/v1/user/tvfido/assStart) and the signed answer (ezway/v2/user/tvfido/assFinish).
 */
class AuthRepository {
    suspend fun fidoAuthStart(token: String, userAgent: String, params: Map<String, Any>): ServerApiResponse =
        HashUtil.callApi(ApiRequestLambda(token, userAgent, params, 1))

    suspend fun fidoAuthFinish(token: String, userAgent: String, params: Map<String, Any>): ServerApiResponse =
        HashUtil.callApi(ApiRequestLambda(token, userAgent, params, 0))
}
