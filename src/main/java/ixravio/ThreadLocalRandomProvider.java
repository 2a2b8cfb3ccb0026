package ixravio;

import java.util.Random;

public final class ThreadLocalRandomProvider extends RandomSource {
    public final ThreadLocalHolder randomHolder = new ThreadLocalHolder(5);

    @Override
    public final Random getRandom() {
        Object obj = this.randomHolder.get();
        VerifyUtilsKt.checkNotNullNamed(obj, "get(...)");
        return (Random) obj;
    }
}
