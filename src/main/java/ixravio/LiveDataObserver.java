package ixravio;

import androidx.lifecycle.Observer;

/** A screen's LiveData observer that hands each value to its handler (the kind names the screen). */
public final class LiveDataObserver implements Observer<Object> {
    public final int kind;
    public final ListInvoker handler;

    public LiveDataObserver(int kind, ListInvoker handler) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public void onChanged(Object value) {
        handler.invoke(value);
    }
}
