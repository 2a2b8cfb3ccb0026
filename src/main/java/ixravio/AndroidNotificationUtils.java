/*
 * Static one-line wrappers over platform calls that all need API level 26: looking up and building
 * notification channels under fixed ids, turning on StrictMode's unbuffered-IO check, reading a
 * Color's alpha and clipping a rectangle out of a Canvas. The create methods only build a
 * NotificationChannel and never register it with a NotificationManager.
 */
package ixravio;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.os.StrictMode;

public abstract class AndroidNotificationUtils {
    public static NotificationChannel getFcmFallbackChannel(NotificationManager notificationManager) {
        // Returns null while no channel with this id has been registered.
        return notificationManager.getNotificationChannel("fcm_fallback_notification_channel");
    }

    public static NotificationChannel createFcmFallbackChannel(String str) {
        // Importance 3 is IMPORTANCE_DEFAULT; str becomes the user-visible channel name.
        return new NotificationChannel("fcm_fallback_notification_channel", str, 3);
    }

    public static void doNothing() {
    }

    public static void enableUnbufferedIoDetection(StrictMode.ThreadPolicy.Builder builder) {
        builder.detectUnbufferedIo();
    }

    public static NotificationChannel getAvailabilityChannel(NotificationManager notificationManager) {
        return notificationManager.getNotificationChannel("com.google.android.gms.availability");
    }

    public static NotificationChannel createAvailabilityChannel(String str) {
        // Importance 4 is IMPORTANCE_HIGH, one step above the fallback channel.
        return new NotificationChannel("com.google.android.gms.availability", str, 4);
    }

    public static float getAlpha(Color color) {
        // Index 3 is alpha in RGB color models, whose components run red, green, blue, alpha.
        return color.getComponent(3);
    }

    public static void clipOutRect(Canvas canvas, RectF rectF) {
        canvas.clipOutRect(rectF);
    }

    public static NotificationChannel createFcmChannel() {
        return new NotificationChannel("FCMChanneId", "FCMChannelName", 3);
    }
}
