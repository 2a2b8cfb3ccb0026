/*
 * Checks whether the media item at a given Uri looks like a screenshot and, if so, shows a
 * non-cancelable dialog on the stored context. checkForScreenshot queries the Uri through the
 * content resolver and looks only at the first returned row. On Android Q and later it matches on
 * the display name or relative path; on older versions it matches on the _data file path. In both
 * branches the cursor is closed whether the check finishes or throws. The constructor records its
 * creation time in createdAt.
 */
package ixravio;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;

import androidx.appcompat.app.AlertDialog;

public final class ScreenshotMonitor {

    public final Context context;
    public long createdAt;
    public ScreenshotListener listener;

    public ScreenshotMonitor(Context context) {
        VerifyUtilsKt.checkParameterNotNull(context, "context");
        this.context = context;
        this.createdAt = System.currentTimeMillis();
    }

    public static final void checkForScreenshot(ScreenshotMonitor screenshotMonitor, Uri uri) {
        int i = Build.VERSION.SDK_INT;
        Context context = screenshotMonitor.context;
        Cursor query;
        // relative_path exists only from Android Q (API 29), where _data is deprecated, so the
        // columns queried depend on the running version.
        if (i >= Build.VERSION_CODES.Q) {
            String[] projection = new String[]{"_display_name", "relative_path"};
            query = context.getContentResolver().query(uri, projection, null, null, null);
            if (query != null) {
                try {
                    int relativePathIndex = query.getColumnIndex("relative_path");
                    int displayNameIndex = query.getColumnIndex("_display_name");
                    // An empty cursor shows nothing, and only the first row is examined.
                    if (query.moveToNext()) {
                        String displayName = query.getString(displayNameIndex);
                        String relativePath = query.getString(relativePathIndex);
                        VerifyUtilsKt.checkNotNull(displayName);
                        boolean displayNameMatches = StringTrimmer.contains(displayName, "screenshot", true);
                        VerifyUtilsKt.checkNotNull(relativePath);
                        // The non-short-circuit | means relativePath is null-checked and searched
                        // even when the display name already matched.
                        if (displayNameMatches | StringTrimmer.contains(relativePath, "screenshot", true)) {
                            new AlertDialog.Builder(context)
                                    .setCancelable(false)
                                    .setMessage(StringIds2.screen_capture_event)
                                    .setPositiveButton(StringIds2.dialog_yes, new DismissClickListener(0))
                                    .show();
                        }
                    }
                } catch (Throwable e) {
                    // Rethrowing inside try/finally closes the cursor with the original throwable
                    // before the exception leaves the method.
                    try {
                        throw e;
                    } finally {
                        Closeables.closeFinally(query, e);
                    }
                }
                // On the normal path the cursor is closed with no pending throwable.
                Closeables.closeFinally(query, null);
            }
        } else {
            String[] projection = new String[]{"_data"};
            query = context.getContentResolver().query(uri, projection, null, null, null);
            if (query != null) {
                try {
                    int dataIndex = query.getColumnIndex("_data");
                    if (query.moveToNext()) {
                        String path = query.getString(dataIndex);
                        VerifyUtilsKt.checkNotNull(path);
                        // The whole file path is searched, so "screenshot" in any folder name is
                        // enough to trigger the dialog.
                        if (StringTrimmer.contains(path, "screenshot", true)) {
                            new AlertDialog.Builder(context)
                                    .setCancelable(false)
                                    .setMessage(StringIds2.screen_capture_event)
                                    .setPositiveButton(StringIds2.dialog_yes, new DismissClickListener(1))
                                    .show();
                        }
                    }
                } catch (Throwable e) {
                    try {
                        throw e;
                    } finally {
                        Closeables.closeFinally(query, e);
                    }
                }
                Closeables.closeFinally(query, null);
            }
        }
    }
}
