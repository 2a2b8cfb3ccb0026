/*
 * On a global layout pass, removes the activity's layoutListener value from the camera mask's view
 * tree observer. It then hands the unusedHolder value, read as a double, to the mask's
 * setLimitHeight, so the limit is applied after the mask has been laid out.
 */
package ixravio;

import android.view.ViewTreeObserver;

import com.dalverix.mobile.recognition.activity.ClipImageActivity;

public final class ClipImageLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ClipImageActivity activity;

    public ClipImageLayoutListener(ClipImageActivity clipImageActivity) {
        this.activity = clipImageActivity;
    }

    @Override
    public final void onGlobalLayout() {
        ClipImageActivity clipImageActivity = this.activity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(clipImageActivity, "this$0");
        clipImageActivity.getCameraMask().getViewTreeObserver().removeOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener) clipImageActivity.layoutListener.getValue());
        clipImageActivity.getCameraMask().setLimitHeight(((Number) clipImageActivity.unusedHolder.getValue()).doubleValue());
    }
}
