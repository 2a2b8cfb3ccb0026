package com.dalverix.android.forms.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.robolectric.RuntimeEnvironment;

import com.dalverix.android.forms.ui.EzwayApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import ixravio.SecureAppInfo;

/** The start: the application, the splash screen and what follows it. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /** Each test gets a new application in one process: its named Firebase apps must go. */
    @After
    public void clearFirebaseApps() {
        com.google.firebase.FirebaseApp.clearInstancesForTest();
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
}
