/*
 * Wraps calls to the shared TotpApi in BaseResponse results, so callers get either Success with
 * the response body or Fail with an ErrorResponse. Every method fetches the API from
 * SharedDescriptors.descriptor at call time, calls one endpoint, and on an unsuccessful response
 * decodes the error body with the one Gson instance. The setup and verify calls add a second check
 * that turns a successful body parsing as a JSON object into Fail. Gson parse errors and cast
 * failures are not caught and reach the caller.
 */
package ixravio

import com.google.gson.Gson
import com.dalverix.mobile.authentication.model.BaseResponse

import org.json.JSONObject

class ApiCaller {
    /**
     * One Gson instance serves every method here for decoding bodies into ErrorResponse.
     */
    val gson = Gson()

    suspend fun requestWithStrings(params: Map<String, String>, first: String, second: String): BaseResponse<Any?, ErrorResponse?> {
        // The cast runs on each call, so whatever descriptor.value holds at that moment is used; a
        // value that is not a TotpApi throws ClassCastException.
        val response = (SharedDescriptors.descriptor.value as TotpApi).checkAuthenticator(params, first, second)
        if (response.isSuccessful) {
            return BaseResponse.Success(response.body())
        }
        // errorBody() may be absent, and the empty-string fallback makes Gson return null, so Fail
        // can carry a null ErrorResponse; text that cannot be decoded as ErrorResponse throws
        // instead.
        val errorBody = response.errorBody()?.string() ?: ""
        return BaseResponse.Fail(gson.fromJson(errorBody, ErrorResponse::class.java))
    }

    suspend fun requestWithBody(params: Map<String, String>, body: CreateAuthenticatorRequest): BaseResponse<Any?, ErrorResponse?> {
        val response = (SharedDescriptors.descriptor.value as TotpApi).createAuthenticator(params, body)
        if (response.isSuccessful) {
            return BaseResponse.Success(response.body())
        }
        val errorBody = response.errorBody()?.string() ?: ""
        return BaseResponse.Fail(gson.fromJson(errorBody, ErrorResponse::class.java))
    }

    suspend fun requestWithJsonResult(params: Map<String, String>, json: SetupAuthenticatorRequest): BaseResponse<Any?, ErrorResponse?> {
        val response = (SharedDescriptors.descriptor.value as TotpApi).setupAuthenticator(params, json)
        if (response.isSuccessful) {
            // The body is cast to String?, so a non-string body throws here; a null body skips the
            // check and reaches the Success(null) at the end.
            val body = response.body() as String?
            if (body != null) {
                // A successful body that parses as a JSON object carries an error
                try {
                    // JSONObject is used only as a test: it throws unless the text is a JSON
                    // object. For example, a plain token like abc123 returns Success, while
                    // {"code":1} goes on to be decoded as an error.
                    JSONObject(body)
                } catch (_: Exception) {
                    return BaseResponse.Success(response.body())
                }
                // The same body is decoded a second time with Gson, and the JSONObject built above
                // is discarded.
                val fallback: ErrorResponse = gson.fromJson(response.body() as String, ErrorResponse::class.java)
                return BaseResponse.Fail(fallback)
            }
        } else {
            val errorBody = response.errorBody()?.string() ?: ""
            return BaseResponse.Fail(gson.fromJson(errorBody, ErrorResponse::class.java))
        }
        // Reached only on a successful response whose body is null, giving Success(null).
        return BaseResponse.Success(response.body())
    }

    /**
     * Same success-body rule as requestWithJsonResult, applied to verifyAuthenticator: a body that
     * parses as a JSON object becomes Fail.
     */
    suspend fun requestWithFormResult(params: Map<String, String>, form: VerifyAuthenticatorRequest): BaseResponse<Any?, ErrorResponse?> {
        val response = (SharedDescriptors.descriptor.value as TotpApi).verifyAuthenticator(params, form)
        if (response.isSuccessful) {
            val body = response.body() as String?
            if (body != null) {
                // A successful body that parses as a JSON object carries an error
                try {
                    JSONObject(body)
                } catch (_: Exception) {
                    return BaseResponse.Success(response.body())
                }
                val fallback: ErrorResponse = gson.fromJson(response.body() as String, ErrorResponse::class.java)
                return BaseResponse.Fail(fallback)
            }
        } else {
            val errorBody = response.errorBody()?.string() ?: ""
            return BaseResponse.Fail(gson.fromJson(errorBody, ErrorResponse::class.java))
        }
        return BaseResponse.Success(response.body())
    }

    /**
     * Plain pass-through like requestWithStrings, calling unbindAuthenticator; any successful
     * body, including null, is returned as Success.
     */
    suspend fun requestWithStringsAlt(params: Map<String, String>, first: String, second: String): BaseResponse<Any?, ErrorResponse?> {
        val response = (SharedDescriptors.descriptor.value as TotpApi).unbindAuthenticator(params, first, second)
        if (response.isSuccessful) {
            return BaseResponse.Success(response.body())
        }
        val errorBody = response.errorBody()?.string() ?: ""
        return BaseResponse.Fail(gson.fromJson(errorBody, ErrorResponse::class.java))
    }

    /**
     * Same pattern for getQrCode; the body is returned as-is, without the JSON-object check.
     */
    suspend fun requestWithStringsFallback(params: Map<String, String>, first: String, second: String): BaseResponse<Any?, ErrorResponse?> {
        val response = (SharedDescriptors.descriptor.value as TotpApi).getQrCode(params, first, second)
        if (response.isSuccessful) {
            return BaseResponse.Success(response.body())
        }
        val errorBody = response.errorBody()?.string() ?: ""
        return BaseResponse.Fail(gson.fromJson(errorBody, ErrorResponse::class.java))
    }
}
