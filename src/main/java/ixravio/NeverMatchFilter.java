/*
 * Implements the filter interface as a singleton that rejects every object, and holds a shared
 * BufferPool built with 15.
 */
package ixravio;

public final class NeverMatchFilter implements FilterInterface {
    public static final NeverMatchFilter INSTANCE = new NeverMatchFilter();
    public static final BufferPool BUFFER_POOL = new BufferPool(15);

    @Override
    public final boolean matches(Object obj, ImageViewTarget2 imageViewTarget2) {
        return false;
    }
}
