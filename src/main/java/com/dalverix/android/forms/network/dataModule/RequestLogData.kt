/*
 * Builds a device log map; the device fields default to the running device's android.os.Build
 * values.
 */
package com.dalverix.android.forms.network.dataModule

import android.os.Build

data class RequestLogData(
    val osVersion: String = Build.VERSION.RELEASE ?: "",
    val deviceName: String = Build.DEVICE ?: "",
    val deviceModel: String = Build.MODEL ?: "",
    val imei: String = "",
    val uuid: String,
    val version: String,
    val piVersion: String
) {

    fun toMap(): Map<String, String> {

        return mapOf(
            "osVersion" to osVersion,
            "deviceName" to deviceName,
            "deviceModel" to deviceModel,
            "imei" to imei,
            "uuid" to uuid,
            "version" to version,
            "piVersion" to piVersion
        )
    }

}
