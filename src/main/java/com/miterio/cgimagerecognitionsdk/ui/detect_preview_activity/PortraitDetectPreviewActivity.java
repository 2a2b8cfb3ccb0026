/*
 * Fits the preview to the screen width, scaling its height by the bitmap's aspect ratio, gives the
 * hint panel the same size, and draws the hint unrotated. Screen width 1080 and a 2000 x 1500
 * bitmap give scale 0.54 and height 810.
 */
package com.miterio.cgimagerecognitionsdk.ui.detect_preview_activity;

import android.util.DisplayMetrics;
import android.view.ViewGroup;

import ixravio.DetectLauncher;

public class PortraitDetectPreviewActivity extends BaseDetectPreviewActivity {
    @Override
    public void setupLayout() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        final int screenWidth = dm.widthPixels;
        float bitmapHeightNew = (float) screenWidth / cgImage.getDetectBitmap().getWidth();
        float bitmapWidth = (bitmapHeightNew * cgImage.getDetectBitmap().getHeight());

        ViewGroup.LayoutParams params = previewView.getLayoutParams();
        params.width = screenWidth;
        params.height = new Float(bitmapWidth).intValue();
        previewView.setLayoutParams(params);
        applyLayoutSize(screenWidth, params.height);

        // Orientation 0 selects the hint panel's unrotated branch.
        hintPanel.setOrientation(0);
    }

    public void applyLayoutSize(int screenWidth, int height) {
        ViewGroup.LayoutParams params;
        params = hintPanel.getLayoutParams();
        params.width = screenWidth;
        params.height = height;
        hintPanel.setLayoutParams(params);

        hintPanel.post(new Runnable() {
            @Override
            public void run() {
                hintPanel.setTitle(sdkConfig.getEditPageGuideTitle());
                hintPanel.setHint(sdkConfig.getDetectPreviewGuideHint());
                int[] points = DetectLauncher.session.detectBoxPoints;
                // Reorders the session points for the unrotated branch, which reads entries 1, 5
                // and 7. These become session entries 0, 2 and 2, so entry 2 both chooses and
                // positions the hint's placement.
                int[] swapPoints = new int[]{
                        points[1], points[0], points[5], points[1],
                        points[5], points[2], points[1], points[2]
                };
                hintPanel.setDetectBoxPoints(swapPoints);
                hintPanel.show();
            }
        });
    }
}
