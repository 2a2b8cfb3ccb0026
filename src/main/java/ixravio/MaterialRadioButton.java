/*
 * Radio button that can tint its button with theme colours. Its four state sets in d map to blends
 * of the surface colour with the activated or on-surface colour. The tint list is built once and
 * cached in a. b records whether theme colours are wanted, and onAttachedToWindow re-applies them
 * while no other tint is set.
 */
package ixravio;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.widget.CompoundButtonCompat;

public final class MaterialRadioButton extends AppCompatRadioButton {
    public static final int c = StyleIds.Widget_MaterialComponents_CompoundButton_RadioButton;
    public static final int[][] d = {new int[]{android.R.attr.state_enabled, android.R.attr.state_checked}, new int[]{android.R.attr.state_enabled, -16842912}, new int[]{-16842910, android.R.attr.state_checked}, new int[]{-16842910, -16842912}};
    public ColorStateList a;
    public boolean b;

    /**
     * Built on first use and reused afterwards. The first state set in d gets a blend at 1.0
     * toward colorControlActivated, and the other three blend toward colorOnSurface at 0.54, 0.38
     * and 0.38, in the order of d.
     */
    private ColorStateList getMaterialThemeColorsTintList() {
        if (this.a == null) {
            int colorControlActivated = HashUtil.resolveThemeColor(this, AttrIds.colorControlActivated);
            int colorOnSurface = HashUtil.resolveThemeColor(this, AttrIds.colorOnSurface);
            int colorSurface = HashUtil.resolveThemeColor(this, AttrIds.colorSurface);
            this.a = new ColorStateList(d, new int[]{HashUtil.blendColors(1.0f, colorSurface, colorControlActivated), HashUtil.blendColors(0.54f, colorSurface, colorOnSurface), HashUtil.blendColors(0.38f, colorSurface, colorOnSurface), HashUtil.blendColors(0.38f, colorSurface, colorOnSurface)});
        }
        return this.a;
    }

    @Override // android.view.View
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Theme colours are re-applied only when b is set and the button has no tint list, so a
        // tint set by other code is left alone.
        if (this.b && CompoundButtonCompat.getButtonTintList(this) == null) {
            setUseMaterialThemeColors(true);
        }
    }

    /**
     * Passing false clears the button tint to null but keeps the cached list in a for later reuse.
     */
    public void setUseMaterialThemeColors(boolean z) {
        this.b = z;
        if (z) {
            CompoundButtonCompat.setButtonTintList(this, getMaterialThemeColorsTintList());
        } else {
            CompoundButtonCompat.setButtonTintList(this, null);
        }
    }

    public MaterialRadioButton(Context context, AttributeSet set, int i) {
        super(context, set, i);
    }
}
