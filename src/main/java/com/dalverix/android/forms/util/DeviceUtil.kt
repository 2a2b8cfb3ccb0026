/*
 * Collects device and session details for requests and keeps a per-installation identifier.
 * getDeviceInfo merges saved session values, OS and build data, and the caller's transaction and
 * status into one read-only map. getUUID creates a random identifier on first use and reuses the
 * stored one afterward.
 */
package com.dalverix.android.forms.util

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import com.dalverix.android.forms.sharedpreferences.Preferences
import java.util.UUID

class DeviceUtil {

    companion object {
        private val INSTALLATION = "_d"

        /**
         * Missing preference values come back as the empty-string defaults. The returned map is a
         * copy, so later changes to jrequest cannot reach the caller.
         */
        fun getDeviceInfo(context: Context, transactionId: String, status: String): Map<String, String?> {
            val preferences = Preferences(context)
            val jrequest = mutableMapOf<String, String?>()
            jrequest["token"] = preferences.loadShareFile("token", "")
            jrequest["custId"] = preferences.loadShareFile("account", "")
            jrequest["phoneId"] = preferences.loadShareFile("phoneId", "")
            jrequest["logTransactionId"] = preferences.loadShareFile("logTransactionId", "")
            jrequest["osVersion"] = Build.VERSION.RELEASE
            jrequest["version"] = getAppVersion(context)
            jrequest["deviceModel"] = Build.MODEL
            jrequest["logDate"] = CommonUtil.getDateTime()
            jrequest["attorneyTransactionId"] = transactionId
            jrequest["Status"] = status
            return jrequest.toMap()
        }

        /**
         * Synchronized so that concurrent first calls share one generated ID instead of each
         * storing its own. The value lives in the private deviceInfo preferences, so clearing app
         * data produces a new one.
         */
        @Synchronized
        fun getUUID(context: Context): String {
            val sharedPreferences: SharedPreferences = context.getSharedPreferences(
                "deviceInfo",
                Context.MODE_PRIVATE
            )
            var uuid = sharedPreferences.getString("uuid", "")
            uuid = if (uuid.isNullOrEmpty()) {
                UUID.randomUUID().toString()
            } else {
                sharedPreferences.getString("uuid", "")!!
            }
            sharedPreferences.edit().putString("uuid", uuid).apply()
            LogUtil.showLogDebug("UUID: $uuid")
            return uuid
        }

        fun getAppVersion(context: Context): String {
            return "3.1.36"
        }
    }
}
