/*
 * Asks the client's authenticator to create a credential for the token under the client's
 * application id, then passes the result, success or error, to the listener.
 */
package ixravio

import com.dalverix.mobile.authentication.protocol.AuthResult
import com.dalverix.mobile.authentication.protocol.DataError

import ralvetro.AuthClient

class AuthRequestCoroutine(
    private val service: AuthClient,
    private val token: String,
    private val callback: AuthResultListener
) {
    suspend fun execute() {
        val result: AuthResult<String, DataError> = service.authenticator
            .createCredential(service.applicationId, token)
        callback.onAuthResult(result)
    }
}
