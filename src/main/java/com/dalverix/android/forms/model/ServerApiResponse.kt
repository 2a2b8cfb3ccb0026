/*
 * Models the possible outcomes of a server call as a closed set, so a `when` over it must handle
 * every case.
 */
package com.dalverix.android.forms.model

sealed class ServerApiResponse {
    data object Progress : ServerApiResponse()
    data class RefreshToken(val token: String? = null) : ServerApiResponse()
    data class Success<T>(val response: T) : ServerApiResponse()
    data class Fail(val error: UiText) : ServerApiResponse()
    data class FailAndBack(val error: UiText) : ServerApiResponse()
    /**
     * Carries the account and flow ID along with the error text.
     */
    data class SessionExpired(val account: String, val flowTID: String, val error: UiText) : ServerApiResponse()
}
