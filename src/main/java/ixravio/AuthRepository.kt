package ixravio

import com.dalverix.android.forms.model.ServerApiResponse

/**
 * The biometric (FIDO) login's server steps, each sent by ApiRequestLambda through HashUtil.callApi:
 * the assertion options (ezway/v1/user/tvfido/assStart) and the signed answer (ezway/v2/user/tvfido/assFinish);
 * the biometric settings' steps through EccsRequest: the switches (ezway/v1/user/tvfido/setting) and the
 * check before binding (ezway/v1/user/tvfido/realnameCheck).
 */
class AuthRepository {
    suspend fun fidoAuthStart(token: String, userAgent: String, params: Map<String, Any>): ServerApiResponse =
        HashUtil.callApi(ApiRequestLambda(token, userAgent, params, 1))

    suspend fun fidoAuthFinish(token: String, userAgent: String, params: Map<String, Any>): ServerApiResponse =
        HashUtil.callApi(ApiRequestLambda(token, userAgent, params, 0))

    suspend fun updateBioSetting(token: String, params: Map<String, String>): ServerApiResponse =
        HashUtil.callApi(EccsRequest(token, params, 0))

    suspend fun checkBioSetting(token: String, params: Map<String, String>): ServerApiResponse =
        HashUtil.callApi(EccsRequest(token, params, 2))
}
