/*
 * Runnable that applies one action to a camera DeferrableSurface when run, chosen by classId at
 * construction.
 */
package ixravio;

import androidx.camera.core.impl.DeferrableSurface;

public final class SurfaceReleaseTask implements Runnable {

    /** 0 closes the surface, any other value decrements its use count. */
    public final int classId;
    public final DeferrableSurface surface;

    public SurfaceReleaseTask(DeferrableSurface deferrableSurface, int classId) {
        this.classId = classId;
        this.surface = deferrableSurface;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.classId) {
            case 0:
                this.surface.close();
                break;
            default:
                // Running the same task twice decrements twice.
                this.surface.decrementUseCount();
                break;
        }
    }
}
