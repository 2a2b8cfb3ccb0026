package com.dalverix.android.forms.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalverix.android.forms.ui.activity.LaunchActivity;
import com.dalverix.android.forms.ui.activity.MainActivity;
import com.dalverix.android.forms.ui.activity.PublishActivity;
import com.dalverix.android.forms.ui.activity.SplashActivity;
import com.dalverix.android.forms.ui.activity.moreFunction.MoreFunctionTeachActivity;
import com.google.firebase.FirebaseApp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import ixravio.ViewIds2;
import stubserver.StubServer;

/**
 * The start command of the README: {@code mvn -q test -Dtest=StartApp} starts the stand-in server and
 * the app in Robolectric from its launcher SplashActivity, does on each screen what a user does (grants
 * the permissions asked, reads the tutorial to its end, agrees to an announcement), prints each screen
 * it reaches with its texts, and saves a picture of the last one, on a phone's screen, to target/start-screen.png. Not a
 * test of its own (surefire runs only *Test classes); StartFlowTest follows the same path.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "+w360dp-h640dp")
public class StartApp {
    @After
    public void clearFirebaseApps() {
        FirebaseApp.clearInstancesForTest();
    }

    @Test
    public void start() throws Exception {
        StubServer server = StubServer.start(Integer.getInteger("stub.server.port", 0));
        System.setProperty("ezway.server", "http://127.0.0.1:" + server.port());
        try {
            List<Activity> screens = follow(launcherIntent(), System.out);
            Activity last = screens.get(screens.size() - 1);
            File png = new File("target/start-screen.png");
            save(last, png);
            System.out.println("picture of " + last.getClass().getSimpleName() + ": " + png.getAbsolutePath());
        } finally {
            server.stop();
        }
    }

    /** The last screen that the app started and that is not in the build (or another app's), if any. */
    static IntentForResult left;

    static Intent launcherIntent() {
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), SplashActivity.class);
    }

    /**
     * Starts the screen of intent and follows each screen that the app starts next, handing results back
     * to the screen that waits for one, until nothing new happens for a few seconds; returns the screens.
     */
    public static List<Activity> follow(Intent intent, PrintStream out) throws Exception {
        left = null;
        List<Activity> screens = new ArrayList<>();
        Deque<Object[]> waiting = new ArrayDeque<>();
        Activity current = open(intent, screens, out);
        int quiet = 0;
        while (quiet < 80) {
            settle();
            IntentForResult next = shadowOf(current).getNextStartedActivityForResult();
            if (next != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(next.intent.getAction())) {
                continue;
            }
            if (next != null) {
                Class<?> screen = screenClass(next.intent);
                if (screen == null) {
                    left = next;
                    out.println("-> " + next.intent + (next.intent.getComponent() != null ? " (not in the build)" : ""));
                    break;
                }
                if (next.requestCode >= 0) {
                    waiting.push(new Object[]{current, next});
                }
                current = open(next.intent, screens, out);
                quiet = 0;
            } else if (current.isFinishing() && !waiting.isEmpty()) {
                Object[] parent = waiting.pop();
                IntentForResult request = (IntentForResult) parent[1];
                int code = shadowOf(current).getResultCode();
                out.println("<- " + current.getClass().getSimpleName() + " closes with "
                        + (code == Activity.RESULT_OK ? "OK" : "result " + code));
                Intent data = shadowOf(current).getResultIntent();
                current = (Activity) parent[0];
                shadowOf(current).receiveResult(request.intent, code, data);
                quiet = 0;
            } else {
                quiet++;
            }
        }
        describeDialog(out);
        return screens;
    }

    private static Activity open(Intent intent, List<Activity> screens, PrintStream out) {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> screen = (Class<? extends Activity>) screenClass(intent);
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        screens.add(activity);
        settle();
        out.println("== " + screens.size() + ". " + screen.getSimpleName() + ": " + texts(activity.getWindow().getDecorView()));
        act(activity, out);
        return activity;
    }

    /** What a user does on the screen: grants the permissions asked, pages to the tutorial's end, agrees. */
    private static void act(Activity activity, PrintStream out) {
        if (activity instanceof LaunchActivity) {
            String[] asked = shadowOf(activity).getLastRequestedPermission() == null ? null
                    : shadowOf(activity).getLastRequestedPermission().requestedPermissions;
            if (asked != null) {
                out.println("   asks for " + Arrays.toString(asked) + ": granted");
                Application app = RuntimeEnvironment.getApplication();
                shadowOf(app).grantPermissions(asked);
                int[] granted = new int[asked.length];
                Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
                activity.onRequestPermissionsResult(1000, asked, granted);
            }
        } else if (activity instanceof MoreFunctionTeachActivity) {
            View next = activity.findViewById(ViewIds2.tvNext);
            int pages = 1;
            while (next.getVisibility() == View.VISIBLE) {
                next.performClick();
                settle();
                pages++;
            }
            out.println("   " + pages + " pages, the last: " + texts(activity.getWindow().getDecorView()));
            activity.findViewById(ViewIds2.tvStart).performClick();
        } else if (activity instanceof PublishActivity) {
            activity.findViewById(ViewIds2.btn_register_agree).performClick();
        } else if (activity instanceof MainActivity) {
            // The ads come from the server after the screen opens.
            for (int i = 0; i < 100 && ((MainActivity) activity).adList == null; i++) {
                settle();
            }
            settle();
            out.println("   " + texts(activity.getWindow().getDecorView()));
        }
    }

    private static Class<?> screenClass(Intent intent) {
        if (intent.getComponent() == null) {
            return null;
        }
        try {
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    /** Runs what the main thread has due, 100 ms of its clock at a time, while the server answers. */
    public static void settle() {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        try {
            Thread.sleep(30);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        ShadowLooper.idleMainLooper();
    }

    private static void describeDialog(PrintStream out) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            out.println("   dialog: " + texts(dialog.getWindow().getDecorView()));
        }
    }

    /** The texts that the view shows, in order, each once. */
    static Set<String> texts(View view) {
        Set<String> texts = new LinkedHashSet<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, Set<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            String text = ((TextView) view).getText().toString().trim().replace('\n', ' ');
            if (!text.isEmpty()) {
                texts.add(text);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    static void save(Activity activity, File png) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        png.getParentFile().mkdirs();
        try (OutputStream file = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, file);
        }
    }
}
