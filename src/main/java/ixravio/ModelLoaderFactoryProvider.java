/*
 * Chooses one request factory from kind and builds it from the Context and the byteBufferKey
 * passed to get. Kinds 0–3 ask byteBufferKey.build for a ParcelFileDescriptor target and kinds 5–8
 * for an InputStream target. Kind 4 ignores both arguments, and every other kind yields
 * UrlLoaderFactory.
 */
package ixravio;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.InputStream;

public final class ModelLoaderFactoryProvider implements ComponentFactory2 {

    /**
     * Fixed at construction; every call to get with the same instance returns the same kind of
     * factory.
     */
    public final int kind;

    public ModelLoaderFactoryProvider(int kind) {
        this.kind = kind;
    }

    /**
     * A new factory is created on each call; nothing is cached between calls.
     */
    @Override
    public final RequestFactory get(Context context, ByteBufferKey byteBufferKey) {
        switch (this.kind) {
            case 0:
                return new ItemHolder(byteBufferKey.build(Uri.class, ParcelFileDescriptor.class), 0);
            case 1:
                return new ContextController(context, byteBufferKey.build(Uri.class, ParcelFileDescriptor.class), 0);
            case 2:
                return new IndexedDataSource(byteBufferKey.build(Uri.class, ParcelFileDescriptor.class), 1);
            // Kinds 3 and 8 build from HttpRequestSpec instead of Uri and pass different trailing
            // flags, 0 and 1.
            case 3:
                return new AssetFileSourceFactory(context, byteBufferKey.build(HttpRequestSpec.class, ParcelFileDescriptor.class), 0);
            case 4:
                return new SimpleLoaderFactory(2);
            case 5:
                return new ItemHolder(byteBufferKey.build(Uri.class, InputStream.class), 0);
            case 6:
                return new ContextController(context, byteBufferKey.build(Uri.class, InputStream.class), 0);
            case 7:
                return new IndexedDataSource(byteBufferKey.build(Uri.class, InputStream.class), 1);
            case 8:
                return new AssetFileSourceFactory(context, byteBufferKey.build(HttpRequestSpec.class, InputStream.class), 1);
            // Reached by any kind above 8 or below 0.
            default:
                return new UrlLoaderFactory(byteBufferKey.build(HttpRequestSpec.class, InputStream.class), 1);
        }
    }
}
