/*
 * Entry point for starting image detection. readConfig parses a JSON string into the shared
 * SdkState.config, so it must be called before startDetect. startDetect then stores the callback
 * in both DetectSession and SdkState, resets the detect count, checks the license for the
 * configured core and type, initialises the recognition core, and launches detection. Errors found
 * before launch are reported to the callback. Errors raised while launching end the activity
 * through SdkUtils.finishWithError.
 */
package com.miterio.cgimagerecognitionsdk.sdk;

import android.app.Activity;
import android.graphics.drawable.Drawable;

import com.miterio.cgimagerecognitioncore.control.license.AllowLicense;
import com.miterio.cgimagerecognitioncore.control.license.LicenseManager;
import com.miterio.cgimagerecognitioncore.exception.CGException;
import com.miterio.cgimagerecognitioncore.exception.CGLicenseException;
import com.miterio.cgimagerecognitioncore.sdk.CGImageRecognitionCore;
import com.miterio.cgimagerecognitionsdk.model.SDKConfig;

import ixravio.DetectSession;
import ixravio.SdkEnvironment;
import ixravio.SdkState;
import ixravio.SdkUtils;

public class CGImageRecognitionSDK {
    public CGImageRecognitionSDK() {

    }

    /**
     * The nested holder class is loaded on first access, so the JVM creates the instance lazily
     * and in a thread-safe way.
     */
    public static CGImageRecognitionSDK getInstance() {
        return CGImageRecognitionSDK.CGImageRecognitionSDKHolder.instance;
    }

    /**
     * Replaces any earlier config. Invalid JSON throws from Gson to the caller. A null string
     * gives a null config, which startDetect reports as 25001.
     */
    public void readConfig(final String config) {
        SdkState.config = DetectSession.gson.fromJson(config, SDKConfig.class);
    }

    @Deprecated
    public void setScreenOrientationImage(Drawable drawable) {
        SdkEnvironment environment = DetectSession.environment;
        // DetectActivity's orientation guide shows this drawable instead of its default rotate
        // image; passing null restores the default.
        SdkState.orientationImage = drawable;
    }

    @Deprecated
    public void setScreenOrientation180Image(Drawable drawable) {
        // has no effect
        SdkEnvironment environment = DetectSession.environment;
        DetectCallBack detectCallBack = SdkState.detectCallBack;
    }

    public void startDetect(final Activity activity, DetectCallBack detectCallBack) {
        SdkEnvironment environment = DetectSession.environment;
        if (detectCallBack == null) {
            // The new callback is null, so the error goes through the callback kept in SdkState by
            // an earlier call.
            SdkState.detectCallBack.error(25005, "DetectCallBack can't be null");
        } else {
            if (SdkState.config != null) {
                // The new callback is stored before the license checks, so later errors and the
                // detect screen all use it.
                DetectSession.detectCallBack = detectCallBack;
                SdkState.detectCallBack = detectCallBack;
                SdkState.config.toString();
                DetectSession.core = CGImageRecognitionCore.getInstance();
                DetectSession.detectCount = 0;
                try {
                    // check if edgedetect license allow
                    LicenseManager licenseManager = new LicenseManager(activity);
                    AllowLicense allowLicense = licenseManager.getAllowLicense();
                    // An edge-detect entry is required; without it the check below could not run,
                    // so this case is reported as 25130.
                    if (allowLicense.getEdgeDetect() == null) {
                        throw new CGLicenseException(25130, "The license is missing some info.");
                    }
                    // The license must allow this exact pair of detect core and detect type from
                    // the config; any other pair is reported as 25132.
                    if (!allowLicense.getEdgeDetect().isAllow(SdkState.config.getDetectCore(), SdkState.config.getDetectType())) {
                        throw new CGLicenseException(25132, "This license is not permit for detect core[" + SdkState.config.getDetectCore() + "] detect type[" + SdkState.config.getDetectType() + "]");
                    }

                    // init detect core
                    DetectSession.core.init(activity);

                } catch (CGException e) {
                    detectCallBack.error(e.getErrorCode(), e.getMessage());
                    // Returning here means a license or core-init failure never reaches launch.
                    return;
                }

                try {
                    // the called code throws CGException without declaring it
                    if (false) {
                        throw (CGException) null;
                    }
                    DetectSession.launch(activity);
                } catch (CGException e) {
                    // Errors from launch go through finishWithError with the activity, not
                    // straight to the callback.
                    SdkUtils.finishWithError(activity, e.getErrorCode(), e.getMessage());
                }
            } else {
                detectCallBack.error(25001, "Config is null, please read config first");
            }
        }
    }

    public static class CGImageRecognitionSDKHolder {
        public static CGImageRecognitionSDK instance = new CGImageRecognitionSDK();
    }
}
