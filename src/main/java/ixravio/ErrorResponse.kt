package ixravio

/** The authenticator service's error body. */
data class ErrorResponse(val code: String?, val message: String?)
