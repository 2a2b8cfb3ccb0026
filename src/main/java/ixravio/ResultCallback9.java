/*
 * Delivers a DialogHandle together with a Sentiment to one result handler.
 */
package ixravio;

public interface ResultCallback9 {
    void onResult2(DialogHandle handle, Sentiment sentiment);
}
