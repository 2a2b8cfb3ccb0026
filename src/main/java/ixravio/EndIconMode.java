/*
 * Base class for the modes of a text input layout's end icon. The constructor takes the layout,
 * its context and its end icon view, and keeps the mode integer. Subclasses must implement
 * setUpEndIcon. Support checks and focus changes default to accepting every mode and ignoring
 * focus.
 */
package ixravio;

import android.content.Context;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

public abstract class EndIconMode {
    public final Context context;
    public final CheckableImageButton endIconView;
    public final int endIconMode;
    public final TextInputLayout layout;

    public abstract void setUpEndIcon();

    public boolean isSupportedMode(int i) {
        // By default every mode number is supported. A subclass narrows this by overriding.
        return true;
    }

    public void onFocusChange(boolean z) {
    }

    public EndIconMode(TextInputLayout textInputLayout, int i) {
        this.layout = textInputLayout;
        // The constructor calls methods on the layout, so a null layout throws here.
        this.context = textInputLayout.getContext();
        this.endIconView = textInputLayout.getEndIconView();
        this.endIconMode = i;
    }
}
