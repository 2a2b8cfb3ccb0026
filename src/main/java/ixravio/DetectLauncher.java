/*
 * Routes a multi-page image detection flow through static state that all its methods share.
 * launchDetectActivity and showResult pick a capture, preview or result screen from the detect
 * type and session.mode, and open it via startActivityWithConfig. proceedToNextPage rebuilds
 * config for pageIndex and reconfigures recognitionCore. It then opens another capture screen or,
 * past the last page, hands every captured image to callback. config, session, recognitionCore and
 * callback must be set before the methods that read them run.
 */
package ixravio;

import android.app.Activity;
import android.content.Intent;

import com.miterio.cgimagerecognitioncore.control.CGImage;
import com.miterio.cgimagerecognitioncore.model.CGCoreConfig;
import com.miterio.cgimagerecognitioncore.sdk.CGImageRecognitionCore;
import com.miterio.cgimagerecognitionsdk.model.PageConfig;
import com.miterio.cgimagerecognitionsdk.model.SDKConfig;
import com.miterio.cgimagerecognitionsdk.sdk.DetectCallBack;
import com.miterio.cgimagerecognitionsdk.ui.detect_result_activity.DetectResultActivity;
import com.miterio.cgimagerecognitionsdk.ui.detect_result_activity.DetectSecondaryCertificateResultActivity;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import j$.util.Objects;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;

public abstract class DetectLauncher {


    /**
     * This class never adds to it; proceedToNextPage copies it into the callback's array and
     * clears it, so the next run starts empty.
     */
    public static final ArrayList<CGImage> capturedImages = new ArrayList<>();

    public static CGImageRecognitionCore recognitionCore;

    public static DetectCallBack callback;

    /**
     * Config in effect for the current page, replaced by proceedToNextPage and serialized into the
     * "config" extra of every screen opened here.
     */
    public static SDKConfig config;
    /**
     * Only mode is read: a mode of 1 sends step 2 and the result routing for types 1 to 7 and 9 to
     * DetectActivity or DetectResultActivity instead of a preview screen.
     */
    public static DetectionSession session;
    public static int pageIndex = 0;

    /**
     * serializeNulls writes unset fields as JSON null, and disableHtmlEscaping leaves characters
     * such as < and = literal in the output.
     */
    public static final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();


    /**
     * Type 101 always opens DetectActivity. For other types, i == 1 opens DetectActivity, and i ==
     * 2 opens it only when session.mode is 1. Otherwise i == 2 opens a preview screen: portrait
     * for type 5 and landscape for the rest. Any other i opens nothing and leaves the caller open.
     */
    public static void launchDetectActivity(Activity activity, int i) {
        Class<?> cls;
        switch (config.getDetectType()) {
            case 101:
                startActivityWithConfig(activity, com.miterio.cgimagerecognitionsdk.ui.detect_activity.DetectActivity.class);
                return;
            case 5:
                if (i != 1) {
                    if (i == 2) {
                        if (session.mode == 1) {
                            cls = com.miterio.cgimagerecognitionsdk.ui.detect_activity.DetectActivity.class;
                        } else {
                            cls = com.miterio.cgimagerecognitionsdk.ui.detect_preview_activity.PortraitDetectPreviewActivity.class;
                        }
                    } else {
                        return;
                    }
                } else {
                    cls = com.miterio.cgimagerecognitionsdk.ui.detect_activity.DetectActivity.class;
                }
                startActivityWithConfig(activity, cls);
                return;
            default:
                if (i != 1) {
                    if (i == 2) {
                        if (session.mode == 1) {
                            cls = com.miterio.cgimagerecognitionsdk.ui.detect_activity.DetectActivity.class;
                        } else {
                            cls = com.miterio.cgimagerecognitionsdk.ui.detect_preview_activity.LandscapeDetectPreviewActivity.class;
                        }
                    } else {
                        return;
                    }
                } else {
                    cls = com.miterio.cgimagerecognitionsdk.ui.detect_activity.DetectActivity.class;
                }
                startActivityWithConfig(activity, cls);
                return;
        }
    }

