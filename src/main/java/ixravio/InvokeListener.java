package ixravio;

/**
 * Callback taking any object plus its answer slot (a ResultCompleter), returning nothing.
 */
public interface InvokeListener {
    void onInvoke(Object obj, EmptyMarkerAlt args);
}
