package ixravio

import android.net.Uri
import android.os.Bundle

object LogFormatter2 {
    /** The query parameters of uri, each as a string extra under its name. */
    @JvmStatic
    fun bundleFromUri(uri: Uri): Bundle = Bundle().apply {
        for (name in uri.queryParameterNames) {
            putString(name, uri.getQueryParameter(name))
        }
    }
}
