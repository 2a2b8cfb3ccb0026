/*
 * Transforms an async result and reports an id for the transformation.
 */
package ixravio;

public interface Transformation {
    AsyncResult transform(AsyncResult asyncResult);

    String getId();
}
