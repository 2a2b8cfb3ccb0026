/*
 * Cancellation handler that disposes the resource of every node it was given, in array order,
 * whether it is reached through handle or through invoke.
 */
package ixravio;

public final class DisposeHandlersOnCancel extends ThrowableHandler {
    public final DisposableHandleNode[] handles;

    public DisposeHandlersOnCancel(DisposableHandleNode[] handles) {
        this.handles = handles;
    }

    @Override
    public final void handle(Throwable cause) {
        disposeHandles();
    }

    public final void disposeHandles() {
        for (DisposableHandleNode disposableHandleNode : this.handles) {
            DisposableResource handle = disposableHandleNode.handle;
            if (handle != null) {
                handle.dispose();
            } else {
                // A node without a handle ends the loop with an exception after the earlier nodes
                // were already disposed, leaving the later ones untouched.
                NullChecks.throwUninitialized("handle");
                throw null;
            }
        }
    }

    @Override
    public final Object invoke(Object cause) {
        disposeHandles();
        return UnitValue.INSTANCE;
    }

    @Override
    public final String toString() {
        return "DisposeHandlersOnCancel[" + this.handles + ']';
    }
}
