/*
 * Holds the views of the expiry tip layout, set once by the constructor; the screen reads the back
 * and confirm buttons and the message text from these final fields.
 */
package ixravio;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** The binding of activity_se_tip (SeExpiredActivity): the expiry message and its two buttons. */
public abstract class SeExpiredBinding extends ViewDataBinding {
    public static final int LAYOUT_FLAGS = 0;
    public final LinearLayout btnBack;
    public final LinearLayout btnConfirm;
    public final TextView tipText;

    public SeExpiredBinding(Object bindingComponent, View root, LinearLayout btnBack, LinearLayout btnConfirm, TextView tipText) {
        // Zero is passed as the binding's count of watched observable fields, the same value as
        // LAYOUT_FLAGS.
        super(bindingComponent, root, 0);
        this.btnBack = btnBack;
        this.btnConfirm = btnConfirm;
        this.tipText = tipText;
    }
}
