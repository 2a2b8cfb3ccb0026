/*
 * Abstract view callbacks in which subclasses must handle clicks and int-carrying changes, while
 * the attach hook does nothing by default.
 */
package ixravio;

import android.view.View;

public abstract class ViewEventListener {
    public abstract void onViewClicked(View view);

    public abstract void onViewChanged(View view, int i);

    public void onViewAttached(View view) {
    }
}
