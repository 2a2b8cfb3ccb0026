package ixravio

import android.content.Context
import android.content.SharedPreferences

/**
 * The plain (unencrypted) "AppInfo" preferences: the language before the secure store is open, and
 * the values that the splash screen moves into the secure store once it is.
 */
class PreferenceStore(context: Context, mode: Int) {
    val preferences: SharedPreferences = context.getSharedPreferences("AppInfo", mode)
}
