package ixravio

import ralvetro.AuthClient

/**
 * The passkey sign-in for the picked account (displayName): this device's answer to the server's
 * challenge (credentialJson) goes to the listener.
 */
class PaymentSuspendLambda(
    private val client: AuthClient,
    private val displayName: String,
    private val credentialJson: String,
    private val listener: AuthResultListener
) {
    suspend fun execute() {
        listener.onAuthResult(client.authenticator.getCredential(client.applicationId, displayName, credentialJson))
    }
}
