/*
 * Factory that turns a context plus an asset name or a URI into a DownloadTask, choosing the
 * fetcher's mode from kind: 0 passes mode 0, and any other value passes mode 1.
 */
package ixravio;

import android.content.Context;
import android.net.Uri;

public final class AssetFileSourceFactory extends ContextBase {
    public final int kind;

    @Override // ixravio.ContextBase
    public final DownloadTask createAssetSource(Context context, String str) {
        switch (this.kind) {
            case 0:
                Context applicationContext = context.getApplicationContext();
                return new AssetStreamFetcher(applicationContext.getAssets(), str, 0);
            default:
                Context applicationContext2 = context.getApplicationContext();
                return new AssetStreamFetcher(applicationContext2.getAssets(), str, 1);
        }
    }

    @Override // ixravio.ContextBase
    public final DownloadTask createFileSource(Context context, Uri uri) {
        switch (this.kind) {
            case 0:
                // File sources get the caller's context as given, unlike asset sources, which use
                // the application context's AssetManager.
                return new ParcelOrStreamFetcher(context, uri, 0);
            default:
                return new ParcelOrStreamFetcher(context, uri, 1);
        }
    }

    public AssetFileSourceFactory(Context context, RequestFactory requestFactory, int i) {
        // The base class always receives 1 here, independent of kind.
        super(context, requestFactory, 1);
        this.kind = i;
    }
}
