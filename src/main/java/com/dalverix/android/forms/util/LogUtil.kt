package com.dalverix.android.forms.util

class LogUtil {
    companion object {
        /**
         * Discards the message, so callers such as bitmapToFile log nothing.
         */
        fun showLogDebug(message: String) {
            // Debug output is disabled in this build.
        }
    }
}
