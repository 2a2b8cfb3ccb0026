/*
 * Decides whether a camera needs the surface-processing workaround by scanning every
 * SurfaceProcessingQuirk in the given quirks, and supplies a fixed default answer for a single
 * quirk.
 */
package ixravio;

import androidx.camera.core.impl.Quirks;
import androidx.camera.core.internal.compat.quirk.SurfaceProcessingQuirk;

import java.util.Iterator;

public abstract class CameraQuirkChecks {
    /**
     * Returns true at the first quirk whose workaroundBySurfaceProcessing() is true; no such
     * quirk, or none at all, yields false.
     */
    public static boolean needsSurfaceProcessingWorkaround(Quirks quirks) {
        Iterator it = quirks.getAll(SurfaceProcessingQuirk.class).iterator();
        while (it.hasNext()) {
            if (((SurfaceProcessingQuirk) it.next()).workaroundBySurfaceProcessing()) {
                return true;
            }
        }
        return false;
    }

    // Default answer for a quirk of this kind: the workaround is always wanted.
    public static boolean isWorkaroundEnabled(SurfaceProcessingQuirk surfaceProcessingQuirk) {
        return true;
    }
}
