/*
 * Holds the URL of an image being downloaded, plus the task and input stream for it, and closes
 * that stream on close().
 */
package ixravio;

import android.util.Log;

import com.google.android.gms.internal.firebase_messaging.zzm;
import com.google.android.gms.tasks.Task;

import java.io.Closeable;
import java.io.InputStream;
import java.net.URL;

public final class ImageDownloadStream implements Closeable {
    public Task downloadTask;
    public volatile InputStream imageStream;
    public final URL imageUrl;

    public ImageDownloadStream(URL url) {
        this.imageUrl = url;
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
        // A NullPointerException from the close call is logged under the FirebaseMessaging tag
        // rather than thrown; other exceptions still propagate.
        try {
            zzm.zza(this.imageStream);
        } catch (NullPointerException e) {
            Log.e("FirebaseMessaging", "Failed to close the image download stream.", e);
        }
    }
}
