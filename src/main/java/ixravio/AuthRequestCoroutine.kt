package ixravio

import com.dalverix.mobile.authentication.protocol.AuthResult

import ralvetro.AuthClient

class AuthRequestCoroutine(
    private val service: AuthClient,
    private val token: String,
    private val callback: AuthResultListener
) {
    suspend fun execute() {
        // If createCredential throws, the exception propagates and the callback is never invoked.
        val result: AuthResult = service.authenticator
            .createCredential(service.applicationId, token)
        callback.onAuthResult(result)
    }
}
