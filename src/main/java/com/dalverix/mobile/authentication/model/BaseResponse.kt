/*
 * Represents a result holding either data or an error, as two sealed variants.
 */
package com.dalverix.mobile.authentication.model

import androidx.annotation.Keep

@Keep
sealed interface BaseResponse<out V, out E> {

    @Keep
    data class Success<out E, out V>(val data : E) : BaseResponse<E, V>

    @Keep
    data class Fail<out E, out V>(val error : V) : BaseResponse<E, V>
}
