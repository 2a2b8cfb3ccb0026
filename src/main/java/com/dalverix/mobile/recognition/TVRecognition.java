/*
 * Entry points of the recognition library. initialFirebaseApp runs once before use: it passes the
 * options and a fixed name to gw0.t and configures the object from getRemoteConfig. startDetect
 * checks the request and opens PreviewActivity. The callback is kept in the static
 * DetectSession.callback, so a later startDetect replaces an earlier one's callback.
 */
package com.dalverix.mobile.recognition;

import android.content.Context;
import android.content.Intent;

import com.dalverix.mobile.recognition.activity.PreviewActivity;
import com.dalverix.mobile.recognition.model.Constant;
import com.dalverix.mobile.recognition.model.DetectCallback;
import com.dalverix.mobile.recognition.model.DetectConfig;
import com.dalverix.mobile.recognition.model.DetectError;

import ixravio.DetectSession;
import ixravio.RemoteConfigListener;
import ixravio.RemoteConfigSetup;
import ixravio.gw0;
import ixravio.vt2;
import ixravio.zx0;

import org.opencv.android.OpenCVLoader;

public class TVRecognition {

    /**
     * 使用前初始化
     **/
    public static void initialFirebaseApp(Context context) {
        DetectCallback currentCallback = DetectSession.callback;
        Context applicationContext = context.getApplicationContext();
        Constant constant = Constant.INSTANCE;
        // This name matches Constant.FIREBASE_APP_NAME, which getRemoteConfig passes to gw0.m, so
        // the two should change together.
        gw0.t(applicationContext, constant.getOptions(), "LibRecognition");

        zx0 remoteConfig = constant.getRemoteConfig();
        remoteConfig.s(vt2.a(RemoteConfigSetup.INSTANCE));
        remoteConfig.i();
        remoteConfig.g(new RemoteConfigListener(remoteConfig));
    }

    public static void startDetect(Context context, DetectConfig config, DetectCallback callback) {
        DetectCallback currentCallback = DetectSession.callback;

        // If initDebug returns false, the method returns without calling the callback; an empty
        // type list is reported as NoSetConfig and starts nothing.
        if (OpenCVLoader.initDebug()) {
            if (config.getDetectTypes().isEmpty()) {
                callback.onErr(DetectError.NoSetConfig);
            } else {
                // The callback and language go into static DetectSession fields, while the config
                // travels in the intent under "ctmra.config".
                DetectSession.callback=callback;
                DetectSession.lang=config.getLang();
                Intent intent = new Intent(context, PreviewActivity.class);
                intent.putExtra("ctmra.config", config);
                context.startActivity(intent);

            }
        }

    }
}
