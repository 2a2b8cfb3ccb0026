/*
 * Holds options built once in the static initializer and a fixed name. getRemoteConfig passes that
 * name to gw0.m and the result to zx0.k on each call, keeping no cached copy.
 */
package com.dalverix.mobile.recognition.model;

import ixravio.gw0;
import ixravio.tx0;
import ixravio.zx0;

public final class Constant {

    public static final String FIREBASE_APP_NAME = "LibRecognition";

    public static final Constant INSTANCE = new Constant();

    public static final tx0 firebaseOptions;

    static {
        tx0 options = new tx0.b()
                .c("YOUR_FIREBASE_APP_ID")
                .b("YOUR_FIREBASE_API_KEY")
                .d("YOUR_FIREBASE_PROJECT_ID").a();
        firebaseOptions = options;
    }

    public final tx0 getOptions() {
        return firebaseOptions;
    }

    public final zx0 getRemoteConfig() {
        zx0 remoteConfig = zx0.k(gw0.m(FIREBASE_APP_NAME));
        return remoteConfig;
    }
}
