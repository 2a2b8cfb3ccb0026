package ixravio

/** A new passkey's registration response (WebAuthn's JSON form): its id and the authenticator's response. */
data class RegistrationCredential(
    val id: String,
    val rawId: String,
    val type: String,
    val authenticatorAttachment: String?,
    val response: Map<String, Any?>
)
