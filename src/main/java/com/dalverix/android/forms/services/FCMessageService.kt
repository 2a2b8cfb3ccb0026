/*
 * Takes push messages and token refreshes and hands each one to background work. For a message,
 * the notification title and body are read first and the data payload's known keys then overwrite
 * them. The results go, boxed in Ref.ObjectRef holders and with the full data map, to
 * startSeDataThread inside an FcmNotificationAction. A new token is run with DialogUtil.getToken's
 * value as a TaskRunnable3 on AsyncTask's executor.
 */
package com.dalverix.android.forms.services

import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.dalverix.android.forms.ui.EzwayApplication
import ixravio.ActivityCallback2
import ixravio.DialogUtil
import ixravio.FcmNotificationAction
import ixravio.TaskRunnable3
import kotlin.jvm.internal.Ref

/**
 * A [FirebaseMessagingService] that handles incoming push messages and new registration tokens.
 */
class FCMessageService : FirebaseMessagingService() {
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Handle data payload of FCM messages.
        val data = remoteMessage.data
        // Each value sits in a mutable Ref.ObjectRef box. action, showFlag and androidUrl start
        // empty when the payload lacks those keys, and title and body stay null without a
        // notification part or a matching key.
        val action = Ref.ObjectRef<String>()
        action.element = ""
        val showFlag = Ref.ObjectRef<String>()
        showFlag.element = ""
        val androidUrl = Ref.ObjectRef<String>()
        androidUrl.element = ""
        val data_title = Ref.ObjectRef<String>()
        remoteMessage.notification?.let {
            data_title.element = remoteMessage.notification!!.title
        }
        val data_content = Ref.ObjectRef<String>()
        remoteMessage.notification?.let {
            data_content.element = remoteMessage.notification!!.body
        }
        val keyName = mutableMapOf<String, String>()
        // Data keys are read after the notification, so a data_title of "B" replaces a
        // notification title of "A".
        data.forEach { (key, value) ->
            when (key) {
                "action" -> action.element = value
                "androidUrl" -> androidUrl.element = value
                "showFlag" -> showFlag.element = value
                "data_title" -> data_title.element = value
                "data_content" -> data_content.element = value
                else -> {
                    if (key.contains("keyName")) {
                        // The suffix is the key's last character, e.g. "keyName1" pairs with "key1".
                        val keyfrom = key.substring(key.lastIndex)
                        keyName[value] = data["key$keyfrom"].orEmpty()
                    }
                }
            }
        }
        (application as EzwayApplication).startSeDataThread(FcmNotificationAction(showFlag,this,data_title,data_content,action,androidUrl,data))
    }



    override fun onNewToken(token: String) {
        val secureCode = DialogUtil.getToken(this)
        val callback = ActivityCallback2(token,12)
        android.os.AsyncTask.execute(TaskRunnable3(this,secureCode,20,callback))
    }
    fun createPendingIntent(intent: Intent): PendingIntent {

        // FLAG_IMMUTABLE needs API 23. Below that the intent is one-shot and can be sent once.
        // Request code 0 with FLAG_UPDATE_CURRENT makes later calls update the same
        // PendingIntent's extras.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        } else {
            PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT)
        }
    }
}
