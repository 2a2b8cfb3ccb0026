/*
 * Builds a RequestFactory from an Android Context and a ByteBufferKey.
 */
package ixravio;

import android.content.Context;

public interface ComponentFactory2 {
    RequestFactory createComponent(Context context, ByteBufferKey key);
}
