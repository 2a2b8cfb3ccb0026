/*
 * RandomSource that returns the calling thread's ThreadLocalRandom from j$.util.concurrent, so
 * each thread draws from its own generator.
 */
package ixravio;

import j$.util.concurrent.ThreadLocalRandom;

import java.util.Random;

public final class ThreadLocalRandomSource extends RandomSource {
    public ThreadLocalRandomSource() {
    }

    @Override
    public final Random getRandom() {
        ThreadLocalRandom current = ThreadLocalRandom.current();
        VerifyUtilsKt.checkNotNullNamed(current, "current(...)");
        return current;
    }
}
