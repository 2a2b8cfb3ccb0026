/*
 * Immutable bundle of request parameters, passed around as one value.
 */
package ixravio;

import java.util.Arrays;

public final class RequestParams2 {
    public final Object context;
    public final Object callback;
    public final HashUtil listener;
    public final int flags;
    public final byte[] data;
    public final RequestSpec spec;
    public final v21 format;
    public final String tag;

    public RequestParams2(Object context, Object callback, byte[] data, RequestSpec spec, v21 format, int flags, String tag, HashUtil listener) {
        this.context = context;
        this.callback = callback;
        // The byte array is copied, so later changes to the caller's array do not reach this
        // object. A null data argument throws a NullPointerException here.
        this.data = Arrays.copyOf(data, data.length);
        this.spec = spec;
        this.format = format;
        this.flags = flags;
        this.tag = tag;
        this.listener = listener;
    }
}
