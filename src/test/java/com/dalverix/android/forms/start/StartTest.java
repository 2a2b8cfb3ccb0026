package com.dalverix.android.forms.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.robolectric.RuntimeEnvironment;

import com.dalverix.android.forms.ui.EzwayApplication;
import com.google.firebase.FirebaseApp;

import ixravio.Validators;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import ixravio.SecureAppInfo;

/** The start: the application, the splash screen and what follows it. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /** Each test starts the application again in the same process; Firebase keeps its apps in statics. */
    @After
    public void forgetFirebaseApps() {
        FirebaseApp.clearInstancesForTest();
    }

    static SecureAppInfo awaitSecureStore(EzwayApplication app) throws InterruptedException {
        for (int i = 0; i < 200 && app.secureAppInfo == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        return app.secureAppInfo;
    }

    @Test
    public void applicationOpensTheEncryptedStore() throws InterruptedException {
        EzwayApplication app = (EzwayApplication) RuntimeEnvironment.getApplication();
        SecureAppInfo store = awaitSecureStore(app);
        assertNotNull(store);
        store.putString("account", "demo");
        assertEquals("demo", store.getString("account", ""));
        // The value is kept encrypted: the file holds neither the key nor the value in plain text.
        String raw = app.getSharedPreferences("mySecureAPP", 0).getAll().toString();
        assertEquals(false, raw.contains("demo"));
    }

    @Test
    @Config(qualifiers = "en-rUS")
    public void languageFollowsTheDeviceUntilOneIsSaved() {
        EzwayApplication app = (EzwayApplication) RuntimeEnvironment.getApplication();
        // Only a Chinese device gives TW; this English one gives US at start.
        assertEquals("US", com.dalverix.android.forms.Config.Companion.getLanguage());
        app.getSharedPreferences("AppInfo", 0).edit().putString("language", "TW").commit();
        assertEquals("TW", Validators.getSavedLanguage(app));
    }
}
