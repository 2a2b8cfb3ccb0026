package ixravio

/** Body of the authenticator service's verify call: a code the user's authenticator shows. */
data class VerifyAuthenticatorRequest(val applicationId: String, val userId: String, val code: String)
