/*
 * View binding that holds a screen's root ConstraintLayout and one Button, with a kind value
 * stored alongside them. getRoot switches on kind, but both branches return the same root layout,
 * so every kind gives the same result.
 */
package ixravio;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ScanLayoutBinding implements ViewBinding {

    public final int kind;
    public final ConstraintLayout rootLayout;
    public final Button actionButton;

    public ScanLayoutBinding(ConstraintLayout rootLayout, Button actionButton, int kind) {
        this.kind = kind;
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
    }

    @Override
    public final View getRoot() {
        switch (kind) {
            case 0:
                return this.rootLayout;
            default:
                return this.rootLayout;
        }
    }
}
