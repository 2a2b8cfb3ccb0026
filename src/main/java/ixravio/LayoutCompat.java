/*
 * Static helpers, each making one framework call. They create a StaticLayout.Builder and set its
 * line spacing or text direction, fetch the NotificationManager, and turn on StrictMode
 * resource-mismatch detection.
 */
package ixravio;

import android.app.NotificationManager;
import android.content.Context;
import android.os.StrictMode;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;

public abstract class LayoutCompat {
    public static StaticLayout.Builder applyLineSpacing(StaticLayout.Builder builder) {
        // Adds 0 extra pixels and uses a 1.0 multiplier, which leaves the font's natural line
        // height.
        return builder.setLineSpacing(0.0f, 1.0f);
    }

    public static StaticLayout.Builder obtainBuilder(CharSequence charSequence, int end, TextPaint textPaint, int width) {
        // Lays out the text from index 0 up to the end index, wrapped to the width.
        return StaticLayout.Builder.obtain(charSequence, 0, end, textPaint, width);
    }

    public static Object getNotificationService(Context context) {
        // Returned as Object, so callers must cast it to NotificationManager. getSystemService can
        // return null when the service is not available.
        return context.getSystemService(NotificationManager.class);
    }

    public static void enableResourceMismatchDetection(StrictMode.ThreadPolicy.Builder builder) {
        builder.detectResourceMismatches();
    }

    public static void applyTextDirection(StaticLayout.Builder builder, TextDirectionHeuristic textDirectionHeuristic) {
        builder.setTextDirection(textDirectionHeuristic);
    }
}
