package ixravio;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * The binding of activity_query_order_scan (QueryLayoutBinding): the included camera area and the
 * back button. The included binding is observed as local field 0.
 */
public abstract class DataBindingBase extends ViewDataBinding {
    public final ScanIncludedBinding cameraLayout;
    public final ImageView button;

    protected DataBindingBase(Object component, View root, ScanIncludedBinding cameraLayout, ImageView button) {
        super(component, root, 1);
        this.cameraLayout = cameraLayout;
        this.button = button;
    }
}
