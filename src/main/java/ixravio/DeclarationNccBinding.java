/*
 * Holds references to the views of a declaration detail layout, which are labels, value texts, row
 * containers, icons and dividers, so code can fill them without looking each one up again. The
 * constructor copies each argument into a field and sets variant to 1, and getRoot hands back
 * rootLayout. Some fields are declared with wider types than the views they receive, so how they
 * are cast depends on the variant.
 */
package ixravio;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of two different layouts. Several fields hold different view types depending on
 * which constructor ran, so callers must check variant before casting. Variant 0's constructor waits
 * in DeclarationNccBinding.2.java until its ContainerBinding is in the build.
 */
public final class DeclarationNccBinding implements ViewBinding {
    /**
     * Declared as Object, but variant 1 stores the ImageView passed as iconArrowUp2 here, so a
     * cast must match the variant that built the binding.
     */
    public final Object extraBinding;
    public final View groupContent;
    public final TextView labelAmount;
    public final TextView labelBrand;
    public final TextView labelModel;
    public final TextView labelName;
    public final TextView labelNote;
    public final TextView labelOutput;
    public final TextView labelWork;
    public final ConstraintLayout rootLayout;
    public final ImageView iconPrimary;
    public final ConstraintLayout rowAmount;
    public final TextView valueAmount;
    public final ConstraintLayout rowModel;
    public final TextView valueModel;
    public final ConstraintLayout rowOutput;
    public final TextView valueOutput;
    public final ConstraintLayout rowWork;
    public final TextView valueWork;
    public final ImageView iconSecondary;
    public final ViewGroup headerGroup;
    public final ViewGroup bodyContainer;
    /**
     * Despite the name, variant 1 stores the ImageView passed as secondaryIconTemp here, not a
     * scrolling container.
     */
    public final View scrollView;
    public final TextView valueName;
    public final TextView valueBrand;
    public final TextView valueNote;
    /**
     * Typed as View so both variants fit; variant 1 passes a ConstraintLayout for this and for
     * dividerTop.
     */
    public final View dividerTop;
    public final View dividerBottom;

    // Selects which of the two layout variants this binding was built for.
    public final int variant;

    @Override
    public final View getRoot() {
        // Both branches return rootLayout, so the root is the same whatever the variant holds.
        switch (this.variant) {
            case 0:
                return this.rootLayout;
            default:
                return this.rootLayout;
        }

    }

    /**
     * Arguments arrive in a different order from the field declarations, and many share the type
     * TextView or ConstraintLayout. Swapping two of them still compiles, so match names when
     * editing. Several arguments are renamed on assignment: iconArrow becomes iconPrimary,
     * container2Root becomes bodyContainer, and arrow2 becomes iconSecondary.
     */
    public DeclarationNccBinding(ConstraintLayout rootLayout, TextView labelName, TextView labelBrand, TextView labelModel, TextView labelWork, TextView labelOutput, TextView labelAmount, ConstraintLayout rowModel, ConstraintLayout rowWork, ConstraintLayout rowOutput, TextView labelNote, ConstraintLayout rowAmount, ImageView iconArrow, ConstraintLayout headerGroup, ConstraintLayout container2Root, TextView valueModel, ConstraintLayout dividerTop, TextView valueWork, TextView valueOutput, ConstraintLayout dividerBottom, ConstraintLayout groupContent, TextView valueAmount, TextView valueName, TextView valueBrand, TextView valueNote, ImageView arrow2, ImageView iconArrowUp2, ImageView secondaryIconTemp) {
        // Set first so every reader of variant sees the value of the layout this constructor
        // binds.
        this.variant = 1;
        this.rootLayout = rootLayout;
        this.labelName = labelName;
        this.labelBrand = labelBrand;
        this.labelModel = labelModel;
        this.labelWork = labelWork;
        this.labelOutput = labelOutput;
        this.labelAmount = labelAmount;
        this.rowModel = rowModel;
        this.rowWork = rowWork;
        this.rowOutput = rowOutput;
        this.labelNote = labelNote;
        this.rowAmount = rowAmount;
        this.iconPrimary = iconArrow;
        this.headerGroup = headerGroup;
        this.bodyContainer = container2Root;
        this.valueModel = valueModel;
        this.dividerTop = dividerTop;
        this.valueWork = valueWork;
        this.valueOutput = valueOutput;
        this.dividerBottom = dividerBottom;
        this.groupContent = groupContent;
        this.valueAmount = valueAmount;
        this.valueName = valueName;
        this.valueBrand = valueBrand;
        this.valueNote = valueNote;
        this.iconSecondary = arrow2;
        this.extraBinding = iconArrowUp2;
        this.scrollView = secondaryIconTemp;
    }
}
