/*
 * Static helpers that give fixed answers whatever CameraInfo is passed: minimum zoom 1.0, torch
 * state -1, no supported dynamic or video ranges, and false for focus metering, Zsl, video
 * stabilization and preview stabilization.
 */
package ixravio;

import androidx.camera.core.CameraInfo;
import androidx.camera.core.DynamicRange;
import androidx.camera.core.FocusMeteringAction;
import androidx.camera.core.impl.DynamicRanges;
import androidx.camera.core.internal.compat.MediaActionSoundCompat;

import java.util.Collections;
import java.util.Set;

public abstract class CameraInfos {

    public static float getMinZoomRatio(CameraInfo cameraInfo) {
        return 1.0f;
    }

    public static int getTorchState(CameraInfo cameraInfo) {
        return -1;
    }

    public static Set getSupportedDynamicRanges(CameraInfo cameraInfo) {
        return Collections.emptySet();
    }

    public static Set getSupportedVideoRanges(CameraInfo cameraInfo) {
        return Collections.emptySet();
    }

    public static boolean isFocusMeteringSupported(CameraInfo cameraInfo, FocusMeteringAction focusMeteringAction) {
        return false;
    }

    public static boolean isZslSupported(CameraInfo cameraInfo) {
        return false;
    }

    public static boolean isVideoStabilizationSupported(CameraInfo cameraInfo) {
        return false;
    }

    public static boolean isPreviewStabilized(CameraInfo cameraInfo) {
        return false;
    }

    /**
     * Resolves the requested dynamic ranges against a set that holds only SDR.
     */
    public static Set findCompatibleDynamicRanges(CameraInfo cameraInfo, Set set) {
        return DynamicRanges.findAllPossibleMatches(set, Collections.singleton(DynamicRange.SDR));
    }

    /**
     * Delegates to MediaActionSoundCompat, which decides whether the shutter sound must play.
     */
    public static boolean shouldPlayShutterSound() {
        return MediaActionSoundCompat.mustPlayShutterSound();
    }
}
