/*
 * Holds display text either as a literal string or as a resource ID with format arguments,
 * resolved to a string later.
 */
package com.dalverix.android.forms.model

import android.content.Context
import androidx.annotation.StringRes

sealed class UiText {
    data class DynamicString(val value: String) : UiText()
    /**
     * A plain class rather than a data class, so two instances are equal only if they are the same
     * object.
     */
    class StringResource(
        @StringRes val resId: Int,
        vararg val args: Any
    ) : UiText()

    /**
     * Resource text is looked up only here, with args spread into getString as format arguments.
     */
    fun asString(context: Context): String {
        return when(this) {
            is DynamicString -> value
            is StringResource -> context.getString(resId, *args)
        }
    }
}
