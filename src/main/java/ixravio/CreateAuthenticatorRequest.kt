package ixravio

/** Body of the authenticator (TOTP) service's create call: a new secret for this user and application. */
data class CreateAuthenticatorRequest(val applicationId: String, val userId: String)
