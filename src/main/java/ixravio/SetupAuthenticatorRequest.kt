package ixravio

/** Body of the authenticator service's setup call: the first code the user's authenticator shows binds it. */
data class SetupAuthenticatorRequest(val applicationId: String, val userId: String, val code: String)
