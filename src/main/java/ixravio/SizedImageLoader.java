/*
 * Loader contract: an id, plus loading a model at a requested width and height.
 */
package ixravio;

import java.io.IOException;

public interface SizedImageLoader {
    String getId();

    AsyncResult load(int width, int height, Object model) throws IOException;
}
