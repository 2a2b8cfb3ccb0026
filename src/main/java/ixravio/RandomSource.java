/*
 * Abstract holder that lets subclasses supply the Random instance to use.
 */
package ixravio;

import java.util.Random;

public abstract class RandomSource extends PlatformSupport {
    public abstract Random getRandom();
}
