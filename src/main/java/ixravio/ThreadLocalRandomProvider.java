/*
 * Supplies a Random that belongs to the calling thread, created on that thread's first request and
 * reused after that.
 */
package ixravio;

import java.util.Random;

public final class ThreadLocalRandomProvider extends RandomSource {
    /**
     * initialValue runs once per thread, so no Random instance is shared between threads.
     */
    public final ThreadLocal randomHolder = new ThreadLocal() {
        @Override
        protected Object initialValue() {
            return new Random();
        }
    };

    @Override
    public final Random getRandom() {
        Object obj = this.randomHolder.get();
        VerifyUtilsKt.checkNotNullNamed(obj, "get(...)");
        return (Random) obj;
    }
}
