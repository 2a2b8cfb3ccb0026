/*
 * Builds a context whose resources use English when Config.language is exactly "US" and
 * Traditional Chinese (Taiwan) for any other value.
 */
package com.dalverix.android.forms.ui.activity

import android.content.Context
import android.content.ContextWrapper
import com.dalverix.android.forms.Config
import java.util.Locale

class MyContextWrapper(base: Context) : ContextWrapper(base) {
    companion object {

        fun wrap(context: Context): ContextWrapper {
            val configuration = context.resources.configuration
            val sysLocale: Locale
            sysLocale = if (Config.language == "US") {
                Locale.ENGLISH
            } else
                Locale("zh", "TW")
            configuration.setLocale(sysLocale)
            // createConfigurationContext returns a new context carrying the chosen locale. The
            // result is wrapped so callers receive a MyContextWrapper.
            val newCtx = context.createConfigurationContext(configuration)
            return MyContextWrapper(newCtx)
        }
    }
}
