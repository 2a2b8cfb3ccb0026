/*
 * Exposes a CharSequence's code points as a j$ IntStream by converting the platform stream with
 * IntStream$VivifiedWrapper.
 */
package ixravio;

import j$.util.stream.IntStream;
import j$.util.stream.IntStream$VivifiedWrapper;

public abstract class StringStreams {
    public static IntStream codePointStream(CharSequence charSequence) {
        java.util.stream.IntStream codePoints;
        codePoints = charSequence.codePoints();
        return IntStream$VivifiedWrapper.convert(codePoints);
    }
}
