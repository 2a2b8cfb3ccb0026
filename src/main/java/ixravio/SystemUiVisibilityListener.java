package ixravio;

import android.view.View;

public final class SystemUiVisibilityListener implements View.OnSystemUiVisibilityChangeListener {

    public final View view;

    public SystemUiVisibilityListener(View view) {
        this.view = view;
    }

    @Override // android.view.View.OnSystemUiVisibilityChangeListener
    public final void onSystemUiVisibilityChange(int i) {
        View view = this.view;
        // Re-hide the system bars whenever fullscreen is left
        if ((i & 4) == 0) {
            view.setSystemUiVisibility(4102);
        }
    }
}
