/*
 * Builds the chip view's outline from chip.a when that is set, and otherwise leaves the outline
 * fully transparent.
 */
package ixravio;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.chip.Chip;

public final class ChipOutlineProvider extends ViewOutlineProvider {

    public final Chip chip;

    public ChipOutlineProvider(Chip chip) {
        this.chip = chip;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        if (this.chip.a != null) {
            this.chip.a.getOutline(outline);
        } else {
            // An alpha of 0 means the outline casts no shadow.
            outline.setAlpha(0.0F);
        }
    }
}