    /**
     * Finishes the caller right after starting the new screen, so Back does not return to it; the
     * new screen gets config as gson JSON under "config".
     */
    public static void startActivityWithConfig(Activity activity, Class<?> cls) {
        Intent intent = new Intent();
        intent.setClass(activity, cls);
        intent.putExtra("config", gson.toJson(config));
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * For example, type 3 with session.mode 2 opens LandscapeDetectPreviewActivity, while with
     * mode 1 it opens DetectResultActivity. Type 101 opens the secondary certificate result. A
     * type not listed, such as 8, falls to default and opens DetectResultActivity whatever the
     * mode.
     */
    public static void showResult(Activity activity) {
        Class<?> cls;
        switch (config.getDetectType()) {
            default:
                startActivityWithConfig(activity, DetectResultActivity.class);
                return;
            case 5:
                if (session.mode == 1) {
                    cls = com.miterio.cgimagerecognitionsdk.ui.detect_result_activity.DetectResultActivity.class;
                } else {
                    cls = com.miterio.cgimagerecognitionsdk.ui.detect_preview_activity.PortraitDetectPreviewActivity.class;
                }
                startActivityWithConfig(activity, cls);
                return;
            case 1:
            case 2:
            case 3:
            case 4:
            case 6:
            case 7:
            case 9:
                if (session.mode != 1) {
                    startActivityWithConfig(activity, com.miterio.cgimagerecognitionsdk.ui.detect_preview_activity.LandscapeDetectPreviewActivity.class);
                    return;
                } else {
                    startActivityWithConfig(activity, com.miterio.cgimagerecognitionsdk.ui.detect_result_activity.DetectResultActivity.class);
                    return;
                }
            case 101:
                cls = DetectSecondaryCertificateResultActivity.class;
                startActivityWithConfig(activity, cls);
                return;
        }
    }


    /**
     * Each call starts from DetectConfigHolder.sdkConfig rather than the current config, so
     * overrides from one page never carry into the next; only the first page entry whose index
     * equals pageIndex is applied.
     */
    public static void proceedToNextPage(Activity activity) {
        SDKConfig detectConfig = DetectConfigHolder.sdkConfig;
        ArrayList<PageConfig> pages = detectConfig.getPages();
        // A page entry matching the current index overrides the base config
        boolean pageFound = false;
        if (pages != null) {
            Iterator<PageConfig> it = pages.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                PageConfig next = it.next();
                if (pageIndex == next.getIndex()) {
                    SDKConfig pageSdkConfig = new SDKConfig(detectConfig);
                    // Copy each getter value that is set (ints other than -999, non-null objects) to the matching setter
                    for (Method method : next.getClass().getDeclaredMethods()) {
                        try {

                            // Getters with Index in the name are skipped, so the page's own index
                            // is not copied, and is-prefixed getters are not copied either. For
                            // instance, an int getter returning 2 sets its setter to 2, while one
                            // returning -999 keeps the base value. A getter or setter that throws
                            // is passed over and the loop goes on.
                            if (method.getName().startsWith("get") && !method.getName().contains("Index")) {
                            if (method.invoke(next, new Object[0]) instanceof Integer) {
                                if (((Integer) method.invoke(next, new Object[0])).intValue() != -999) {
                                    SDKConfig.class.getMethod(method.getName().replace("get", "set"), method.getReturnType()).invoke(pageSdkConfig, method.invoke(next, new Object[0]));
                                }
                            } else if (method.invoke(next, new Object[0]) != null) {
                                SDKConfig.class.getMethod(method.getName().replace("get", "set"), method.getReturnType()).invoke(pageSdkConfig, method.invoke(next, new Object[0]));
                            }
                            }
                        } catch (Exception e) {
                            e.getMessage();
                        }
                    }
                    config = pageSdkConfig;
                    Objects.toString(pageSdkConfig);
                    pageFound = true;
                    break;
                }
            }
        }
        if (!pageFound) {
            config = detectConfig;
            Objects.toString(detectConfig);
        }
        // The core is reconfigured before the page check, even on a call that goes on to release
        // it.
        CGCoreConfig coreConfig = new CGCoreConfig();
        coreConfig.setDetectCore(config.getDetectCore());
        coreConfig.setDetectType(config.getDetectType());
        coreConfig.setMode(config.getMode());
        coreConfig.setAutoDetectThreshold(config.getAutoDetectThreshold());
        coreConfig.setAutoDetectTwinklingThreshold(config.getAutoDetectTwinklingThreshold());
        coreConfig.setEnableQualityCheck(config.isEnableQualityCheck());
        recognitionCore.readConfig(coreConfig);
        // Compares against the base config's page count, not the page override; with a count of 3,
        // DetectActivity opens while pageIndex is 0, 1 or 2, and the caller is not finished here.
        if (pageIndex < detectConfig.getDetectPageSize()) {
            Intent intent = new Intent();
            intent.setClass(activity, com.miterio.cgimagerecognitionsdk.ui.detect_activity.DetectActivity.class);
            intent.putExtra("config", gson.toJson(config));
            activity.startActivity(intent);
            return;
        }
        // The list is copied before clear, so the callback keeps its images while the shared list
        // resets.
        ArrayList<CGImage> arrayList = capturedImages;
        CGImage[] images = new CGImage[arrayList.size()];
        arrayList.toArray(images);
        arrayList.clear();
        CGImageRecognitionCore core = recognitionCore;
        if (core != null) {
            core.release();
            recognitionCore = null;
        }
        callback.detectResult(images);

    }
}
