/*
 * Callback with a success path that receives an AsyncResult and an error path that receives the
 * Exception.
 */
package ixravio;

public interface ResultCallback {
    public void onError(Exception exception);

    public void onSuccess(AsyncResult result);
}
