/*
 * SessionConfig error listener that forwards each error to a static handler chosen by mode: 0
 * ImageAnalysis, 1 ImageCapture, 2 Preview, 3 SessionConfig.ValidatingBuilder, and any other value
 * VideoCapture. target is cast to the matching type on each call, so mode and target must agree or
 * the cast throws ClassCastException.
 */
package ixravio;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.Preview;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.video.VideoCapture;

public final class SessionErrorForwarder implements SessionConfig.ErrorListener {
    public final int mode;
    public final Object target;

    /**
     * Nothing here ties i to the type of obj. A mismatch surfaces only when onError runs.
     */
    public SessionErrorForwarder(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final void onError(SessionConfig sessionConfig, SessionConfig.SessionError sessionError) {
        switch (this.mode) {
            case 0:
                ImageAnalysis.a((ImageAnalysis) this.target, sessionConfig, sessionError);
                return;
            case 1:
                ImageCapture.c((ImageCapture) this.target, sessionConfig, sessionError);
                return;
            case 2:
                Preview.a((Preview) this.target, sessionConfig, sessionError);
                return;
            case 3:
                SessionConfig.ValidatingBuilder.a((SessionConfig.ValidatingBuilder) this.target, sessionConfig, sessionError);
                return;
            default:
                VideoCapture.a((VideoCapture) this.target, sessionConfig, sessionError);
                return;
        }
    }
}
