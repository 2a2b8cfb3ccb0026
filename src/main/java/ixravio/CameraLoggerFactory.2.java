// The rest of CameraLoggerFactory (see CameraLoggerFactory.java): its SLF4J logger factory role,
// whose logger class is not in the build yet. It goes back into CameraLoggerFactory when it compiles.
package ixravio;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.WeakHashMap;
import java.util.concurrent.LinkedBlockingQueue;

import org.slf4j.ILoggerFactory;

public final class CameraLoggerFactory implements BooleanListener, ILoggerFactory {
    /**
     * Mode 2 builds the HashMap and queue that getLogger casts to. Every other mode builds a weak
     * set and a list instead.
     */
    public CameraLoggerFactory(int mode) {
        switch (mode) {
            case 2:
                this.cameraReady = false;
                this.loggers = new HashMap();
                this.context = new LinkedBlockingQueue();
                break;
            default:
                this.loggers = Collections.newSetFromMap(new WeakHashMap());
                this.context = new ArrayList();
                break;
        }
    }

    @Override // org.slf4j.ILoggerFactory
    public synchronized Logger2 getLogger(String name) {
        DelegatingLogger delegatingLogger;
        delegatingLogger = (DelegatingLogger) ((HashMap) this.loggers).get(name);
        if (delegatingLogger == null) {
            delegatingLogger = new DelegatingLogger(name, (LinkedBlockingQueue) this.context, this.cameraReady);
            ((HashMap) this.loggers).put(name, delegatingLogger);
        }
        return delegatingLogger;
    }
}
