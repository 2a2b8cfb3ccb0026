package ixravio;

import android.view.View;

/**
 * One page of a banner: the layout it inflates and how it shows its item there.
 */
public interface PageBinder {
    int getLayoutId();

    void bind(View view, Object data);
}
