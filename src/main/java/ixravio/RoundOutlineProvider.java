package ixravio;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * The outline of a view as a rectangle with corners of radius px (CornerImageView).
 */
public final class RoundOutlineProvider extends ViewOutlineProvider {
    public int radius;

    @Override
    public void getOutline(View view, Outline outline) {
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
    }
}
