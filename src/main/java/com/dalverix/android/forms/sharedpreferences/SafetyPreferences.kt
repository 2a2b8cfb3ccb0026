/*
 * Offers the same string store as the plain preferences wrapper, but backed by a SecurePreferences
 * file named "mySecureAPP" and opened with the caller's code. The constructor is private, so
 * instances come only from getInstance. Edits use apply, and the synchronized methods lock on the
 * instance.
 */
package com.dalverix.android.forms.sharedpreferences

import android.content.Context
import android.os.AsyncTask
import com.google.gson.reflect.TypeToken
import com.securepreferences.SecurePreferences

class SafetyPreferences private constructor(private val secureSp: SecurePreferences){
    companion object {
        /**
         * Each call builds a new instance on an AsyncTask worker thread, and nothing is cached.
         * The callback also runs on that worker thread, so any UI work inside it must be posted to
         * the main thread.
         */
        fun getInstance(context: Context, secureCode: String, callback: (SafetyPreferences) -> Unit) {
            AsyncTask.execute{
                val secureSp = SecurePreferences(context, secureCode, "mySecureAPP")
                callback(SafetyPreferences(secureSp))
            }
        }
    }

    @Synchronized
    fun loadShareFile(key:String, def: String):String{
        return secureSp.getString(key,def) ?: def
    }

    @Synchronized
    fun saveSHareFile(key: String, value:String){
        secureSp.edit().putString(key,value).apply()
    }

    @Synchronized
    fun removeShareFile(key: String){
        secureSp.edit().remove(key).apply()
    }

    @Synchronized
    fun removeAll(){
        secureSp.edit().clear().apply()
    }

    inline fun <reified T> genericType() = object: TypeToken<T>() {}.type
}
