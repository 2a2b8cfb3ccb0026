// The rest of DeclarationNccBinding (DeclarationNccBinding.java), not in the build: variant 0's
// constructor, which takes the missing ContainerBinding.

import android.widget.LinearLayout;
import android.widget.ScrollView;
import androidx.constraintlayout.widget.Group;

    /**
     * Variant 0. Here extraBinding holds a ContainerBinding, scrollView holds a ScrollView, and
     * bodyContainer holds a LinearLayout. Note that rowOutput receives row1Amount and rowAmount
     * receives row2Root.
     */
    public DeclarationNccBinding(ConstraintLayout rootLayout, LinearLayout headerGroup, View divider1, ImageView iconArrow, View divider2, TextView labelName, TextView labelBrand, TextView labelModel, TextView labelWork, TextView labelOutput, TextView labelAmount, TextView labelNote, ImageView arrow2, ConstraintLayout rowModel, TextView valueModel, TextView valueWork, TextView valueOutput, Group divider2Group, ConstraintLayout rowWork, LinearLayout contentContainer, ContainerBinding container2Binding, ScrollView container2Scroll, ConstraintLayout row1Amount, TextView valueAmount, ConstraintLayout row2Root, TextView value1Name, TextView value1Brand, TextView value2Note) {
        // Variant 0 tags this layout shape. The parameter names differ from the field names, so
        // the assignments below are the only record of which view lands in which field.
        this.variant = 0;
        this.rootLayout = rootLayout;
        this.headerGroup = headerGroup;
        this.dividerTop = divider1;
        this.iconPrimary = iconArrow;
        this.dividerBottom = divider2;
        this.labelName = labelName;
        this.labelBrand = labelBrand;
        this.labelModel = labelModel;
        this.labelWork = labelWork;
        this.labelOutput = labelOutput;
        this.labelAmount = labelAmount;
        this.labelNote = labelNote;
        this.iconSecondary = arrow2;
        this.rowModel = rowModel;
        this.valueModel = valueModel;
        this.valueWork = valueWork;
        this.valueOutput = valueOutput;
        // groupContent takes divider2Group, which is a ConstraintLayout Group, not a divider view.
        this.groupContent = divider2Group;
        this.rowWork = rowWork;
        this.bodyContainer = contentContainer;
        // extraBinding and scrollView are the two parts of the second container: its binding and
        // its ScrollView.
        this.extraBinding = container2Binding;
        this.scrollView = container2Scroll;
        this.rowOutput = row1Amount;
        this.valueAmount = valueAmount;
        this.rowAmount = row2Root;
        // valueName and valueBrand come from the value1 parameters and valueNote from value2Note,
        // while valueAmount keeps its own name.
        this.valueName = value1Name;
        this.valueBrand = value1Brand;
        this.valueNote = value2Note;
    }

