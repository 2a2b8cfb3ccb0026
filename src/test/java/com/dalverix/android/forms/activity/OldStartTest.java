package com.dalverix.android.forms.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.SharedPreferences;

import com.dalverix.android.forms.parents.AttApplication;
import com.dalverix.android.forms.parents.BaseActivity2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubserver.StubServer;

/** The older start-up screen: the one-month login expiry and the install's check with the server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AttApplication.class)
public class OldStartTest {
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(0);
        System.setProperty("ezway.server", "http://127.0.0.1:" + server.port());
    }

    @After
    public void stopServer() throws Exception {
        // The start-up's later requests (the announcement) are answered before the server goes, so that
        // their callbacks don't reach the next test's application.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(100);
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
        }
        System.clearProperty("ezway.server");
        server.stop();
    }

    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences(BaseActivity2.PREFS, Context.MODE_PRIVATE);
    }

    static void storeLogin(long expiry) {
        prefs().edit().putString("sls", "Y").putString("sa", "demo")
                .putString("VkFMVUVfRVhQSVJFX1RJTUU", String.valueOf(expiry)).commit();
    }

    @Test
    public void startChecksTheInstallAndKeepsALoginOfThisMonth() throws Exception {
        storeLogin(System.currentTimeMillis() + 24L * 3600 * 1000);
        PublishActivity activity = Robolectric.buildActivity(PublishActivity.class).setup().get();
        OldLoginTest.await(() -> !activity.getPref("sti", "").isEmpty());
        assertFalse(activity.getPref("slpi", "").isEmpty());
        assertEquals("Y", activity.getPref("sls", null));
    }

    /** The home, started twice as on a phone (the manifest's Firebase provider and components): each start syncs the
     * profile; the push token that Google's backend would give stays empty here. */
    @Test
    public void homeSyncsTheProfileOnEachStart() throws Exception {
        // Android starts the manifest's providers as the process starts; Robolectric starts one when it is first asked for.
        RuntimeEnvironment.getApplication().getContentResolver()
                .acquireContentProviderClient("com.dalverix.android.forms.firebaseinitprovider").close();
        storeLogin(System.currentTimeMillis() + 24L * 3600 * 1000);
        PublishActivity start = Robolectric.buildActivity(PublishActivity.class).setup().get();
        OldLoginTest.await(() -> !start.getPref("sti", "").isEmpty());
        for (int i = 0; i < 2; i++) {
            prefs().edit().remove("sn").commit();
            Robolectric.buildActivity(MainActivity.class).setup();
            OldLoginTest.await(() -> "王小明".equals(prefs().getString("sn", null)));
        }
    }

    @Test
    public void aLoginOlderThanAMonthOrNoneIsDropped() {
        storeLogin(System.currentTimeMillis() - 1000);
        Robolectric.buildActivity(PublishActivity.class).setup();
        assertNull(prefs().getString("sls", null));
        assertNull(prefs().getString("sa", null));
    }
}
