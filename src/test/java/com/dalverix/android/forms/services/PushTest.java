/*
 * Feeds push messages straight into FCMessageService and reads what the NotificationManager shadow
 * then holds. Every test first waits for the application's secureAppInfo store, because the
 * application opens it asynchronously, and the service and its notification state are read from
 * that application. The service handles messages on another thread, so await pumps the main
 * looper, advances the simulated clock and sleeps in turn until the expected state appears. push
 * builds the data map from key and value pairs, clears old notifications and returns the Intent
 * saved in the new notification's content PendingIntent. The tests cover the routing by action,
 * the gating and count for showFlag, and the storing of a new token.
 */
package com.dalverix.android.forms.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import com.dalverix.android.forms.ui.EzwayApplication;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import ixravio.SecureAppInfo;

/** A push message becomes a notification whose tap opens the screen its action names. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    private EzwayApplication app;
    private FCMessageService service;
    private NotificationManager manager;
    private ShadowNotificationManager notifications;

    @After
    public void clearFirebaseApps() {
        // FirebaseApp keeps its instances in static state, which outlives the fresh Application
        // that Robolectric builds for each test, so they are cleared between tests.
        FirebaseApp.clearInstancesForTest();
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        // There are at most 400 rounds. Each round advances the clock by 50 ms and sleeps 10 ms,
        // which allows about 20 s of simulated time and about 4 s of real time before the final
        // assertion fails.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            // The service hands the message to a thread that runs it a second later.
            ShadowSystemClock.advanceBy(Duration.ofMillis(50));
            // The real sleep gives the service's worker thread time to run, because advancing the
            // clock alone does not run it.
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    @Before
    public void startService() throws InterruptedException {
        app = (EzwayApplication) RuntimeEnvironment.getApplication();
        // The service reads this store, so it must be open before the service is set up.
        await(() -> app.secureAppInfo != null);
        service = Robolectric.setupService(FCMessageService.class);
        manager = app.getSystemService(NotificationManager.class);
        notifications = shadowOf(manager);
    }

    private Intent push(String... keysAndValues) throws InterruptedException {
        Map<String, String> data = new HashMap<>();
        // Arguments must come in pairs: with an odd count, the last key's missing value throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < keysAndValues.length; i += 2) data.put(keysAndValues[i], keysAndValues[i + 1]);
        // Clearing all notifications first means that notification 0 can only come from this
        // message.
        manager.cancelAll();
        service.onMessageReceived(new RemoteMessage.Builder("ezway@fcm").setData(data).build());
        await(() -> notifications.getNotification(0) != null);
        Notification n = notifications.getNotification(0);
        // The content intent is a PendingIntent, and its saved Intent shows which screen a tap
        // would open.
        return shadowOf(n.contentIntent).getSavedIntent();
    }

    @Test
    public void eachActionOpensItsScreen() throws InterruptedException {
        // Action "0" opens SplashActivity, and the api and transactionId data come with it as
        // extras. The next push checks that action "3" opens the same component.
        Intent splash = push("action", "0", "api", "customsVerify", "transactionId", "CV1", "data_title", "t");
        assertEquals("com.dalverix.android.forms.ui.activity.SplashActivity", splash.getComponent().getClassName());
        assertEquals("customsVerify", splash.getStringExtra("api"));
        assertEquals("CV1", splash.getStringExtra("transactionId"));
        assertEquals(splash.getComponent(), push("action", "3", "api", "payment").getComponent());

        // Actions "1" and "2" both go to LaunchActivity, with the action passed as fcmAction; for
        // action "1" the androidUrl comes along as fcmWeb.
        Intent web = push("action", "1", "androidUrl", "https://example.org/news");
        assertEquals("com.dalverix.android.forms.ui.activity.LaunchActivity", web.getComponent().getClassName());
        assertEquals("1", web.getStringExtra("fcmAction"));
        assertEquals("https://example.org/news", web.getStringExtra("fcmWeb"));

        Intent store = push("action", "2");
        assertEquals("com.dalverix.android.forms.ui.activity.LaunchActivity", store.getComponent().getClassName());
        assertEquals("2", store.getStringExtra("fcmAction"));

        Intent center = push("action", "9");
        assertEquals("com.dalverix.android.forms.ui.activity.messageCenter.MessageCenterActivity", center.getComponent().getClassName());
        // The default is true, so a missing messagePersonType extra would fail this check.
        assertEquals(false, center.getBooleanExtra("messagePersonType", true));
    }

    /** showFlag "Y" is for logged-in users only; a personal message counts up the unread number. */
    @Test
    public void showFlagAndThePersonalCount() throws InterruptedException {
        manager.cancelAll();
        // At this point loginStatus has not been set to "Y", so this showFlag "Y" message must not
        // produce a notification.
        service.onMessageReceived(new RemoteMessage.Builder("ezway@fcm").setData(Map.of("action", "0", "showFlag", "Y")).build());
        // The loop advances 60 × 50 ms = 3 s of clock, which is past the hand-off delay, and never
        // idles the main looper. There is no positive condition to wait for.
        for (int i = 0; i < 60; i++) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        assertNull(notifications.getNotification(0));

        SecureAppInfo store = app.secureAppInfo;
        store.putString("loginStatus", "Y");
        store.putString("messageCount", "4");
        // Once logged in, a notification-Personal message raises the stored count from "4" to "5",
        // and the notification's number shows that same 5.
        push("action", "0", "showFlag", "Y", "api", "notification-Personal");
        assertEquals("5", store.getString("messageCount", ""));
        assertEquals(5, notifications.getNotification(0).number);
    }

    /** A new token is kept and flagged for upload (the login sends it as regId). */
    @Test
    public void newTokenIsKeptAndFlagged() throws InterruptedException {
        app.secureAppInfo.putString("fcmToken", "old");
        // The token is stored off the calling thread, so the test polls until the stored value
        // changes from "old" before it checks the update flag.
        service.onNewToken("tok-2");
        await(() -> "tok-2".equals(app.secureAppInfo.getString("fcmToken", "")));
        assertEquals("Y", app.secureAppInfo.getString("fcmTokenUpdate", ""));
    }
}
