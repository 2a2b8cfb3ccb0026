/*
 * Supplies one of two values on demand, chosen by kind: a time-stamped PNG file name for kind 0,
 * or a new single-thread executor for any other kind. The two shared instances cover both.
 */
package ixravio;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.concurrent.Executors;

public final class DefaultSupplier extends kotlin.jvm.internal.Lambda<Object> implements ValueSupplier {

    public static final DefaultSupplier fileNameSupplier = new DefaultSupplier(0, 0);
    public static final DefaultSupplier executorSupplier = new DefaultSupplier(0, 1);

    public final int kind;

    public DefaultSupplier(int i, int kind) {
        super(i);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Formats the current clock time with a Taiwan-locale SimpleDateFormat and appends
                // .png, so each call yields a name for the moment it runs.
                return new SimpleDateFormat("", Locale.TAIWAN).format(Long.valueOf(System.currentTimeMillis())) + ".png";
            default:
                // Each call builds a new executor rather than reusing one.
                return Executors.newSingleThreadExecutor();
        }
    }
}
