/*
 * Keeps a bottom sheet clear of the status bar and keeps the status bar's light flag matched to
 * what sits under it. The constructor captures the window insets, whether the light status flag
 * was already set, and whether the sheet background counts as light. All three view callbacks
 * rerun applyStatusBarPadding, which compares the sheet's top edge with the top inset and then
 * either pads the sheet down and switches the flag, or undoes both.
 */
package ixravio;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetStatusBarCallback extends ViewEventListener {
    public final WindowInsetsCompat insets;
    public final boolean lightStatusFlagSet;
    public final boolean lightBackground;

    /**
     * Background lightness comes from the first source that exists: a tint from the object the
     * sheet behavior exposes, then the view's tint list, then a plain ColorDrawable color. With
     * none of these it copies the original flag state, so the matching and restoring branches
     * agree.
     */
    public BottomSheetStatusBarCallback(View view, WindowInsetsCompat initialPadding) {
        WindowInsetsCompat insets = initialPadding;
        this.insets = insets;
        boolean isDark = false;
        int sdkInt = Build.VERSION.SDK_INT;
        // The light flag bit (8192) exists only from API 23, so on older devices it is recorded as
        // not set.
        if (sdkInt >= 23 && (view.getSystemUiVisibility() & 8192) != 0) {
            isDark = true;
        }
        this.lightStatusFlagSet = isDark;
        ColorStateList bgTint;
        ShapeAppearanceTarget typeInfo = BottomSheetBehavior.e(view).h;
        if (typeInfo != null) {
            bgTint = typeInfo.drawableState.backgroundTint;
        } else {
            bgTint = ViewCompat.getBackgroundTintList(view);
        }
        if (bgTint != null) {
            this.lightBackground = CEscaper.isLightColor(bgTint.getDefaultColor());
        } else if (view.getBackground() instanceof ColorDrawable) {
            this.lightBackground = CEscaper.isLightColor(((ColorDrawable) view.getBackground()).getColor());
        } else {
            this.lightBackground = isDark;
        }
    }

    @Override
    public final void onViewAttached(View v) {
        applyStatusBarPadding(v);
    }

    @Override
    public final void onViewClicked(View v) {
        applyStatusBarPadding(v);
    }

    @Override
    public final void onViewChanged(View bottomSheet, int visibility) {
        applyStatusBarPadding(bottomSheet);
    }

    public final void applyStatusBarPadding(View bottomSheet) {
        // Example: with a top inset of 63 px and the sheet's top at 20 px, the sheet gets 43 px of
        // top padding.
        if (bottomSheet.getTop() < this.insets.getSystemWindowInsetTop()) {
            // Sheet reaches under the status bar: match the light flag to the sheet background
            if (Build.VERSION.SDK_INT >= 23) {
                int systemUiVisibility = bottomSheet.getSystemUiVisibility();
                bottomSheet.setSystemUiVisibility(this.lightBackground ? systemUiVisibility | 8192 : systemUiVisibility & ~8192);
            }
            // Left, right and bottom padding are carried over and the top is recomputed from the
            // inset, so repeated calls as the sheet moves do not accumulate.
            bottomSheet.setPadding(bottomSheet.getPaddingLeft(), this.insets.getSystemWindowInsetTop() - bottomSheet.getTop(), bottomSheet.getPaddingRight(), bottomSheet.getPaddingBottom());
        } else if (bottomSheet.getTop() != 0) {
            // Restore the original light status flag
            if (Build.VERSION.SDK_INT >= 23) {
                int systemUiVisibility = bottomSheet.getSystemUiVisibility();
                bottomSheet.setSystemUiVisibility(this.lightStatusFlagSet ? systemUiVisibility | 8192 : systemUiVisibility & ~8192);
            }
            // A sheet whose top is exactly 0 and not under the bar matches neither branch and
            // keeps its current padding and flag.
            bottomSheet.setPadding(bottomSheet.getPaddingLeft(), 0, bottomSheet.getPaddingRight(), bottomSheet.getPaddingBottom());
        }
    }
}
