/*
 * Shows the captured page after optional keystone correction and lets the user finish it, reshoot
 * or cancel. onCreate parses an SDKConfig from the intent's "config" JSON and wraps the shared
 * session bitmap in a CGImage. It corrects the image when the session orientation is 0 and keeps a
 * mutable copy of the result for reshooting. Finishing appends the image to the shared captured
 * list with the current page index, then advances the index and moves to the next page. The back
 * key is swallowed, so only the buttons leave the screen.
 */
package com.miterio.cgimagerecognitionsdk.ui.detect_result_activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.miterio.cgimagerecognitioncore.control.CGImage;
import com.miterio.cgimagerecognitioncore.exception.CGException;
import com.miterio.cgimagerecognitionsdk.R;
import com.miterio.cgimagerecognitionsdk.model.SDKConfig;
import com.google.gson.GsonBuilder;

import ixravio.DetectConfigHolder;
import ixravio.DetectLauncher;
import ixravio.RotationAnimator;
import ixravio.UiHelper;
import ixravio.ViewRegistry;

public class DetectResultActivity extends Activity {
    public CGImage cgImage;
    public Bitmap bitmap;
    public ImageView resultImage;
    public ImageButton finishButton;
    public ImageButton cancelButton;
    public ImageButton reshotButton;
    public SDKConfig sdkConfig;
    public ViewRegistry viewRegistry;
    public RotationAnimator rotationAnimator;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detect_result);
        viewRegistry = new ViewRegistry();
        rotationAnimator = new RotationAnimator();
        // serializeNulls and disableHtmlEscaping affect only output; here Gson only parses.
        sdkConfig = new GsonBuilder().serializeNulls().disableHtmlEscaping().create().fromJson(getIntent().getStringExtra("config"), SDKConfig.class);
        UiHelper.prepare(this);

        cgImage = new CGImage(DetectLauncher.session.bitmap);
        // Must run before the copy below, so the copy holds the corrected image.
        correctKeystone();
        // Taken before any button can recycle the detect bitmap; the reshoot handler puts this
        // copy back.
        bitmap = cgImage.getDetectBitmap().copy(cgImage.getDetectBitmap().getConfig(), true);

        bindViews();
        setupButtons();
    }

    public void correctKeystone() {
        if (DetectLauncher.session.orientation == 0) {
            try {
                cgImage = DetectLauncher.recognitionCore.keystoneCorrection(cgImage);
            } catch (CGException error) {
                UiHelper.showError(this, error.getErrorCode(), error.getMessage());
            }
        }
    }

    public void bindViews() {
        resultImage = findViewById(R.id.detect_result_imageView);
        // Button ids are resolved by name in the app's package at runtime.
        finishButton = findViewById(getResources().getIdentifier("finish_button", "id", getPackageName()));
        cancelButton = findViewById(getResources().getIdentifier("cancel_button", "id", getPackageName()));
        reshotButton = findViewById(getResources().getIdentifier("reshot_button", "id", getPackageName()));
    }

    public void setupButtons() {
        Bitmap cropBitmap = cgImage.getDetectBitmap();
        int w = cropBitmap.getWidth();
        int h = cropBitmap.getHeight();
        resultImage.setImageBitmap(cropBitmap);
        finishButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each handler's body runs only when viewRegistry.addIfAbsent returns false for
                // the clicked view.
                if (!viewRegistry.addIfAbsent(v)) {
                    // The same CGImage instance is stored, not a copy.
                    CGImage resultCGImage = cgImage;
                    resultCGImage.setIndex(DetectLauncher.pageIndex);
                    DetectLauncher.capturedImages.add(resultCGImage);
                    Activity currentActivity = DetectResultActivity.this;
                    // finish() only schedules teardown, so this activity still serves as context
                    // for proceedToNextPage; its errors go to the detect callback rather than to
                    // the screen.
                    currentActivity.finish();
                    DetectLauncher.pageIndex++;

                    try {
                        DetectLauncher.proceedToNextPage(currentActivity);
                    } catch (CGException error) {
                        DetectConfigHolder.detectCallback.error(error.getErrorCode(), error.getMessage());
                    }
                }
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!viewRegistry.addIfAbsent(v)) {
                    // Reported through the same path as a keystone error, with code 25028.
                    UiHelper.showError(DetectResultActivity.this, 25028, "User cancel detect");
                }
            }
        });

        reshotButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!viewRegistry.addIfAbsent(v)) {
                    // The current detect bitmap is recycled and replaced by the copy from onCreate
                    // before the detect screen is relaunched with argument 2.
                    cgImage.getDetectBitmap().recycle();
                    cgImage.setDetectBitmap(bitmap);
                    DetectLauncher.launchDetectActivity(DetectResultActivity.this, 2);
                }
            }
        });

        cancelButton.setImageResource(getResources().getIdentifier("ic_cancel", "drawable", getPackageName()));

        // Rotates the three buttons and the result image by the session angle.
        rotationAnimator.setRotationOf(
                DetectLauncher.session.rotation,
                new View[]{reshotButton, cancelButton, finishButton, resultImage});
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Returning true consumes back presses.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }
}
