/*
 * Gson reads the notification total from notificationNum, kept as a string rather than a number.
 */
package com.dalverix.android.forms.network.dataModule

import com.google.gson.annotations.SerializedName

data class ResponseNotificationCount(
    @SerializedName("notificationNum")
    val notificationNum: String
)
