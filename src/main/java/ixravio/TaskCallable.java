/*
 * Callable that runs one of two persistence jobs, each while holding the lock of the object it
 * writes to. Mode 0 writes a config snapshot's data as UTF-8 text into a private app file. Other
 * modes store a fixed 60-second fetch timeout and the holder's timestamp as the minimum fetch
 * interval. Both return null.
 */
package ixravio;

import android.content.SharedPreferences;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Callable;

public final class TaskCallable implements Callable {
    public final int mode;
    public final Object target;
    public final Object payload;

    public TaskCallable(int mode, Object target, Object payload) {
        this.mode = mode;
        this.target = target;
        this.payload = payload;
    }

    private final Object writeToFile() throws IOException {
        RemoteConfigFetcher remoteConfigFetcher = (RemoteConfigFetcher) this.target;
        ConfigSnapshot snapshot = (ConfigSnapshot) this.payload;
        ConfigFileStore fileStore = remoteConfigFetcher.config;
        synchronized (fileStore) {
            // Mode 0 (MODE_PRIVATE) truncates the file, so each call replaces the previous
            // snapshot.
            FileOutputStream stream = fileStore.context.openFileOutput(fileStore.fileName, 0);
            try {
                stream.write(snapshot.data.toString().getBytes("UTF-8"));
            }
            finally {
                // Closing in finally releases the stream even when the write fails; the
                // IOException still reaches the caller of call.
                stream.close();
            }
            return null;
        }
    }

    // Mode 0 writes the snapshot to its file; any other mode stores the fetch settings.
    @Override  // java.util.concurrent.Callable
    public final Object call() throws IOException {
        switch (this.mode) {
            case 0: {
                return this.writeToFile();
            }
            default: {
                RemoteConfigStore remoteConfigStore = (RemoteConfigStore) this.target;
                TimestampHolder timestampHolder = (TimestampHolder) this.payload;
                ConfigPreferences metadata = remoteConfigStore.fetchHandler;
                synchronized (metadata.lock) {
                    SharedPreferences.Editor editor = metadata.sharedPreferences.edit();
                    timestampHolder.getClass();
                    // commit writes synchronously, so both values are on disk when call returns.
                    editor.putLong("fetch_timeout_in_seconds", 60L).putLong("minimum_fetch_interval_in_seconds", timestampHolder.timestamp).commit();
                    return null;
                }
            }
        }
    }
}
