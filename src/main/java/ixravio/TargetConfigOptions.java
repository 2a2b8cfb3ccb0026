/*
 * Static helpers that read the target class and target name options from a CameraX TargetConfig,
 * with and without a fallback value.
 */
package ixravio;

import androidx.camera.core.internal.TargetConfig;

public abstract class TargetConfigOptions {
    public static Class getTargetClass(TargetConfig targetConfig, Class cls) {
        // The two-argument forms return the given fallback when the option is not set. The
        // one-argument forms leave a missing option to retrieveOption's own handling.
        return targetConfig.retrieveOption(TargetConfig.OPTION_TARGET_CLASS, cls);
    }

    public static Class getTargetClass(TargetConfig targetConfig) {
        return targetConfig.retrieveOption(TargetConfig.OPTION_TARGET_CLASS);
    }

    public static String getTargetName(TargetConfig targetConfig, String str) {
        return targetConfig.retrieveOption(TargetConfig.OPTION_TARGET_NAME, str);
    }

    public static String getTargetName(TargetConfig targetConfig) {
        return targetConfig.retrieveOption(TargetConfig.OPTION_TARGET_NAME);
    }
}
