/*
 * Callback interface delivering two strings and an arbitrary payload object to onResult.
 */
package ixravio;

public interface ResultCallback2 {
    void onResult(String first, String second, Object payload);
}
