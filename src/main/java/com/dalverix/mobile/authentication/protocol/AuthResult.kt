/*
 * Represents an authentication outcome as either a success value or an error restricted to the
 * ResultError type.
 */
package com.dalverix.mobile.authentication.protocol

import androidx.annotation.Keep

import ixravio.Marker2 as ResultError

@Keep
sealed interface AuthResult<out V, out E : ResultError> {

    @Keep
    data class Success<out V, out E : ResultError>(val value: V) : AuthResult<V, E>

    @Keep
    data class Fail<out V, out E : ResultError>(val error: E) : AuthResult<V, E>
}
