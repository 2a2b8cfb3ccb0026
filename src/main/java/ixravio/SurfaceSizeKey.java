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
     * Fields are typed Object, but the constructor takes only a Surface and a Size. The tag may be
     * anything, including null.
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
        Object obj = this.surface;
        int i = 0;
        int result = (obj == null ? 0 : obj.hashCode()) * 31;
        Object obj2 = this.resolution;
        int result2 = (result + (obj2 == null ? 0 : obj2.hashCode())) * 31;
        Object obj3 = this.tag;
        if (obj3 != null) {
            i = obj3.hashCode();
        }
        return result2 + i;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "(" + this.surface + ", " + this.resolution + ", " + this.tag + ")";
    }
}
