package ixravio

/**
 * A passkey's answer to the server's challenge as the login's finish step takes it
 * (BiometricVerifyCoroutine reads publicKeyCredential), with the device, credential id and account.
 */
data class Connect(
    val deviceName: String,
    val publicKeyCredential: String,
    val transports: String?,
    val credentialId: String,
    val displayName: String
)
