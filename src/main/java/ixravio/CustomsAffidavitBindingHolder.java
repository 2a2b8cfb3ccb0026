package ixravio;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalverix.android.forms.databinding.LayoutCustomsAffidavitBinding;

/**
 * The views that the customs affidavit screen keeps (activity_customs_affidavit, variant 0): its
 * back, cancel and send buttons and the affidavit form.
 */
public final class CustomsAffidavitBindingHolder implements ViewBinding {
    public final ConstraintLayout root;
    public final Button cancelButton;
    public final Button confirmButton;
    public final LayoutCustomsAffidavitBinding content;
    public final ImageView backButton;
    public final int variant;

    public CustomsAffidavitBindingHolder(ConstraintLayout root, Button cancelButton, Button confirmButton,
                                         LayoutCustomsAffidavitBinding content, ImageView backButton, int variant) {
        this.root = root;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.content = content;
        this.backButton = backButton;
        this.variant = variant;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
