/*
 * Fits three unrelated orderings into one Comparator type. The constructor stores a key object and
 * a kind. compare casts the key and both arguments to the types the kind expects and delegates to
 * a static method of Cbor, SurfaceSorter or VideoCapture. Kinds 0 and 1 choose the first two, and
 * any other value uses the Rect and Size comparison.
 */
package ixravio;

import android.graphics.Rect;
import android.util.Size;

import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.internal.compat.workaround.SurfaceSorter;
import androidx.camera.video.VideoCapture;
import androidx.credentials.webauthn.Cbor;

import java.util.Comparator;

public final class KeyedComparator implements Comparator {
    public final int kind;
    public final Object key;

    public KeyedComparator(Object key, int kind) {
        this.kind = kind;
        this.key = key;
    }

    @Override
    public final int compare(Object object, Object object2) {
        switch(this.kind) {
            case 0: {
                return Cbor.a(((MutableStringHolder)this.key), ((byte[])object), ((byte[])object2));
            }
            case 1: {
                return SurfaceSorter.a(((SurfaceSorter)this.key), ((SessionConfig.OutputConfig)object), ((SessionConfig.OutputConfig)object2));
            }
            default: {
                return VideoCapture.b(((Rect)this.key), ((Size)object), ((Size)object2));
            }
        }
    }
}
