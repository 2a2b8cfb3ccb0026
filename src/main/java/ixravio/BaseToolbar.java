/*
 * Abstract Toolbar that also implements CoordinatorLayout.AttachedBehavior, so each concrete
 * subclass must supply the behavior a CoordinatorLayout attaches to it.
 */
package ixravio;

import android.content.Context;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class BaseToolbar extends Toolbar implements CoordinatorLayout.AttachedBehavior {

    public static final int DEFAULT_STATE = 0;

    protected BaseToolbar(Context context) {
        super(context);
    }
}
