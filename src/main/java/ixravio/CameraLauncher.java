/*
 * Abstract base declaring a single launchCamera hook that takes an enabled flag.
 */
package ixravio;

import java.util.RandomAccess;

public abstract class CameraLauncher extends u implements RandomAccess, RandomAccessMarker {
    public abstract void launchCamera(boolean enabled);
}
