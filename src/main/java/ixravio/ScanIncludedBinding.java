package ixravio;

import android.view.View;
import android.widget.ScrollView;

import androidx.camera.view.PreviewView;
import androidx.databinding.ViewDataBinding;

import com.dalverix.android.forms.ui.view.RoundMaskView;

/**
 * The binding of layout_camera, the scan screens' camera area: the camera preview, the mask over
 * it (cameraMask, whose first layout sizes the mask's see-through frame, maskView) and the scroll
 * area below the frame that holds the screen's tips.
 */
public abstract class ScanIncludedBinding extends ViewDataBinding {
    public final PreviewView previewView;
    public final View cameraMask;
    public final RoundMaskView maskView;
    public final ScrollView scrollView;

    protected ScanIncludedBinding(Object component, View root, PreviewView previewView, View cameraMask,
                                  RoundMaskView maskView, ScrollView scrollView) {
        super(component, root, 0);
        this.previewView = previewView;
        this.cameraMask = cameraMask;
        this.maskView = maskView;
        this.scrollView = scrollView;
    }
}
