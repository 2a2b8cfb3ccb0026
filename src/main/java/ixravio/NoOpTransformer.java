/*
 * Identity transformation: one shared instance returns each AsyncResult unchanged and reports an
 * empty id.
 */
package ixravio;

public final class NoOpTransformer implements Transformation {
    public static final NoOpTransformer INSTANCE = new NoOpTransformer();

    @Override
    public final AsyncResult transform(AsyncResult asyncResult) {
        return asyncResult;
    }

    @Override
    public final String getId() {
        return "";
    }
}
