/*
 * A ViewModel with suspend calls for authenticator setup: setting the API token, verifying a
 * challenge, fetching a value, fetching TOTP data, creating an authenticator and registering. Each
 * success response is turned into that call's return type, and the rules differ by call. The
 * header map is built once from a WebView user agent, and sendRequest also writes to it. Callers
 * run these calls from a coroutine and must handle DataErrorException.
 */
package ralvetro

import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import com.dalverix.mobile.authentication.model.BaseResponse
import com.dalverix.mobile.authentication.model.totp.TotpData
import com.dalverix.mobile.authentication.protocol.DataError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ixravio.ApiCaller
import ixravio.ApiTokenRequest
import ixravio.CreateAuthenticatorRequest
import ixravio.DataErrorException
import ixravio.SetupAuthenticatorRequest
import ixravio.TokenRequest
import ixravio.requestApiToken
import ixravio.requestTotpData
import ixravio.setApiToken

/**
 * Each call runs its request on Dispatchers.IO and maps BaseResponse.Fail to DataErrorException.
 */
class AuthViewModel(context: FragmentActivity, val applicationId: String) : ViewModel() {

    /**
     * A WebView is created only to read its user agent and is then destroyed, so this constructor
     * belongs on the main thread.
     */
    val headers = hashMapOf("User-Agent" to WebView(context).run { settings.userAgentString.also { destroy() } })
    val apiClient = ApiCaller()

    suspend fun submitForm(token: String, form: SetupAuthenticatorRequest): Boolean {
        val response = withContext(Dispatchers.IO) { setApiToken(token, form) }
        return when (response) {
            is BaseResponse.Success -> {
                // Only the string "true" gives true; "false", null or a non-string Boolean all
                // give false.
                response.data == "true"
            }
            is BaseResponse.Fail -> {
                // A failure message becomes DataError.Response; a failure without one becomes
                // FAIL_RESPONSE.
                val message = response.error?.message
                if (message != null) {
                    throw DataErrorException(DataError.Response(message))
                }
                throw DataErrorException(DataError.Network.FAIL_RESPONSE)
            }
        }
    }

    suspend fun verifyOtp(token: String, challenge: String): Boolean {
        // TokenRequest is invoked as a function after construction.
        val response = withContext(Dispatchers.IO) { TokenRequest(this@AuthViewModel, token, challenge)() }
        return when (response) {
            is BaseResponse.Success -> {
                response.data == "true"
            }
            is BaseResponse.Fail -> {
                val message = response.error?.message
                if (message != null) {
                    throw DataErrorException(DataError.Response(message))
                }
                throw DataErrorException(DataError.Network.FAIL_RESPONSE)
            }
        }
    }

    suspend fun fetchValue(token: String, challenge: String, password: String): String {
        return when (val response = withContext(Dispatchers.IO) { ApiTokenRequest(this@AuthViewModel, token, challenge, password).execute() }) {
            is BaseResponse.Success -> (response.data as String?).orEmpty()
            is BaseResponse.Fail -> {
                val message = response.error?.message
                if (message != null) {
                    throw DataErrorException(DataError.Response(message))
                }
                throw DataErrorException(DataError.Network.FAIL_RESPONSE)
            }
        }
    }

    suspend fun fetchTotp(token: String, password: String): TotpData {
        return when (val response = withContext(Dispatchers.IO) { requestTotpData(token, password) }) {
            is BaseResponse.Success -> response.data as TotpData
            is BaseResponse.Fail -> {
                val message = response.error?.message
                if (message != null) {
                    throw DataErrorException(DataError.Response(message))
                }
                throw DataErrorException(DataError.Network.FAIL_RESPONSE)
            }
        }
    }

    suspend fun sendRequest(token: String, body: CreateAuthenticatorRequest): Boolean {
        return when (val response = withContext(Dispatchers.IO) {
            // The token stays in the shared headers after the call until the next sendRequest
            // overwrites it.
            headers["Api-Token"] = token
            apiClient.requestWithBody(headers, body)
        }) {
            is BaseResponse.Success -> true
            is BaseResponse.Fail -> {
                val message = response.error?.message
                if (message != null) {
                    throw DataErrorException(DataError.Response(message))
                }
                throw DataErrorException(DataError.Network.FAIL_RESPONSE)
            }
        }
    }

    suspend fun registerDevice(token: String, challenge: String): Boolean {
        // Success returns true and ignores the response data.
        return when (val response = withContext(Dispatchers.IO) { requestApiToken(token, challenge) }) {
            is BaseResponse.Success -> true
            is BaseResponse.Fail -> {
                val message = response.error?.message
                if (message != null) {
                    throw DataErrorException(DataError.Response(message))
                }
                throw DataErrorException(DataError.Network.FAIL_RESPONSE)
            }
        }
    }
}
