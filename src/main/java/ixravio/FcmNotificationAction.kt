/*
 * Turns one incoming push message into a posted system notification, using the stored settings
 * passed to invoke. It first decides from showFlag and the login state whether to show anything.
 * It then picks where a tap leads from the action code, and for personal messages it updates the
 * stored unread count and the launcher badge. Title, body, action, URL and flag are read from
 * their Ref.ObjectRef boxes when invoke runs, not when the object is built.
 */
package ixravio

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import com.dalverix.android.forms.services.FCMessageService
import com.dalverix.android.forms.ui.activity.LaunchActivity
import com.dalverix.android.forms.ui.activity.SplashActivity
import com.dalverix.android.forms.ui.activity.messageCenter.MessageCenterActivity
import kotlin.jvm.internal.Ref
import me.leolin.shortcutbadger.ShortcutBadgeException
import me.leolin.shortcutbadger.ShortcutBadger

class FcmNotificationAction(
    private val showFlag: Ref.ObjectRef<String>,
    private val service: FCMessageService,
    private val title: Ref.ObjectRef<String>,
    private val body: Ref.ObjectRef<String>,
    private val action: Ref.ObjectRef<String>,
    private val webUrl: Ref.ObjectRef<String>,
    private val extras: Map<String, String>
) : (SecureAppInfo) -> Unit {

    override operator fun invoke(info: SecureAppInfo) {
        // Any non-empty stored loginStatus counts as logged in.
        val isLogin = info.getString("loginStatus", "") != ""
        // The notification is shown only when showFlag is empty, is "N", or is "Y" with a login.
        // For example, "Y" while logged out, or "X", returns without posting.
        if(showFlag.element.isNotEmpty() &&
            !(showFlag.element == "Y" && isLogin) &&
            showFlag.element != "N") {
            return
        }
        val sound: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notify: NotificationCompat.Builder = NotificationCompat.Builder(service, "FCMChanneId")
                .setSmallIcon(DrawableIds.ic_launcher)
                .setContentTitle(title.element)
                .setContentText(body.element)
                .setStyle(NotificationCompat.BigTextStyle().bigText(body.element))
                .setAutoCancel(true)
                .setSound(sound)
        // flag becomes false only for "0" and "3", which get the SplashActivity target below.
        var flag = true
        when(action.element) {
            "0" -> flag = false
            "1" -> {
                val intentWeb = Intent(service.applicationContext, LaunchActivity::class.java)
                // Pass web url to Activity
                intentWeb.putExtra("fcmAction", action.element)
                // Action "1" also carries the web URL, while "2" carries only the action code.
                intentWeb.putExtra("fcmWeb", webUrl.element)
                notify.setContentIntent(service.createPendingIntent(intentWeb))
            }
            "2" -> {
                val intentInner = Intent(service.applicationContext, LaunchActivity::class.java)
                intentInner.putExtra("fcmAction", action.element)
                notify.setContentIntent(service.createPendingIntent(intentInner))
            }
            "3" -> flag = false
            else -> {
                // Any other action, including an empty one, opens the message center.
                val openMessageIntent = Intent(service.applicationContext, MessageCenterActivity::class.java)
                // place to mark extra informations
                openMessageIntent.putExtra("messagePersonType", false)
                val pendingIntent: PendingIntent = service.createPendingIntent(openMessageIntent)
                // Set the intent that will fire when the user taps the notification
                notify.setContentIntent(pendingIntent)
            }
        }
        // actions "0" and "3" open the splash screen with the message data
        if(!flag) {
            val openActivity = Intent(service.applicationContext, SplashActivity::class.java)
            // REORDER_TO_FRONT brings an existing SplashActivity forward instead of stacking a new
            // one.
            openActivity.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            // place to mark extra informations
            for(entry: Map.Entry<String, String> in extras) {
                openActivity.putExtra(entry.key, entry.value)
            }
            notify.setContentIntent(service.createPendingIntent(openActivity))
            // personal messages raise the unread count and the launcher badge
            if(extras["api"] == "notification-Personal") {
                // The count is stored as a string, and toInt throws if it is not a decimal
                // integer. For example, "4" is saved as "5", and 5 goes on the notification and
                // the badge.
                val messageCount: Int = info.getString("messageCount", "0").toInt()
                info.putString("messageCount", (messageCount + 1).toString())
                notify.setNumber(messageCount + 1)
                try {
                    ShortcutBadger.applyCountOrThrow(service, messageCount + 1)
                } catch(e: ShortcutBadgeException) {
                    // When the launcher rejects the badge, the error is only logged and the
                    // notification still posts.
                    if(Log.isLoggable("ShortcutBadger", Log.DEBUG)) {
                        Log.d("ShortcutBadger", "Unable to execute badge", e)
                    }
                }
            }
        }
        val manager: NotificationManager = service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The channel must exist before notify on Android O and later.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AndroidNotificationUtils.doNothing()
            manager.createNotificationChannel(AndroidNotificationUtils.createFcmChannel())
        }
        // The fixed id 0 makes each new notification replace the previous one.
        manager.notify(0, notify.build())
    }
}
