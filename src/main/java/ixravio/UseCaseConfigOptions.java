/*
 * Static helpers that read typed options from a CameraX UseCaseConfig by calling retrieveOption
 * with a UseCaseConfig option key and casting the result. Overloads that take a second argument
 * pass it as the fallback returned when the option is not set. The one-argument forms supply no
 * fallback unless they pass a fixed default, as the stabilization getters do.
 */
package ixravio;

import android.util.Range;

import androidx.camera.core.impl.CaptureConfig;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.impl.UseCaseConfig;
import androidx.camera.core.impl.UseCaseConfigFactory;

public abstract class UseCaseConfigOptions {
   /**
    * Returns the stored capture-config unpacker. The overload below falls back to the given
    * unpacker when the option is not set.
    */
   public static CaptureConfig.OptionUnpacker getCaptureConfigUnpacker(UseCaseConfig config) {
      return (CaptureConfig.OptionUnpacker)config.retrieveOption(androidx.camera.core.impl.UseCaseConfig.OPTION_CAPTURE_CONFIG_UNPACKER);
   }

   public static CaptureConfig.OptionUnpacker getCaptureConfigUnpacker(UseCaseConfig config, CaptureConfig.OptionUnpacker unpacker) {
      return (CaptureConfig.OptionUnpacker)config.retrieveOption(androidx.camera.core.impl.UseCaseConfig.OPTION_CAPTURE_CONFIG_UNPACKER, unpacker);
   }

   public static UseCaseConfigFactory.CaptureType getCaptureType(UseCaseConfig config) {
      return (UseCaseConfigFactory.CaptureType)config.retrieveOption(androidx.camera.core.impl.UseCaseConfig.OPTION_CAPTURE_TYPE);
   }

   /**
    * Returns the default CaptureConfig attached to the use case. The overload below returns
    * defaultValue when the option is not set.
    */
   public static CaptureConfig getDefaultCaptureConfig(UseCaseConfig config) {
      return (CaptureConfig)config.retrieveOption(androidx.camera.core.impl.UseCaseConfig.OPTION_DEFAULT_CAPTURE_CONFIG);
   }

   public static CaptureConfig getDefaultCaptureConfig(UseCaseConfig config, CaptureConfig defaultValue) {
      return (CaptureConfig)config.retrieveOption(androidx.camera.core.impl.UseCaseConfig.OPTION_DEFAULT_CAPTURE_CONFIG, defaultValue);
   }

   /**
    * Same pattern for the default SessionConfig, with a two-argument overload below that takes a
    * fallback.
    */
   public static SessionConfig getDefaultSessionConfig(UseCaseConfig config) {
      return (SessionConfig)config.retrieveOption(androidx.camera.core.impl.UseCaseConfig.OPTION_DEFAULT_SESSION_CONFIG);
   }

   public static SessionConfig getDefaultSessionConfig(UseCaseConfig config, SessionConfig defaultValue) {
      return (SessionConfig)config.retrieveOption(androidx.camera.core.impl.UseCaseConfig.OPTION_DEFAULT_SESSION_CONFIG, defaultValue);
   }

   public static int getPreviewStabilizationMode(UseCaseConfig config) {
      // An unset stabilization mode reads as 0. The video getter below uses the same fixed
      // default.
      return ((Integer)config.retrieveOption(androidx.camera.core.impl.UseCaseConfig.OPTION_PREVIEW_STABILIZATION_MODE, Integer.valueOf(0))).intValue();
   }

   /**
    * The session-config unpacker follows the same pattern as the capture unpacker: one form with a
    * fallback and one without.
    */
   public static androidx.camera.core.impl.SessionConfig.OptionUnpacker getSessionConfigUnpacker(UseCaseConfig config) {
      return (androidx.camera.core.impl.SessionConfig.OptionUnpacker)config.retrieveOption(androidx.camera.core.impl.UseCaseConfig.OPTION_SESSION_CONFIG_UNPACKER);
   }

   public static androidx.camera.core.impl.SessionConfig.OptionUnpacker getSessionConfigUnpacker(UseCaseConfig config, androidx.camera.core.impl.SessionConfig.OptionUnpacker unpacker) {
      return (androidx.camera.core.impl.SessionConfig.OptionUnpacker)config.retrieveOption(androidx.camera.core.impl.UseCaseConfig.OPTION_SESSION_CONFIG_UNPACKER, unpacker);
   }

   public static int getSurfaceOccupancyPriority(UseCaseConfig config) {
      // The option is unboxed straight to int. The overload below passes its int default boxed as
      // Integer so the cast still holds.
      return ((Integer)config.retrieveOption(androidx.camera.core.impl.UseCaseConfig.OPTION_SURFACE_OCCUPANCY_PRIORITY)).intValue();
   }

   public static int getSurfaceOccupancyPriority(UseCaseConfig config, int defaultValue) {
      return ((Integer)config.retrieveOption(androidx.camera.core.impl.UseCaseConfig.OPTION_SURFACE_OCCUPANCY_PRIORITY, Integer.valueOf(defaultValue))).intValue();
   }

   /**
    * Returns a raw Range, so callers choose the element type when they use it.
    */
   public static Range getTargetFrameRate(UseCaseConfig config) {
      return (Range)config.retrieveOption(androidx.camera.core.impl.UseCaseConfig.OPTION_TARGET_FRAME_RATE);
   }

   public static Range getTargetFrameRate(UseCaseConfig config, Range defaultValue) {
      return (Range)config.retrieveOption(androidx.camera.core.impl.UseCaseConfig.OPTION_TARGET_FRAME_RATE, defaultValue);
   }

   public static int getVideoStabilizationMode(UseCaseConfig config) {
      return ((Integer)config.retrieveOption(androidx.camera.core.impl.UseCaseConfig.OPTION_VIDEO_STABILIZATION_MODE, Integer.valueOf(0))).intValue();
   }

   /**
    * The two boolean options are offered only with a caller-supplied default, boxed to match the
    * stored Boolean.
    */
   public static boolean isHighResolutionDisabled(UseCaseConfig config, boolean defaultValue) {
      return ((Boolean)config.retrieveOption(androidx.camera.core.impl.UseCaseConfig.OPTION_HIGH_RESOLUTION_DISABLED, Boolean.valueOf(defaultValue))).booleanValue();
   }

   public static boolean isZslDisabled(UseCaseConfig config, boolean defaultValue) {
      return ((Boolean)config.retrieveOption(androidx.camera.core.impl.UseCaseConfig.OPTION_ZSL_DISABLED, Boolean.valueOf(defaultValue))).booleanValue();
   }
}
