/*
 * Wraps the app's private shared-preferences file "myAPP" as a string key-value store. Reads fall
 * back to the given default when the key is absent. Writes and removals use apply, so they are
 * written to disk asynchronously. The synchronized methods lock on this instance, and getAllKey
 * takes no lock.
 */
package com.dalverix.android.forms.sharedpreferences

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.reflect.TypeToken

class Preferences(context: Context) {

    private val sp: SharedPreferences
    private var mContext: Context

    init {
        mContext = context
        sp = mContext.getSharedPreferences("myAPP", Context.MODE_PRIVATE)
    }

    @Synchronized
    fun loadShareFile(key:String, def: String):String{
        return sp.getString(key,def)?:def
    }

    @Synchronized
    fun saveSHareFile(key: String, value:String){
        sp.edit().putString(key,value).apply()
    }

    @Synchronized
    fun removeShareFile(key: String){
        sp.edit().remove(key).apply()
    }

    @Synchronized
    fun removeAll(){
        sp.edit().clear().apply()
    }

    fun getAllKey():Set<Map.Entry<String,*>>{
        return sp.all.entries
    }

    /**
     * Captures the full generic type, such as List<String>, in an anonymous TypeToken subclass so
     * it survives erasure.
     */
    inline fun <reified T> genericType() = object: TypeToken<T>() {}.type

}
