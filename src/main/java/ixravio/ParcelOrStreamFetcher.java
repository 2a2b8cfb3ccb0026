/*
 * Opens a content URI as a ParcelFileDescriptor when kind2 is 0, or as an InputStream for any
 * other kind2, and closes the same type. The base class's buildUrl stores what openUri returns,
 * and start hands that object to closeData, whose cast matches only because both methods switch on
 * the same kind2.
 */
package ixravio;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public final class ParcelOrStreamFetcher extends UriDataFetcher {
    public final int kind2;

    public ParcelOrStreamFetcher(Context context, Uri uri, int i) {
        super(context, uri);
        this.kind2 = i;
    }

    @Override // ixravio.UriDataFetcher
    public final Object openUri(ContentResolver contentResolver, Uri uri) {
        try {
            switch (this.kind2) {
                case 0:
                    // The descriptor is opened in read-only mode "r", and only its
                    // ParcelFileDescriptor is kept.
                    return contentResolver.openAssetFileDescriptor(uri, "r").getParcelFileDescriptor();
                default:
                    return contentResolver.openInputStream(uri);
            }
        } catch (Throwable th) {
            // Any failure, including a FileNotFoundException from the resolver, reaches the caller
            // unwrapped; rethrow never returns, so the throw on its result never runs.
            throw rethrow(th);
        }
    }

    @Override // ixravio.UriDataFetcher
    public final void closeData(Object data) throws IOException {
        switch (this.kind2) {
            case 0:
                ((ParcelFileDescriptor) data).close();
                break;
            default:
                ((InputStream) data).close();
                break;
        }
    }

    // The members below are not used by this fetcher.
    @Override
    public final Object openAsset(AssetManager assetManager, String str) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void validateKey(ProtoMessage message) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final List validateKeyList(KeyEntrySource keyData) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final String getSourceName() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final ProtoMessage deserializeKey(ProtoBytes bytes) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final KeyFormatInfo getKeyFormat() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final KeyMaterial getKeyParams() {
        throw new UnsupportedOperationException();
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no check happens at run time and the original
        // throwable propagates as it is.
        throw (T) thrown;
    }
}
