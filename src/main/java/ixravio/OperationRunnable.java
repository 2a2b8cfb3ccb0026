/*
 * Packs three values and a boolean so that one of two static calls can run later as a Runnable;
 * kind selects which call run() makes.
 */
package ixravio;

import androidx.camera.core.impl.utils.futures.Futures;
import androidx.collection.ArrayMap;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.fragment.app.DefaultSpecialEffectsController;
import androidx.fragment.app.SpecialEffectsController;

public final class OperationRunnable implements Runnable
{
    public final Object first;
    public final Object second;
    public final Object third;
    public final boolean flag;
    public final int kind;
    
    /**
     * The parameter order differs from the argument order in run(): flag comes before third here,
     * but run() passes third last.
     */
    public OperationRunnable(final Object first, final Object second, final boolean flag, final Object third, final int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.third = third;
    }
    
    @Override
    public final void run() {
        // Kind 0 casts first and second to SpecialEffectsController.Operation and third to
        // ArrayMap. Any other kind casts first to CallbackToFutureAdapter.Completer and third to
        // er0, and passes second unchanged. A wrong type fails with ClassCastException only when
        // run() is called, not at construction.
        switch (this.kind) {
            case 0: {
                DefaultSpecialEffectsController.d((SpecialEffectsController.Operation)this.first, (SpecialEffectsController.Operation)this.second, this.flag, (ArrayMap)this.third);
                return;
            }
            default: {
                Futures.h((CallbackToFutureAdapter.Completer)this.first, this.second, this.flag, (er0)this.third);
                return;
            }
        }
    }
}
