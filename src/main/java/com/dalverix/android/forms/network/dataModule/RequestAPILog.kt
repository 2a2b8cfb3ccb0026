/*
 * Describes one API call log entry, combining user and transaction identifiers with device
 * details, and turns it into a string map whose keys match the property names.
 */
package com.dalverix.android.forms.network.dataModule

import android.os.Build

/**
 * Device fields take their defaults from android.os.Build when the object is created. The elvis
 * operator gives an empty string if a platform value is null.
 */
data class RequestAPILog(
        val userId: String,
        val osVersion: String = Build.VERSION.RELEASE?:"",
        val deviceName:String = Build.DEVICE?:"",
        val deviceModel:String = Build.MODEL?: "",
        val phoneNo:String = "",
        val imei:String = "",
        val uuid:String,
        val logDate:String,
        val functionCode: String,
        val functionTransactionId:String,
        val version:String,
        val piVersion:String

){
        fun toMap(): Map<String, String> =
                mapOf(
                        "userId" to userId,
                        "osVersion" to osVersion,
                        "deviceName" to deviceName,
                        "deviceModel" to deviceModel,
                        "phoneNo" to phoneNo,
                        "imei" to imei,
                        "uuid" to uuid,
                        "logDate" to logDate,
                        "functionCode" to functionCode,
                        "functionTransactionId" to  functionTransactionId,
                        "version" to  version,
                        "piVersion" to piVersion
                )
}
