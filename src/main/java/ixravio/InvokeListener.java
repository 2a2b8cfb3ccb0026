package ixravio;

/**
 * Callback taking any object plus its InvokeArgs, returning nothing.
 */
public interface InvokeListener {
    void onInvoke(Object obj, InvokeArgs args);
}
