/*
 * Sizes the preview and hint panel to the full screen height while keeping the bitmap's aspect
 * ratio. It then narrows the hint panel if the panel and the button panel together would overflow
 * the screen width. The narrowing and the rotation of the controls run in posted runnables, so
 * they see measured views. The screen width includes the navigation bar when the framework reports
 * one. Six controls are rotated by the session's rotation angle.
 */
package com.miterio.cgimagerecognitionsdk.ui.detect_preview_activity;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import com.miterio.cgimagerecognitionsdk.R;

import java.util.ArrayList;
import java.util.List;

import ixravio.DetectLauncher;

public class LandscapeDetectPreviewActivity extends BaseDetectPreviewActivity {
    @Override
    public void setupLayout() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        final int screenHeight = dm.heightPixels;
        final int screenWidth = computeFullWidth(dm);

        // Scale is screen height over bitmap height: screen 1080 and bitmap 2000 x 1500 give 0.72
        // and width 1440. With config orientation 0 the sides swap: 1080 / 2000 = 0.54, so the
        // width is 810.
        float bitmapHeightNew = (float) screenHeight / cgImage.getDetectBitmap().getHeight();
        float bitmapWidth = (bitmapHeightNew * cgImage.getDetectBitmap().getWidth());
        if (sdkConfig.getOrientation() == 0) {
            bitmapHeightNew = (float) screenHeight / cgImage.getDetectBitmap().getWidth();
            bitmapWidth = (bitmapHeightNew * cgImage.getDetectBitmap().getHeight());
        }
        final float targetWidth = bitmapWidth;

        ViewGroup.LayoutParams params = previewView.getLayoutParams();
        params.width = new Float(bitmapWidth).intValue();
        params.height = screenHeight;

        final RelativeLayout buttonView = findViewById(R.id.button_panel);
        // Posted so buttonView.getWidth() is measured. With screen 2340 and buttons 300, a width
        // of 1440 fits (1740 < 2340) and is kept; a width of 2200 would reach 2500, so the hint
        // panel shrinks to 2040.
        buttonView.post(new Runnable() {
            @Override
            public void run() {
                int resetWidth = (buttonView.getWidth() + targetWidth) >= screenWidth ? screenWidth - buttonView.getWidth() : new Float(targetWidth).intValue();
                applyLayoutSize(resetWidth, screenHeight);
            }
        });

        previewView.setLayoutParams(params);
        previewView.post(new Runnable() {
            @Override
            public void run() {
                List<Animator> animatorList = new ArrayList<>();
                float rotation = DetectLauncher.session.rotation;
                View[] views = new View[]{hintPanel, retakeButton, nextButton, cancelButton, previewView, finishButton};
                for (View view : views) {
                    ObjectAnimator rootAnimator = ObjectAnimator.ofFloat(view, "rotation", rotation);
                    // Zero duration applies the rotation at once rather than animating it.
                    rootAnimator.setDuration(0);
                    rootAnimator.setInterpolator(new LinearInterpolator());
                    rootAnimator.setRepeatCount(0);
                    rootAnimator.start();
                }
            }
        });
    }

    public final void applyLayoutSize(int width, int height) {
        ViewGroup.LayoutParams params;
        params = hintPanel.getLayoutParams();
        params.width = width;
        params.height = height;
        hintPanel.setLayoutParams(params);

        // Posted again so the panel shows its content after its new size is laid out; it receives
        // the session points unchanged.
        hintPanel.post(new Runnable() {
            @Override
            public void run() {
                hintPanel.setTitle(sdkConfig.getEditPageGuideTitle());
                hintPanel.setHint(sdkConfig.getDetectPreviewGuideHint());
                hintPanel.setDetectBoxPoints(DetectLauncher.session.detectBoxPoints);
                hintPanel.show();
            }
        });
    }

    public final int computeFullWidth(DisplayMetrics dm) {
        Resources resources = getResources();
        // The framework navigation bar dimension, added only when hasNavigationBar is true; it
        // stays 0 if the dimension is missing.
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        int height = 0;
        if (resourceId > 0) {
            height = resources.getDimensionPixelSize(resourceId);
        }
        return dm.widthPixels + (hasNavigationBar(getResources()) ? height : 0);
    }

    public final boolean hasNavigationBar(Resources resources) {
        int id = resources.getIdentifier("config_showNavigationBar", "bool", "android");
        // False when the framework resource is absent.
        return id > 0 && resources.getBoolean(id);
    }
}
