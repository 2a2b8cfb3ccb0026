package ixravio

/**
 * A new passkey as the registration's finish step takes it (BiometricRegViewModel reads
 * publicKeyCredentialJsonString): the device, the credential JSON, its id and the relying party.
 */
data class RegisterInfo(
    val deviceName: String,
    val publicKeyCredentialJsonString: String,
    val credentialId: String,
    val transports: String
)
