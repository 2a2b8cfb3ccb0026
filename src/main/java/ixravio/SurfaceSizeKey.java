/*
 * Value object that groups a Surface and a Size with an extra tag. equals and hashCode cover all
 * three fields, so equal triples behave as one key in hash-based collections.
 */
package ixravio;

import android.util.Size;
import android.view.Surface;

import java.io.Serializable;

// Surface、尺寸與附加值的三元組
public final class SurfaceSizeKey implements Serializable {
    public final Object resolution;
    public final Object surface;
    public final Object tag;

    /**
     * The fields are typed Object, but the constructor accepts only a Surface and a Size for the
     * first two. Any field may be null, and hashCode counts a null field as 0.
     */
    public SurfaceSizeKey(Surface surface, Size size, Object tag) {
        this.surface = surface;
        this.resolution = size;
        this.tag = tag;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SurfaceSizeKey)) {
            return false;
        }
        SurfaceSizeKey surfaceSizeKey = (SurfaceSizeKey) obj;
        return VerifyUtilsKt.equalsSafe(this.surface, surfaceSizeKey.surface) && VerifyUtilsKt.equalsSafe(this.resolution, surfaceSizeKey.resolution) && VerifyUtilsKt.equalsSafe(this.tag, surfaceSizeKey.tag);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        Object surface = this.surface;
        int i = 0;
        // Hash uses the 31 multiplier: for field hashes s, r and t the result is (s*31 + r)*31 +
        // t, with null counted as 0. For example, s=1, r=2 and t=3 give 1026.
        int result = (surface == null ? 0 : surface.hashCode()) * 31;
        Object resolution = this.resolution;
        int result2 = (result + (resolution == null ? 0 : resolution.hashCode())) * 31;
        Object tag = this.tag;
        if (tag != null) {
            i = tag.hashCode();
        }
        return result2 + i;
    }

    @Override // java.lang.Object
    public final String toString() {
        // Prints as a tuple, for example (S, 640x480, null), where S is the surface's own text and
        // the tag is null.
        return "(" + this.surface + ", " + this.resolution + ", " + this.tag + ")";
    }
}
