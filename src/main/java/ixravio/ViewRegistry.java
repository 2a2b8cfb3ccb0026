package ixravio;

import android.view.View;

import java.util.ArrayList;

/**
 * Remembers views; addIfAbsent reports whether a view was already recorded.
 */
public final class ViewRegistry {

    public final ArrayList seenViews = new ArrayList<>();

    public ViewRegistry() {
    }

    /**
     * The lookup and the add happen under one lock, so a view is never recorded twice. Matching
     * uses equals.
     */
    public final boolean addIfAbsent(View view) {
        synchronized (this) {
            if (this.seenViews.contains(view)) {
                return true;
            }

            this.seenViews.add(view);
        }
        return false;
    }
}
