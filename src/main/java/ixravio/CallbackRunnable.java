/*
 * Defers a list callback so it can run later as a Runnable: run checks that both the callback and
 * the list are non-null, then passes the list to the callback. The kind only picks among branches
 * that make the same checks, so every kind behaves alike.
 */
package ixravio;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CallbackRunnable implements Runnable {
    public final int kind;
    public final ListInvoker callback;
    public final List items;

    public CallbackRunnable(ListInvoker listInvoker, List list, int kind) {
        this.kind = kind;
        this.callback = listInvoker;
        this.items = list;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                // A null callback or list makes this throw before invoke is reached.
                Intrinsics.checkNotNullParameter(this.callback, "$callback");
                Intrinsics.checkNotNullParameter(this.items, "$it");
                break;
            case 1:
                Intrinsics.checkNotNullParameter(this.callback, "$callback");
                Intrinsics.checkNotNullParameter(this.items, "$it");
                break;
            case 2:
                Intrinsics.checkNotNullParameter(this.callback, "$callback");
                Intrinsics.checkNotNullParameter(this.items, "$it");
                break;
            default:
                Intrinsics.checkNotNullParameter(this.callback, "$callback");
                Intrinsics.checkNotNullParameter(this.items, "$it");
                break;
        }
        this.callback.invoke(this.items);
    }
}
