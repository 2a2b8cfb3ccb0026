package ixravio;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The binding of activity_register_twid_fail, RegisterVerifyActivity's screen after a failed
 * telecom verification: its root and the cancel and continue buttons.
 */
public final class TwidFailBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final Button cancelButton;
    public final Button continueButton;

    public TwidFailBinding(ConstraintLayout root, Button cancelButton, Button continueButton, int kind) {
        this.root = root;
        this.cancelButton = cancelButton;
        this.continueButton = continueButton;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
