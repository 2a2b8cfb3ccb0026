/*
 * Runs StartApp.follow twice from the launcher intent within one test, against a stub server on a
 * free port, and compares the classes of the screens each pass reached. The first pass goes
 * through the tutorial. The second pass runs in the same application and goes from splash straight
 * to launch, so what the first pass left behind is what skips the tutorial.
 */
package com.dalverix.android.forms.start;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.dalverix.android.forms.ui.activity.LaunchActivity;
import com.dalverix.android.forms.ui.activity.MainActivity;
import com.dalverix.android.forms.ui.activity.PublishActivity;
import com.dalverix.android.forms.ui.activity.SplashActivity;
import com.dalverix.android.forms.ui.activity.moreFunction.MoreFunctionTeachActivity;
import com.google.firebase.FirebaseApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/** The first start (splash, the tutorial, launch with its checks and announcement, the guest home) and a later one. */
@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the stub take any free port, which the next line reads back.
        server = StubServer.start(0);
        // Set before any screen starts, so that even the first request sees the stub's local
        // address.
        System.setProperty("ezway.server", "http://127.0.0.1:" + server.port());
    }

    @After
    public void stopServer() {
        server.stop();
        // Clearing the Firebase apps lets the next test's application start Firebase again.
        FirebaseApp.clearInstancesForTest();
    }

    @Test
    public void firstStartShowsTheTutorialThenLaterStartsGoStraightToLaunch() throws Exception {
        // Discards the screen-by-screen log that follow prints, leaving only the returned screens
        // to check.
        PrintStream quiet = new PrintStream(OutputStream.nullOutputStream());
        assertEquals(List.of(SplashActivity.class, MoreFunctionTeachActivity.class, LaunchActivity.class,
                PublishActivity.class, MainActivity.class), classes(StartApp.follow(StartApp.launcherIntent(), quiet)));
        assertEquals(List.of(SplashActivity.class, LaunchActivity.class, PublishActivity.class, MainActivity.class),
                classes(StartApp.follow(StartApp.launcherIntent(), quiet)));
    }

    private static List<Class<?>> classes(List<Activity> screens) {
        List<Class<?>> classes = new ArrayList<>();
        for (Activity screen : screens) {
            classes.add(screen.getClass());
        }
        return classes;
    }
}
