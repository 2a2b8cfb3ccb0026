/*
 * Disables the given ImageView when invoked, in one of two ways chosen by mode. Mode 0 also hides
 * the view, and any other mode dims it to 60% opacity. Both return Unit, so the action fits a
 * no-argument function.
 */
package ixravio;

import android.view.View;
import android.widget.ImageView;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class HideOrDisableAction extends Lambda<Object> implements ValueSupplier {
    public final int mode;
    public final ImageView imageView;

    public HideOrDisableAction(ImageView imageView, int mode) {
        super(0);
        this.mode = mode;
        this.imageView = imageView;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                ImageView imageView = this.imageView;
                imageView.setEnabled(false);
                // INVISIBLE, so the image still takes up layout space.
                imageView.setVisibility(View.INVISIBLE);
                return Unit.INSTANCE;
            default:
                // The view stays visible but faded, instead of being hidden.
                View view = this.imageView;
                view.setAlpha(0.6f);
                view.setEnabled(false);
                return Unit.INSTANCE;
        }
    }
}
