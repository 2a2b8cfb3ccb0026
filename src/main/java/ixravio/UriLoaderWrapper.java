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
    public final DownloadTask create(int i, int i2, Object obj) {
        switch (this.kind) {
            case 0:
                return delegate.create(i, i2, Uri.fromFile((File) obj));
            default:
                String uri = (String) obj;
                if (TextUtils.isEmpty(uri)) {
                    return null;
                }
                Uri parse = uri.startsWith("/") ? Uri.fromFile(new File(uri)) : Uri.parse(uri);
                if (parse.getScheme() == null) {
                    parse = Uri.fromFile(new File(uri));
                }
                return delegate.create(i, i2, parse);
        }
    }
}
