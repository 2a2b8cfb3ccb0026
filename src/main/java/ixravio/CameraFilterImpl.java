/*
 * Camera filter whose behavior is fixed by kind: kind 0 passes target as a String, together with
 * the list, to Camera2CameraCoordinator.a, and any other kind passes target as a
 * CameraInfoInternal to CameraMatchers.filterMatching.
 */
package ixravio;

import androidx.camera.camera2.internal.concurrent.Camera2CameraCoordinator;
import androidx.camera.core.CameraFilter;
import androidx.camera.core.impl.CameraInfoInternal;
import androidx.camera.core.impl.Identifier;

import java.util.List;

public final class CameraFilterImpl implements CameraFilter {
    public final int kind;
    /**
     * Cast to String for kind 0 and to CameraInfoInternal otherwise; a mismatched type fails with
     * ClassCastException only when filter runs.
     */
    public final Object target;

    public CameraFilterImpl(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final List filter(List list) {
        switch (kind) {
            case 0:
                return Camera2CameraCoordinator.a((String) target, list);
            default:
                return CameraMatchers.filterMatching((CameraInfoInternal) target, list);
        }
    }

    @Override
    public final Identifier getIdentifier() {
        // Both branches build the identifier from this same filter, so kind does not change it.
        switch (kind) {
            case 0:
                return FilterIdentifiers.of(this);
            default:
                return FilterIdentifiers.of(this);
        }
    }
}
