/*
 * Adapts a File or String model to a Uri and passes it to the wrapped RequestFactory.
 */
package ixravio;

import android.net.Uri;
import android.text.TextUtils;

import java.io.File;

public abstract class UriLoaderWrapper implements RequestFactory {
    public final int kind;
    public final RequestFactory delegate;

    public UriLoaderWrapper(RequestFactory factory, int kind) {
        this.kind = kind;
        this.delegate = factory;
    }

    @Override
    public final DownloadTask create(int width, int height, Object model) {
        switch (this.kind) {
            case 0:
                // Kind 0 expects a File model.
                return delegate.create(width, height, Uri.fromFile((File) model));
            default:
                String uri = (String) model;
                // A null or empty string returns null without calling the delegate.
                if (TextUtils.isEmpty(uri)) {
                    return null;
                }
                Uri parse = uri.startsWith("/") ? Uri.fromFile(new File(uri)) : Uri.parse(uri);
                if (parse.getScheme() == null) {
                    parse = Uri.fromFile(new File(uri));
                }
                return delegate.create(width, height, parse);
        }
    }
}
