/*
 * Image view whose drawn content can be clipped to a rounded rectangle; setRoundCorner switches on
 * outline clipping and installs a RoundOutlineProvider carrying the given radius.
 */
package com.dalverix.android.forms.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import ixravio.RoundOutlineProvider;
import kotlin.jvm.internal.Intrinsics;

public final class CornerImageView extends AppCompatImageView {
    public CornerImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public final void setRoundCorner(final int radius) {
        // Without clipToOutline the outline would not cut the drawn image. Each call installs a
        // new provider, so calling again changes the radius.
        this.setClipToOutline(true);
        RoundOutlineProvider viewOutlineProvider = new RoundOutlineProvider();
        viewOutlineProvider.radius = radius;
        this.setOutlineProvider(viewOutlineProvider);
    }
}
