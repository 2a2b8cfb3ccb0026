/*
 * Click handler for the notification settings screen: kind 0 closes the screen, and any other kind
 * tries to send a test notification. The test is sent only when notifications are enabled for the
 * app and, on Android O and later, no notification channel is blocked; otherwise the app's system
 * details settings page is opened so the user can change them.
 */
package ixravio;

import android.app.NotificationChannel;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import androidx.core.app.NotificationManagerCompat;

import com.dalverix.android.forms.ui.activity.setting.SettingNotifyActivity;

import java.util.List;

public final class NotificationSettingsClickListener implements View.OnClickListener {
    public final int kind;
    public final SettingNotifyActivity activity;

    public NotificationSettingsClickListener(SettingNotifyActivity settingNotifyActivity, int n) {
        this.kind = n;
        this.activity = settingNotifyActivity;
    }

    @Override
    public final void onClick(View view) {
        SettingNotifyActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                activity.finish();
                return;
            default:
                NotificationManagerCompat compat = NotificationManagerCompat.from(activity);
                if (compat.areNotificationsEnabled()) {
                    // Before Android O there are no notification channels, so the app-wide switch
                    // alone decides.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                        activity.sendTestNotification();
                        return;
                    }
                    // Look for a channel the user has turned off.
                    List<NotificationChannel> notificationChannels = compat.getNotificationChannels();
                    NotificationChannel blockedChannel = null;
                    for (NotificationChannel channel : notificationChannels) {
                        // Importance 0 is IMPORTANCE_NONE; the loop stops at the first such
                        // channel.
                        if (channel.getImportance() == 0) {
                            blockedChannel = channel;
                            break;
                        }
                    }
                    if (blockedChannel == null) {
                        activity.sendTestNotification();
                        return;
                    }
                }
                // Notifications are off: open the app's system settings page.
                Intent intent = new Intent();
                // Also reached when a single channel is blocked; the package URI points the
                // settings page at this app.
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(Uri.parse("package:" + activity.getPackageName()));
                activity.startActivity(intent);
                return;
        }
    }
}
