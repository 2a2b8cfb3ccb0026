package ixravio

import android.content.Context
import android.provider.Settings

class DialogUtil {
    companion object {
        /**
         * This device's token: the password of the secure store, and the device token that a
         * biometric login sends. It is the device's ANDROID_ID, so it stays the same across starts.
         */
        fun getToken(context: Context): String =
            Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

        /** A verification's failure message, shown by the screen that waits on callback. */
        @JvmStatic
        fun showMessage(callback: ResultCallback4, msg: String?) = callback.onLoginResult(msg ?: "", "", false)
    }
}
