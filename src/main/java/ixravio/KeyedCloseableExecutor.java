/*
 * Abstract CoroutineDispatcher2 subtype that exposes its backing Executor and can be closed.
 */
package ixravio;

import java.io.Closeable;
import java.util.concurrent.Executor;

public abstract class KeyedCloseableExecutor extends CoroutineDispatcher2 implements Closeable {
    public abstract Executor getExecutor();

    static {
        nl0.i(CoroutineDispatcher2.Key, "baseKey");
    }
}
