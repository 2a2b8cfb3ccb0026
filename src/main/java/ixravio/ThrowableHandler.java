/*
 * Abstract handler for a Throwable that also implements MarkerInterfaceB2 and ListInvoker.
 */
package ixravio;

public abstract class ThrowableHandler implements MarkerInterfaceB2, ListInvoker {
    public abstract void handle(Throwable th);
}
